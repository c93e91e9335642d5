/*
 * Wraps the InstalledChecker taken from its provider in a new AppTypeDelegate on each get() call,
 * so each request gets its own delegate around whatever checker the provider hands out.
 */
package app.application.factory;

import app.bridge.AppTypeDelegate;
import app.device.packages.InstalledChecker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConfigFactory implements dagger.internal.Factory {
    public final Provider<InstalledChecker> installedCheckerProvider;

    public DeviceConfigFactory(final Provider<InstalledChecker> installedCheckerProvider) {
        this.installedCheckerProvider = installedCheckerProvider;
    }

    @Override
    public Object get() {
        InstalledChecker installedChecker = this.installedCheckerProvider.get();
        if (installedChecker != null) {
            Object obj = new AppTypeDelegate(installedChecker);
            dagger.internal.Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
            return obj;
        }
        // A null checker throws a NullPointerException whose message uses the name
        // deviceConfigurationProvider, not the field's name.
        Intrinsics.checkNotNullParameter(null, "deviceConfigurationProvider");
        throw null;
    }
}
