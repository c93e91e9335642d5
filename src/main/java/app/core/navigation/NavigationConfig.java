/*
 * Holds navigation settings that Moshi reads from JSON, with each field mapped to its key by
 * @Json. Every field is a boxed type or a set, so a missing key leaves null. getProvider hands out
 * a copy of the provider set, and equals and hashCode both go through it, so they compare the
 * set's contents across all five fields.
 */
package app.core.navigation;

import com.squareup.moshi.Json;

import com.quaranix.mobile.core.ui.theme.Provider;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Configuration object for navigation
 */
public class NavigationConfig {

    /**
     * The JSON key is coyo-navbar rather than navbar, so renaming this field does not change which
     * key is read.
     */
    @Json(name = "coyo-navbar")
    public Integer navbar;

    @Json(name = "logoutUrl")
    public String logoutUrl;

    @Json(name = "provider")
    public Set<Provider> provider;

    @Json(name = "sso")
    public Boolean sso;

    @Json(name = "global")
    public Boolean global;

    /**
     * A null set is returned as null; otherwise a new HashSet copy is returned, so changes a
     * caller makes to the result do not reach this object.
     */
    public Set<Provider> getProvider() {
        if (provider == null) {
            return provider;
        }

        return new HashSet<>(provider);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (this == o) {
            equal = true;
        } else if (o != null && NavigationConfig.class == o.getClass()) {
            NavigationConfig navigationConfig = (NavigationConfig) o;
            if ((Objects.equals(navbar, navigationConfig.navbar))
                    && (Objects.equals(logoutUrl, navigationConfig.logoutUrl))
                    && (Objects.equals(getProvider(), navigationConfig.getProvider()))
                    && (Objects.equals(sso, navigationConfig.sso))
                    && Objects.equals(global, navigationConfig.global)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return Objects.hash(navbar, logoutUrl, getProvider(), sso, global);
    }
}
