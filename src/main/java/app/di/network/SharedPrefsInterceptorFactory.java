package app.di.network;

import app.core.storage.SharedPrefs;
import app.network.interceptor.AuthTokenInterceptor;

import d.c.b_2;

public final class SharedPrefsInterceptorFactory implements b_2 {
  public final CertificatePins module;

  public final f.a.a_2<SharedPrefs> sharedPrefsProvider;

  public SharedPrefsInterceptorFactory(CertificatePins module, f.a.a_2<SharedPrefs> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * sharedPrefs is resolved before the module check, and a null from either throws
   * NullPointerException. The result is the type OkHttpClientFactory takes as
   * hostSelectionInterceptor.
   */
  @Override
  public Object a() {
    CertificatePins module = this.module;
    SharedPrefs sharedPrefs = sharedPrefsProvider.a();
    if (module == null) {
      throw null;
    }
    if (sharedPrefs == null) {
      g.e.b.f_2.e("sharedPrefs");
      throw null;
    }
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor(new PrefsHostSource(sharedPrefs));
    a.c.a.b.b.o.b_2.h(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
