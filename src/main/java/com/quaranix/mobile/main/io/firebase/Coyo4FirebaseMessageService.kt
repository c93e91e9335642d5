/*
 * Subclasses MessagingService without adding or overriding anything, so all its behaviour is
 * inherited.
 */
package com.quaranix.mobile.main.io.firebase

import app.feature.messaging.MessagingService

class Coyo4FirebaseMessageService : MessagingService()
