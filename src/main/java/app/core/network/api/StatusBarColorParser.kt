/*
 * Turns a color string into an int using Color.parseColor, which throws on unrecognised input.
 */
package app.core.network.api

import android.graphics.Color
import io.reactivex.functions.Function

internal object StatusBarColorParser : Function<String, Int> {
    override fun apply(t: String) = Color.parseColor(t)
}
