package app.core;

import com.quaranix.mobile.core.R;

/**
 * Layout ids, one field per name, taken from the generated R.
 */
public final class LayoutRes {
    public static final int activity_debug = R.layout.activity_debug;
    public static final int activity_home = R.layout.activity_home;
    public static final int http_auth_dialog = R.layout.http_auth_dialog;
}
