package app.core.network;

import app.core.storage.SharedPrefs;

/**
 * Each a() call wraps the SharedPrefs from the provider in a new ResponseSaveInterceptor.
 */
public final class ClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPrefs> dataProvider;

    public ClientFactory(javax.inject.Provider<SharedPrefs> provider) {
        this.dataProvider = provider;
    }

    @Override
    public Object get() {
        return new ResponseSaveInterceptor(this.dataProvider.get());
    }
}
