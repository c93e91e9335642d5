package app.di.api;

import android.app.Application;

import a.g.a.e0;

import app.core.ResourceIds;
import app.core.flags.FeatureFlags;

import com.quaranix.mobile.core.io.api.ApiInterface;

import d.c.b_2;

import e.a.k_2;

import g.e.b.f_2;

import i.t;
import i.x;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import k.l_2;
import k.o;
import k.p;
import k.r;
import k.s.a.g_2;

public final class ApiServiceFactory implements b_2 {
  public final EmptyHolder module;

  public final f.a.a_2<Application> applicationProvider;

  public final f.a.a_2<x> okHttpClientProvider;

  public final f.a.a_2<e0> moshiProvider;

  public final f.a.a_2<FeatureFlags> applicationTypeProvider;

  public final f.a.a_2<k_2> schedulerProvider;

  public ApiServiceFactory(EmptyHolder module, f.a.a_2<Application> applicationProvider,
      f.a.a_2<x> okHttpClientProvider, f.a.a_2<e0> moshiProvider,
      f.a.a_2<FeatureFlags> applicationTypeProvider, f.a.a_2<k_2> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.applicationTypeProvider = applicationTypeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * All five providers are resolved before any null check. A null from any of them, or a null
   * module, ends in a NullPointerException.
   */
  @Override
  public Object a() {
    EmptyHolder module = this.module;
    Application application = applicationProvider.a();
    x okHttpClient = okHttpClientProvider.a();
    e0 moshi = moshiProvider.a();
    FeatureFlags applicationType = applicationTypeProvider.a();
    k_2 scheduler = schedulerProvider.a();
    if (module == null) {
      throw null;
    }
    if (application == null) {
      f_2.e("application");
      throw null;
    }
    if (okHttpClient == null) {
      f_2.e("okHttpClient");
      throw null;
    }
    if (moshi == null) {
      f_2.e("moshi");
      throw null;
    }
    if (applicationType == null) {
      f_2.e("applicationType");
      throw null;
    }
    if (scheduler == null) {
      f_2.e("scheduler");
      throw null;
    }
    l_2 platform = l_2.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // The converter list order is fixed here: k.a_2 first, then the moshi converter added below.
    converterFactories.add(new k.a_2());
    r.b(okHttpClient, "client == null");
    r.b(okHttpClient, "factory == null");
    g_2 rxCallAdapterFactory = new g_2(scheduler, false);
    r.b(rxCallAdapterFactory, "factory == null");
    callAdapterFactories.add(rxCallAdapterFactory);
    k.t.a.a_2 moshiConverterFactory = new k.t.a.a_2(moshi, false, false, false);
    r.b(moshiConverterFactory, "factory == null");
    converterFactories.add(moshiConverterFactory);
    // Eager loading of service methods happens only when isDebug() is true.
    boolean validateEagerly = applicationType.isDebug();
    String url = "https://" + application.getString(ResourceIds.url);
    r.b(url, "baseUrl == null");
    t baseUrl = null;
    try {
      t.a_2 urlBuilder = new t.a_2();
      urlBuilder.f(null, url);
      baseUrl = urlBuilder.b();
    } catch (IllegalArgumentException ignored) {
      // an unparsable URL leaves baseUrl null and is reported below
    }
    if (baseUrl == null) {
      throw new IllegalArgumentException("Illegal URL: " + url);
    }
    r.b(baseUrl, "baseUrl == null");
    List<String> pathSegments = baseUrl.f;
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    Executor callbackExecutor = platform.b();
    // The platform's call adapter is appended after rxCallAdapterFactory, so it comes last.
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    allCallAdapterFactories.add(platform.a(callbackExecutor));
    ArrayList allConverterFactories = new ArrayList<>(converterFactories);
    p retrofit = new p(okHttpClient, baseUrl, allConverterFactories, allCallAdapterFactories,
        callbackExecutor, validateEagerly);
    // Both checks run before any method is loaded or the proxy is created.
    if (!ApiInterface.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    if (ApiInterface.class.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    // with eager validation every non-default service method is loaded up front
    if (retrofit.f) {
      l_2 currentPlatform = l_2.a;
      for (Method method : ApiInterface.class.getDeclaredMethods()) {
        if (!currentPlatform.d(method)) {
          retrofit.b(method);
        }
      }
    }
    // Every call builds a new retrofit instance and a new proxy. Nothing is cached in this
    // factory.
    ApiInterface api = (ApiInterface) Proxy.newProxyInstance(ApiInterface.class.getClassLoader(),
        new Class[]{ApiInterface.class}, new o(retrofit, ApiInterface.class));
    a.c.a.b.b.o.b_2.h(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
