package app.application.factory;

import a.g.a.e0;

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
import app.core.data.network.HeaderInterceptorFactory;
import app.core.network.TrafficStatsInterceptorFactory;
import app.core.network.api.RepositoryFactory;
import app.core.network.api.StatusBarDataSource;
import app.core.network.api.StatusBarRepositoryImpl;
import app.core.storage.PreferencesStoreFactory;
import app.core.storage.SharedPrefs;
import app.core.flags.FeatureFlags;
import app.core.injection.component.Injector;
import app.core.lifecycle.ActivityLifecycleTracker;
import app.core.lifecycle.SessionFactory;
import app.core.service.PermissionChecker;
import app.core.service.ServiceFactory;
import app.feature.poll.presentation.PollPresenter;
import app.feature.poll.presentation.RefreshThrottle;
import app.core.ui.webview.DownloadListener;
import app.webview.FileChooserChromeClient;
import app.core.ui.webview.InternalWebViewClient;
import app.core.ui.webview.JsInterface;
import app.webview.UrlPatterns;
import app.debug.DebugActivity;
import app.debug.DebugActivityComponent;
import app.di.api.ApiModule;
import app.di.api.ApiServiceFactory;
import app.di.api.MoshiFactory;
import app.di.network.CrashLoggerFactory;
import app.di.network.LoggingInterceptorFactory;
import app.di.network.NetworkModule;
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

import i.x;

import java.util.Collections;

import javax.net.ssl.SSLSocketFactory;

/**
 * Root component: builds the app-wide providers once in the constructor and hands out the
 * per-activity builders keyed by activity class in injectApplication.
 */
public final class AppComponent implements Injector {
  public ServiceFactory permissionModule;
  public f.a.a_2<PermissionChecker> permissionsProvider;

  public f.a.a_2<a.e.a.e.b.b_2> gsonProvider;
  public f.a.a_2<ActivityLifecycleTracker> interceptorProvider;

  public PreferencesStoreFactory cacheModule;
  public f.a.a_2<SharedPrefs> cacheProvider;

  public HeaderInterceptorFactory headerInterceptorFactory;
  public f.a.a_2<i.l0.a_2> sslProvider;

  public f.a.a_2<CertificatePinningTrustManager> certificateProvider;

  public f.a.a_2<x> okHttpProvider;

  public f.a.a_2<e0> moshiProvider;
  public f.a.a_2<e.a.k_2> retrofitProvider;
  public f.a.a_2<ApiInterface> apiProvider;

  public f.a.a_2<FlavorConfiguration> workerProvider;

  public RepositoryFactory repositoryFactory;
  public f.a.a_2<StatusBarDataSource> authRepositoryProvider;
  public f.a.a_2<e.a.k_2> tokenStoreProvider;

  public f.a.a_2<OnboardRouter.OnboardRouterBuilder> onboardInjectorFactory;

  public f.a.a_2<a.e.a.e.a.b_2> contextProvider;

  public f.a.a_2<FeatureFlags> applicationTypeProvider;

  public f.a.a_2<MainRouter.MainRouterBuilder> mainInjectorFactory;

  public f.a.a_2<HomeRouter.HomeRouterBuilder> homeInjectorFactory;

  public f.a.a_2<l.a.a_2.c_2> debugTreeProvider;

  public f.a.a_2<Application> applicationProvider;

  public f.a.a_2<a.e.a.b.a_2> eventBusProvider;

  public f.a.a_2<l.a.a_2.c_2> releaseTreeProvider;

  public f.a.a_2<a.e.a.b.b.b_2> loggerProvider;

  public f.a.a_2<DebugActivityComponent.Builder> activityInjectorFactory;

  public f.a.a_2<SharedPreferences> sharedPreferencesProvider;

  public f.a.a_2<a.e.a.d.a_2> preferencesProvider;

  public FlavorConfiguration flavorConfiguration;

  public f.a.a_2<a.h.a.d_2> permissionRequesterProvider;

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
    public a.e.a.c.a.a_2 a() {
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
    public a.e.a.c.a.b_2 b(Activity activity) {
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
    public a.e.a.c.a.a_2 a() {
      if (mainModuleBuilder == null) {
        this.mainModuleBuilder = new MainRouter.MainModule();
      }
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponent(this, null);
    }

    @Override 
    public a.e.a.c.a.b_2 b(Activity activity) {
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
    public a.e.a.c.a.a_2 a() {
      if (homeModuleBuilder == null) {
        this.homeModuleBuilder = new HomeRouter.HomeModule();
      }
      if (homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponent(this, null);
    }

    @Override 
    public a.e.a.c.a.b_2 b(Activity activity) {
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
    public a.e.a.c.a.a_2 a() {
      if (debugModuleBuilder == null) {
        this.debugModuleBuilder = new DebugActivityComponent.DebugActivityModule();
      }
      if (debugActivity == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceSubcomponent(this, null);
    }

    @Override 
    public a.e.a.c.a.b_2 b(Activity activity) {
      this.debugActivity = (DebugActivity) activity;
      return this;
    }

  }

  /**
   * Every module and the application in builder must be set before this runs, since they are read
   * here and nowhere later.
   */
  public AppComponent(
    AppComponentModules builder, ModuleHandleProvider accessMarker
  ) {
    // These four receive this while the fields below are still null; anything they read from the
    // component during their own construction would see null.
    this.onboardInjectorFactory = new ModuleHandleProvider(this);
    this.mainInjectorFactory = new ModuleFrameProvider(this);
    this.homeInjectorFactory = new ModulePreferencesProvider(this);
    this.activityInjectorFactory = new DebugInjectorProvider(this);

    this.applicationProvider = d.c.c_2.b(builder.application);
    // Order matters from here on: each factory is given the provider fields as they stand at this
    // moment, so moving a line above the one that assigns its inputs passes null.
    this.contextProvider = d.c.a_2.c(new ApplicationInfoFactory(applicationProvider));
    this.applicationTypeProvider = d.c.a_2.c(new DeviceConfigFactory(contextProvider));
    this.debugTreeProvider = d.c.a_2.c(new ProvidesFactoryModule(builder.appModule));
    this.eventBusProvider = d.c.a_2.c(new ApplicationServiceFactory(applicationProvider));
    this.releaseTreeProvider = d.c.a_2.c(new CrashProxyFactory(builder.appModule, eventBusProvider));
    // Needs applicationTypeProvider and both tree providers, so it must stay after those three
    // lines.
    this.loggerProvider = d.c.a_2.c(new LoggerProvider(builder.appModule, applicationTypeProvider, debugTreeProvider, releaseTreeProvider));
    this.sharedPreferencesProvider = d.c.a_2.c(new PreferencesFactory(applicationProvider));
    // Kept as a field as well as wrapped, because the same prefs store feeds the session tracker,
    // the interceptors, the repository and every activity.
    this.cacheModule = new PreferencesStoreFactory(sharedPreferencesProvider);
    this.cacheProvider = d.c.a_2.c(cacheModule);
    this.gsonProvider = d.c.a_2.c(GsonFactory.INSTANCE);
    this.interceptorProvider = d.c.a_2.c(new SessionFactory(cacheProvider, gsonProvider));

    this.sslProvider = d.c.a_2.c(new LoggingInterceptorFactory(builder.networkModule, applicationTypeProvider));
    this.preferencesProvider = d.c.a_2.c(new SharedPrefsInterceptorFactory(builder.networkModule, cacheProvider));
    // cookieProvider and sslSocketFactoryProvider are declared further down but assigned here,
    // before okHttpProvider reads them.
    this.cookieProvider = d.c.a_2.c(new CrashLoggerFactory(builder.networkModule, eventBusProvider));
    this.headerInterceptorFactory = new HeaderInterceptorFactory(cacheProvider);
    // The same trust-manager provider goes to the SSL socket factory, OkHttp and the web view
    // client, so all three share one source.
    this.certificateProvider = d.c.a_2.c(new TrustManagerProvider(builder.networkModule));
    this.sslSocketFactoryProvider = d.c.a_2.c(new SslSocketFactoryFactory(builder.networkModule, certificateProvider));

    // init okhttp with resolved dependencies
    this.okHttpProvider = d.c.a_2.c(new OkHttpClientFactory(builder.networkModule, applicationProvider, sslProvider, preferencesProvider, cookieProvider, TrafficStatsInterceptorFactory.INSTANCE, headerInterceptorFactory, certificateProvider, sslSocketFactoryProvider));

    this.moshiProvider = d.c.a_2.c(new MoshiFactory(builder.apiModule));
    // This and tokenStoreProvider both come from builder.schedulerModule through different
    // factories; the API factory gets this one, the presenters get tokenStoreProvider.
    this.retrofitProvider = d.c.a_2.c(new ApiSchedulerFactory(builder.schedulerModule));
    this.apiProvider = d.c.a_2.c(new ApiServiceFactory(builder.apiModule, applicationProvider, okHttpProvider, moshiProvider, applicationTypeProvider, retrofitProvider));

    // The same flavor configuration is also stored unwrapped below, because
    // StatusBarRepositoryImpl takes it directly while the repository factory takes the provider.
    this.workerProvider = d.c.c_2.b(builder.flavorConfiguration);
    this.repositoryFactory = new RepositoryFactory(apiProvider, applicationTypeProvider, eventBusProvider, cacheProvider, workerProvider);
    this.authRepositoryProvider = d.c.a_2.c(repositoryFactory);

    this.tokenStoreProvider = d.c.a_2.c(new ResultSchedulerFactory(builder.schedulerModule));
    this.flavorConfiguration = builder.flavorConfiguration;

    this.permissionRequesterProvider = d.c.a_2.c(new PermissionRequesterFactory(applicationProvider));
    this.permissionModule = new ServiceFactory(permissionRequesterProvider);
    this.permissionsProvider = d.c.a_2.c(permissionModule);
    // The raw application is kept for DownloadListener, which takes an Application rather than a
    // provider.
    this.application = builder.application;
  }

  @Override
  public void injectApplication(final CoyoApplication application) {
    final Coyo4Application app = (Coyo4Application) application;
    final d.c.d_2 mapBuilder = new d.c.d_2<>(4);
    // Keys are the activity classes; an activity not listed here gets no injector from this
    // component.
    mapBuilder.a.put(OnboardActivity.class, onboardInjectorFactory); 
    mapBuilder.a.put(MainActivity.class, mainInjectorFactory); 
    mapBuilder.a.put(HomeActivity.class, homeInjectorFactory); 
    mapBuilder.a.put(DebugActivity.class, activityInjectorFactory); 
    // With four distinct keys the map is never empty, so activities always receive a read-only map
    // and cannot add injectors later.
    app.activityInjectors = mapBuilder.a.size() != 0 ? Collections.unmodifiableMap(mapBuilder.a) : Collections.emptyMap();

    app.logger = loggerProvider.a();
    // creates a lazy wrapper whose result is not stored
    d.c.a_2.b(eventBusProvider);
    app.featureFlags = applicationTypeProvider.a();
    app.activityLifecycleTracker = interceptorProvider.a();

  }
  
  @Override
  public void injectMessagingService(MessagingService messagingService) {
    messagingService.activityLifecycleTracker = interceptorProvider.a();
    messagingService.sharedPrefs = cacheProvider.a();
  }

    public f.a.a_2<SSLSocketFactory> sslSocketFactoryProvider;

    public f.a.a_2<a.e.a.d.b_2> cookieProvider;

    /**
     * Per-activity graph for onboarding; the activity comes from the builder, while the
     * repository, schedulers, flags and prefs come from the enclosing component.
     */
    public final class OnboardSubcomponent implements OnboardRouter {
      public f.a.a_2<OnboardActivity> onboardActivityProvider;
      public f.a.a_2<Navigator> onboardViewModelProvider;
      public f.a.a_2<a.e.a.a.a.b_2> onboardTrackerProvider;
      public f.a.a_2<a.e.a.g.b.a_2> onboardPresenterProvider;

    public OnboardSubcomponent(
      OnboardSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.onboardActivityProvider = d.c.c_2.b(
          builder.onboardActivity);

      this.onboardViewModelProvider = d.c.a_2.c(new ActivityHelperFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));

      this.onboardTrackerProvider = d.c.a_2.c(new ActivityLoggerFactory<>(
          builder.onboardModuleBuilder,
          onboardActivityProvider));
 
      this.onboardPresenterProvider = d.c.a_2.c(new ToastFactory(
          builder.onboardModuleBuilder,
          onboardTrackerProvider));
    }

    @Override 
    public void b(final Object object) {

        final OnboardActivity onboardActivity = (OnboardActivity) object;

        // Presenter and navigator are both taken from onboardViewModelProvider.
        onboardActivity.presenter = new OnboardPresenter(authRepositoryProvider.a(), onboardViewModelProvider.a(), onboardPresenterProvider.a(),
            tokenStoreProvider.a());

        onboardActivity.featureFlags = applicationTypeProvider.a();

        onboardActivity.navigator = onboardViewModelProvider.a();

        onboardActivity.sharedPrefs = cacheProvider.a();

    }
  }

  /**
   * Keeps the module and activity from the builder because inject(CoyoWebView) needs the activity
   * itself, not just a provider of it.
   */
  public final class HomeSubcomponent implements HomeRouter {

    public f.a.a_2<HomeActivity> homeActivityProvider;
    public f.a.a_2<Navigator> authViewModelProvider;
    public HomeRouter.HomeModule authModuleBuilder;
    public HomeActivity authActivity;
    public f.a.a_2<a.e.a.a.a.b_2> provideToastFactory;

    public HomeSubcomponent(HomeSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {
 
      this.homeActivityProvider = d.c.c_2.b(
          builder.homeActivity);
  
      this.authViewModelProvider = d.c.a_2.c(new ActivityHelperFactory<>(
          builder.homeModuleBuilder,
          homeActivityProvider));

      this.authModuleBuilder = builder.homeModuleBuilder;
      this.authActivity = builder.homeActivity;

      this.provideToastFactory = d.c.a_2.c(new ActivityLoggerFactory<>(
          this.authModuleBuilder,
          homeActivityProvider));

    }

    @Override 
    public void b(final Object object) {
      final HomeActivity homeActivity = (HomeActivity) object;

      gsonProvider.a();
      homeActivity.sharedPrefs = cacheProvider.a();
      homeActivity.pollPresenter = new PollPresenter(authRepositoryProvider.a(), tokenStoreProvider.a());
      homeActivity.navigator = authViewModelProvider.a();
      homeActivity.statusBarRepository = new StatusBarRepositoryImpl(apiProvider.a(), applicationTypeProvider.a(),
          d.c.a_2.b(eventBusProvider), cacheProvider.a(), flavorConfiguration);
      homeActivity.moshi = moshiProvider.a();
      a.c.a.b.b.o.b_2.h("https", "Cannot return null from a non-@Nullable @Provides method");
      // The protocol is fixed to https for every HomeActivity.
      homeActivity.protocol = "https";
    }

    @Override 
    public void inject(final CoyoWebView coyoWebView) {

        FileChooserChromeClient chromeClient = new FileChooserChromeClient(authActivity, permissionsProvider.a(), provideToastFactory.a());
        a.c.a.b.b.o.b_2.h(chromeClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.chromeClient = chromeClient;

        coyoWebView.downloadListener = new DownloadListener(application, applicationTypeProvider.a());

        SharedPrefs sharedPrefs = cacheProvider.a();
        e0 moshi = moshiProvider.a();
        a.c.a.b.b.o.b_2.h(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The JS interface gets its own new constants and status objects; nothing in this method
        // links them to the pair given to the web view client or to the web view.
        RegistrationConstants webviewConstants = new RegistrationConstants();
        RegistrationStatus webviewStateHolder = new RegistrationStatus();
        a.c.a.b.b.o.b_2.h(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The activity is passed in two argument positions.
        coyoWebView.jsInterface = new JsInterface(sharedPrefs, moshi, authActivity, webviewConstants, webviewStateHolder, authActivity);

        // The web view client gets separately resolved prefs and Moshi values and a fresh
        // constants and status pair.
        SharedPrefs clientPrefs = cacheProvider.a();
        RegistrationConstants clientConstants = new RegistrationConstants();
        RegistrationStatus clientStateHolder = new RegistrationStatus();
        e0 clientMoshi = moshiProvider.a();
        a.c.a.b.b.o.b_2.h(authActivity, "Cannot return null from a non-@Nullable @Provides method");
        UrlPatterns urlPatterns = new UrlPatterns();
        a.c.a.b.b.o.b_2.h(urlPatterns, "Cannot return null from a non-@Nullable @Provides method");
        // The client receives the same trust-manager provider used for OkHttp, so the web view and
        // the network stack share one source.
        CertificatePinningTrustManager trustManager = certificateProvider.a();
        InternalWebViewClient webViewClient = new InternalWebViewClient(clientPrefs, clientConstants, clientStateHolder, clientMoshi, authActivity, urlPatterns, trustManager);
        a.c.a.b.b.o.b_2.h(webViewClient, "Cannot return null from a non-@Nullable @Provides method");
        coyoWebView.webViewClient = webViewClient;
 
        coyoWebView.featureFlags = applicationTypeProvider.a();
        
        coyoWebView.sharedPrefs = cacheProvider.a();
        
        coyoWebView.refreshThrottle = new RefreshThrottle(cacheProvider.a(), gsonProvider.a());
        coyoWebView.gson = gsonProvider.a();
        // A third, separate constants and status pair is assigned to the web view itself.
        coyoWebView.registrationConstants = new RegistrationConstants();
        coyoWebView.registrationStatus = new RegistrationStatus();
        
        coyoWebView.moshi = moshiProvider.a();

    }

  }

  /**
   * Per-activity graph for MainActivity; supplies only a navigator and prefs.
   */
  public final class MainSubcomponent implements MainRouter {

    public f.a.a_2<MainActivity> mainActivityProvider;
    public f.a.a_2<Navigator> mainViewModelProvider;

    public MainSubcomponent(
        MainSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.mainActivityProvider = d.c.c_2.b(
          builder.mainActivity);

      this.mainViewModelProvider = d.c.a_2.c(new ActivityHelperFactory<>(
          builder.mainModuleBuilder, mainActivityProvider));

    }

    @Override
    public void b(final Object object) {

      final MainActivity mainActivity = (MainActivity) object;
      mainActivity.navigator = mainViewModelProvider.a();

      mainActivity.sharedPrefs = cacheProvider.a();

    }
  }

  /**
   * Per-activity graph for DebugActivity, supplying flags, prefs and a navigator.
   */
  public final class ServiceSubcomponent implements DebugActivityComponent {

    public f.a.a_2<DebugActivity> debugActivityProvider;
    public f.a.a_2<Navigator> debugViewModelProvider;

    public ServiceSubcomponent(
        ServiceSubcomponentBuilder builder, ModuleHandleProvider accessMarker) {

      this.debugActivityProvider = d.c.c_2.b(
          builder.debugActivity);

      this.debugViewModelProvider = d.c.a_2.c(new ActivityHelperFactory<>(
          builder.debugModuleBuilder, debugActivityProvider));

    }

    @Override
    public void b(final Object object) {

      final DebugActivity debugActivity = (DebugActivity) object;
      debugActivity.featureFlags = applicationTypeProvider.a();
      debugActivity.sharedPrefs = cacheProvider.a();
      debugActivity.navigator = debugViewModelProvider.a();

    }
  }

  /**
   * Input holder for the constructor; every field must be set before AppComponent is built.
   */
  public static final class AppComponentModules {
    public ScopeMarker appModule;
    public NetworkModule networkModule;
    public ApiModule apiModule;
    public SchedulerModule schedulerModule;
    public Application application;
    public FlavorConfiguration flavorConfiguration;

    public AppComponentModules(ModuleHandleProvider accessMarker) {}
  }

}
