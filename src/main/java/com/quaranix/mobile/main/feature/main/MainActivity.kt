/*
 * Entry activity that injects itself, starts the security provider install in the background, and
 * routes to either onboarding or home. On a build with a bundled domain, onCreate stores the
 * bundled URL and opens home at once. Otherwise routing waits for routeNext.
 */
package com.quaranix.mobile.main.feature.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.feature.main.MainNavigator
import app.feature.main.MainRouter
import app.navigation.Routing
import com.google.android.gms.security.ProviderInstaller
import com.quaranix.mobile.core.R
import app.core.storage.SharedPrefs
import com.quaranix.mobile.main.Coyo4Application
import app.navigation.Navigator
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var sharedPrefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Coyo4Application.getComponentBuilder(this) as MainRouter.MainRouterBuilder)
                .withActivity(this)
                .build()
                .inject(this)

        setContentView(R.layout.activity_main)
        ProviderInstaller.installIfNeededAsync(application, MainNavigator(this))

        // The injection above must come first, because sharedPrefs and navigator are lateinit and
        // reading them earlier throws.
        if (Routing.hasBundledDomain(this)) {
            val customDomain = getString(R.string.url)
            sharedPrefs.setDomainBackend(customDomain)
            sharedPrefs.setDomain(customDomain)
            navigator.openHome(false, intent?.extras)
        }
    }

    fun routeNext() {
        when {
            // Onboarding opens only when both conditions hold. For example, an onboarded user, or
            // any build with a bundled domain, goes home.
            !sharedPrefs.isOnboarded() && !Routing.hasBundledDomain(this) ->
                navigator.openOnboarding(false, intent?.extras)
            else -> navigator.openHome(false, intent?.extras)
        }
    }
}
