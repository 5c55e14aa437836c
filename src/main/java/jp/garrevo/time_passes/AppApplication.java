package jp.garrevo.time_passes;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import hotchemi.android.rate.AppRate;

import javax.inject.Inject;

import jp.garrevo.time_passes.config.di.DaggerAppComponent;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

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
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
