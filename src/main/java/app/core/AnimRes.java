package app.core;

import com.quaranix.mobile.core.R;

/**
 * Animation ids, one field per name, taken from the generated R.
 */
public final class AnimRes {
    public static final int slide_from_left = R.anim.slide_from_left;
    public static final int slide_from_right = R.anim.slide_from_right;
    public static final int slide_to_left = R.anim.slide_to_left;
    public static final int slide_to_right = R.anim.slide_to_right;
}
