package app.core.injection

import app.core.CoyoApplication
import app.feature.messaging.MessagingService

/**
 * Declared with in A, so an Injector<CoyoApplication> can stand where an injector for a subclass
 * is expected.
 */
interface Injector<in A : CoyoApplication> {
	fun injectApplication(application: A)
	/**
	 * Inject a MessagingService (push notification)
	 */
	fun injectMessagingService(target: MessagingService)
}
