package app.core.storage;

import android.content.SharedPreferences;

/**
 * Each get() call wraps the SharedPreferences from the provider in a new SharedPrefsStore.
 */
public final class PreferencesStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(javax.inject.Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        return new SharedPrefsStore(this.preferencesProvider.get());
    }
}
