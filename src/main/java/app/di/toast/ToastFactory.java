package app.di.toast;

import app.ui.toast.MessageSink;

import d.c.b_2;

public final class ToastFactory implements b_2 {
  public final Onboard.OnboardModule module;

  public final f.a.a_2<MessageSink> crashProxyProvider;

  public ToastFactory(Onboard.OnboardModule module, f.a.a_2<MessageSink> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  /**
   * crashProxyProvider supplies a MessageSink, fetched before the null checks. Each call wraps it
   * in a new OnboardErrorHandler, and a null sink throws NullPointerException.
   */
  @Override
  public Object a() {
    Onboard.OnboardModule module = this.module;
    MessageSink toastFactory = crashProxyProvider.a();
    if (module == null) {
      throw null;
    }
    if (toastFactory == null) {
      g.e.b.f_2.e("toastFactory");
      throw null;
    }
    OnboardErrorHandler errorHandler = new OnboardErrorHandler(toastFactory);
    a.c.a.b.b.o.b_2.h(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }
}
