package com.quaranix.mobile.main.feature.onboarding

import android.os.Bundle
import android.view.View
import c.a.k.h_2
import com.quaranix.mobile.core.R
import app.core.flags.FeatureFlags
import app.core.storage.SharedPrefs
import com.quaranix.mobile.main.Coyo4Application
import app.navigation.Navigator
import app.ui.focus.FocusScroller
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_onboard.*

class OnboardActivity : h_2() {

    @Inject lateinit var presenter: OnboardPresenter
    @Inject lateinit var applicationType: FeatureFlags
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var sharedPrefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard)
        (Coyo4Application.builderFor(this) as OnboardActivityComponent.Builder)
            .withActivity(this)
            .build()
            .inject(this)
        activityOnboardDomainInput.setText(buildString { append("https://").append(sharedPrefs.getDomain() ?: "") })
        // Puts the cursor after the prefilled text so typing continues from the end.
        activityOnboardDomainInput.setSelection(activityOnboardDomainInput.text.length)
        // The indexes 0 and 1 must match the when branches in OnboardClickListener.
        activityOnboardLogo.setOnClickListener(OnboardActivity.OnboardClickListener(0, this))
        activityOnboardDomainNext.setOnClickListener(OnboardActivity.OnboardClickListener(1, this))
        activityOnboardDomainInput.onFocusChangeListener = FocusScroller(activityOnboardScrollView, activityOnboardDomainInput)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any domain check still in flight so its callbacks do not reach a
        // destroyed activity.
        presenter.disposables.dispose()
    }

    // One listener serves both views; index picks the action, any other index does nothing, and
    // thisRef must be an OnboardActivity or the cast throws.
    private class OnboardClickListener(private val index: Int, private val thisRef: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    with(thisRef as OnboardActivity) {
                        with(applicationType) {
                            // The debug screen opens only when this flag reports available;
                            // otherwise the tap is ignored.
                            if (isAvailable()) {
                                navigator.openDebug(null)
                            }
                        }
                    }
                }
                1 -> {
                    with(thisRef as OnboardActivity) {
                        val presenter = this.presenter
                        var domainInput = activityOnboardDomainInput.text.toString()
                        val disposables = presenter.disposables
                        val domainRepository = presenter.domainRepository
                        // Strip the scheme, only the bare domain is checked
                        if (domainInput.startsWith("https://")) {
                            domainInput = Regex("https://", RegexOption.LITERAL).replaceFirst(domainInput, "")
                        } else if (domainInput.startsWith("http://")) {
                            domainInput = Regex("http://", RegexOption.LITERAL).replace(domainInput, "")
                        }
                        // Results are observed on the presenter's scheduler; success goes to the
                        // presenter, errors to its view.
                        val disposable = domainRepository.checkDomain(domainInput)
                            .flatMapCompletable(DomainResultMapper(presenter))
                            .observeOn(presenter.scheduler)
                            .subscribe(
                                DomainCheckCompleteAction(presenter),
                                ConsumerAdapter(ErrorHandlerFunction(presenter.view))
                            )
                        // Stored so onDestroy can cancel it.
                        disposables.add(disposable)
                    }
                }
            }
        }
    }
}
