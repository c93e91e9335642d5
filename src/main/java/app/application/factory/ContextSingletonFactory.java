package app.application.factory;

import android.app.Application;
import android.content.Context;

import f.a.a_2;
import g.e.b.f_2;

public final class ContextSingletonFactory implements d.c.b_2 {
    public final a_2<Application> applicationProvider;

    public ContextSingletonFactory(final a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object a() {
        Context application = this.applicationProvider.a();
        Object obj;
        if (application != null) {
            // Lazily creates the shared instance on first request
            if (a.h.a.d_2.d == null) {
                // Only the application context goes into the static field, even though the
                // provider gives the Application itself.
                a.h.a.d_2.d = new a.h.a.d_2(application.getApplicationContext());
            }
            // After the first call, the provider's application is only null-checked; every later
            // call returns the instance built from the first context.
            a.h.a.d_2 instance = a.h.a.d_2.d;
            a.c.a.b.b.o.b_2.h(instance, "Cannot return null from a non-@Nullable @Provides method");
            obj = instance;
        } else {
            f_2.e("application");
            throw null;
        }
        return obj;
    }
}
