package app.di.network;

import app.core.flags.FeatureFlags;

import dagger.internal.Factory;

public final class LoggingInterceptorFactory implements Factory {
  public final CertificatePins module;

  public final javax.inject.Provider<FeatureFlags> applicationTypeProvider;

  public LoggingInterceptorFactory(CertificatePins module,
      javax.inject.Provider<FeatureFlags> applicationTypeProvider) {
    this.module = module;
    this.applicationTypeProvider = applicationTypeProvider;
  }

  @Override
  public Object get() {
    CertificatePins module = this.module;
    FeatureFlags applicationType = applicationTypeProvider.get();
    if (module == null) {
      throw null;
    }
    if (applicationType == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "applicationType");
      throw null;
    }
    // Every interceptor built here shares DebugLogger.INSTANCE. The level is fixed at build
    // time, so a later change in isEnabled() does not reach an interceptor already created.
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(DebugLogger.INSTANCE);
    // full bodies are logged only in debug builds
    loggingInterceptor.setLevel(applicationType.isEnabled() ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
    dagger.internal.Preconditions.checkNotNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return loggingInterceptor;
  }
}
