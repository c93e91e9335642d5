/*
 * Missing-permission error for external storage writes, with a fixed message.
 */
package com.quaranix.mobile.core.feature.permission

class NoWritePermission : MissingPermissionException("No Write Permission To External Storage")
