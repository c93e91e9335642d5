/*
 * Bridge message made of an event name plus optional navigation data, both with defaults.
 */
package com.quaranix.mobile.core.io.model.receive

import app.core.navigation.NavigationConfig

import androidx.annotation.Keep

@Keep
data class JavaScriptResponse(
    val name: String = "",
    val data: NavigationConfig? = null
)
