/*
 * Missing-permission error for camera access, with a fixed message.
 */
package com.quaranix.mobile.core.feature.permission

class NoCameraPermission : MissingPermissionException("No Camera Permission")
