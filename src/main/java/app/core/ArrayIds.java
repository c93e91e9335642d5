/*
 * Holds two int constants whose values, 2130903040 and 2130903041, are consecutive.
 */
package app.core;

public final class ArrayIds {

    public final static int LOGIN_URLS = 2130903040;
    public final static int LOGOUT_URLS = 2130903041;
}
