package app.di.api;

import a.f.a.a.d_2;

import a.g.a.e0;

import app.core.navigation.NavigationConfig;

import com.quaranix.mobile.core.io.model.receive.ColorAdapter;
import com.quaranix.mobile.core.io.model.receive.JavaScriptResponseScriptMessageAdapter;
import com.quaranix.mobile.core.io.model.receive.Target;
import com.quaranix.mobile.core.ui.theme.Provider;

import d.c.b_2;

public final class MoshiFactory implements b_2 {
  public final EmptyHolder module;

  public MoshiFactory(EmptyHolder module) {
    this.module = module;
  }

  /**
   * Each call builds a new e0 from a fresh builder. Adapters are registered in the order written,
   * and the three a_2 entries differ only in the class passed.
   */
  @Override
  public Object a() {
    if (this.module == null) {
      throw null;
    }
    e0.a_2 builder = new e0.a_2();
    builder.a(d_2.a);
    builder.b(new ColorAdapter());
    builder.a(new a.f.a.a.a_2(Target.class, null));
    builder.a(new a.f.a.a.a_2(NavigationConfig.class, null));
    builder.a(new a.f.a.a.a_2(Provider.class, null));
    builder.b(new JavaScriptResponseScriptMessageAdapter());
    e0 moshi = new e0(builder);
    a.c.a.b.b.o.b_2.h(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
