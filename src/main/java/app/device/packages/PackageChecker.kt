/*
 * Reports whether the package named in the code is installed by asking PackageManager for its info
 * with flags 0. A missing package throws NameNotFoundException and yields false, as does a null
 * PackageManager.
 */
package app.device.packages

import android.app.Application
import android.content.pm.PackageManager

class PackageChecker(private val application: Application) : InstalledChecker {

    override fun isInstalled(): Boolean {
        return try {
            val packageManager = application.packageManager
            if (packageManager != null) {
                packageManager.getPackageInfo("net.familo.kit", 0)
                true
            } else {
                false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
