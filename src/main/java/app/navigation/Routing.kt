package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quaranix.mobile.core.R
import com.quaranix.mobile.core.io.model.receive.Target
import com.squareup.moshi.Moshi
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * The app's own helpers for launch routing, notification intents and auth url matching.
 */
object Routing {

    /**
     * The part of a configured login or logout url that a visited url must contain: the url
     * without its scheme, so http and https pages both match.
     */
    fun withoutScheme(url: String): String = url.substringAfter("://")

    /**
     * True when this build carries its company's domain in R.string.url, so onboarding is
     * skipped.
     */
    fun hasBundledDomain(context: Context): Boolean = context.resources.getBoolean(R.bool.bundled_domain)

    /**
     * A home screen opened from a notification clears the badge count the message applied.
     */
    fun clearBadge(intent: Intent?, activity: Activity) {
        if (intent?.hasExtra("target") == true) {
            ShortcutBadger.removeCount(activity)
        }
    }

    /**
     * The url of a notification's "target" extra (a Target as JSON) on the given domain, or null
     * when the intent names none.
     */
    fun targetUrl(intent: Intent?, domain: String, scheme: String, moshi: Moshi): String? {
        val json = intent?.getStringExtra("target") ?: return null
        val target = moshi.adapter(Target::class.java).fromJson(json) ?: return null
        val name = target.name ?: return null
        val query = target.params?.entries?.joinToString("&", "?") { Uri.encode(it.key) + "=" + Uri.encode(it.value) } ?: ""
        return "$scheme://$domain/${name.trimStart('/')}$query"
    }
}
