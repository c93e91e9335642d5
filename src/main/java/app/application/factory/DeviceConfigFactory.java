package app.application.factory;

import app.bridge.AppTypeDelegate;
import app.device.packages.InstalledChecker;
import f.a.a_2;
import g.e.b.f_2;

/**
 * Wraps the provider's InstalledChecker in a new AppTypeDelegate on every call.
 */
public final class DeviceConfigFactory implements d.c.b_2 {
    public final a_2<InstalledChecker> deviceConfigurationProvider;

    public DeviceConfigFactory(final a_2<InstalledChecker> deviceConfigurationProvider) {
        this.deviceConfigurationProvider = deviceConfigurationProvider;
    }

    @Override
    public Object a() {
        InstalledChecker installedChecker = this.deviceConfigurationProvider.a();
        if (installedChecker != null) {
            Object obj = new AppTypeDelegate(installedChecker);
            a.c.a.b.b.o.b_2.h(obj, "Cannot return null from a non-@Nullable @Provides method");
            return obj;
        }
        // Reached only when the provider returned null; this path always throws.
        f_2.e("deviceConfigurationProvider");
        throw null;
    }
}
