package app.core;

import com.quaranix.mobile.core.R;

/**
 * Color ids, one field per name, taken from the generated R.
 */
public final class ColorIds {
    public static final int colorPrimary = R.color.colorPrimary;
}
