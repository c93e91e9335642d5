package app.activity.factory;

import android.app.Activity;

import app.navigation.ActivityNavigator;
import f.a.a_2;
import g.e.b.f_2;

/**
 * Supplies a new ActivityNavigator on every call, built from the provider's activity.
 */
public final class ActivityHelperFactory<T extends Activity> implements d.c.b_2 {
    public final ActivityModule<T> module;
    public final a_2<T> activityProvider;

    public ActivityHelperFactory(final ActivityModule<T> module, final a_2<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object a() {
        ActivityModule<T> module = this.module;
        Activity activity = this.activityProvider.a();
        // The activity is already fetched when a null module ends in throw null.
        if (module == null) throw null;
        if (activity == null) {
            f_2.e("activity");
            throw null;
        }
        Object obj = new ActivityNavigator(activity);
        a.c.a.b.b.o.b_2.h(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
