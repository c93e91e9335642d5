/*
 * Empty abstract base, typed by an Activity subclass, that screen-specific Dagger modules extend.
 */
package app.activity.factory

import android.app.Activity

abstract class ActivityModule<T : Activity>
