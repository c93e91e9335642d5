package app.navigation

import android.os.Bundle

/**
 * Opens the debug, onboarding and home screens.
 */
interface Navigator {

    /**
     * With null extras nothing is added to the intent.
     */
    fun openDebug(extras: Bundle? = null)

    /**
     * Without arguments the transition plays and no extras are passed.
     */
    fun openOnboarding(withTransition: Boolean = true, extras: Bundle? = null)

    fun openHome(withTransition: Boolean = true, extras: Bundle? = null)

}
