/*
 * Supplies a new ToastDisplay wrapped around the activity from the provider each time get() runs,
 * so callers never share one instance through this factory.
 */
package app.activity.factory;

import android.app.Activity;

import app.ui.toast.ToastDisplay;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLoggerFactory<T extends Activity> implements dagger.internal.Factory {
    public final ActivityModule<T> module;
    public final Provider<T> activityProvider;

    public ActivityLoggerFactory(final ActivityModule<T> module, final Provider<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        ActivityModule<T> module = this.module;
        Activity activity = this.activityProvider.get();
        // The module is read only for this null check.
        if (module == null) throw null;
        // With no activity, the call fails with a NullPointerException that names the activity
        // parameter.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        Object obj = new ToastDisplay(activity);
        dagger.internal.Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
