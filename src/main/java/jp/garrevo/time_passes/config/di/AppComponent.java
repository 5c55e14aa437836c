/*
 * Root singleton graph that combines application bindings, provided objects, every
 * injector-contributing module and the support injection module, and uses them to inject
 * AppApplication.
 */
package jp.garrevo.time_passes.config.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import jp.garrevo.time_passes.AppApplication;
import jp.garrevo.time_passes.config.di.module.AppProvideModule;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AppProvideModule.class,
        ActivityBindingModule.class,
        AndroidSupportInjectionModule.class
})
public interface AppComponent extends AndroidInjector<AppApplication> {

    @Component.Builder
    interface Builder {

        /**
         * The Application passed here becomes injectable and backs ApplicationModule's Context
         * binding. Omitting this call makes build() fail.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
