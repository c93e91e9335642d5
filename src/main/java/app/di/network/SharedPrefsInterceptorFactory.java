/*
 * Supplies an AuthTokenInterceptor whose string source is a PreferenceStringProvider over the
 * SharedPrefs from sharedPrefsProvider. OkHttpClientFactory adds this interceptor type second
 * among its application interceptors.
 */
package app.di.network;

import app.core.storage.SharedPrefs;
import app.network.interceptor.AuthTokenInterceptor;

import dagger.internal.Factory;

public final class SharedPrefsInterceptorFactory implements Factory {
  public final CertificatePins module;

  public final javax.inject.Provider<SharedPrefs> sharedPrefsProvider;

  public SharedPrefsInterceptorFactory(CertificatePins module, javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Object get() {
    CertificatePins module = this.module;
    // SharedPrefs is fetched before the module check, and if either one is null the call throws
    // NullPointerException.
    SharedPrefs sharedPrefs = sharedPrefsProvider.get();
    if (module == null) {
      throw null;
    }
    if (sharedPrefs == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "sharedPrefs");
      throw null;
    }
    // Each call builds a new interceptor around a new provider wrapper.
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor(new PreferenceStringProvider(sharedPrefs));
    dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
