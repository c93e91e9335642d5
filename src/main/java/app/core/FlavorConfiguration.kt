package app.core

/**
 * Holds the configuration values of the product flavor.
 */
data class FlavorConfiguration(
  val minimalSupportedMajorVersion: Int
)
