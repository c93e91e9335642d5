/*
 * Builds the Moshi instance used for JSON. It registers the Wrapped factory, ColorAdapter,
 * JavaScriptResponseScriptMessageAdapter, and fallback factories for Target, NavigationConfig and
 * Provider.
 */
package app.di.api;

import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter;
import com.serjltt.moshi.adapters.Wrapped;

import com.squareup.moshi.Moshi;

import app.core.navigation.NavigationConfig;

import com.quaranix.mobile.core.io.model.receive.ColorAdapter;
import com.quaranix.mobile.core.io.model.receive.JavaScriptResponseScriptMessageAdapter;
import com.quaranix.mobile.core.io.model.receive.Target;
import com.quaranix.mobile.core.ui.theme.Provider;

import dagger.internal.Factory;

public final class MoshiFactory implements Factory {
  public final EmptyHolder module;

  public MoshiFactory(EmptyHolder module) {
    this.module = module;
  }

  /**
   * Each call builds a new Moshi from a fresh builder. Adapters are registered in the order written,
   * and the three DefaultOnDataMismatchAdapter entries differ only in the class passed.
   */
  @Override
  public Object get() {
    if (this.module == null) {
      throw null;
    }
    Moshi.Builder builder = new Moshi.Builder();
    // Moshi asks the registered factories in the order they were added and uses the first one that
    // returns an adapter, so Wrapped.ADAPTER_FACTORY is consulted before all the others.
    builder.add(Wrapped.ADAPTER_FACTORY);
    builder.add(new ColorAdapter());
    // With a null default, Target JSON that does not fit its adapter decodes as null instead of
    // failing the whole parse.
    builder.add(DefaultOnDataMismatchAdapter.newFactory(Target.class, null));
    builder.add(DefaultOnDataMismatchAdapter.newFactory(NavigationConfig.class, null));
    builder.add(DefaultOnDataMismatchAdapter.newFactory(Provider.class, null));
    builder.add(new JavaScriptResponseScriptMessageAdapter());
    Moshi moshi = builder.build();
    dagger.internal.Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
