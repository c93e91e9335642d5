/*
 * Payload that carries no data.
 */
package app.payload

class EmptyPayload : Payload
