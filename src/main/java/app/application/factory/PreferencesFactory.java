package app.application.factory;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import f.a.a_2;
import g.e.b.f_2;

/**
 * Returns the Application's default SharedPreferences and calls PreferenceManager again on every
 * request.
 */
public final class PreferencesFactory implements d.c.b_2 {
    public final a_2<Application> applicationProvider;

    public PreferencesFactory(final a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object a() {
        Application application = this.applicationProvider.a();
        if (application != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
            a.c.a.b.b.o.b_2.h(defaultSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
            return defaultSharedPreferences;
        } else {
            // A null application never reaches PreferenceManager; this branch always throws.
            f_2.e("application");
            throw null;
        }
    }
}
