/*
 * Onboarding screen where the user enters a server domain, which is checked for a minimum version
 * through the injected presenter. onCreate injects dependencies, prefills the input and gives the
 * logo and the next button their own instances of one click listener class. A logo tap may open
 * the debug screen. A next tap strips the scheme and subscribes to the check, keeping the
 * subscription in the presenter's disposables so onDestroy can dispose it.
 */
package com.quaranix.mobile.main.feature.onboarding

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.core.ViewIds
import app.di.toast.ConsumerAdapter
import app.di.toast.ErrorHandlerFunction
import app.di.toast.FlagToggleAction
import app.di.toast.IntegerToObservableMapper
import app.di.toast.OnboardPresenter
import app.di.toast.OnboardRouter
import com.quaranix.mobile.core.R
import app.core.flags.FeatureFlags
import app.core.storage.SharedPrefs
import com.quaranix.mobile.main.Coyo4Application
import app.navigation.Navigator
import app.ui.focus.FocusScroller
import com.brilavan.common.ui.custom.NonFocusingScrollView
import javax.inject.Inject

class OnboardActivity : AppCompatActivity() {

    @Inject lateinit var presenter: OnboardPresenter
    @Inject lateinit var applicationType: FeatureFlags
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var sharedPrefs: SharedPrefs

    /**
     * Each getter calls findViewById again on every access, so none of them may be read before
     * setContentView.
     */
    private val activityOnboardDomainInput get() = findViewById<EditText>(ViewIds.activityOnboardDomainInput)
    private val activityOnboardLogo get() = findViewById<View>(ViewIds.activityOnboardLogo)
    private val activityOnboardDomainNext get() = findViewById<View>(ViewIds.activityOnboardDomainNext)
    private val activityOnboardScrollView get() = findViewById<NonFocusingScrollView>(ViewIds.activityOnboardScrollView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard)
        (Coyo4Application.getComponentBuilder(this) as OnboardRouter.OnboardRouterBuilder)
            .withActivity(this)
            .build()
            .inject(this)
        activityOnboardDomainInput.setText(buildString { append("https://").append(sharedPrefs.getDomain() ?: "") })
        // Puts the caret after the prefilled scheme and domain so typing continues at the end.
        activityOnboardDomainInput.setSelection(activityOnboardDomainInput.text.length)
        activityOnboardLogo.setOnClickListener(OnboardActivity.OnboardClickListener(0, this))
        activityOnboardDomainNext.setOnClickListener(OnboardActivity.OnboardClickListener(1, this))
        activityOnboardDomainInput.onFocusChangeListener = FocusScroller(activityOnboardScrollView, activityOnboardDomainInput)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels any domain check still running from the next button, so its
        // callbacks are not delivered after the activity is destroyed.
        presenter.disposables.dispose()
    }

    // One listener serves both views; index picks the action, any other index does nothing.
    private class OnboardClickListener(private val index: Int, private val activity: OnboardActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    with(activity) {
                        with(applicationType) {
                            // When isAvailable is false, a logo tap does nothing.
                            if (isAvailable()) {
                                navigator.openDebug(null)
                            }
                        }
                    }
                }
                1 -> {
                    with(activity) {
                        val presenter = this.presenter
                        var domainInput = activityOnboardDomainInput.text.toString()
                        val disposables = presenter.disposables
                        val domainRepository = presenter.interactor
                        // Strip the scheme, only the bare domain is checked
                        if (domainInput.startsWith("https://")) {
                            domainInput = Regex("https://", RegexOption.LITERAL).replaceFirst(domainInput, "")
                        } else if (domainInput.startsWith("http://")) {
                            domainInput = Regex("http://", RegexOption.LITERAL).replace(domainInput, "")
                        }
                        // The check result is turned into a completable by the mapper and
                        // delivered on the presenter's main scheduler. Completion goes to
                        // FlagToggleAction, and errors pass through the adapter to the presenter's
                        // error handler.
                        val disposable = domainRepository.checkMinVersion(domainInput)
                            .flatMapCompletable(IntegerToObservableMapper<Any, Any>(presenter))
                            .observeOn(presenter.mainScheduler)
                            .subscribe(
                                FlagToggleAction(presenter),
                                ConsumerAdapter(ErrorHandlerFunction(presenter.errorHandler))
                            )
                        disposables.add(disposable)
                    }
                }
            }
        }
    }
}
