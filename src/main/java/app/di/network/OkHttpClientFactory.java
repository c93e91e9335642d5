/*
 * Assembles the app's OkHttpClient from four application interceptors, one network interceptor, a
 * disk cache in the app cache directory, and an SSL socket factory paired with a
 * CertificatePinningTrustManager. Every provider is called before any null check. The module and
 * each fetched value are then checked in constructor order, and the first null one ends the call
 * with NullPointerException. The order of the addInterceptor calls fixes the order in which the
 * interceptors see each request.
 */
package app.di.network;

import android.app.Application;

import app.core.network.CertificatePinningTrustManager;
import app.core.network.ResponseSaveInterceptor;
import app.core.network.TrafficStatsInterceptor;
import app.network.interceptor.AuthTokenInterceptor;
import app.network.interceptor.UrlPathInterceptor;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.net.ssl.SSLSocketFactory;

public final class OkHttpClientFactory implements Factory {
  public final CertificatePins module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public final javax.inject.Provider<AuthTokenInterceptor> hostSelectionInterceptorProvider;

  public final javax.inject.Provider<UrlPathInterceptor> lastRequestInterceptorProvider;

  public final javax.inject.Provider<TrafficStatsInterceptor> threadTagInterceptorProvider;

  public final javax.inject.Provider<ResponseSaveInterceptor> redirectUrlInterceptorProvider;

  public final javax.inject.Provider<CertificatePinningTrustManager> trustManagerProvider;

  public final javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public OkHttpClientFactory(CertificatePins module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<AuthTokenInterceptor> hostSelectionInterceptorProvider,
      javax.inject.Provider<UrlPathInterceptor> lastRequestInterceptorProvider,
      javax.inject.Provider<TrafficStatsInterceptor> threadTagInterceptorProvider,
      javax.inject.Provider<ResponseSaveInterceptor> redirectUrlInterceptorProvider,
      javax.inject.Provider<CertificatePinningTrustManager> trustManagerProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider) {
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

  @Override
  public Object get() {
    CertificatePins module = this.module;
    Application application = applicationProvider.get();
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    AuthTokenInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    UrlPathInterceptor lastRequestInterceptor = lastRequestInterceptorProvider.get();
    TrafficStatsInterceptor threadTagInterceptor = threadTagInterceptorProvider.get();
    ResponseSaveInterceptor redirectUrlInterceptor = redirectUrlInterceptorProvider.get();
    CertificatePinningTrustManager trustManager = trustManagerProvider.get();
    SSLSocketFactory sslSocketFactory = sslSocketFactoryProvider.get();
    // All eight providers have already been called by this point, even when module is null.
    if (module == null) {
      throw null;
    }
    if (application == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "application");
      throw null;
    }
    if (loggingInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "loggingInterceptor");
      throw null;
    }
    if (hostSelectionInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "hostSelectionInterceptor");
      throw null;
    }
    if (lastRequestInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "lastRequestInterceptor");
      throw null;
    }
    if (threadTagInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "threadTagInterceptor");
      throw null;
    }
    if (redirectUrlInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "redirectUrlInterceptor");
      throw null;
    }
    if (trustManager == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "trustManager");
      throw null;
    }
    if (sslSocketFactory == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "sslSocketFactory");
      throw null;
    }
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order they were added, and each hands the
    // request on to the next. threadTagInterceptor sees it first. loggingInterceptor sees it after
    // threadTagInterceptor and hostSelectionInterceptor, but before redirectUrlInterceptor.
    // Responses travel back in reverse order. As a network interceptor, lastRequestInterceptor
    // runs after all of these, once per network exchange, so it sees redirects and retries but not
    // responses served from the cache.
    builder.addInterceptor(threadTagInterceptor);
    builder.addInterceptor(hostSelectionInterceptor);
    builder.addInterceptor(loggingInterceptor);
    builder.addInterceptor(redirectUrlInterceptor);
    // the last-request interceptor runs as a network interceptor
    builder.addNetworkInterceptor(lastRequestInterceptor);
    // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB cap for the response cache. Every get() makes a
    // new Cache object over the same directory.
    builder.cache(new okhttp3.Cache(application.getCacheDir(), 52428800L));
    // SslSocketFactoryFactory also builds its SSLContext from a CertificatePinningTrustManager.
    // Whether both are the same instance depends on how the providers are scoped.
    builder.sslSocketFactory(sslSocketFactory, trustManager);
    OkHttpClient client = builder.build();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
