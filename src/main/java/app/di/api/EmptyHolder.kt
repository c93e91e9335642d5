/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package app.di.api

class EmptyHolder
