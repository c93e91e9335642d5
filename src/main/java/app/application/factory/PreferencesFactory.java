/*
 * Supplies the default SharedPreferences of the Application that its provider returns, resolving
 * them through PreferenceManager on every get() call.
 */
package app.application.factory;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFactory implements dagger.internal.Factory {
    public final Provider<Application> applicationProvider;

    public PreferencesFactory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        if (application != null) {
            // Default preferences are the package's standard preferences file, so every caller
            // given the same application reads and writes the same store.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
            dagger.internal.Preconditions.checkNotNull(defaultSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
            return defaultSharedPreferences;
        } else {
            // A null application throws a NullPointerException naming the application parameter.
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }
}
