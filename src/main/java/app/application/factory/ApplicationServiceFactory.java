package app.application.factory;

import android.app.Application;

import app.bridge.CrashlyticsLogger;
import f.a.a_2;
import g.e.b.f_2;

/**
 * Builds a new CrashlyticsLogger from the Application on every call.
 */
public final class ApplicationServiceFactory implements d.c.b_2 {
    public final a_2<Application> applicationProvider;

    public ApplicationServiceFactory(final a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object a() {
        Application application = this.applicationProvider.a();
        if (application != null) {
            Object obj = new CrashlyticsLogger(application);
            a.c.a.b.b.o.b_2.h(obj, "Cannot return null from a non-@Nullable @Provides method");
            return obj;
        }
        // A null application always ends in throw null here.
        f_2.e("application");
        throw null;
    }
}
