package app.di.toast;

import app.ui.toast.MessageSink;

import dagger.internal.Factory;

public final class ToastFactory implements Factory {
  public final OnboardRouter.OnboardModule module;

  public final javax.inject.Provider<MessageSink> messageSinkProvider;

  public ToastFactory(OnboardRouter.OnboardModule module, javax.inject.Provider<MessageSink> messageSinkProvider) {
    this.module = module;
    this.messageSinkProvider = messageSinkProvider;
  }

  /**
   * messageSinkProvider supplies a MessageSink, fetched before the null checks. Each call wraps it
   * in a new OnboardErrorHandler, and a null sink throws NullPointerException.
   */
  @Override
  public Object get() {
    OnboardRouter.OnboardModule module = this.module;
    MessageSink messageSink = messageSinkProvider.get();
    if (module == null) {
      throw null;
    }
    if (messageSink == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "toastFactory");
      throw null;
    }
    OnboardErrorHandler errorHandler = new OnboardErrorHandler(messageSink);
    dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }
}
