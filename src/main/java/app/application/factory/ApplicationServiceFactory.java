/*
 * Builds a new CrashlyticsLogger from the Application the provider returns each time get() is
 * called; a null Application throws instead of producing a logger.
 */
package app.application.factory;

import android.app.Application;

import app.bridge.CrashlyticsLogger;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationServiceFactory implements dagger.internal.Factory {
    public final Provider<Application> applicationProvider;

    public ApplicationServiceFactory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        if (application != null) {
            Object obj = new CrashlyticsLogger(application);
            dagger.internal.Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
            return obj;
        }
        // Reached only when the provider returned null; the Kotlin check throws a
        // NullPointerException that names the application parameter.
        Intrinsics.checkNotNullParameter(null, "application");
        throw null;
    }
}
