/*
 * Contract for checking whether something is installed on the device.
 */
package app.device.packages

interface InstalledChecker {
    fun isInstalled(): Boolean
}
