package app.core.injection

import app.core.BaseApplication
import app.feature.messaging.MessagingService

/**
 * Declared with in A, so an Injector<BaseApplication> can stand where an injector for a subclass
 * is expected.
 */
interface Injector<in A : BaseApplication> {
	fun injectApplication(application: A)
	/**
	 * Inject a MessagingService (push notification)
	 */
	fun injectMessagingService(target: MessagingService)
}
