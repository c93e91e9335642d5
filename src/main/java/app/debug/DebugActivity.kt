/*
 * Screen for editing the frontend and backend domains held in shared preferences, then moving on
 * to the home screen. onCreate injects dependencies through the component builder and closes the
 * screen when the feature flags report it unavailable. It then fills both fields from preferences
 * and subscribes to their text changes, so each edit is written back. The subscriptions live in a
 * CompositeDisposable that onDestroy releases, and finish plays a slide that mirrors the one used
 * to open this screen.
 */
package app.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import app.core.AnimRes
import app.core.LayoutRes
import app.core.ViewIds
import app.core.flags.FeatureFlags
import app.core.storage.SharedPrefs
import app.navigation.Navigator
import app.rx.FunctionAdapter
import app.rx.FunctionConsumer
import app.rx.RxErrorHandlers
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import com.quaranix.mobile.main.Coyo4Application
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class DebugActivity : AppCompatActivity() {

    @Inject
    lateinit var applicationType: FeatureFlags

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var navigator: Navigator

    private val disposables = CompositeDisposable()

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the default exit animation is replaced by a slide to the
        // right, the reverse of the slide-in used by ActivityNavigator.openDebug.
        overridePendingTransition(AnimRes.slide_from_left, AnimRes.slide_to_right)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Coyo4Application.getComponentBuilder(this) as DebugActivityComponent.Builder)
                .withActivity(this)
                .build()
                .inject(this)
        // Injection above must come first because applicationType is lateinit; when unavailable,
        // the screen closes before any layout is set or subscription made.
        if (applicationType.isAvailable().not()) {
            finish()
            return
        }
        setContentView(LayoutRes.activity_debug)

        // Fields are filled before subscribing, so the first text-change emission carries the
        // stored value rather than an empty field.
        findViewById<TextInputEditText>(ViewIds.activityDebugFrontendDomainTextInputEditText)
                .setText(sharedPrefs.getDomain())

        findViewById<TextInputEditText>(ViewIds.activityDebugBackendDomainTextInputEditText)
                .setText(sharedPrefs.getDomainBackend())

        // Every edit is stored right away
        disposables.add(findViewById<TextInputEditText>(ViewIds.activityDebugFrontendDomainTextInputEditText).textChanges()
                .map { text -> text.toString() }
                .subscribe(FunctionConsumer(FunctionAdapter { domain -> sharedPrefs.setDomain(domain as String) }),
                        RxErrorHandlers.DEFAULT_ERROR_HANDLER))

        disposables.add(findViewById<TextInputEditText>(ViewIds.activityDebugBackendDomainTextInputEditText).textChanges()
                .map { text -> text.toString() }
                .subscribe(FunctionConsumer(FunctionAdapter { domain -> sharedPrefs.setDomainBackend(domain as String) }),
                        RxErrorHandlers.DEFAULT_ERROR_HANDLER))

        // Setting the text fires the text-change subscriptions above, so both preset domains are
        // also written to preferences.
        findViewById<Button>(ViewIds.activityDebugUseCoyo).setOnClickListener {
            findViewById<TextInputEditText>(ViewIds.activityDebugFrontendDomainTextInputEditText)
                    .setText("dev.example")

            findViewById<TextInputEditText>(ViewIds.activityDebugBackendDomainTextInputEditText)
                    .setText("dev.example")
        }

        findViewById<Button>(ViewIds.activityDebugLogin).setOnClickListener {
            // openHome starts a cleared task, so this debug screen is not left on the back stack.
            navigator.openHome(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the text-change subscriptions from writing to preferences once the
        // activity is gone.
        disposables.dispose()
    }
}
