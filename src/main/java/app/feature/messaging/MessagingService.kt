/*
 * Turns Firebase Cloud Messaging pushes into system notifications that open HomeActivity. onCreate
 * reads the channel id, injects the tracker and prefs, and on Android O and later registers the
 * channel; onMessageReceived needs all of these first. Each message updates the launcher badge, is
 * dropped while an activity is visible, and otherwise has its notification payload posted.
 */
package app.feature.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.CoyoApplication
import com.quaranix.mobile.core.R
import app.core.lifecycle.ActivityLifecycleTracker
import app.core.storage.SharedPrefs
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import me.leolin.shortcutbadger.ShortcutBadger

abstract class MessagingService : FirebaseMessagingService() {

	@Inject
	lateinit var activityLifecycleListener: ActivityLifecycleTracker

	@Inject
	lateinit var sharedPrefs: SharedPrefs

	override fun onMessageReceived(message: RemoteMessage) {
		val messageId = message.messageId

		// This value is both the PendingIntent request code and the notification id, so a
		// redelivered message id replaces its earlier notification; id-less pushes get a random
		// hash and almost always stay separate.
		val requestCode = if (messageId != null)  {
			messageId.hashCode()
		} else {
			UUID.randomUUID().hashCode()
		}

		Timber.d("Got FCM notification %s", message.toString())
		// apply badge count
		message.data["badgeCount"]?.also {
			// A badgeCount that is not a decimal integer makes parseInt throw; the badge is set
			// before the foreground check, so it applies even when nothing is shown.
			Timber.d("Applying badge count: ${Integer.parseInt(it)}")
			ShortcutBadger.applyCount(this, Integer.parseInt(it))
		}

		// More starts than stops, or more resumes than pauses, means an activity is on screen;
		// e.g. started 3, stopped 2 returns here.
		if ((activityLifecycleListener.startedCount  > activityLifecycleListener.stoppedCount)
				|| (activityLifecycleListener.resumedCount > activityLifecycleListener.pausedCount)) {
			// Skip system notification when app is in foreground
			return
		}

		// Data-only messages have no notification payload and post nothing.
		message.notification?.also { notification ->
			val manager = NotificationManagerCompat.from(this)
			val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
			val pendingIntent: PendingIntent = Intent(applicationContext, HomeActivity::class.java).run {
				// Reuses a HomeActivity already on top; FLAG_UPDATE_CURRENT refreshes the target
				// extra of an earlier intent with the same request code.
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
				message.data["target"]?.also { putExtra("target", it) }
				PendingIntent.getActivity(this@MessagingService, requestCode, this, PendingIntent.FLAG_UPDATE_CURRENT)
			}
			val notificationCompat = NotificationCompat.Builder(this@MessagingService, channelId)
				.apply {
					setContentTitle(notification.title ?: "")
					setContentText(notification.body ?: "")
					setAutoCancel(true)
					setContentIntent(pendingIntent)
					setSound(defaultSoundUri)
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						setChannelId(channelId)
					}
					setSmallIcon(R.drawable.notification_icon)
				}
				.build()

			manager.notify(requestCode, notificationCompat)
		}
	}

	override fun onNewToken(token: String) {
		Timber.d("Received new token")

		sharedPrefs.setFcmToken(token)
	}

	private lateinit var channelId: String

	override fun onCreate() {
		super.onCreate()
		// Set before any message arrives, since onMessageReceived reads this lateinit field.
		channelId = getString(R.string.default_notification_channel_id)
		(applicationContext as CoyoApplication).component.injectMessagingService(this)

		// Create channel to show notifications.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			val name = getString(R.string.default_notification_channel_name)
			val description = getString(R.string.default_notification_channel_description)
			val importance = NotificationManager.IMPORTANCE_DEFAULT
			val channel = NotificationChannel(channelId, name, importance)
			channel.description = description
			channel.setShowBadge(true)

			notificationManager.createNotificationChannel(channel)
			Timber.d("Message service call channel created")
		}
	}
}
