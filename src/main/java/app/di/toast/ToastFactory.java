package app.di.toast;

import app.ui.toast.MessageSink;

import dagger.internal.Factory;

public final class ToastFactory implements Factory {
  public final OnboardRouter.OnboardModule module;

  public final javax.inject.Provider<MessageSink> crashProxyProvider;

  public ToastFactory(OnboardRouter.OnboardModule module, javax.inject.Provider<MessageSink> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  /**
   * crashProxyProvider supplies a MessageSink, fetched before the null checks. Each call wraps it
   * in a new OnboardErrorHandler, and a null sink throws NullPointerException.
   */
  @Override
  public Object get() {
    OnboardRouter.OnboardModule module = this.module;
    MessageSink toastFactory = crashProxyProvider.get();
    if (module == null) {
      throw null;
    }
    if (toastFactory == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "toastFactory");
      throw null;
    }
    OnboardErrorHandler errorHandler = new OnboardErrorHandler(toastFactory);
    dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }
}
