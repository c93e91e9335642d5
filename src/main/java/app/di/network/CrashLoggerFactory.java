package app.di.network;

import app.network.interceptor.UrlPathInterceptor;
import app.log.Logger;

import d.c.b_2;

public final class CrashLoggerFactory implements b_2 {
  public final CertificatePins module;

  public final f.a.a_2<Logger> crashProxyProvider;

  public CrashLoggerFactory(CertificatePins module, f.a.a_2<Logger> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  /**
   * The Logger is resolved before the module check. Each call returns a new UrlPathInterceptor
   * over a new LastRequestLogger, the type OkHttpClientFactory adds as a network interceptor.
   */
  @Override
  public Object a() {
    CertificatePins module = this.module;
    Logger crashProxy = crashProxyProvider.a();
    if (module == null) {
      throw null;
    }
    if (crashProxy == null) {
      g.e.b.f_2.e("crashProxy");
      throw null;
    }
    UrlPathInterceptor interceptor = new UrlPathInterceptor(new LastRequestLogger(crashProxy));
    a.c.a.b.b.o.b_2.h(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
