/*
 * Wires the app's objects together with Dagger and Hilt runtime helpers. The root component lazily
 * creates one shared cache manager, one shared ad manager and thirteen repositories, most of them
 * from the context held by an ApplicationContextModule. Nested components for retained activity
 * state, activities, fragments and view models are inner classes, so each can reach the root's
 * getters, and fragments can also reach their enclosing activity. Fragments receive the shared ad
 * manager through static setter helpers, and most also receive a new DeviceInfoAdapter. View
 * models are looked up by a class-name string in a map of SwitchingProvider objects, where a
 * numeric id picks the constructor to run against the shared repositories.
 */
package com.braritia.devicedashboard;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.main.MainFragment;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.view.main.battery.BatteryFragment;
import com.braritia.devicedashboard.view.main.battery.BatteryFragmentMembersInjector;
import com.braritia.devicedashboard.view.main.camera.CameraFragment;
import com.braritia.devicedashboard.view.main.camera.CameraFragmentMembersInjector;
import com.braritia.devicedashboard.view.main.device.DeviceFragment;
import com.braritia.devicedashboard.view.main.device.DeviceFragmentMembersInjector;
import com.braritia.devicedashboard.view.main.display.DisplayFragment;
import com.braritia.devicedashboard.view.main.display.DisplayFragmentSetters;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;
import com.braritia.devicedashboard.view.main.memory.MemoryFragment;
import com.braritia.devicedashboard.view.main.memory.MemoryFragmentAdsBinder;
import com.braritia.devicedashboard.view.main.more.MoreFragment;
import com.braritia.devicedashboard.view.main.more.MoreFragmentAdsSetter;
import com.braritia.devicedashboard.view.main.sensor.SensorFragment;
import com.braritia.devicedashboard.view.main.sensor.SensorFragmentSetter;
import com.braritia.devicedashboard.view.main.settings.SettingsFragment;
import com.braritia.devicedashboard.view.main.settings.SettingsFragmentFieldInjector;
import com.braritia.devicedashboard.view.main.settings.language.LanguagesFragment;
import com.braritia.devicedashboard.view.main.sim.SimFragment;
import com.braritia.devicedashboard.view.main.sim.SimFragmentSetters;
import com.braritia.devicedashboard.view.main.system.SystemFragment;
import com.braritia.devicedashboard.view.main.system.SystemFragmentFieldInjector;
import com.braritia.devicedashboard.view.main.wifi.WifiFragment;
import com.braritia.devicedashboard.view.main.wifi.WifiFragmentFieldInjector;
import com.braritia.devicedashboard.view.splash.SplashActivity;
import com.braritia.devicedashboard.view.splash.SplashPreferencesInjector;
import com.braritia.devicedashboard.viewmodel.main.MainViewModel;
import com.braritia.devicedashboard.viewmodel.main.MainViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel;
import com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel;
import com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel;
import com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel;
import com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel;
import com.braritia.devicedashboard.viewmodel.main.more.MoreViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel;
import com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel;
import com.braritia.devicedashboard.viewmodel.main.sim.SimViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel;
import com.braritia.devicedashboard.viewmodel.main.system.SystemViewModelKey;
import com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel;
import com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModelKey;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.data.local.prefs.store.CacheManager;
import com.braritia.devicedashboard.data.repository.info.display.DisplayRepository;
import com.braritia.devicedashboard.data.repository.info.display.DisplayRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.feedback.FeedbackRepository;
import com.braritia.devicedashboard.data.repository.info.feedback.FeedbackRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.MainRepository;
import com.braritia.devicedashboard.data.repository.info.MainRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.battery.BatteryRepository;
import com.braritia.devicedashboard.data.repository.info.battery.BatteryRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.camera.CameraRepository;
import com.braritia.devicedashboard.data.repository.info.camera.CameraRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.device.DeviceRepository;
import com.braritia.devicedashboard.data.repository.info.device.DeviceSource;
import com.braritia.devicedashboard.data.repository.info.more.MoreRepository;
import com.braritia.devicedashboard.data.repository.info.more.MoreRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.settings.SettingsRepository;
import com.braritia.devicedashboard.data.repository.info.settings.SettingsRepositoryImpl;
import com.braritia.devicedashboard.data.repository.info.system.SystemRepository;
import com.braritia.devicedashboard.data.repository.info.system.SystemRepositoryImpl;
import com.braritia.devicedashboard.source.memory.MemorySource;
import com.braritia.devicedashboard.source.memory.MemoryRepository;
import com.braritia.devicedashboard.source.sensor.SensorSource;
import com.braritia.devicedashboard.source.sensor.SensorRepository;
import com.braritia.devicedashboard.source.telephony.TelephonySource;
import com.braritia.devicedashboard.source.telephony.TelephonyRepository;
import com.braritia.devicedashboard.source.wifi.WifiRepository;
import com.braritia.devicedashboard.data.wifi.WifiRepositoryImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import com.braritia.devicedashboard.ActivityComponentBuilder;
import com.braritia.devicedashboard.ActivityRetainedComponentBuilder;
import com.braritia.devicedashboard.FragmentComponentBuilder;
import com.braritia.devicedashboard.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Root of the object graph. Every getter below caches its object in a volatile field, so one
 * DaggerAppComponent yields one CacheManager, one AdManager and one instance of each repository,
 * shared by every activity, fragment and view model built from it.
 */
public final class DaggerAppComponent extends GeneratedAppComponent {
  /**
   * Each lazily built field starts as its own MemoizedSentinel, and that object is both the "not
   * built yet" marker and the lock for that one field. Initializing in the declaration guarantees
   * every field has a distinct sentinel before any getter runs.
   */
  private volatile Object cacheManager = new MemoizedSentinel();

  private volatile Object adManager = new MemoizedSentinel();

  /**
   * The thirteen repository fields below follow the same pattern. Each one holds a sentinel until
   * the first view model that needs it is created, and then holds that single repository for the
   * life of the component.
   */
  private volatile Object batteryRepository = new MemoizedSentinel();

  private volatile Object cameraRepository = new MemoizedSentinel();

  private volatile Object deviceRepository = new MemoizedSentinel();

  private volatile Object displayRepository = new MemoizedSentinel();

  private volatile Object feedbackRepository = new MemoizedSentinel();

  private volatile Object mainRepository = new MemoizedSentinel();

  private volatile Object memoryRepository = new MemoizedSentinel();

  private volatile Object moreRepository = new MemoizedSentinel();

  private volatile Object sensorRepository = new MemoizedSentinel();

  private volatile Object settingsRepository = new MemoizedSentinel();

  private volatile Object telephonyRepository = new MemoizedSentinel();

  private volatile Object systemRepository = new MemoizedSentinel();

  private volatile Object wifiRepository = new MemoizedSentinel();

  /**
   * The only external input. It supplies both the Context passed to most constructors and the
   * Application passed to the view model factory, so it must be set before any getter is called.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private so that the Builder is the only way to create the component, which ensures the module
   * has passed the builder's null checks.
   */
  private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets no members on the Application, so the application object receives nothing from this
   * component.
   */
  @Override
  public void injectApplication(Application application) {
  }

  /**
   * Returns a fresh builder on each call. Each built ActivityRetainedCImpl then holds its own
   * lifecycle manager, while sharing this root's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Helper for getBatteryRepository. It runs only inside that getter's lock, which keeps the
   * constructor from running twice when threads race on the first access.
   */
  private BatteryRepositoryImpl createBatteryRepository() {
    return new BatteryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Double-checked lazy initialization. The first read skips the lock once the field holds a real
   * CacheManager. On the first call the field holds the sentinel, so the thread locks on that
   * sentinel and reads the field again. If another thread already stored an instance, that
   * instance is returned. Otherwise a new one is built and stored. Because the field is volatile,
   * a later reader sees the fully built object.
   */
  private CacheManager getCacheManager() {
    Object instance = cacheManager;
    if (instance instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not this component, so building one singleton
      // never blocks threads that are waiting on a different field.
      synchronized (instance) {
        // The second read is needed because another thread may have finished building between the
        // unlocked check and acquiring the lock. Without it, two CacheManager instances could
        // exist.
        instance = cacheManager;
        if (instance instanceof MemoizedSentinel) {
          instance = new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // Dagger's reentrantCheck throws if the field already holds a different object. That
          // happens only when building the instance recursively reached this same getter and
          // stored another copy, so a dependency cycle fails loudly instead of leaving two
          // singletons.
          DoubleCheck.reentrantCheck(cacheManager, instance);
          // Publishing through the volatile field is the last step, after construction finishes,
          // so unlocked readers on the fast path never see a half-built object.
          cacheManager = instance;
        }
      }
    }
    // The cast is safe because the field holds either the sentinel, which was ruled out above, or
    // the CacheManager stored in this method.
    return (CacheManager) instance;
  }

  /**
   * Same lazy singleton pattern as getCacheManager. The AdManager is shared by every fragment
   * injection and by every DeviceInfoAdapter.
   */
  private AdManager getAdManager() {
    Object instance = adManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = adManager;
        if (instance instanceof MemoizedSentinel) {
          // getCacheManager runs while this thread holds the AdManager field's lock, so locks are
          // taken in the order AdManager then CacheManager. If CacheManager were made to depend on
          // AdManager, the recursion would build a second AdManager and reentrantCheck would
          // throw.
          instance = new AdManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getCacheManager());
          DoubleCheck.reentrantCheck(adManager, instance);
          adManager = instance;
        }
      }
    }
    return (AdManager) instance;
  }

  /**
   * Lazily builds the single BatteryRepository handed to every BatteryViewModel. The returned type
   * is the interface, while createBatteryRepository builds the concrete class.
   */
  private BatteryRepository getBatteryRepository() {
    Object instance = batteryRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = batteryRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createBatteryRepository();
          DoubleCheck.reentrantCheck(batteryRepository, instance);
          batteryRepository = instance;
        }
      }
    }
    return (BatteryRepository) instance;
  }

  private CameraRepositoryImpl createCameraRepository() {
    return new CameraRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Same pattern for the camera repository. Its field is separate from the others, so first use of
   * one repository never builds the rest.
   */
  private CameraRepository getCameraRepository() {
    Object instance = cameraRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = cameraRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createCameraRepository();
          DoubleCheck.reentrantCheck(cameraRepository, instance);
          cameraRepository = instance;
        }
      }
    }
    return (CameraRepository) instance;
  }

  /**
   * Builds the concrete object with the module's context. The getter below exposes it only as
   * DeviceSource, the type DeviceViewModel receives.
   */
  private DeviceRepository createDeviceRepository() {
    return new DeviceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Caches the device repository under the deviceRepository field, but callers see it through
   * DeviceSource. Any replacement must still implement DeviceSource, or the cast on return fails.
   */
  private DeviceSource getDeviceRepository() {
    Object instance = deviceRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = deviceRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createDeviceRepository();
          DoubleCheck.reentrantCheck(deviceRepository, instance);
          deviceRepository = instance;
        }
      }
    }
    return (DeviceSource) instance;
  }

  /**
   * Constructed only inside getDisplayRepository's locked section, so at most one exists per
   * component.
   */
  private DisplayRepositoryImpl createDisplayRepository() {
    return new DisplayRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DisplayRepository getDisplayRepository() {
    Object instance = displayRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = displayRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createDisplayRepository();
          DoubleCheck.reentrantCheck(displayRepository, instance);
          displayRepository = instance;
        }
      }
    }
    return (DisplayRepository) instance;
  }

  /**
   * Feedback repository, built from the module's context and shared by every FeedbackViewModel.
   */
  private FeedbackRepositoryImpl createFeedbackRepository() {
    return new FeedbackRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FeedbackRepository getFeedbackRepository() {
    Object instance = feedbackRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = feedbackRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createFeedbackRepository();
          DoubleCheck.reentrantCheck(feedbackRepository, instance);
          feedbackRepository = instance;
        }
      }
    }
    return (FeedbackRepository) instance;
  }

  /**
   * Repository for MainViewModel, built from the module's context. Like the others, it is created
   * only when the first MainViewModel is requested.
   */
  private MainRepositoryImpl createMainRepository() {
    return new MainRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MainRepository getMainRepository() {
    Object instance = mainRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = mainRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createMainRepository();
          DoubleCheck.reentrantCheck(mainRepository, instance);
          mainRepository = instance;
        }
      }
    }
    return (MainRepository) instance;
  }

  /**
   * The concrete memory class needs the context. getMemoryRepository hands it out as MemorySource.
   */
  private MemoryRepository createMemoryRepository() {
    return new MemoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Lazy singleton exposed as MemorySource. MemoryViewModel receives this shared object, not a new
   * one per screen.
   */
  private MemorySource getMemoryRepository() {
    Object instance = memoryRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = memoryRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createMemoryRepository();
          DoubleCheck.reentrantCheck(memoryRepository, instance);
          memoryRepository = instance;
        }
      }
    }
    return (MemorySource) instance;
  }

  /**
   * This getter has no separate create helper because the repository needs no context.
   */
  private MoreRepository getMoreRepository() {
    Object instance = moreRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = moreRepository;
        if (instance instanceof MemoizedSentinel) {
          // The only repository built without the module's context, so it does not depend on the
          // ApplicationContextModule being usable.
          instance = new MoreRepositoryImpl();
          DoubleCheck.reentrantCheck(moreRepository, instance);
          moreRepository = instance;
        }
      }
    }
    return (MoreRepository) instance;
  }

  /**
   * Sensor repository built with the module's context and exposed by getSensorRepository as
   * SensorSource.
   */
  private SensorRepository createSensorRepository() {
    return new SensorRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Lazy singleton returned as SensorSource. SensorViewModel holds this shared object.
   */
  private SensorSource getSensorRepository() {
    Object instance = sensorRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = sensorRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createSensorRepository();
          DoubleCheck.reentrantCheck(sensorRepository, instance);
          sensorRepository = instance;
        }
      }
    }
    return (SensorSource) instance;
  }

  /**
   * Needs the shared CacheManager as well as the context. The nested getCacheManager call runs
   * under the settings field's lock, taking locks in the order settings then cache.
   */
  private SettingsRepositoryImpl createSettingsRepository() {
    return new SettingsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getCacheManager());
  }

  /**
   * Lazy singleton for SettingsViewModel. Because its helper reaches getCacheManager, the first
   * settings view model may also trigger creation of the CacheManager.
   */
  private SettingsRepository getSettingsRepository() {
    Object instance = settingsRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = settingsRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createSettingsRepository();
          DoubleCheck.reentrantCheck(settingsRepository, instance);
          settingsRepository = instance;
        }
      }
    }
    return (SettingsRepository) instance;
  }

  /**
   * The telephony repository feeds SimViewModel (see createSimViewModel), so the name of the
   * repository and the name of the screen differ.
   */
  private TelephonyRepository createTelephonyRepository() {
    return new TelephonyRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Lazy singleton exposed as TelephonySource. It is the only repository whose consumer's name
   * does not match its own.
   */
  private TelephonySource getTelephonyRepository() {
    Object instance = telephonyRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = telephonyRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createTelephonyRepository();
          DoubleCheck.reentrantCheck(telephonyRepository, instance);
          telephonyRepository = instance;
        }
      }
    }
    return (TelephonySource) instance;
  }

  /**
   * System repository, built from the module's context on first use by a SystemViewModel.
   */
  private SystemRepositoryImpl createSystemRepository() {
    return new SystemRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SystemRepository getSystemRepository() {
    Object instance = systemRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = systemRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createSystemRepository();
          DoubleCheck.reentrantCheck(systemRepository, instance);
          systemRepository = instance;
        }
      }
    }
    return (SystemRepository) instance;
  }

  /**
   * Builds the concrete Wi-Fi class from the module's context. getWifiRepository returns it as
   * WifiRepository.
   */
  private WifiRepositoryImpl createWifiRepository() {
    return new WifiRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Last of the repository singletons. It follows the same locking pattern as getCacheManager and
   * is reached only from createWifiViewModel.
   */
  private WifiRepository getWifiRepository() {
    Object instance = wifiRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = wifiRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = createWifiRepository();
          DoubleCheck.reentrantCheck(wifiRepository, instance);
          wifiRepository = instance;
        }
      }
    }
    return (WifiRepository) instance;
  }

  /**
   * Collects the single required module before the component exists. Calling build without setting
   * it fails at once instead of failing on a later context lookup.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so the field is
     * either unset or non-null.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a separate component with its own singletons. Two builds from the same
     * builder do not share a CacheManager or any repository.
     */
    public GeneratedAppComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  /**
   * Creates the component for state kept across activity recreation. It takes no inputs, because
   * everything it needs comes from the enclosing root.
   */
  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public GeneratedActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds one lifecycle manager for retained activity state. It is also the outer class of both
   * the activity components and the view model components, which lets view models reach the root's
   * repositories without holding an activity.
   */
  private final class ActivityRetainedCImpl extends GeneratedActivityRetainedComponent {
    /**
     * Same sentinel-and-lock scheme as the root's fields, but scoped to this retained component
     * rather than to the application.
     */
    private volatile Object activityRetainedManager = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    /**
     * The stored object is typed Object, so this cast relies on the Hilt factory returning an
     * ActivityRetainedLifecycle. Repeated calls return the same manager.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) getActivityRetainedManager();
    }

    /**
     * Each call gives a new activity builder, and every activity built from this retained
     * component shares its lifecycle manager.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Double-checked lazy creation of the lifecycle manager. The first call stores the object made
     * by the Hilt factory, and later calls return it without locking.
     */
    private Object getActivityRetainedManager() {
      Object instance = activityRetainedManager;
      if (instance instanceof MemoizedSentinel) {
        synchronized (instance) {
          instance = activityRetainedManager;
          if (instance instanceof MemoizedSentinel) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(activityRetainedManager, instance);
            activityRetainedManager = instance;
          }
        }
      }
      return instance;
    }

    /**
     * Gathers the Activity before building its component. The Activity is the one input that
     * cannot come from the root.
     */
    private final class ActivityCBuilder implements ActivityComponentBuilder {
      private Activity activity;

      /**
       * Rejects null with NullPointerException, so the later requirement check can only fail when
       * the setter was never called.
       */
      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public GeneratedActivityComponent build() {
        // Throws IllegalStateException if activity() was not called, because ActivityCImpl and
        // every DeviceInfoAdapter it creates depend on it.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One instance per Activity. It injects activities, makes the view model factory, and is the
     * outer class of the fragment components, which use its activity field.
     */
    private final class ActivityCImpl extends GeneratedActivityComponent {
      /**
       * Passed to each DeviceInfoAdapter built for a fragment inside this activity.
       */
      private final Activity activity;

      private ActivityCImpl(Activity activity) {

        this.activity = activity;
      }

      /**
       * MainActivity receives no members from this component.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {

      }

      /**
       * A new fragment builder per call. Fragments built through it share this activity and the
       * root's singletons.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public void injectSplash(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
      }

      /**
       * Gives the splash screen the shared CacheManager, which is the same object AdManager and
       * the settings repository hold. Settings written there are therefore seen through one
       * instance.
       */
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashPreferencesInjector.setPreferences(instance, getCacheManager());
        return instance;
      }

      /**
       * Builds a new Hilt factory on each call, combining the application from the module, the set
       * of view model keys and a fresh ViewModelCBuilder. Fragment components delegate here, so
       * fragments and their activity use the same key set.
       */
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * Lists the thirteen view model keys this graph can build. The count passed to SetBuilder
       * matches the thirteen add calls. A new view model needs both an entry here and one in
       * getHiltViewModelMap, or it will not be created.
       */
      public Set<String> getViewModelKeys() {
        SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(13);
        setBuilder.add(BatteryViewModelKey.provide());
        setBuilder.add(CameraViewModelKey.provide());
        setBuilder.add(DeviceViewModelKey.provide());
        setBuilder.add(DisplayViewModelKey.provide());
        setBuilder.add(FeedbackViewModelKey.provide());
        setBuilder.add(MainViewModelKey.provide());
        setBuilder.add(MemoryViewModelKey.provide());
        setBuilder.add(MoreViewModelKey.provide());
        setBuilder.add(SensorViewModelKey.provide());
        setBuilder.add(SettingsViewModelKey.provide());
        setBuilder.add(SimViewModelKey.provide());
        setBuilder.add(SystemViewModelKey.provide());
        setBuilder.add(WifiViewModelKey.provide());
        return setBuilder.build();
      }

      /**
       * Collects the Fragment before building its component, in the same way the activity builder
       * collects the Activity.
       */
      private final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public GeneratedFragmentComponent build() {
          // Throws IllegalStateException if fragment() was never called, even though FragmentCImpl
          // keeps no reference to it.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Injects fragment members. As an inner class of ActivityCImpl it reads that activity when
       * building adapters and calls the root's AdManager getter. Each inject method forwards to a
       * matching private helper, or does nothing.
       */
      private final class FragmentCImpl extends GeneratedFragmentComponent {
        private FragmentCImpl(Fragment fragment) {

        }

        /**
         * Fragments use their activity's factory, so the view model keys and the creation path are
         * the same at both levels.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * MainFragment, FeedbackFragment and LanguagesFragment receive no members from this
         * component.
         */
        @Override
        public void injectMainFragment(MainFragment mainFragment) {

        }

        /**
         * Each of these overrides forwards to a helper that returns the same instance, and the
         * returned value is ignored. The helpers exist only for their setter side effects.
         */
        @Override
        public void injectCameraFragment(CameraFragment cameraFragment) {
          injectCameraFragmentMembers(cameraFragment);
        }

        @Override
        public void injectDeviceFragment(DeviceFragment deviceFragment) {
          injectDeviceFragmentMembers(deviceFragment);
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {

        }

        @Override
        public void injectDisplayFragment(DisplayFragment displayFragment) {
          injectDisplayFragmentMembers(displayFragment);
        }

        @Override
        public void injectMoreFragment(MoreFragment moreFragment) {
          injectMoreFragmentMembers(moreFragment);
        }

        @Override
        public void injectLanguagesFragment(LanguagesFragment languagesFragment) {

        }

        @Override
        public void injectSensorFragment(SensorFragment sensorFragment) {
          injectSensorFragmentMembers(sensorFragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragmentMembers(settingsFragment);
        }

        @Override
        public void injectWifiFragment(WifiFragment wifiFragment) {
          injectWifiFragmentMembers(wifiFragment);
        }

        @Override
        public void injectSystemFragment(SystemFragment systemFragment) {
          injectSystemFragmentMembers(systemFragment);
        }

        @Override
        public void injectBatteryFragment(BatteryFragment batteryFragment) {
          injectBatteryFragmentMembers(batteryFragment);
        }

        @Override
        public void injectSimFragment(SimFragment simFragment) {
          injectSimFragmentMembers(simFragment);
        }

        @Override
        public void injectMemoryFragment(MemoryFragment memoryFragment) {
          injectMemoryFragmentMembers(memoryFragment);
        }

        /**
         * Sets a new adapter and then the shared AdManager. Because the adapter constructor also
         * calls getAdManager, the AdManager is created before the second setter runs.
         */
        private SensorFragment injectSensorFragmentMembers(SensorFragment instance) {
          SensorFragmentSetter.setAdapter(instance, createDeviceInfoAdapter());
          SensorFragmentSetter.setAdsManager(instance, getAdManager());
          return instance;
        }

        private SettingsFragment injectSettingsFragmentMembers(SettingsFragment instance) {
          // The settings screen gets only the AdManager. It gets no adapter.
          SettingsFragmentFieldInjector.setAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * Same shape as the sensor injection, but through injectAdapter and injectAdsManager
         * helpers. The Wi-Fi fragment gets its own adapter and shares the AdManager.
         */
        private WifiFragment injectWifiFragmentMembers(WifiFragment instance) {
          WifiFragmentFieldInjector.injectAdapter(instance, createDeviceInfoAdapter());
          WifiFragmentFieldInjector.injectAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The system fragment receives a new adapter bound to this activity, plus the shared
         * AdManager.
         */
        private SystemFragment injectSystemFragmentMembers(SystemFragment instance) {
          SystemFragmentFieldInjector.injectAdapter(instance, createDeviceInfoAdapter());
          SystemFragmentFieldInjector.injectAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The battery fragment receives a new adapter and the shared AdManager. Recreating the
         * fragment means a new adapter on the next injection.
         */
        private BatteryFragment injectBatteryFragmentMembers(BatteryFragment instance) {
          BatteryFragmentMembersInjector.injectAdapter(instance, createDeviceInfoAdapter());
          BatteryFragmentMembersInjector.injectAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The camera fragment receives a new adapter and the shared AdManager.
         */
        private CameraFragment injectCameraFragmentMembers(CameraFragment instance) {
          CameraFragmentMembersInjector.injectAdapter(instance, createDeviceInfoAdapter());
          CameraFragmentMembersInjector.injectAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The device fragment receives a new adapter and the shared AdManager.
         */
        private DeviceFragment injectDeviceFragmentMembers(DeviceFragment instance) {
          DeviceFragmentMembersInjector.injectAdapter(instance, createDeviceInfoAdapter());
          DeviceFragmentMembersInjector.injectAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The display fragment uses a setters helper, but does the same as the others: a new
         * adapter, then the shared AdManager.
         */
        private DisplayFragment injectDisplayFragmentMembers(DisplayFragment instance) {
          DisplayFragmentSetters.setAdapter(instance, createDeviceInfoAdapter());
          DisplayFragmentSetters.setAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * MoreFragment and MemoryFragment receive only the AdManager, with no adapter, like the
         * settings screen.
         */
        private MoreFragment injectMoreFragmentMembers(MoreFragment instance) {
          MoreFragmentAdsSetter.setAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * Only the ad manager is bound here. Memory data reaches the fragment through
         * MemoryViewModel, not through this component.
         */
        private MemoryFragment injectMemoryFragmentMembers(MemoryFragment instance) {
          MemoryFragmentAdsBinder.setAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * The SIM fragment gets a new adapter and the shared AdManager. Its view model uses the
         * telephony repository.
         */
        private SimFragment injectSimFragmentMembers(SimFragment instance) {
          SimFragmentSetters.setAdapter(instance, createDeviceInfoAdapter());
          SimFragmentSetters.setAdsManager(instance, getAdManager());
          return instance;
        }

        /**
         * Not cached, so each call returns a distinct adapter. Eight fragment types call it, and
         * none of them shares an adapter with another.
         */
        private DeviceInfoAdapter createDeviceInfoAdapter() {
          // Pairs the enclosing activity with the root's single AdManager. Every adapter in the
          // app therefore holds the same AdManager, while its activity differs per activity
          // component.
          return new DeviceInfoAdapter(activity, getAdManager());
        }
      }
    }

    /**
     * Collects the SavedStateHandle that Hilt passes in for each view model creation. The Hilt
     * factory gets a new builder from getHiltInternalFactoryFactory.
     */
    private final class ViewModelCBuilder implements ViewModelComponentBuilder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public GeneratedViewModelComponent build() {
        // Throws IllegalStateException when no handle was given. The check applies even though
        // ViewModelCImpl does not keep the handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Created per view model request. It exposes a map from class-name strings to providers. Each
     * provider builds a new view model on every get() call, using the root's shared repositories
     * reached through the outer classes.
     */
    private final class ViewModelCImpl extends GeneratedViewModelComponent {
      /**
       * The thirteen provider fields start null and are filled on first use by their getters, so
       * building the map creates only lightweight SwitchingProvider objects, not view models.
       */
      private volatile Provider<BatteryViewModel> batteryViewModelProvider;

      private volatile Provider<CameraViewModel> cameraViewModelProvider;

      private volatile Provider<DeviceViewModel> deviceViewModelProvider;

      private volatile Provider<DisplayViewModel> displayViewModelProvider;

      private volatile Provider<FeedbackViewModel> feedbackViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<MemoryViewModel> memoryViewModelProvider;

      private volatile Provider<MoreViewModel> moreViewModelProvider;

      private volatile Provider<SensorViewModel> sensorViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<SimViewModel> simViewModelProvider;

      private volatile Provider<SystemViewModel> systemViewModelProvider;

      private volatile Provider<WifiViewModel> wifiViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandle) {

      }

      /**
       * Keys are fully qualified class names, and they must match the strings returned by the
       * *ViewModelKey.provide() calls in getViewModelKeys. The capacity 13 matches the thirteen
       * put calls. Building the map creates no view models, because only get() on a provider runs
       * a constructor.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel", getBatteryViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel", getCameraViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel", getDeviceViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel", getDisplayViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel", getFeedbackViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.MainViewModel", getMainViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel", getMemoryViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel", getMoreViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel", getSensorViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel", getSettingsViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel", getSimViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel", getSystemViewModelProvider());
        mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel", getWifiViewModelProvider());
        return mapBuilder.build();
      }

      /**
       * Builds a new BatteryViewModel on every call, but passes the single cached
       * BatteryRepository. Two battery screens share one repository and do not share a view model.
       */
      private BatteryViewModel createBatteryViewModel() {
        return new BatteryViewModel(getBatteryRepository());
      }

      private CameraViewModel createCameraViewModel() {
        return new CameraViewModel(getCameraRepository());
      }

      private DeviceViewModel createDeviceViewModel() {
        return new DeviceViewModel(getDeviceRepository());
      }

      private DisplayViewModel createDisplayViewModel() {
        return new DisplayViewModel(getDisplayRepository());
      }

      private FeedbackViewModel createFeedbackViewModel() {
        return new FeedbackViewModel(getFeedbackRepository());
      }

      private MainViewModel createMainViewModel() {
        return new MainViewModel(getMainRepository());
      }

      private MemoryViewModel createMemoryViewModel() {
        return new MemoryViewModel(getMemoryRepository());
      }

      private MoreViewModel createMoreViewModel() {
        return new MoreViewModel(getMoreRepository());
      }

      private SensorViewModel createSensorViewModel() {
        return new SensorViewModel(getSensorRepository());
      }

      private SettingsViewModel createSettingsViewModel() {
        return new SettingsViewModel(getSettingsRepository());
      }

      /**
       * The SIM view model is given the telephony repository. This is the one place where the two
       * names differ.
       */
      private SimViewModel createSimViewModel() {
        return new SimViewModel(getTelephonyRepository());
      }

      private SystemViewModel createSystemViewModel() {
        return new SystemViewModel(getSystemRepository());
      }

      private WifiViewModel createWifiViewModel() {
        return new WifiViewModel(getWifiRepository());
      }

      /**
       * Lazily creates and caches a SwitchingProvider for its id without locking. The provider
       * only stores an int, so one built by any thread switches to the same constructor.
       */
      private Provider<BatteryViewModel> getBatteryViewModelProvider() {
        Provider<BatteryViewModel> provider = batteryViewModelProvider;
        if (provider == null) {
          // Id 0 must stay paired with createBatteryViewModel in SwitchingProvider.get. For
          // example, id 0 leads to case 0, then to a new BatteryViewModel, which receives
          // getBatteryRepository's shared instance.
          provider = new SwitchingProvider<>(0);
          batteryViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CameraViewModel> getCameraViewModelProvider() {
        Provider<CameraViewModel> provider = cameraViewModelProvider;
        if (provider == null) {
          // Ids run from 0 to 12 in the same order as the map entries. A mismatch between a
          // getter's id and the switch would return the wrong type, and that would surface as a
          // ClassCastException where the view model is used.
          provider = new SwitchingProvider<>(1);
          cameraViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<DeviceViewModel> getDeviceViewModelProvider() {
        Provider<DeviceViewModel> provider = deviceViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          deviceViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<DisplayViewModel> getDisplayViewModelProvider() {
        Provider<DisplayViewModel> provider = displayViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          displayViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedbackViewModel> getFeedbackViewModelProvider() {
        Provider<FeedbackViewModel> provider = feedbackViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          feedbackViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainViewModel> getMainViewModelProvider() {
        Provider<MainViewModel> provider = mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          mainViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MemoryViewModel> getMemoryViewModelProvider() {
        Provider<MemoryViewModel> provider = memoryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          memoryViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MoreViewModel> getMoreViewModelProvider() {
        Provider<MoreViewModel> provider = moreViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          moreViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SensorViewModel> getSensorViewModelProvider() {
        Provider<SensorViewModel> provider = sensorViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          sensorViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SettingsViewModel> getSettingsViewModelProvider() {
        Provider<SettingsViewModel> provider = settingsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          settingsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SimViewModel> getSimViewModelProvider() {
        Provider<SimViewModel> provider = simViewModelProvider;
        if (provider == null) {
          // Id 10 selects case 10, which builds SimViewModel from getTelephonyRepository.
          provider = new SwitchingProvider<>(10);
          simViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SystemViewModel> getSystemViewModelProvider() {
        Provider<SystemViewModel> provider = systemViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          systemViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<WifiViewModel> getWifiViewModelProvider() {
        Provider<WifiViewModel> provider = wifiViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          wifiViewModelProvider = provider;
        }
        return provider;
      }

      // Builds the view model that belongs to the given provider id.
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Selects the view model this provider builds. The value is fixed at construction and only
         * meaningful from 0 to 12.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * The cast to T is unchecked. Correctness rests only on each getter pairing its generic
         * type with the matching id.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each get() call runs a constructor, so the provider never caches a view model. Any
          // reuse comes from the ViewModel store that calls this provider, not from here.
          switch (id) {
            case 0:
            return (T) createBatteryViewModel();

            case 1:
            return (T) createCameraViewModel();

            case 2:
            return (T) createDeviceViewModel();

            case 3:
            return (T) createDisplayViewModel();

            case 4:
            return (T) createFeedbackViewModel();

            case 5:
            return (T) createMainViewModel();

            case 6:
            return (T) createMemoryViewModel();

            case 7:
            return (T) createMoreViewModel();

            case 8:
            return (T) createSensorViewModel();

            case 9:
            return (T) createSettingsViewModel();

            // Case 10 builds SimViewModel, whose repository is the telephony one, not a SIM-named
            // one.
            case 10:
            return (T) createSimViewModel();

            case 11:
            return (T) createSystemViewModel();

            case 12:
            return (T) createWifiViewModel();

            // Reached only if a provider was made with an id outside 0 to 12. It throws
            // AssertionError carrying that id, instead of returning null.
            default:
            throw new AssertionError(id);
          }
        }
      }
    }
  }
}
