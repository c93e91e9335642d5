package app.application.factory;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ContextSingletonFactory implements dagger.internal.Factory {
    public final Provider<Application> applicationProvider;

    public ContextSingletonFactory(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Context application = this.applicationProvider.get();
        Object obj;
        if (application != null) {
            // Lazily creates the shared instance on first request
            // Only the application context goes into the shared instance, even though the
            // provider gives the Application itself.
            // After the first call, the provider's application is only null-checked; every later
            // call returns the instance built from the first context.
            com.tbruyelle.rxpermissions2.RxPermissions instance = com.tbruyelle.rxpermissions2.RxPermissions.getInstance(application.getApplicationContext());
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            obj = instance;
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        return obj;
    }
}
