package app.core.network.api;

import app.core.FlavorConfiguration;
import app.core.flags.FeatureFlags;
import app.core.storage.SharedPrefs;
import app.log.Logger;

import com.quaranix.mobile.core.io.api.ApiInterface;

/**
 * Each get() call creates a new StatusBarRepositoryImpl. Argument order must stay api, flags,
 * logger, prefs, flavor config.
 */
public final class RepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ApiInterface> apiProvider;
    public final javax.inject.Provider<FeatureFlags> applicationTypeProvider;
    public final javax.inject.Provider<Logger> crashProxyProvider;
    public final javax.inject.Provider<SharedPrefs> sharedPrefsProvider;
    public final javax.inject.Provider<FlavorConfiguration> flavorConfigurationProvider;

    public RepositoryFactory(javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<FeatureFlags> applicationTypeProvider, javax.inject.Provider<Logger> crashProxyProvider, javax.inject.Provider<SharedPrefs> sharedPrefsProvider, javax.inject.Provider<FlavorConfiguration> flavorConfigurationProvider) {
        this.apiProvider = apiProvider;
        this.applicationTypeProvider = applicationTypeProvider;
        this.crashProxyProvider = crashProxyProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.flavorConfigurationProvider = flavorConfigurationProvider;
    }

    @Override
    public Object get() {
        // The Logger provider itself is passed through DoubleCheck.lazy, while the other four
        // providers are resolved to values right here.
        return new StatusBarRepositoryImpl(this.apiProvider.get(), this.applicationTypeProvider.get(), dagger.internal.DoubleCheck.lazy(this.crashProxyProvider), this.sharedPrefsProvider.get(), this.flavorConfigurationProvider.get());
    }
}
