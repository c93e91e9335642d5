/*
 * Abstract unchecked base for the permission errors, whose subclasses supply fixed messages.
 */
package com.quaranix.mobile.core.feature.permission

abstract class MissingPermissionException(message: String) : RuntimeException(message)
