package app.di.network;

import app.network.interceptor.UrlPathInterceptor;
import app.log.Logger;

import dagger.internal.Factory;

public final class CrashLoggerFactory implements Factory {
  public final CertificatePins module;

  public final javax.inject.Provider<Logger> crashProxyProvider;

  public CrashLoggerFactory(CertificatePins module, javax.inject.Provider<Logger> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  /**
   * The Logger is resolved before the module check. Each call returns a new UrlPathInterceptor
   * over a new LoggerAdapter, the type OkHttpClientFactory adds as a network interceptor.
   */
  @Override
  public Object get() {
    CertificatePins module = this.module;
    Logger crashProxy = crashProxyProvider.get();
    if (module == null) {
      throw null;
    }
    if (crashProxy == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "crashProxy");
      throw null;
    }
    UrlPathInterceptor interceptor = new UrlPathInterceptor(new LoggerAdapter(crashProxy));
    dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
