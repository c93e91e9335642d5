package app.activity.factory;

import android.app.Activity;

import app.ui.toast.ToastDisplay;
import f.a.a_2;
import g.e.b.f_2;

/**
 * Supplies a new ToastDisplay on every call, built from the provider's activity.
 */
public final class ActivityLoggerFactory<T extends Activity> implements d.c.b_2 {
    public final ActivityModule<T> module;
    public final a_2<T> activityProvider;

    public ActivityLoggerFactory(final ActivityModule<T> module, final a_2<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object a() {
        ActivityModule<T> module = this.module;
        Activity activity = this.activityProvider.a();
        // A null module or a null activity both end in throw null, a NullPointerException.
        if (module == null) throw null;
        if (activity == null) {
            f_2.e("activity");
            throw null;
        }
        Object obj = new ToastDisplay(activity);
        a.c.a.b.b.o.b_2.h(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
