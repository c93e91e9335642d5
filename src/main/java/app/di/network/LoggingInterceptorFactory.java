package app.di.network;

import app.core.flags.FeatureFlags;

import d.c.b_2;

public final class LoggingInterceptorFactory implements b_2 {
  public final CertificatePins module;

  public final f.a.a_2<FeatureFlags> applicationTypeProvider;

  public LoggingInterceptorFactory(CertificatePins module,
      f.a.a_2<FeatureFlags> applicationTypeProvider) {
    this.module = module;
    this.applicationTypeProvider = applicationTypeProvider;
  }

  @Override
  public Object a() {
    CertificatePins module = this.module;
    FeatureFlags applicationType = applicationTypeProvider.a();
    if (module == null) {
      throw null;
    }
    if (applicationType == null) {
      g.e.b.f_2.e("applicationType");
      throw null;
    }
    // Every interceptor built here shares NetworkLogger.INSTANCE. The level is fixed at build
    // time, so a later change in isDebug() does not reach an interceptor already created.
    i.l0.a_2 loggingInterceptor = new i.l0.a_2(NetworkLogger.INSTANCE);
    // full bodies are logged only in debug builds
    loggingInterceptor.b = applicationType.isDebug() ? i.l0.a_2.a_3.BODY : i.l0.a_2.a_3.NONE;
    g.e.b.f_2.b(loggingInterceptor, "HttpLoggingInterceptor {\u2026sInDebug) BODY else NONE)");
    a.c.a.b.b.o.b_2.h(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return loggingInterceptor;
  }
}
