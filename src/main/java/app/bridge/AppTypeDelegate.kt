/*
 * Feature flags where availability follows whether the checked package is installed, while enabled
 * is always false.
 */
package app.bridge

import app.core.flags.FeatureFlags
import app.device.packages.InstalledChecker

class AppTypeDelegate(private val installedChecker: InstalledChecker) : FeatureFlags {
    override fun isAvailable(): Boolean = installedChecker.isInstalled()

    override fun isEnabled(): Boolean = false
}
