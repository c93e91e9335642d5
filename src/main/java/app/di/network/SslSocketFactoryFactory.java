package app.di.network;

import app.core.network.CertificatePinningTrustManager;

import d.c.b_2;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryFactory implements b_2 {
  public final CertificatePins module;

  public final f.a.a_2<CertificatePinningTrustManager> trustManagerProvider;

  public SslSocketFactoryFactory(CertificatePins module,
      f.a.a_2<CertificatePinningTrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public Object a() {
    // One try covers the whole body, so checked exceptions from getInstance and init, and the
    // NullPointerException from a null input, leave unchanged through sneakyThrow.
    try {
      CertificatePins module = this.module;
      CertificatePinningTrustManager trustManager = trustManagerProvider.a();
      if (module == null) {
        throw null;
      }
      if (trustManager == null) {
        g.e.b.f_2.e("trustManager");
        throw null;
      }
      SSLContext context = SSLContext.getInstance("SSL");
      // The pinning trust manager is the only entry in the trust manager array.
      context.init(null, new CertificatePinningTrustManager[]{trustManager}, new SecureRandom());
      g.e.b.f_2.b(context, "SSLContext.getInstance(\"\u2026ity.SecureRandom())\n    }");
      SSLSocketFactory socketFactory = context.getSocketFactory();
      g.e.b.f_2.b(socketFactory, "SSLContext.getInstance(\"\u2026om())\n    }.socketFactory");
      a.c.a.b.b.o.b_2.h(socketFactory, "Cannot return null from a non-@Nullable @Provides method");
      return socketFactory;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
