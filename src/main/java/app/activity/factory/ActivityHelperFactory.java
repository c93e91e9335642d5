/*
 * Supplies an ActivityNavigator for the activity that the provider returns, building a new one on
 * every get() call; the module is only checked for null and takes no part in the result.
 */
package app.activity.factory;

import android.app.Activity;

import app.navigation.ActivityNavigator;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHelperFactory<T extends Activity> implements dagger.internal.Factory {
    public final ActivityModule<T> module;
    public final Provider<T> activityProvider;

    public ActivityHelperFactory(final ActivityModule<T> module, final Provider<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        ActivityModule<T> module = this.module;
        Activity activity = this.activityProvider.get();
        // A null module or a null activity each ends in a NullPointerException before anything is
        // built.
        if (module == null) throw null;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        Object obj = new ActivityNavigator(activity);
        dagger.internal.Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
