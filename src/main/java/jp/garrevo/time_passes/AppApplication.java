package jp.garrevo.time_passes;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import hotchemi.android.rate.AppRate;

import javax.inject.Inject;

import jp.garrevo.time_passes.config.di.DaggerAppComponent;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.service.NotificationJobService;
import jp.garrevo.time_passes.service.NotificationPassedService;
import jp.garrevo.time_passes.service.NotificationPriorService;

/**
 * Application entry point; its component injects every activity, service and receiver.
 */
public class AppApplication extends DaggerApplication {

    @Inject
    PreferenceRepository preferenceRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Counts this start toward the conditions of the review prompt that the list checks.
        AppRate.with(this).monitor();
        // Arms the notifications as boot does, so that a fresh install notifies without a reboot.
        NotificationJobService.register(this);
        NotificationPassedService.register(this);
        NotificationPriorService.register(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
