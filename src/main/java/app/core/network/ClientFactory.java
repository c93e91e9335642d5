package app.core.network;

import app.core.storage.SharedPrefs;

/**
 * Each a() call wraps the SharedPrefs from the provider in a new ResponseSaveInterceptor.
 */
public final class ClientFactory implements d.c.b_2 {
    public final f.a.a_2<SharedPrefs> dataProvider;

    public ClientFactory(f.a.a_2<SharedPrefs> provider) {
        this.dataProvider = provider;
    }

    @Override
    public Object a() {
        return new ResponseSaveInterceptor(this.dataProvider.a());
    }
}
