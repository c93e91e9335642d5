package app.application.factory;

import com.squareup.moshi.Moshi;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import app.activity.factory.ActivityHelperFactory;
import app.activity.factory.ActivityLoggerFactory;
import app.core.CoyoApplication;
import app.core.FlavorConfiguration;
import app.device.registration.RegistrationConstants;
import app.device.registration.RegistrationStatus;
import app.feature.messaging.MessagingService;
import app.core.network.CertificatePinningTrustManager;
import app.core.network.ClientFactory;
import app.core.network.TrafficStatsInterceptorFactory;
import app.core.network.api.RepositoryFactory;
import app.core.network.api.StatusBarDataSource;
import app.core.network.api.StatusBarRepositoryImpl;
import app.core.storage.PreferencesStoreFactory;
import app.core.storage.SharedPrefs;
import app.core.flags.FeatureFlags;
import app.core.injection.Injector;
import app.core.lifecycle.ActivityLifecycleTracker;
import app.core.lifecycle.SessionFactory;
import app.core.service.PermissionChecker;
import app.core.service.ServiceFactory;
import app.feature.poll.presentation.PollPresenter;
import app.feature.poll.presentation.RefreshThrottle;
import app.webview.DownloadHandler;
import app.webview.FileChooserChromeClient;
import app.webview.CertificateErrorClient;
import app.webview.JsBridge;
import app.webview.UrlPatterns;
import app.debug.DebugActivity;
import app.debug.DebugActivityComponent;
import app.di.api.EmptyHolder;
import app.di.api.ApiServiceFactory;
import app.di.api.MoshiFactory;
import app.di.network.CrashLoggerFactory;
import app.di.network.LoggingInterceptorFactory;
import app.di.network.CertificatePins;
import app.di.network.OkHttpClientFactory;
import app.di.network.SharedPrefsInterceptorFactory;
import app.di.network.SslSocketFactoryFactory;
import app.di.network.TrustManagerProvider;
import app.navigation.Navigator;
import app.feature.home.HomeRouter;
import app.feature.main.MainRouter;
import app.di.toast.OnboardPresenter;
import app.di.toast.OnboardRouter;
import app.di.toast.ToastFactory;

import com.quaranix.mobile.core.io.api.ApiInterface;
import com.quaranix.mobile.core.ui.webview.CoyoWebView;
import com.quaranix.mobile.main.Coyo4Application;
import com.quaranix.mobile.main.feature.home.HomeActivity;
import com.quaranix.mobile.main.feature.main.MainActivity;
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity;

import okhttp3.OkHttpClient;

import dagger.internal.MapBuilder;

import javax.net.ssl.SSLSocketFactory;

/**
 * Root component: builds the app-wide providers once in the constructor and hands out the
 * per-activity builders keyed by activity class in injectApplication.
 */
public final class AppComponent implements Injector<CoyoApplication> {
  public ServiceFactory permissionModule;
  public javax.inject.Provider<PermissionChecker> permissionsProvider;

  public javax.inject.Provider<app.time.Clock> gsonProvider;
  public javax.inject.Provider<ActivityLifecycleTracker> interceptorProvider;

  public PreferencesStoreFactory cacheModule;
  public javax.inject.Provider<SharedPrefs> cacheProvider;

  public ClientFactory headerInterceptorFactory;
  public javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> sslProvider;

  public javax.inject.Provider<CertificatePinningTrustManager> certificateProvider;

  public javax.inject.Provider<OkHttpClient> okHttpProvider;

  public javax.inject.Provider<Moshi> moshiProvider;
  public javax.inject.Provider<io.reactivex.Scheduler> retrofitProvider;
  public javax.inject.Provider<ApiInterface> apiProvider;

  public javax.inject.Provider<FlavorConfiguration> workerProvider;

  public RepositoryFactory repositoryFactory;
  public javax.inject.Provider<StatusBarDataSource> authRepositoryProvider;
  public javax.inject.Provider<io.reactivex.Scheduler> tokenStoreProvider;

  public javax.inject.Provider<OnboardRouter.OnboardRouterBuilder> onboardInjectorFactory;

  public javax.inject.Provider<app.device.packages.InstalledChecker> contextProvider;

  public javax.inject.Provider<FeatureFlags> applicationTypeProvider;

  public javax.inject.Provider<MainRouter.MainRouterBuilder> mainInjectorFactory;

  public javax.inject.Provider<HomeRouter.HomeRouterBuilder> homeInjectorFactory;

  public javax.inject.Provider<timber.log.Timber.Tree> debugTreeProvider;

  public javax.inject.Provider<Application> applicationProvider;

  public javax.inject.Provider<app.log.Logger> eventBusProvider;

  public javax.inject.Provider<timber.log.Timber.Tree> releaseTreeProvider;

  public javax.inject.Provider<app.log.tree.Flushable> loggerProvider;

  public javax.inject.Provider<DebugActivityComponent.Builder> activityInjectorFactory;

  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public javax.inject.Provider<app.network.interceptor.AuthTokenInterceptor> preferencesProvider;

  public FlavorConfiguration flavorConfiguration;

  public javax.inject.Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionRequesterProvider;

  public Application application;

  /**
   * Builder for the onboarding subcomponent; b must be called with the activity before a, or a
   * throws.
   */
  public final class OnboardSubcomponentBuilder implements OnboardRouter.OnboardRouterBuilder {
    public OnboardRouter.OnboardModule onboardModuleBuilder;
    public OnboardActivity onboardActivity;

    public OnboardSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public OnboardRouter build() {
      // Only the activity is mandatory; a missing module is replaced by a default one.
      if (onboardModuleBuilder == null) {
        this.onboardModuleBuilder = new OnboardRouter.OnboardModule();
      }
      if (onboardActivity == null) {
        throw new IllegalStateException(OnboardActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardSubcomponent(this, null);
    }

    /**
     * Casts without checking, so passing any other Activity subtype fails here with
     * ClassCastException rather than later in a.
     */
    @Override 
    public OnboardSubcomponentBuilder withActivity(OnboardActivity activity) {
      this.onboardActivity = (OnboardActivity) activity;
      return this;
    }
  }

  /**
   * Same contract as the onboarding builder: b with a MainActivity first, then a.
   */
  public final class MainSubcomponentBuilder implements MainRouter.MainRouterBuilder {
    public MainRouter.MainModule mainModuleBuilder;
    public MainActivity mainActivity;

    public MainSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public MainRouter build() {
      if (mainModuleBuilder == null) {
        this.mainModuleBuilder = new MainRouter.MainModule();
      }
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponent(this, null);
    }

    @Override 
    public MainSubcomponentBuilder withActivity(MainActivity activity) {
      this.mainActivity = (MainActivity) activity;
      return this;
    }

  }

  /**
   * Same contract as the onboarding builder: b with a HomeActivity first, then a.
   */
  public final class HomeSubcomponentBuilder implements HomeRouter.HomeRouterBuilder {
    public HomeRouter.HomeModule homeModuleBuilder;
    public HomeActivity homeActivity;

    public HomeSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public HomeRouter build() {
      if (homeModuleBuilder == null) {
        this.homeModuleBuilder = new HomeRouter.HomeModule();
      }
      if (homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponent(this, null);
    }

    @Override 
    public HomeSubcomponentBuilder withActivity(HomeActivity activity) {
      this.homeActivity = (HomeActivity) activity;
      return this;
    }
  }

  /**
   * Same contract as the other builders, for DebugActivity.
   */
  public final class ServiceSubcomponentBuilder implements DebugActivityComponent.Builder {
    public DebugActivityComponent.DebugActivityModule debugModuleBuilder;
    public DebugActivity debugActivity;

    public ServiceSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public DebugActivityComponent build() {
      if (debugModuleBuilder == null) {
        this.debugModuleBuilder = new DebugActivityComponent.DebugActivityModule();
      }
      if (debugActivity == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceSubcomponent(this, null);
    }

    @Override 
    public ServiceSubcomponentBuilder withActivity(DebugActivity activity) {
      this.debugActivity = (DebugActivity) activity;
      return this;
    }

  }

  /**
   * Every module and the application in builder must be set before this runs, since they are read
   * here and nowhere later.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the input holder for the constructor; the modules without state get new instances.
   */
  public static final class Builder {
    private final AppComponentModules modules = new AppComponentModules(null);

    public Builder application(Application application) {
      modules.application = application;
      return this;
    }

    public Builder authModule(FlavorConfiguration flavorConfiguration) {
      modules.flavorConfiguration = flavorConfiguration;
      return this;
    }

    public AppComponent build() {
      modules.appModule = new ScopeMarker();
      modules.networkModule = new CertificatePins();
      modules.apiModule = new EmptyHolder();
      modules.schedulerModule = new ScopeTag();
      return new AppComponent(modules, null);
    }
  }

  public AppComponent(
    AppComponentModules builder, ModuleHandleProvider accessMarker
  ) {
    // These four receive this while the fields below are still null; anything they read from the
    // component during their own construction would see null.
    this.onboardInjectorFactory = new ModuleHandleProvider(this);
    this.mainInjectorFactory = new ModuleFrameProvider(this);
    this.homeInjectorFactory = new ModulePreferencesProvider(this);
    this.activityInjectorFactory = new ModuleApplicationProvider(this);

    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);
    // Order matters from here on: each factory is given the provider fields as they stand at this
    // moment, so moving a line above the one that assigns its inputs passes null.
    this.contextProvider = dagger.internal.DoubleCheck.provider(new ApplicationInfoFactory(applicationProvider));
    this.applicationTypeProvider = dagger.internal.DoubleCheck.provider(new DeviceConfigFactory(contextProvider));
    this.debugTreeProvider = dagger.internal.DoubleCheck.provider(new ProvidesFactoryModule(builder.appModule));
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceFactory(applicationProvider));
    this.releaseTreeProvider = dagger.internal.DoubleCheck.provider(new CrashProxyFactory(builder.appModule, eventBusProvider));
    // Needs applicationTypeProvider and both tree providers, so it must stay after those three
    // lines.
    this.loggerProvider = dagger.internal.DoubleCheck.provider(new LoggerProvider(builder.appModule, applicationTypeProvider, debugTreeProvider, releaseTreeProvider));
    this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new PreferencesFactory(applicationProvider));
    // Kept as a field as well as wrapped, because the same prefs store feeds the session tracker,
    // the interceptors, the repository and every activity.
    this.cacheModule = new PreferencesStoreFactory(sharedPreferencesProvider);
    this.cacheProvider = dagger.internal.DoubleCheck.provider(cacheModule);
    this.gsonProvider = dagger.internal.DoubleCheck.provider(StaticInstanceFactory.instance);
    this.interceptorProvider = dagger.internal.DoubleCheck.provider(new SessionFactory(cacheProvider, gsonProvider));

    this.sslProvider = dagger.internal.DoubleCheck.provider(new LoggingInterceptorFactory(builder.networkModule, applicationTypeProvider));
    this.preferencesProvider = dagger.internal.DoubleCheck.provider(new SharedPrefsInterceptorFactory(builder.networkModule, cacheProvider));
    // cookieProvider and sslSocketFactoryProvider are declared further down but assigned here,
    // before okHttpProvider reads them.
    this.cookieProvider = dagger.internal.DoubleCheck.provider(new CrashLoggerFactory(builder.networkModule, eventBusProvider));
    this.headerInterceptorFactory = new ClientFactory(cacheProvider);
    // The same trust-manager provider goes to the SSL socket factory, OkHttp and the web view
    // client, so all three share one source.
    this.certificateProvider = dagger.internal.DoubleCheck.provider(new TrustManagerProvider(builder.networkModule));
    this.sslSocketFactoryProvider = dagger.internal.DoubleCheck.provider(new SslSocketFactoryFactory(builder.networkModule, certificateProvider));

    // init okhttp with resolved dependencies
    this.okHttpProvider = dagger.internal.DoubleCheck.provider(new OkHttpClientFactory(builder.networkModule, applicationProvider, sslProvider, preferencesProvider, cookieProvider, TrafficStatsInterceptorFactory.INSTANCE, headerInterceptorFactory, certificateProvider, sslSocketFactoryProvider));

    this.moshiProvider = dagger.internal.DoubleCheck.provider(new MoshiFactory(builder.apiModule));
    // This and tokenStoreProvider both come from builder.schedulerModule through different
    // factories; the API factory gets this one, the presenters get tokenStoreProvider.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(new IoSchedulerFactory(builder.schedulerModule));
    this.apiProvider = dagger.internal.DoubleCheck.provider(new ApiServiceFactory(builder.apiModule, applicationProvider, okHttpProvider, moshiProvider, applicationTypeProvider, retrofitProvider));

    // The same flavor configuration is also stored unwrapped below, because
    // StatusBarRepositoryImpl takes it directly while the repository factory takes the provider.
    this.workerProvider = dagger.internal.InstanceFactory.create(builder.flavorConfiguration);
    this.repositoryFactory = new RepositoryFactory(apiProvider, applicationTypeProvider, eventBusProvider, cacheProvider, workerProvider);
    this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(repositoryFactory);

    this.tokenStoreProvider = dagger.internal.DoubleCheck.provider(new MainThreadSchedulerFactory(builder.schedulerModule));
    this.flavorConfiguration = builder.flavorConfiguration;

    this.permissionRequesterProvider = dagger.internal.DoubleCheck.provider(new ContextSingletonFactory(applicationProvider));
    this.permissionModule = new ServiceFactory(permissionRequesterProvider);
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(permissionModule);
    // The raw application is kept for DownloadListener, which takes an Application rather than a
    // provider.
    this.application = builder.application;
  }

  @Override
  public void injectApplication(final CoyoApplication application) {
    final Coyo4Application app = (Coyo4Application) application;
    final MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
    // Keys are the activity classes; an activity not listed here gets no injector from this
    // component.
    mapBuilder.put(OnboardActivity.class, onboardInjectorFactory); 
    mapBuilder.put(MainActivity.class, mainInjectorFactory); 
    mapBuilder.put(HomeActivity.class, homeInjectorFactory); 
    mapBuilder.put(DebugActivity.class, activityInjectorFactory); 
    // With four distinct keys the map is never empty, so activities always receive a read-only map
    // and cannot add injectors later.
    app.activityComponentBuilders = mapBuilder.build();

    app.logging = loggerProvider.get();
    // creates a lazy wrapper whose result is not stored
    dagger.internal.DoubleCheck.lazy(eventBusProvider);
    app.applicationType = applicationTypeProvider.get();
    app.coyoActivityLifecycleListener = interceptorProvider.get();

  }
  
  @Override
  public void injectMessagingService(MessagingService messagingService) {
    messagingService.activityLifecycleListener = interceptorProvider.get();
    messagingService.sharedPrefs = cacheProvider.get();
  }

    public javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public javax.inject.Provider<app.network.interceptor.UrlPathInterceptor> cookieProvider;

    /**
     * Per-activity graph for onboarding; the activity comes from the builder, while the
     * repository, schedulers, flags and prefs come from the enclosing component.
     */
    public final class OnboardSubcomponent implements OnboardRouter {
      public javax.inject.Provider<OnboardActivity> onboardActivityProvider;
      public javax.inject.Provider<Navigator> onboardViewModelProvider;
      public javax.inject.Provider<app.ui.toast.MessageSink> onboardTrackerProvider;
      public javax.inject.Provider<app.error.ErrorHandler> onboardPresenterProvider;

    public OnboardSubcomponent(
      OnboardSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.onboardActivityProvider = dagger.internal.InstanceFactory.create(
          builder.onboardActivity);

      this.onboardViewModelProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));

      this.onboardTrackerProvider = dagger.internal.DoubleCheck.provider(new ActivityLoggerFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));
 
      this.onboardPresenterProvider = dagger.internal.DoubleCheck.provider(new ToastFactory(
          builder.onboardModuleBuilder,
          onboardTrackerProvider));
    }

    @Override 
    public void injectMembers(final OnboardActivity object) {

        final OnboardActivity onboardActivity = (OnboardActivity) object;

        // Presenter and navigator are both taken from onboardViewModelProvider.
        onboardActivity.presenter = new OnboardPresenter(authRepositoryProvider.get(), onboardViewModelProvider.get(), onboardPresenterProvider.get(),
            tokenStoreProvider.get());

        onboardActivity.applicationType = applicationTypeProvider.get();

        onboardActivity.navigator = onboardViewModelProvider.get();

        onboardActivity.sharedPrefs = cacheProvider.get();

    }
  }

  /**
   * Keeps the module and activity from the builder because inject(CoyoWebView) needs the activity
   * itself, not just a provider of it.
   */
  public final class HomeSubcomponent implements HomeRouter {

    public javax.inject.Provider<HomeActivity> homeActivityProvider;
    public javax.inject.Provider<Navigator> authViewModelProvider;
    public HomeRouter.HomeModule authModuleBuilder;
    public HomeActivity authActivity;
    public javax.inject.Provider<app.ui.toast.MessageSink> provideToastFactory;

    public HomeSubcomponent(HomeSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {
 
      this.homeActivityProvider = dagger.internal.InstanceFactory.create(
          builder.homeActivity);
  
      this.authViewModelProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.homeModuleBuilder,
          homeActivityProvider));

      this.authModuleBuilder = builder.homeModuleBuilder;
      this.authActivity = builder.homeActivity;

      this.provideToastFactory = dagger.internal.DoubleCheck.provider(new ActivityLoggerFactory<>(
          this.authModuleBuilder,
          homeActivityProvider));

    }

    @Override 
    public void injectMembers(final HomeActivity object) {
      final HomeActivity homeActivity = (HomeActivity) object;

      gsonProvider.get();
      homeActivity.sharedPrefs = cacheProvider.get();
      homeActivity.homePresenter = new PollPresenter(authRepositoryProvider.get(), tokenStoreProvider.get());
      homeActivity.navigator = authViewModelProvider.get();
      homeActivity.coyoOnboardInteractor = new StatusBarRepositoryImpl(apiProvider.get(), applicationTypeProvider.get(),
          dagger.internal.DoubleCheck.lazy(eventBusProvider), cacheProvider.get(), flavorConfiguration);
      homeActivity.moshi = moshiProvider.get();
      dagger.internal.Preconditions.checkNotNull("https", "Cannot return null from a non-@Nullable @Provides method");
      // The protocol is fixed to https for every HomeActivity.
      homeActivity.scheme = "https";
    }

    @Override 
    public void inject(final CoyoWebView coyoWebView) {

        FileChooserChromeClient chromeClient = new FileChooserChromeClient(authActivity, permissionsProvider.get(), provideToastFactory.get());
        dagger.internal.Preconditions.checkNotNull(chromeClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.coyoWebChromeClient = chromeClient;

        coyoWebView.downloadListener = new DownloadHandler(application, applicationTypeProvider.get());

        SharedPrefs sharedPrefs = cacheProvider.get();
        Moshi moshi = moshiProvider.get();
        dagger.internal.Preconditions.checkNotNull(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The JS interface gets its own new constants and status objects; nothing in this method
        // links them to the pair given to the web view client or to the web view.
        RegistrationConstants webviewConstants = new RegistrationConstants();
        RegistrationStatus webviewStateHolder = new RegistrationStatus();
        dagger.internal.Preconditions.checkNotNull(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The activity is passed in two argument positions.
        coyoWebView.jsInterface = new JsBridge(sharedPrefs, moshi, authActivity, webviewConstants, webviewStateHolder, authActivity);

        // The web view client gets separately resolved prefs and Moshi values and a fresh
        // constants and status pair.
        SharedPrefs clientPrefs = cacheProvider.get();
        RegistrationConstants clientConstants = new RegistrationConstants();
        RegistrationStatus clientStateHolder = new RegistrationStatus();
        Moshi clientMoshi = moshiProvider.get();
        dagger.internal.Preconditions.checkNotNull(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        UrlPatterns urlPatterns = new UrlPatterns();
        dagger.internal.Preconditions.checkNotNull(urlPatterns, "Cannot return null from a non-@Nullable @Provides method");
        // The client receives the same trust-manager provider used for OkHttp, so the web view and
        // the network stack share one source.
        CertificatePinningTrustManager trustManager = certificateProvider.get();
        CertificateErrorClient webViewClient = new CertificateErrorClient(clientPrefs, clientConstants, clientStateHolder, clientMoshi, authActivity, urlPatterns, trustManager);
        dagger.internal.Preconditions.checkNotNull(webViewClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.internalWebViewClient = webViewClient;
 
        coyoWebView.applicationType = applicationTypeProvider.get();
        
        coyoWebView.sharedPrefs = cacheProvider.get();
        
        coyoWebView.shouldReloadPageProvider = new RefreshThrottle(cacheProvider.get(), gsonProvider.get());
        coyoWebView.timeProvider = gsonProvider.get();
        // A third, separate constants and status pair is assigned to the web view itself.
        coyoWebView.registerDeviceRequest = new RegistrationConstants();
        coyoWebView.tokenSyncer = new RegistrationStatus();
        
        coyoWebView.moshi = moshiProvider.get();

    }

  }

  /**
   * Per-activity graph for MainActivity; supplies only a navigator and prefs.
   */
  public final class MainSubcomponent implements MainRouter {

    public javax.inject.Provider<MainActivity> mainActivityProvider;
    public javax.inject.Provider<Navigator> mainViewModelProvider;

    public MainSubcomponent(
        MainSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.mainActivityProvider = dagger.internal.InstanceFactory.create(
          builder.mainActivity);

      this.mainViewModelProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.mainModuleBuilder, mainActivityProvider));

    }

    @Override
    public void injectMembers(final MainActivity object) {

      final MainActivity mainActivity = (MainActivity) object;
      mainActivity.navigator = mainViewModelProvider.get();

      mainActivity.sharedPrefs = cacheProvider.get();

    }
  }

  /**
   * Per-activity graph for DebugActivity, supplying flags, prefs and a navigator.
   */
  public final class ServiceSubcomponent implements DebugActivityComponent {

    public javax.inject.Provider<DebugActivity> debugActivityProvider;
    public javax.inject.Provider<Navigator> debugViewModelProvider;

    public ServiceSubcomponent(
        ServiceSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.debugActivityProvider = dagger.internal.InstanceFactory.create(
          builder.debugActivity);

      this.debugViewModelProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.debugModuleBuilder, debugActivityProvider));

    }

    @Override
    public void injectMembers(final DebugActivity object) {

      final DebugActivity debugActivity = (DebugActivity) object;
      debugActivity.applicationType = applicationTypeProvider.get();
      debugActivity.sharedPrefs = cacheProvider.get();
      debugActivity.navigator = debugViewModelProvider.get();

    }
  }

  /**
   * Input holder for the constructor; every field must be set before AppComponent is built.
   */
  public static final class AppComponentModules {
    public ScopeMarker appModule;
    public CertificatePins networkModule;
    public EmptyHolder apiModule;
    public ScopeTag schedulerModule;
    public Application application;
    public FlavorConfiguration flavorConfiguration;

    public AppComponentModules(ModuleHandleProvider accessMarker) {}
  }

}
