/*
 * Wires the app's object graph with Dagger: the nested Builder takes the Application, and the
 * component then creates providers that build repositories, use cases and system helpers. Some
 * providers are wrapped in DoubleCheck so the whole app shares one instance; the private getter
 * methods build a fresh object on every call. AppApplication is injected first and receives
 * dispatching injectors backed by a class-keyed map of ten subcomponent builder providers. When an
 * activity, receiver or service listed in that map asks to be injected, its per-class subcomponent
 * fills its fields from the shared providers held by this outer component.
 */
package jp.garrevo.time_passes.config.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.garrevo.time_passes.AppApplication;
import jp.garrevo.time_passes.AppApplication_MembersInjector;
import jp.garrevo.time_passes.config.di.module.AppProvideModule;
import jp.garrevo.time_passes.config.di.module.AppProvideModule_ProvideDispatcherFactory;
import jp.garrevo.time_passes.config.di.module.AppProvideModule_ProvideInputMethodManagerFactory;
import jp.garrevo.time_passes.config.di.module.AppProvideModule_ProvideNotifyHelperFactory;
import jp.garrevo.time_passes.config.di.module.AppProvideModule_ProvideSharedPreferencesFactory;
import jp.garrevo.time_passes.domain.AnniversaryFactory;
import jp.garrevo.time_passes.domain.NotifyHelper;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.ImageStorageRepository;
import jp.garrevo.time_passes.domain.repository.ImageStorageRepository_Factory;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository_Factory;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository_Factory;
import jp.garrevo.time_passes.domain.repository.RemoteAuthUserRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAuthUserRepository_Factory;
import jp.garrevo.time_passes.domain.usecase.BitmapHandler_Factory;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;
import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase_Factory;
import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase;
import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase_Factory;
import jp.garrevo.time_passes.domain.usecase.SnsShareUseCase;
import jp.garrevo.time_passes.presentation.settings.SettingsActivity;
import jp.garrevo.time_passes.presentation.settings.SettingsActivity_MembersInjector;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity_MembersInjector;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity_MembersInjector;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity_MembersInjector;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper;
import jp.garrevo.time_passes.presentation.title.TitleActivity;
import jp.garrevo.time_passes.presentation.title.TitleActivity_MembersInjector;
import jp.garrevo.time_passes.service.FCMMessagingService;
import jp.garrevo.time_passes.service.FCMMessagingService_MembersInjector;
import jp.garrevo.time_passes.service.NotificationHelper;
import jp.garrevo.time_passes.service.NotificationHelper_Factory;
import jp.garrevo.time_passes.service.NotificationJobService;
import jp.garrevo.time_passes.service.NotificationJobService_MembersInjector;
import jp.garrevo.time_passes.service.NotificationPassedService;
import jp.garrevo.time_passes.service.NotificationPassedService_MembersInjector;
import jp.garrevo.time_passes.service.NotificationPriorService;
import jp.garrevo.time_passes.service.NotificationPriorService_MembersInjector;
import jp.garrevo.time_passes.service.StartupReceiver;
import jp.garrevo.time_passes.service.StartupReceiver_MembersInjector;

/**
 * Holds every provider for the app's lifetime, so any object wrapped in DoubleCheck below lives as
 * long as this component does.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the builder so the per-call getters below can pass it to constructors and module
   * methods without going through a provider.
   */
  private Application application;

  /**
   * Never null after construction, because Builder.build creates a default module when none was
   * set.
   */
  private AppProvideModule appProvideModule;

  /**
   * Wraps the already-built Application so factories that take a Provider can receive it; every
   * get returns that same object.
   */
  private Provider<Application> applicationProvider;

  /**
   * This field and the nine like it below each return a new subcomponent builder on every get, so
   * each injection seeds its own builder and no seed carries over from one instance to the next.
   */
  private Provider<ActivityBindingModule_TitleActivity.TitleActivitySubcomponent.Builder>
      titleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent.Builder>
      timeListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent.Builder>
      timeDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent.Builder>
      timeEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent.Builder>
      startupReceiverSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent.Builder>
      notificationJobServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent.Builder>
      notificationPassedServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent.Builder>
      notificationPriorServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent.Builder>
      fCMMessagingServiceSubcomponentBuilderProvider;

  /**
   * Cached once by DoubleCheck; the preference repository is built on top of it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Single app-wide instance shared by the application, every activity and both notification use
   * cases.
   */
  private Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * One instance is shared, so every activity that holds this repository, and both notify use
   * cases, see the same object.
   */
  private Provider<RemoteAnniversaryRepository> remoteAnniversaryRepositoryProvider;

  private Provider<RemoteAuthUserRepository> remoteAuthUserRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this component caches what it returns; it is only
   * read once, when the cached image storage repository is first built.
   */
  private BitmapHandler_Factory bitmapHandlerProvider;

  /**
   * Created lazily on the first get, which happens the first time TimeEditActivity is injected.
   */
  private Provider<ImageStorageRepository> imageStorageRepositoryProvider;

  /**
   * The single job dispatcher handed to StartupReceiver.
   */
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  /**
   * Shared by NotificationJobService and NotificationPassedService, so both hold the same use case
   * object.
   */
  private Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider;

  /**
   * Shared by both the passed and prior notification services.
   */
  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<NotifyPriorUseCase> notifyPriorUseCaseProvider;

  /**
   * Fields are copied before initialize runs; initialize itself reads the builder's values
   * directly.
   */
  private DaggerAppComponent(Builder builder) {
    this.application = builder.application;
    this.appProvideModule = builder.appProvideModule;
    initialize(builder);
  }

  /**
   * The only entry point for building the component, because the constructor is private; callers
   * must call application before build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts below drop the generic types so the providers fit the factories'
   * parameter types, which is why the unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers capture the outer component, so the subcomponent builders they
    // create can reach its providers through DaggerAppComponent.this.
    this.titleActivitySubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_TitleActivity.TitleActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_TitleActivity.TitleActivitySubcomponent.Builder get() {
        return new TitleActivitySubcomponentBuilder();
      }
    };
    this.timeListActivitySubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent.Builder get() {
        return new TimeListActivitySubcomponentBuilder();
      }
    };
    this.timeDetailsActivitySubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent.Builder
          get() {
        return new TimeDetailsActivitySubcomponentBuilder();
      }
    };
    this.timeEditActivitySubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent.Builder get() {
        return new TimeEditActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.startupReceiverSubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent.Builder get() {
        return new StartupReceiverSubcomponentBuilder();
      }
    };
    this.notificationJobServiceSubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent
          .Builder
          get() {
        return new NotificationJobServiceSubcomponentBuilder();
      }
    };
    this.notificationPassedServiceSubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent
            .Builder>() {
      @Override
      public ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent
          .Builder
          get() {
        return new NotificationPassedServiceSubcomponentBuilder();
      }
    };
    this.notificationPriorServiceSubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent
            .Builder>() {
      @Override
      public ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent
          .Builder
          get() {
        return new NotificationPriorServiceSubcomponentBuilder();
      }
    };
    this.fCMMessagingServiceSubcomponentBuilderProvider = new Provider<
        ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent.Builder
          get() {
        return new FCMMessagingServiceSubcomponentBuilder();
      }
    };
    // Assignment order matters from here on: each factory receives the provider object stored in a
    // field at the moment it is created, so a provider must be assigned before any factory that
    // takes it, or the factory would hold null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck makes the first get call the module and every later get return that cached
    // SharedPreferences.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppProvideModule_ProvideSharedPreferencesFactory.create(
                builder.appProvideModule, (Provider) applicationProvider));
    // Needs the preferences provider assigned just above; swapping these two statements would hand
    // the factory a null provider.
    this.preferenceRepositoryProvider =
        DoubleCheck.provider(PreferenceRepository_Factory.create(provideSharedPreferencesProvider));
    // These factories take no arguments, so their position relative to the application provider
    // does not matter.
    this.remoteAnniversaryRepositoryProvider =
        DoubleCheck.provider(RemoteAnniversaryRepository_Factory.create());
    this.remoteAuthUserRepositoryProvider =
        DoubleCheck.provider(RemoteAuthUserRepository_Factory.create());
    // Held as the concrete factory type rather than a Provider field and left unwrapped; it is
    // only consumed by the image storage factory on the next statement.
    this.bitmapHandlerProvider = BitmapHandler_Factory.create((Provider) applicationProvider);
    // Because this wrapper caches the repository, the bitmap handler factory is asked for a value
    // at most once in the component's life.
    this.imageStorageRepositoryProvider =
        DoubleCheck.provider(ImageStorageRepository_Factory.create(bitmapHandlerProvider));
    // Built through the module from the Application and cached; StartupReceiver receives this one
    // dispatcher.
    this.provideDispatcherProvider =
        DoubleCheck.provider(
            AppProvideModule_ProvideDispatcherFactory.create(
                builder.appProvideModule, (Provider) applicationProvider));
    // Depends on three providers that must already be assigned: application, preference repository
    // and remote anniversary repository.
    this.notifyPassedUseCaseProvider =
        DoubleCheck.provider(
            NotifyPassedUseCase_Factory.create(
                (Provider) applicationProvider, preferenceRepositoryProvider, (Provider) remoteAnniversaryRepositoryProvider));
    // Only needs the Application, so it could sit anywhere after applicationProvider is assigned.
    this.notificationHelperProvider =
        DoubleCheck.provider(NotificationHelper_Factory.create((Provider) applicationProvider));
    // Takes the same three inputs as the passed use case but yields a separate, separately cached
    // object.
    this.notifyPriorUseCaseProvider =
        DoubleCheck.provider(
            NotifyPriorUseCase_Factory.create(
                (Provider) applicationProvider, preferenceRepositoryProvider, (Provider) remoteAnniversaryRepositoryProvider));
  }

  /**
   * Called by the application to fill its own fields; this is where the dispatching injectors for
   * activities, receivers and services first become available.
   */
  @Override
  public void inject(AppApplication app) {
    injectAppApplication(app);
  }

  /**
   * Each dispatching injector passed in here is a new object over a freshly built map, but all of
   * them share the same subcomponent builder providers, so they behave alike.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the instance as injected, after all five framework injectors have been set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-library variant of DaggerApplication gets its own support fragment injector, set
    // after the framework ones.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    // The application gets the same cached preference repository that activities receive later.
    AppApplication_MembersInjector.injectPreferenceRepository(
        instance, preferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Calls the module method on every call and caches nothing here, so each FCMMessagingService
   * injection receives whatever the module returns for that call.
   */
  private NotifyHelper getNotifyHelper() {
    return AppProvideModule_ProvideNotifyHelperFactory.proxyProvideNotifyHelper(
        appProvideModule, application, preferenceRepositoryProvider.get());
  }

  /**
   * Builds a new DisplayTimeUseCase per call; only the preference repository inside it is shared,
   * since that provider is cached.
   */
  private DisplayTimeUseCase getDisplayTimeUseCase() {
    return new DisplayTimeUseCase(application, preferenceRepositoryProvider.get());
  }

  /**
   * Not scoped: each TimeListActivity injection gets its own factory bound to the Application.
   */
  private AnniversaryFactory getAnniversaryFactory() {
    return new AnniversaryFactory(application);
  }

  /**
   * Asks the module for the InputMethodManager on every call; used only when injecting
   * TimeEditActivity.
   */
  private InputMethodManager getInputMethodManager() {
    return AppProvideModule_ProvideInputMethodManagerFactory.proxyProvideInputMethodManager(
        appProvideModule, application);
  }

  /**
   * The second map is empty, so lookups depend only on the class-keyed map built by
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Uses the same ten-entry map as the activity injector; the StartupReceiver entry is the one
   * that can match a receiver here.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The map holds no fragment classes, so this injector has no entry that matches a framework
   * fragment.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service lookups go through this injector; the four service classes listed in the map are the
   * entries that can match.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * No content provider classes appear in the map, so this injector has nothing to match against.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Support-library fragments, held separately from the framework Fragment injector above; the map
   * holds no fragment classes for this one either.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a new map on every call, so each dispatching injector owns its own map, while the
   * providers inside it are the shared fields of this component.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity of 10 equals the ten put calls below; a new injectable class needs both a
    // subcomponent builder provider and an entry here, or injecting it will find no factory.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
        .put(TitleActivity.class, (Provider) titleActivitySubcomponentBuilderProvider)
        .put(TimeListActivity.class, (Provider) timeListActivitySubcomponentBuilderProvider)
        .put(TimeDetailsActivity.class, (Provider) timeDetailsActivitySubcomponentBuilderProvider)
        .put(TimeEditActivity.class, (Provider) timeEditActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(StartupReceiver.class, (Provider) startupReceiverSubcomponentBuilderProvider)
        .put(NotificationJobService.class, (Provider) notificationJobServiceSubcomponentBuilderProvider)
        .put(NotificationPassedService.class, (Provider) notificationPassedServiceSubcomponentBuilderProvider)
        .put(NotificationPriorService.class, (Provider) notificationPriorServiceSubcomponentBuilderProvider)
        .put(FCMMessagingService.class, (Provider) fCMMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Collects the inputs the component needs; build checks them and then hands this builder to the
   * private constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No setter for this field exists in this builder, so build always falls back to a new default
     * module.
     */
    private AppProvideModule appProvideModule;

    private Application application;

    /**
     * Throws before any provider is created if the Application is missing, so a half-initialized
     * component is never returned.
     */
    @Override
    public AppComponent build() {
      // Supplies the default module when none has been set, which is the case on every path
      // through this builder.
      if (appProvideModule == null) {
        this.appProvideModule = new AppProvideModule();
      }
      // Throws IllegalStateException naming Application when application was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, instead of failing later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Inner (non-static) class so the subcomponent it builds can read the outer component's
   * providers; a new one is made for each TitleActivity injection.
   */
  private final class TitleActivitySubcomponentBuilder
      extends ActivityBindingModule_TitleActivity.TitleActivitySubcomponent.Builder {
    private TitleActivity seedInstance;

    /**
     * Stores the activity being injected; null is rejected here.
     */
    @Override
    public void seedInstance(TitleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Fails with IllegalStateException if seedInstance was never called for this builder.
     */
    @Override
    public ActivityBindingModule_TitleActivity.TitleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TitleActivity.class);
      return new TitleActivitySubcomponentImpl(this);
    }
  }

  /**
   * Has no state of its own; every dependency it hands out comes from the outer component's fields
   * or getters.
   */
  private final class TitleActivitySubcomponentImpl
      implements ActivityBindingModule_TitleActivity.TitleActivitySubcomponent {
    /**
     * Takes the builder only to be constructed from it; the activity to fill arrives later through
     * inject.
     */
    private TitleActivitySubcomponentImpl(TitleActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TitleActivity activity) {
      injectTitleActivity(activity);
    }

    /**
     * Sets the two fragment injectors from the DaggerAppCompatActivity base first, then
     * TitleActivity's own fields.
     */
    private TitleActivity injectTitleActivity(TitleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Both repository providers are cached, so this activity receives the same objects the other
      // activities receive.
      TitleActivity_MembersInjector.injectRepository(
          instance, DaggerAppComponent.this.remoteAnniversaryRepositoryProvider.get());
      TitleActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppComponent.this.remoteAuthUserRepositoryProvider.get());
      TitleActivity_MembersInjector.injectPrefRepository(
          instance, DaggerAppComponent.this.preferenceRepositoryProvider.get());
      // Gets a fresh DisplayTimeUseCase rather than a shared one.
      TitleActivity_MembersInjector.injectUseCase(
          instance, DaggerAppComponent.this.getDisplayTimeUseCase());
      return instance;
    }
  }

  private final class TimeListActivitySubcomponentBuilder
      extends ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent.Builder {
    private TimeListActivity seedInstance;

    @Override
    public void seedInstance(TimeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TimeListActivity.class);
      return new TimeListActivitySubcomponentImpl(this);
    }
  }

  private final class TimeListActivitySubcomponentImpl
      implements ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent {
    private TimeListActivitySubcomponentImpl(TimeListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TimeListActivity activity) {
      injectTimeListActivity(activity);
    }

    /**
     * Fills seven fields: two from the DaggerAppCompatActivity base and five of TimeListActivity's
     * own.
     */
    private TimeListActivity injectTimeListActivity(TimeListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A new DisplayTimeUseCase per injection, holding the shared preference repository.
      TimeListActivity_MembersInjector.injectUseCase(
          instance, DaggerAppComponent.this.getDisplayTimeUseCase());
      // Same cached provider as injectAnniversaryRepository below, so both fields end up pointing
      // at one object.
      TimeListActivity_MembersInjector.injectRepository(
          instance, DaggerAppComponent.this.remoteAnniversaryRepositoryProvider.get());
      // Constructed directly with no dependencies, so each TimeListActivity gets its own
      // SortHelper.
      TimeListActivity_MembersInjector.injectSortHelper(instance, new SortHelper());
      TimeListActivity_MembersInjector.injectPreferenceRepository(
          instance, DaggerAppComponent.this.preferenceRepositoryProvider.get());
      // Second get on the cached provider: it returns the object already handed to
      // injectRepository above, never a second repository.
      TimeListActivity_MembersInjector.injectAnniversaryRepository(
          instance, DaggerAppComponent.this.remoteAnniversaryRepositoryProvider.get());
      // Each injection gets its own AnniversaryFactory bound to the Application.
      TimeListActivity_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.getAnniversaryFactory());
      return instance;
    }
  }

  private final class TimeDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent.Builder {
    private TimeDetailsActivity seedInstance;

    @Override
    public void seedInstance(TimeDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TimeDetailsActivity.class);
      return new TimeDetailsActivitySubcomponentImpl(this);
    }
  }

  private final class TimeDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent {
    private TimeDetailsActivitySubcomponentImpl(TimeDetailsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TimeDetailsActivity activity) {
      injectTimeDetailsActivity(activity);
    }

    /**
     * Fills the base fragment injectors, then a new display use case, a new share use case and the
     * shared preference repository.
     */
    private TimeDetailsActivity injectTimeDetailsActivity(TimeDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The unqualified call resolves to the outer component's getter, because this inner class
      // declares no method of that name.
      TimeDetailsActivity_MembersInjector.injectUseCase(
          instance, getDisplayTimeUseCase());
      // Takes no constructor arguments, so a new SnsShareUseCase is created for every
      // TimeDetailsActivity.
      TimeDetailsActivity_MembersInjector.injectSnsShareUseCase(
          instance, new SnsShareUseCase());
      TimeDetailsActivity_MembersInjector.injectPreferenceRepository(
          instance, DaggerAppComponent.this.preferenceRepositoryProvider.get());
      return instance;
    }
  }

  private final class TimeEditActivitySubcomponentBuilder
      extends ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent.Builder {
    private TimeEditActivity seedInstance;

    @Override
    public void seedInstance(TimeEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TimeEditActivity.class);
      return new TimeEditActivitySubcomponentImpl(this);
    }
  }

  private final class TimeEditActivitySubcomponentImpl
      implements ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent {
    private TimeEditActivitySubcomponentImpl(TimeEditActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TimeEditActivity activity) {
      injectTimeEditActivity(activity);
    }

    /**
     * The only activity that receives the image storage repository and an InputMethodManager.
     */
    private TimeEditActivity injectTimeEditActivity(TimeEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TimeEditActivity_MembersInjector.injectRepository(
          instance, DaggerAppComponent.this.remoteAnniversaryRepositoryProvider.get());
      // The first injection of this activity triggers creation of the cached image storage
      // repository and, with it, its single bitmap handler read.
      TimeEditActivity_MembersInjector.injectImageStorageRepository(
          instance, DaggerAppComponent.this.imageStorageRepositoryProvider.get());
      TimeEditActivity_MembersInjector.injectPreferenceRepository(
          instance, DaggerAppComponent.this.preferenceRepositoryProvider.get());
      // Fetched through the module on each injection; nothing in this component caches it.
      TimeEditActivity_MembersInjector.injectInputMethodManager(
          instance, DaggerAppComponent.this.getInputMethodManager());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(this);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Receives the shared preference and auth repositories, the same instances TitleActivity gets.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SettingsActivity_MembersInjector.injectRepository(
          instance, DaggerAppComponent.this.preferenceRepositoryProvider.get());
      SettingsActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppComponent.this.remoteAuthUserRepositoryProvider.get());
      return instance;
    }
  }

  private final class StartupReceiverSubcomponentBuilder
      extends ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent.Builder {
    private StartupReceiver seedInstance;

    @Override
    public void seedInstance(StartupReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StartupReceiver.class);
      return new StartupReceiverSubcomponentImpl(this);
    }
  }

  private final class StartupReceiverSubcomponentImpl
      implements ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent {
    private StartupReceiverSubcomponentImpl(StartupReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(StartupReceiver receiver) {
      injectStartupReceiver(receiver);
    }

    /**
     * Unlike the activities, the receiver gets no fragment injectors; its only field is the shared
     * job dispatcher.
     */
    private StartupReceiver injectStartupReceiver(StartupReceiver instance) {
      StartupReceiver_MembersInjector.injectDispatcher(
          instance, DaggerAppComponent.this.provideDispatcherProvider.get());
      return instance;
    }
  }

  private final class NotificationJobServiceSubcomponentBuilder
      extends ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent
          .Builder {
    private NotificationJobService seedInstance;

    @Override
    public void seedInstance(NotificationJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationJobService.class);
      return new NotificationJobServiceSubcomponentImpl(this);
    }
  }

  private final class NotificationJobServiceSubcomponentImpl
      implements ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent {
    private NotificationJobServiceSubcomponentImpl(NotificationJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationJobService service) {
      injectNotificationJobService(service);
    }

    /**
     * Injects only the shared passed-notification use case, the same object
     * NotificationPassedService receives.
     */
    private NotificationJobService injectNotificationJobService(
        NotificationJobService instance) {
      NotificationJobService_MembersInjector.injectNotifyPassedUseCase(
          instance, DaggerAppComponent.this.notifyPassedUseCaseProvider.get());
      return instance;
    }
  }

  private final class NotificationPassedServiceSubcomponentBuilder
      extends ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent
          .Builder {
    private NotificationPassedService seedInstance;

    @Override
    public void seedInstance(NotificationPassedService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationPassedService.class);
      return new NotificationPassedServiceSubcomponentImpl(this);
    }
  }

  private final class NotificationPassedServiceSubcomponentImpl
      implements ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent {
    private NotificationPassedServiceSubcomponentImpl(
        NotificationPassedServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationPassedService service) {
      injectNotificationPassedService(service);
    }

    /**
     * Fills the helper and the use case; both are cached, so every injected passed service shares
     * them.
     */
    private NotificationPassedService injectNotificationPassedService(
        NotificationPassedService instance) {
      // The same NotificationHelper instance also goes to NotificationPriorService.
      NotificationPassedService_MembersInjector.injectNotificationHelper(
          instance, DaggerAppComponent.this.notificationHelperProvider.get());
      NotificationPassedService_MembersInjector.injectNotifyPassedUseCase(
          instance, DaggerAppComponent.this.notifyPassedUseCaseProvider.get());
      return instance;
    }
  }

  private final class NotificationPriorServiceSubcomponentBuilder
      extends ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent
          .Builder {
    private NotificationPriorService seedInstance;

    @Override
    public void seedInstance(NotificationPriorService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationPriorService.class);
      return new NotificationPriorServiceSubcomponentImpl(this);
    }
  }

  private final class NotificationPriorServiceSubcomponentImpl
      implements ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent {
    private NotificationPriorServiceSubcomponentImpl(
        NotificationPriorServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationPriorService service) {
      injectNotificationPriorService(service);
    }

    /**
     * Mirrors the passed service but receives the prior use case instead of the passed one.
     */
    private NotificationPriorService injectNotificationPriorService(
        NotificationPriorService instance) {
      NotificationPriorService_MembersInjector.injectNotificationHelper(
          instance, DaggerAppComponent.this.notificationHelperProvider.get());
      // This cached use case is separate from the passed one even though both are built from the
      // same three providers.
      NotificationPriorService_MembersInjector.injectNotifyPriorUseCase(
          instance, DaggerAppComponent.this.notifyPriorUseCaseProvider.get());
      return instance;
    }
  }

  private final class FCMMessagingServiceSubcomponentBuilder
      extends ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent.Builder {
    private FCMMessagingService seedInstance;

    @Override
    public void seedInstance(FCMMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FCMMessagingService.class);
      return new FCMMessagingServiceSubcomponentImpl(this);
    }
  }

  private final class FCMMessagingServiceSubcomponentImpl
      implements ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent {
    private FCMMessagingServiceSubcomponentImpl(FCMMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(FCMMessagingService service) {
      injectFCMMessagingService(service);
    }

    /**
     * The only field set is the notify helper, which comes from a getter that calls the module
     * anew for each injection.
     */
    private FCMMessagingService injectFCMMessagingService(FCMMessagingService instance) {
      FCMMessagingService_MembersInjector.injectNotifyHelper(
          instance, DaggerAppComponent.this.getNotifyHelper());
      return instance;
    }
  }
}
