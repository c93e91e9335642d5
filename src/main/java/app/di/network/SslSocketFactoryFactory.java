/*
 * Creates an SSLSocketFactory from a fresh SSLContext. Its only trust manager is the
 * CertificatePinningTrustManager from trustManagerProvider, and it is seeded with a new
 * SecureRandom.
 */
package app.di.network;

import app.core.network.CertificatePinningTrustManager;

import dagger.internal.Factory;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryFactory implements Factory {
  public final CertificatePins module;

  public final javax.inject.Provider<CertificatePinningTrustManager> trustManagerProvider;

  public SslSocketFactoryFactory(CertificatePins module,
      javax.inject.Provider<CertificatePinningTrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public Object get() {
    // Everything, including the null checks, runs inside this try, so any failure, checked or not,
    // leaves through sneakyThrow unchanged.
    try {
      CertificatePins module = this.module;
      CertificatePinningTrustManager trustManager = trustManagerProvider.get();
      if (module == null) {
        throw null;
      }
      if (trustManager == null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "trustManager");
        throw null;
      }
      SSLContext context = SSLContext.getInstance("SSL");
      context.init(null, new CertificatePinningTrustManager[]{trustManager}, new SecureRandom());
      SSLSocketFactory socketFactory = context.getSocketFactory();
      dagger.internal.Preconditions.checkNotNull(socketFactory, "Cannot return null from a non-@Nullable @Provides method");
      return socketFactory;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to a type parameter is erased at runtime, so it never fails. T is inferred as
    // RuntimeException at the caller, and the RuntimeException return type, which is never
    // actually returned, lets that caller write throw.
    throw (T) thrown;
  }
}
