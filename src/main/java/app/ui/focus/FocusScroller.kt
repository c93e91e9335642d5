/*
 * Focus listener that, when the watched view gains focus, waits for the delay given by
 * NonFocusingScrollView.getAnimationDuration. It then scrolls the scroll view to its bottom and
 * gives the EditText focus from touch. Losing focus does nothing.
 */
package app.ui.focus

import android.view.View
import android.widget.EditText
import android.widget.ScrollView

import com.brilavan.common.ui.custom.NonFocusingScrollView

class FocusScroller(private val scrollView: NonFocusingScrollView, private val editText: EditText) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The posted action runs on the scroll view's message queue after that delay, once per
            // focus gain.
            scrollView.postDelayed({
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                editText.requestFocusFromTouch()
            }, NonFocusingScrollView.getAnimationDuration().toLong())
        }
    }
}
