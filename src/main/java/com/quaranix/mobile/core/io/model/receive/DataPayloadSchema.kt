/*
 * Push data payload made of a navigation target and a badge count, annotated @Keep.
 */
package com.quaranix.mobile.core.io.model.receive

import androidx.annotation.Keep

@Keep
data class DataPayloadSchema(
    val target: Target,
    val badgeCount: Int
)
