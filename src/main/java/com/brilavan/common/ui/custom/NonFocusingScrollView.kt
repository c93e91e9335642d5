/*
 * A ScrollView that hides its children from focus navigation and exposes a fixed animation
 * duration value of 200.
 */
package com.brilavan.common.ui.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class NonFocusingScrollView constructor(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {

    companion object {
        @JvmStatic
        fun getAnimationDuration(): Int = 200
    }

    override fun getFocusables(direction: Int): ArrayList<View> = ArrayList(0)

    /**
     * Returning true reports that focus was taken, although no child is asked to take it.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean = true
}
