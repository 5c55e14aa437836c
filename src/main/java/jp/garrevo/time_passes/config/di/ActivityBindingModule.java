/*
 * Dagger module that lists every Android class in the app which receives members injection: five
 * activities, four services and a startup receiver. For each abstract method, Dagger creates a
 * subcomponent for that type and registers its injector factory in a map keyed by the class, as in
 * the ActivityBindingModule_ modules. AppComponent includes this module, so all of these factories
 * are reachable from the root graph.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jp.garrevo.time_passes.presentation.settings.SettingsActivity;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;
import jp.garrevo.time_passes.presentation.title.TitleActivity;
import jp.garrevo.time_passes.service.FCMMessagingService;
import jp.garrevo.time_passes.service.NotificationJobService;
import jp.garrevo.time_passes.service.NotificationPassedService;
import jp.garrevo.time_passes.service.NotificationPriorService;
import jp.garrevo.time_passes.service.StartupReceiver;

@Module
public abstract class ActivityBindingModule {
    // Activity
    @ActivityScope
    @ContributesAndroidInjector()
    abstract TitleActivity titleActivity();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TimeListActivity timeListActivity();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TimeEditActivity timeEditActivity();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TimeDetailsActivity timeDetailsActivity();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract SettingsActivity settingsActivity();

    // Service
    @ContributesAndroidInjector
    abstract NotificationPassedService notificationPassedService();

    @ContributesAndroidInjector
    abstract NotificationPriorService notificationPriorService();


    @ContributesAndroidInjector
    abstract NotificationJobService notificationJobService();

    @ContributesAndroidInjector
    abstract FCMMessagingService fcmMessagingService();

    /**
     * Adding another injectable class means adding a method here, following the same pattern.
     */
    @ContributesAndroidInjector
    abstract StartupReceiver startupReceiver();
}
