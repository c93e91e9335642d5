/*
 * Holds one login URL in an internal data class that code shrinking keeps.
 */
package com.quaranix.mobile.core.ui.theme

import androidx.annotation.Keep

@Keep
internal data class Provider(val loginUrl: String)
