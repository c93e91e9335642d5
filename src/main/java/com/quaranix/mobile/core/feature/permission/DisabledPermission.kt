/*
 * Missing-permission error for disabled permissions, with a fixed message.
 */
package com.quaranix.mobile.core.feature.permission

class DisabledPermission : MissingPermissionException("Disabled permissions")
