/*
 * Four compiled patterns for app paths that AppWebViewClient hands to the download listener; each
 * must match the whole path, for example /web/events/ab-1/ical.
 */
package app.webview

import java.util.regex.Pattern

class UrlPatterns {
    companion object {
        val attachmentPattern: Pattern = Pattern.compile("/(api|web)/[a-zA-Z0-9\\-]+/[a-zA-Z0-9\\-]+/attachments/[a-zA-Z0-9\\-]+")
        val senderDocumentPattern: Pattern = Pattern.compile("/(api|web)/senders/[a-zA-Z0-9\\-]+/documents/[a-zA-Z0-9\\-]+")
        val publicLinkPattern: Pattern = Pattern.compile("/(api|web)/public-link/[a-zA-Z0-9\\-]+/download")
        val icalPattern: Pattern = Pattern.compile("/(api|web)/events/[a-zA-Z0-9\\-]+/ical")
    }
}
