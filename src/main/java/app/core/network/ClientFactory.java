package app.core.network;

import app.core.storage.SharedPrefs;

/**
 * Each get() call wraps the SharedPrefs from the provider in a new ResponseSaveInterceptor.
 */
public final class ClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPrefs> sharedPrefsProvider;

    public ClientFactory(javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public Object get() {
        return new ResponseSaveInterceptor(this.sharedPrefsProvider.get());
    }
}
