package app.core.network.api;

import app.core.FlavorConfiguration;
import app.core.flags.FeatureFlags;
import app.core.storage.SharedPrefs;
import app.log.Logger;

import com.quaranix.mobile.core.io.api.ApiInterface;

/**
 * Each a() call creates a new StatusBarRepositoryImpl. Argument order must stay api, flags,
 * logger, prefs, flavor config.
 */
public final class RepositoryFactory implements d.c.b_2 {
    public final f.a.a_2<ApiInterface> apiProvider;
    public final f.a.a_2<FeatureFlags> dbProvider;
    public final f.a.a_2<Logger> settingsProvider;
    public final f.a.a_2<SharedPrefs> sessionProvider;
    public final f.a.a_2<FlavorConfiguration> contextProvider;

    public RepositoryFactory(f.a.a_2<ApiInterface> provider, f.a.a_2<FeatureFlags> provider2, f.a.a_2<Logger> provider3, f.a.a_2<SharedPrefs> provider4, f.a.a_2<FlavorConfiguration> provider5) {
        this.apiProvider = provider;
        this.dbProvider = provider2;
        this.settingsProvider = provider3;
        this.sessionProvider = provider4;
        this.contextProvider = provider5;
    }

    @Override
    public Object a() {
        // The Logger provider itself is passed through d.c.a_2.b, while the other four providers
        // are resolved to values right here.
        return new StatusBarRepositoryImpl(this.apiProvider.a(), this.dbProvider.a(), d.c.a_2.b(this.settingsProvider), this.sessionProvider.a(), this.contextProvider.a());
    }
}
