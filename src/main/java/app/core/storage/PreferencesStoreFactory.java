package app.core.storage;

import android.content.SharedPreferences;

/**
 * Each a() call wraps the SharedPreferences from the provider in a new PreferencesStore.
 */
public final class PreferencesStoreFactory implements d.c.b_2 {
    public final f.a.a_2<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(f.a.a_2<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public Object a() {
        return new PreferencesStore(this.preferencesProvider.a());
    }
}
