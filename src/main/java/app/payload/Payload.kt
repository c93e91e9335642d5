/*
 * Marker interface with no members, used as the common payload type.
 */
package app.payload

interface Payload
