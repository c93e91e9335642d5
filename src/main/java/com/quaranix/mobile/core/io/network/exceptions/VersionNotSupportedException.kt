/*
 * Defines an unchecked exception that carries no message or cause.
 */
package com.quaranix.mobile.core.io.network.exceptions

class VersionNotSupportedException : RuntimeException()
