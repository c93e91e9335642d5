/*
 * Wires the application's object graph: the constructor turns the modules and the two instances
 * given to Builder into a chain of providers, and the inject methods copy their objects into the
 * application, the messaging service and activities. Most providers are wrapped by Dagger's
 * DoubleCheck, so each hands out one object for the life of the component. Per-activity
 * subcomponents come from the builder classes whose providers injectApplication publishes in a map
 * keyed by activity class. They add providers tied to one activity instance and read the outer
 * component's providers for everything else. Providers must be assigned in dependency order, since
 * each factory keeps the provider references it is given when constructed.
 */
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
 * Holds every application-level provider as a public field; the subcomponents are inner classes,
 * so they read these fields directly instead of receiving them as arguments.
 */
public final class AppComponent implements Injector<CoyoApplication> {
  /**
   * Raw factory kept beside its cached wrapper permissionsProvider; sharedPrefsFactory with
   * sharedPrefsProvider and repositoryFactory with statusBarRepositoryProvider follow the same
   * pairing.
   */
  public ServiceFactory permissionModule;
  public javax.inject.Provider<PermissionChecker> permissionsProvider;

  public javax.inject.Provider<app.time.Clock> clockProvider;
  public javax.inject.Provider<ActivityLifecycleTracker> lifecycleTrackerProvider;

  public PreferencesStoreFactory sharedPrefsFactory;
  public javax.inject.Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Unlike the other factory fields, this one goes to OkHttpClientFactory without a DoubleCheck
   * wrapper, so the component does not cache what it produces.
   */
  public ClientFactory responseSaveInterceptorFactory;
  public javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public javax.inject.Provider<CertificatePinningTrustManager> trustManagerProvider;

  public javax.inject.Provider<OkHttpClient> okHttpProvider;

  public javax.inject.Provider<Moshi> moshiProvider;
  public javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;
  public javax.inject.Provider<ApiInterface> apiProvider;

  public javax.inject.Provider<FlavorConfiguration> flavorConfigurationProvider;

  public RepositoryFactory repositoryFactory;
  public javax.inject.Provider<StatusBarDataSource> statusBarRepositoryProvider;
  public javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  /**
   * The four injector factory fields hold providers of subcomponent builders; injectApplication
   * publishes them keyed by activity class.
   */
  public javax.inject.Provider<OnboardRouter.OnboardRouterBuilder> onboardInjectorFactory;

  public javax.inject.Provider<app.device.packages.InstalledChecker> installedCheckerProvider;

  /**
   * One shared FeatureFlags instance, derived from installedCheckerProvider; read by the logger,
   * logging interceptor, API and repository factories, and by every activity injection except
   * MainActivity's.
   */
  public javax.inject.Provider<FeatureFlags> applicationTypeProvider;

  public javax.inject.Provider<MainRouter.MainRouterBuilder> mainInjectorFactory;

  public javax.inject.Provider<HomeRouter.HomeRouterBuilder> homeInjectorFactory;

  /**
   * Cached so the debug tree is created once; LoggerProvider asks for both this and
   * releaseTreeProvider every time it builds the logger.
   */
  public javax.inject.Provider<timber.log.Timber.Tree> debugTreeProvider;

  public javax.inject.Provider<Application> applicationProvider;

  public javax.inject.Provider<app.log.Logger> crashProxyProvider;

  public javax.inject.Provider<timber.log.Timber.Tree> releaseTreeProvider;

  public javax.inject.Provider<app.log.tree.Flushable> loggerProvider;

  public javax.inject.Provider<DebugActivityComponent.Builder> debugInjectorFactory;

  /**
   * Backing store for sharedPrefsFactory, created from the Application through
   * applicationProvider.
   */
  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public javax.inject.Provider<app.network.interceptor.AuthTokenInterceptor> authTokenInterceptorProvider;

  /**
   * Raw instance kept beside flavorConfigurationProvider because HomeSubcomponent passes it
   * straight to StatusBarRepositoryImpl.
   */
  public FlavorConfiguration flavorConfiguration;

  public javax.inject.Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionRequesterProvider;

  /**
   * Raw Application, read by the web view injection to build its DownloadHandler.
   */
  public Application application;

  /**
   * Builder for the onboarding subcomponent; withActivity must be called before build, or build
   * throws.
   */
  public final class OnboardSubcomponentBuilder implements OnboardRouter.OnboardRouterBuilder {
    /**
     * Optional: build fills in a new OnboardModule when this is null, so callers only have to
     * supply the activity.
     */
    public OnboardRouter.OnboardModule onboardModuleBuilder;
    public OnboardActivity onboardActivity;

    public OnboardSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public OnboardRouter build() {
      // Module defaulting runs before the activity check, so even a build that throws leaves a
      // module assigned on this builder.
      if (onboardModuleBuilder == null) {
        this.onboardModuleBuilder = new OnboardRouter.OnboardModule();
      }
      if (onboardActivity == null) {
        throw new IllegalStateException(OnboardActivity.class.getCanonicalName() + " must be set");
      }
      // The subcomponent copies the module and activity out of this builder in its constructor, so
      // later withActivity calls do not change it.
      return new OnboardSubcomponent(this, null);
    }

    @Override 
    public OnboardSubcomponentBuilder withActivity(OnboardActivity activity) {
      // Overwrites any earlier activity; only the one set last before build is used.
      this.onboardActivity = activity;
      return this;
    }
  }

  /**
   * Same contract as the onboarding builder: withActivity with a MainActivity, then build.
   */
  public final class MainSubcomponentBuilder implements MainRouter.MainRouterBuilder {
    public MainRouter.MainModule mainModuleBuilder;
    public MainActivity mainActivity;

    public MainSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public MainRouter build() {
      // As in the onboarding builder, a missing MainModule is replaced with a new one, while a
      // missing activity makes build throw IllegalStateException.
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
      this.mainActivity = activity;
      return this;
    }

  }

  /**
   * Same contract as the onboarding builder: withActivity with a HomeActivity, then build.
   */
  public final class HomeSubcomponentBuilder implements HomeRouter.HomeRouterBuilder {
    public HomeRouter.HomeModule homeModuleBuilder;
    public HomeActivity homeActivity;

    public HomeSubcomponentBuilder(ModuleHandleProvider accessMarker) {}

    @Override 
    public HomeRouter build() {
      // Defaults the module and checks the activity in the same order as the other builders.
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
      this.homeActivity = activity;
      return this;
    }
  }

  /**
   * Builder for the DebugActivity subcomponent, with the same contract: withActivity with a
   * DebugActivity, then build, which throws IllegalStateException if the activity is missing.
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
      this.debugActivity = activity;
      return this;
    }

  }

  /**
   * Entry point: set application and flavorConfiguration on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the input holder for the constructor; the modules without state get new instances.
   */
  public static final class Builder {
    /**
     * One holder per Builder; every build call reuses it, so two builds from one Builder construct
     * components from the same holder.
     */
    private final AppComponentModules modules = new AppComponentModules(null);

    public Builder application(Application application) {
      modules.application = application;
      return this;
    }

    public Builder flavorConfiguration(FlavorConfiguration flavorConfiguration) {
      modules.flavorConfiguration = flavorConfiguration;
      return this;
    }

    /**
     * Replaces all four module fields with fresh instances on every call; application and
     * flavorConfiguration are not checked here and are only wrapped in the constructor.
     */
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
    // These builder providers take only this component, so they do not depend on any provider
    // assigned below.
    this.onboardInjectorFactory = new ModuleHandleProvider(this);
    this.mainInjectorFactory = new ModuleFrameProvider(this);
    this.homeInjectorFactory = new ModulePreferencesProvider(this);
    this.debugInjectorFactory = new ModuleApplicationProvider(this);

    // Everything below that needs the Application reaches it through this provider, which returns
    // builder.application on each get.
    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);
    // Chain: installed checker from the application, then FeatureFlags from the checker; both must
    // exist before the logger, interceptor and API factories take applicationTypeProvider.
    this.installedCheckerProvider = dagger.internal.DoubleCheck.provider(new ApplicationInfoFactory(applicationProvider));
    this.applicationTypeProvider = dagger.internal.DoubleCheck.provider(new DeviceConfigFactory(installedCheckerProvider));
    this.debugTreeProvider = dagger.internal.DoubleCheck.provider(new ProvidesFactoryModule(builder.appModule));
    this.crashProxyProvider = dagger.internal.DoubleCheck.provider(new ApplicationServiceFactory(applicationProvider));
    // Takes crashProxyProvider, so that provider is assigned on the line above; the same crash
    // proxy later feeds urlPathInterceptorProvider and both status bar repositories.
    this.releaseTreeProvider = dagger.internal.DoubleCheck.provider(new CrashProxyFactory(builder.appModule, crashProxyProvider));
    // Assigned after the flags and both trees because LoggerProvider stores the provider
    // references it is handed at this moment.
    this.loggerProvider = dagger.internal.DoubleCheck.provider(new LoggerProvider(builder.appModule, applicationTypeProvider, debugTreeProvider, releaseTreeProvider));
    // Preferences chain: SharedPreferences from the application, then SharedPrefs from it, then
    // the lifecycle tracker from SharedPrefs and the clock.
    this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new PreferencesFactory(applicationProvider));
    this.sharedPrefsFactory = new PreferencesStoreFactory(sharedPreferencesProvider);
    this.sharedPrefsProvider = dagger.internal.DoubleCheck.provider(sharedPrefsFactory);
    // The clock comes from a static factory instance and is cached like the rest, so the tracker,
    // RefreshThrottle and web view all share one clock.
    this.clockProvider = dagger.internal.DoubleCheck.provider(StaticInstanceFactory.instance);
    this.lifecycleTrackerProvider = dagger.internal.DoubleCheck.provider(new SessionFactory(sharedPrefsProvider, clockProvider));

    // Network providers all take builder.networkModule plus application-level providers from
    // above, and must all be assigned before okHttpProvider captures them.
    this.loggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new LoggingInterceptorFactory(builder.networkModule, applicationTypeProvider));
    this.authTokenInterceptorProvider = dagger.internal.DoubleCheck.provider(new SharedPrefsInterceptorFactory(builder.networkModule, sharedPrefsProvider));
    // urlPathInterceptorProvider and sslSocketFactoryProvider are declared further down but
    // assigned here, before okHttpProvider reads them.
    this.urlPathInterceptorProvider = dagger.internal.DoubleCheck.provider(new CrashLoggerFactory(builder.networkModule, crashProxyProvider));
    this.responseSaveInterceptorFactory = new ClientFactory(sharedPrefsProvider);
    // The same cached trust manager goes to the socket factory, to OkHttp, and later to each web
    // view's CertificateErrorClient.
    this.trustManagerProvider = dagger.internal.DoubleCheck.provider(new TrustManagerProvider(builder.networkModule));
    this.sslSocketFactoryProvider = dagger.internal.DoubleCheck.provider(new SslSocketFactoryFactory(builder.networkModule, trustManagerProvider));

    // init okhttp with resolved dependencies
    this.okHttpProvider = dagger.internal.DoubleCheck.provider(new OkHttpClientFactory(builder.networkModule, applicationProvider, loggingInterceptorProvider, authTokenInterceptorProvider, urlPathInterceptorProvider, TrafficStatsInterceptorFactory.INSTANCE, responseSaveInterceptorFactory, trustManagerProvider, sslSocketFactoryProvider));

    // One shared Moshi instance for the API factory and for every activity and web view that asks
    // for it.
    this.moshiProvider = dagger.internal.DoubleCheck.provider(new MoshiFactory(builder.apiModule));
    // This and mainSchedulerProvider both come from builder.schedulerModule through different
    // factories; the API factory gets this one, the presenters get mainSchedulerProvider.
    this.ioSchedulerProvider = dagger.internal.DoubleCheck.provider(new IoSchedulerFactory(builder.schedulerModule));
    // Assigned after okHttpProvider, moshiProvider and ioSchedulerProvider, which it captures
    // along with the application and flags.
    this.apiProvider = dagger.internal.DoubleCheck.provider(new ApiServiceFactory(builder.apiModule, applicationProvider, okHttpProvider, moshiProvider, applicationTypeProvider, ioSchedulerProvider));

    // flavorConfiguration enters the provider graph only here, as the last input of the repository
    // factory.
    this.flavorConfigurationProvider = dagger.internal.InstanceFactory.create(builder.flavorConfiguration);
    this.repositoryFactory = new RepositoryFactory(apiProvider, applicationTypeProvider, crashProxyProvider, sharedPrefsProvider, flavorConfigurationProvider);
    // One cached repository, handed to the onboarding and home presenters; HomeSubcomponent also
    // builds a separate StatusBarRepositoryImpl of its own.
    this.statusBarRepositoryProvider = dagger.internal.DoubleCheck.provider(repositoryFactory);

    this.mainSchedulerProvider = dagger.internal.DoubleCheck.provider(new MainThreadSchedulerFactory(builder.schedulerModule));
    this.flavorConfiguration = builder.flavorConfiguration;

    // Permission chain: RxPermissions from the application, then the permission checker from it;
    // the checker is used by the web view's file chooser client.
    this.permissionRequesterProvider = dagger.internal.DoubleCheck.provider(new ContextSingletonFactory(applicationProvider));
    this.permissionModule = new ServiceFactory(permissionRequesterProvider);
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(permissionModule);
    this.application = builder.application;
  }

  /**
   * Casts to Coyo4Application, so any other CoyoApplication subclass fails with
   * ClassCastException; then publishes the builder map and fills logging, flags and the lifecycle
   * listener from the cached providers.
   */
  @Override
  public void injectApplication(final CoyoApplication application) {
    final Coyo4Application app = (Coyo4Application) application;
    // Sized for the four activity classes below; a new activity needs both an entry here and a
    // matching builder provider field.
    final MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
    mapBuilder.put(OnboardActivity.class, onboardInjectorFactory); 
    mapBuilder.put(MainActivity.class, mainInjectorFactory); 
    mapBuilder.put(HomeActivity.class, homeInjectorFactory); 
    mapBuilder.put(DebugActivity.class, debugInjectorFactory); 
    // Each call replaces the application's map with a freshly built one.
    app.activityComponentBuilders = mapBuilder.build();

    // The first get builds the logger chain, which pulls in the flags and both Timber trees.
    app.logging = loggerProvider.get();
    // creates a lazy wrapper whose result is not stored
    dagger.internal.DoubleCheck.lazy(crashProxyProvider);
    app.applicationType = applicationTypeProvider.get();
    // The provider caches the tracker, so MessagingService later receives this same instance.
    app.coyoActivityLifecycleListener = lifecycleTrackerProvider.get();

  }
  
  /**
   * Gives the service the same cached tracker and SharedPrefs that the application and activities
   * receive.
   */
  @Override
  public void injectMessagingService(MessagingService messagingService) {
    messagingService.activityLifecycleListener = lifecycleTrackerProvider.get();
    messagingService.sharedPrefs = sharedPrefsProvider.get();
  }

    public javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public javax.inject.Provider<app.network.interceptor.UrlPathInterceptor> urlPathInterceptorProvider;

    /**
     * Per-activity graph for onboarding: its own providers wrap one OnboardActivity, while the
     * repository, scheduler, flags and prefs come from the outer component.
     */
    public final class OnboardSubcomponent implements OnboardRouter {
      public javax.inject.Provider<OnboardActivity> onboardActivityProvider;
      public javax.inject.Provider<Navigator> onboardNavigatorProvider;
      public javax.inject.Provider<app.ui.toast.MessageSink> onboardMessageSinkProvider;
      public javax.inject.Provider<app.error.ErrorHandler> onboardErrorHandlerProvider;

    public OnboardSubcomponent(
      OnboardSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      // Every provider below is built over this single activity, which the builder has already
      // required to be set.
      this.onboardActivityProvider = dagger.internal.InstanceFactory.create(
          builder.onboardActivity);

      this.onboardNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));

      this.onboardMessageSinkProvider = dagger.internal.DoubleCheck.provider(new ActivityLoggerFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));
 
      // Built from the message sink above, so that provider must be assigned first.
      this.onboardErrorHandlerProvider = dagger.internal.DoubleCheck.provider(new ToastFactory(
          builder.onboardModuleBuilder,
          onboardMessageSinkProvider));
    }

    /**
     * Each call makes a new OnboardPresenter, but the repository, error handler and scheduler it
     * receives are cached instances.
     */
    @Override 
    public void injectMembers(final OnboardActivity onboardActivity) {

        // Presenter and navigator are both taken from onboardNavigatorProvider.
        onboardActivity.presenter = new OnboardPresenter(statusBarRepositoryProvider.get(), onboardNavigatorProvider.get(), onboardErrorHandlerProvider.get(),
            mainSchedulerProvider.get());

        onboardActivity.applicationType = applicationTypeProvider.get();

        onboardActivity.navigator = onboardNavigatorProvider.get();

        onboardActivity.sharedPrefs = sharedPrefsProvider.get();

    }
  }

  /**
   * Per-activity graph for HomeActivity; it also injects CoyoWebView instances, wiring their
   * clients to the stored HomeActivity.
   */
  public final class HomeSubcomponent implements HomeRouter {

    public javax.inject.Provider<HomeActivity> homeActivityProvider;
    public javax.inject.Provider<Navigator> homeNavigatorProvider;
    /**
     * Module and activity are kept as fields because inject(CoyoWebView) uses the activity
     * directly rather than through a provider.
     */
    public HomeRouter.HomeModule homeModule;
    public HomeActivity activity;
    public javax.inject.Provider<app.ui.toast.MessageSink> messageSinkProvider;

    public HomeSubcomponent(HomeSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {
 
      this.homeActivityProvider = dagger.internal.InstanceFactory.create(
          builder.homeActivity);
  
      this.homeNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.homeModuleBuilder,
          homeActivityProvider));

      this.homeModule = builder.homeModuleBuilder;
      this.activity = builder.homeActivity;

      // Reads this.homeModule, so that field has to be set before this line.
      this.messageSinkProvider = dagger.internal.DoubleCheck.provider(new ActivityLoggerFactory<>(
          this.homeModule,
          homeActivityProvider));

    }

    @Override 
    public void injectMembers(final HomeActivity homeActivity) {

      clockProvider.get();
      homeActivity.sharedPrefs = sharedPrefsProvider.get();
      // The presenter gets the cached repository, while statusBarRepository below is a separate
      // StatusBarRepositoryImpl built on each injection, so the two are different objects.
      homeActivity.homePresenter = new PollPresenter(statusBarRepositoryProvider.get(), mainSchedulerProvider.get());
      homeActivity.navigator = homeNavigatorProvider.get();
      // The crash proxy is passed as a Lazy; its provider is cached, so whenever it resolves it
      // yields the component's single instance.
      homeActivity.statusBarRepository = new StatusBarRepositoryImpl(apiProvider.get(), applicationTypeProvider.get(),
          dagger.internal.DoubleCheck.lazy(crashProxyProvider), sharedPrefsProvider.get(), flavorConfiguration);
      homeActivity.moshi = moshiProvider.get();
      // Fixed value assigned on every injection, not read from any configuration.
      homeActivity.scheme = "https";
    }

    /**
     * Wires the web view to the HomeActivity given to this subcomponent's builder, not to anything
     * taken from the web view itself.
     */
    @Override 
    public void inject(final CoyoWebView coyoWebView) {

        // The file chooser client needs the shared permission checker and this subcomponent's
        // message sink.
        FileChooserChromeClient chromeClient = new FileChooserChromeClient(activity, permissionsProvider.get(), messageSinkProvider.get());
        // checkNotNull throws NullPointerException with the given message when its argument is
        // null; a value just made with new always passes it.
        dagger.internal.Preconditions.checkNotNull(chromeClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.coyoWebChromeClient = chromeClient;

        // Uses the outer component's raw Application field.
        coyoWebView.downloadListener = new DownloadHandler(application, applicationTypeProvider.get());

        SharedPrefs sharedPrefs = sharedPrefsProvider.get();
        Moshi moshi = moshiProvider.get();
        dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        // JsBridge gets its own RegistrationConstants and RegistrationStatus; the web view client
        // and the web view fields below each get separate ones, so no two of them share these
        // objects.
        RegistrationConstants webviewConstants = new RegistrationConstants();
        RegistrationStatus webviewStateHolder = new RegistrationStatus();
        dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.jsInterface = new JsBridge(sharedPrefs, moshi, activity, webviewConstants, webviewStateHolder, activity);

        SharedPrefs clientPrefs = sharedPrefsProvider.get();
        RegistrationConstants clientConstants = new RegistrationConstants();
        RegistrationStatus clientStateHolder = new RegistrationStatus();
        Moshi clientMoshi = moshiProvider.get();
        dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        UrlPatterns urlPatterns = new UrlPatterns();
        dagger.internal.Preconditions.checkNotNull(urlPatterns, "Cannot return null from a non-@Nullable @Provides method");
        // The same cached trust manager the OkHttp client was built with, so the web view client
        // and the HTTP stack share one instance.
        CertificatePinningTrustManager trustManager = trustManagerProvider.get();
        CertificateErrorClient webViewClient = new CertificateErrorClient(clientPrefs, clientConstants, clientStateHolder, clientMoshi, activity, urlPatterns, trustManager);
        dagger.internal.Preconditions.checkNotNull(webViewClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.internalWebViewClient = webViewClient;
 
        coyoWebView.applicationType = applicationTypeProvider.get();
        
        coyoWebView.sharedPrefs = sharedPrefsProvider.get();
        
        // RefreshThrottle and timeProvider receive the same cached clock.
        coyoWebView.shouldReloadPageProvider = new RefreshThrottle(sharedPrefsProvider.get(), clockProvider.get());
        coyoWebView.timeProvider = clockProvider.get();
        coyoWebView.registerDeviceRequest = new RegistrationConstants();
        coyoWebView.tokenSyncer = new RegistrationStatus();
        
        coyoWebView.moshi = moshiProvider.get();

    }

  }

  /**
   * Smallest graph: just a navigator over the MainActivity, plus the shared SharedPrefs at
   * injection time.
   */
  public final class MainSubcomponent implements MainRouter {

    public javax.inject.Provider<MainActivity> mainActivityProvider;
    public javax.inject.Provider<Navigator> mainNavigatorProvider;

    public MainSubcomponent(
        MainSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.mainActivityProvider = dagger.internal.InstanceFactory.create(
          builder.mainActivity);

      this.mainNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.mainModuleBuilder, mainActivityProvider));

    }

    @Override
    public void injectMembers(final MainActivity mainActivity) {

      mainActivity.navigator = mainNavigatorProvider.get();

      mainActivity.sharedPrefs = sharedPrefsProvider.get();

    }
  }

  /**
   * Graph for DebugActivity, created by ServiceSubcomponentBuilder; injects flags, prefs and a
   * navigator over that activity.
   */
  public final class ServiceSubcomponent implements DebugActivityComponent {

    public javax.inject.Provider<DebugActivity> debugActivityProvider;
    public javax.inject.Provider<Navigator> debugNavigatorProvider;

    public ServiceSubcomponent(
        ServiceSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.debugActivityProvider = dagger.internal.InstanceFactory.create(
          builder.debugActivity);

      this.debugNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperFactory<>(
          builder.debugModuleBuilder, debugActivityProvider));

    }

    @Override
    public void injectMembers(final DebugActivity debugActivity) {

      debugActivity.applicationType = applicationTypeProvider.get();
      debugActivity.sharedPrefs = sharedPrefsProvider.get();
      debugActivity.navigator = debugNavigatorProvider.get();

    }
  }

  /**
   * Plain holder passed from Builder to the constructor; Builder.build sets the four module
   * fields, and its setters set the last two.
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
