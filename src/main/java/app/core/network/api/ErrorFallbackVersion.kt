package app.core.network.api

import io.reactivex.functions.Function

// Int.MAX_VALUE marks that no status bar color is available.
internal object ErrorFallbackVersion : Function<Throwable, Int> {
    /**
     * Every error maps to the same value, so callers cannot tell causes apart.
     */
    override fun apply(t: Throwable) = Int.MAX_VALUE
}
