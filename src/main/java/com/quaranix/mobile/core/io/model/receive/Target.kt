/*
 * Navigation target with an optional name and optional string parameters, both nullable.
 */
package com.quaranix.mobile.core.io.model.receive

import androidx.annotation.Keep

@Keep
data class Target(
    val name: String? = null,
    val params: Map<String, String>? = null
)
