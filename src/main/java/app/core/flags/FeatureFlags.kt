/*
 * Reports whether a feature is available and whether it is enabled.
 */
package app.core.flags

interface FeatureFlags {
    fun isAvailable(): Boolean
    fun isEnabled(): Boolean
}
