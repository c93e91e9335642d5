/*
 * Holds prefs, a clock, a pending flag and a 30-second refresh interval, which is 30,000 ms.
 */
package app.feature.poll.presentation

import app.core.storage.SharedPrefs
import app.time.Clock
import java.util.concurrent.TimeUnit

internal class RefreshThrottle(val sharedPrefs: SharedPrefs, val timeProvider: Clock) {

	var pending: Boolean = false

	companion object {
		val refreshIntervalMillis = TimeUnit.SECONDS.toMillis(30)
	}

}
