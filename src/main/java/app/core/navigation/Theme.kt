/*
 * Holds a set of colours as plain ints, each defaulting to Int.MAX_VALUE, which other code reads
 * as "not set"; JsBridge skips a theme whose coyoNavbarColor still holds that value.
 */
package app.core.navigation

data class Theme(
        val coyoNavbarColor: Int = Int.MAX_VALUE,
        val navbarBorderColor: Int = Int.MAX_VALUE,
        val primaryColor: Int = Int.MAX_VALUE,
        val secondaryColor: Int = Int.MAX_VALUE,
        val coyoNavbarTextColor: Int = Int.MAX_VALUE,
        val coyoNavbarActiveColor: Int = Int.MAX_VALUE,
        val primaryButtonColor: Int = Int.MAX_VALUE,
        val primaryButtonBackground: Int = Int.MAX_VALUE,
        val mainBackgroundColor: Int = Int.MAX_VALUE,
        val textColor: Int = Int.MAX_VALUE,
        val linkColor: Int = Int.MAX_VALUE) {
    /**
     * Lists all eleven fields by name in declaration order, so a logged theme shows every colour,
     * including the ones still at Int.MAX_VALUE.
     */
    override fun toString(): String {
        return "Theme(coyoNavbarColor=$coyoNavbarColor, navbarBorderColor=$navbarBorderColor, primaryColor=$primaryColor, secondaryColor=$secondaryColor, coyoNavbarTextColor=$coyoNavbarTextColor, coyoNavbarActiveColor=$coyoNavbarActiveColor, primaryButtonColor=$primaryButtonColor, primaryButtonBackground=$primaryButtonBackground, mainBackgroundColor=$mainBackgroundColor, textColor=$textColor, linkColor=$linkColor)"
    }
}
