package app.core.injection

import app.core.flags.FeatureFlags
import app.log.tree.Flushable
import timber.log.Timber

/**
 * Plants one of two Timber trees, depending on whether the given feature flag is enabled.
 */
class ConditionalAction(private val condition: FeatureFlags, private val onTrue: Timber.Tree, private val onFalse: Timber.Tree) : Flushable {
	/**
	 * The flag is read when flush is called, not at construction, so the planted tree follows its
	 * current value.
	 */
	override fun flush() {
		if (condition.isEnabled()) {
			Timber.plant(onTrue)
		} else {
			Timber.plant(onFalse)
		}
	}
}
