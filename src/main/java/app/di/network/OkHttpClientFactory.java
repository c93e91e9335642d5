package app.di.network;

import android.app.Application;

import app.core.network.CertificatePinningTrustManager;
import app.core.network.ResponseSaveInterceptor;
import app.core.network.TrafficStatsInterceptor;
import app.network.interceptor.AuthTokenInterceptor;
import app.network.interceptor.UrlPathInterceptor;

import d.c.b_2;

import i.x;

import javax.net.ssl.SSLSocketFactory;

public final class OkHttpClientFactory implements b_2 {
  public final CertificatePins module;

  public final f.a.a_2<Application> applicationProvider;

  public final f.a.a_2<i.l0.a_2> loggingInterceptorProvider;

  public final f.a.a_2<AuthTokenInterceptor> hostSelectionInterceptorProvider;

  public final f.a.a_2<UrlPathInterceptor> lastRequestInterceptorProvider;

  public final f.a.a_2<TrafficStatsInterceptor> threadTagInterceptorProvider;

  public final f.a.a_2<ResponseSaveInterceptor> redirectUrlInterceptorProvider;

  public final f.a.a_2<CertificatePinningTrustManager> trustManagerProvider;

  public final f.a.a_2<SSLSocketFactory> sslSocketFactoryProvider;

  public OkHttpClientFactory(CertificatePins module, f.a.a_2<Application> applicationProvider,
      f.a.a_2<i.l0.a_2> loggingInterceptorProvider,
      f.a.a_2<AuthTokenInterceptor> hostSelectionInterceptorProvider,
      f.a.a_2<UrlPathInterceptor> lastRequestInterceptorProvider,
      f.a.a_2<TrafficStatsInterceptor> threadTagInterceptorProvider,
      f.a.a_2<ResponseSaveInterceptor> redirectUrlInterceptorProvider,
      f.a.a_2<CertificatePinningTrustManager> trustManagerProvider,
      f.a.a_2<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.lastRequestInterceptorProvider = lastRequestInterceptorProvider;
    this.threadTagInterceptorProvider = threadTagInterceptorProvider;
    this.redirectUrlInterceptorProvider = redirectUrlInterceptorProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * All eight providers are resolved before the module or any of them is null-checked. Any null
   * throws NullPointerException.
   */
  @Override
  public Object a() {
    CertificatePins module = this.module;
    Application application = applicationProvider.a();
    i.l0.a_2 loggingInterceptor = loggingInterceptorProvider.a();
    AuthTokenInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.a();
    UrlPathInterceptor lastRequestInterceptor = lastRequestInterceptorProvider.a();
    TrafficStatsInterceptor threadTagInterceptor = threadTagInterceptorProvider.a();
    ResponseSaveInterceptor redirectUrlInterceptor = redirectUrlInterceptorProvider.a();
    CertificatePinningTrustManager trustManager = trustManagerProvider.a();
    SSLSocketFactory sslSocketFactory = sslSocketFactoryProvider.a();
    if (module == null) {
      throw null;
    }
    if (application == null) {
      g.e.b.f_2.e("application");
      throw null;
    }
    if (loggingInterceptor == null) {
      g.e.b.f_2.e("loggingInterceptor");
      throw null;
    }
    if (hostSelectionInterceptor == null) {
      g.e.b.f_2.e("hostSelectionInterceptor");
      throw null;
    }
    if (lastRequestInterceptor == null) {
      g.e.b.f_2.e("lastRequestInterceptor");
      throw null;
    }
    if (threadTagInterceptor == null) {
      g.e.b.f_2.e("threadTagInterceptor");
      throw null;
    }
    if (redirectUrlInterceptor == null) {
      g.e.b.f_2.e("redirectUrlInterceptor");
      throw null;
    }
    if (trustManager == null) {
      g.e.b.f_2.e("trustManager");
      throw null;
    }
    if (sslSocketFactory == null) {
      g.e.b.f_2.e("sslSocketFactory");
      throw null;
    }
    x.b_2 builder = new x.b_2();
    // The order is fixed: thread tag, host selection, logging, redirect URL. Each interceptor sees
    // the request as changed by those added before it.
    builder.a(threadTagInterceptor);
    builder.a(hostSelectionInterceptor);
    builder.a(loggingInterceptor);
    builder.a(redirectUrlInterceptor);
    // the last-request interceptor runs as a network interceptor
    builder.f.add(lastRequestInterceptor);
    // 52428800 is 50 × 1024 × 1024, and the files live under the application's cache directory.
    builder.j = new i.c_2(application.getCacheDir(), 52428800L);
    builder.k = null;
    // This socket factory and the value set below both come from a CertificatePinningTrustManager,
    // but through separate provider calls.
    builder.m = sslSocketFactory;
    builder.n_2 = i.k0.j.f_2.a_6.c(trustManager);
    // Each call builds a new client.
    x client = new x(builder);
    g.e.b.f_2.b(client, "Builder()\n      .addInte\u2026r)\n      }\n      .build()");
    a.c.a.b.b.o.b_2.h(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
