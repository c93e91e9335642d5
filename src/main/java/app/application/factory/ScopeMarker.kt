/*
 * Declares an empty class with no members or behavior.
 */
package app.application.factory

class ScopeMarker
