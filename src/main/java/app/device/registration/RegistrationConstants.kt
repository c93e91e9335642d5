/*
 * Declares RegistrationConstants as an empty class with no members or behavior.
 */
package app.device.registration

class RegistrationConstants
