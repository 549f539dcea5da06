/*
 * Extends NestedScrollView so that a direct child holding a vertically oriented RecyclerView
 * anywhere in its subtree is measured by a custom path, while every other child goes through the
 * normal NestedScrollView measurement. The companion's recursive search decides which path each
 * child takes inside measureChildWithMargins.
 */
package com.zentelin.callscreen.icalldialer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SmartNestedScrollView : NestedScrollView {
    companion object {
        /**
         * Searches depth-first in child order and returns the first RecyclerView whose layout
         * manager is a LinearLayoutManager with VERTICAL orientation. A GridLayoutManager also
         * qualifies because it extends LinearLayoutManager. A null view, or a subtree with no
         * match, yields null. A horizontal RecyclerView is not returned, but its own children are
         * still searched because it is also a ViewGroup.
         */
        fun findVerticalRecyclerView(view: View?): RecyclerView? {
            if (view is RecyclerView) {
                val layoutManager = view.layoutManager as? LinearLayoutManager
                if (layoutManager != null && layoutManager.orientation == RecyclerView.VERTICAL) {
                    return view
                }
            }
            if (view is ViewGroup) {
                val group = view as ViewGroup
                val childCount = group.childCount
                for (i in 0 until childCount) {
                    val rc = findVerticalRecyclerView(group.getChildAt(i))
                    if (rc != null) {
                        return rc
                    }
                }
            }
            return null
        }
    }

    /**
     * Only the XML-style constructors exist. The two-argument one delegates with a defStyle of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    final override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Children that hold a vertical RecyclerView are measured with an AT_MOST height spec
        if (findVerticalRecyclerView(child) != null) {
            // This cast throws ClassCastException if the child's layout params are not
            // MarginLayoutParams.
            val marginLayoutParams: ViewGroup.MarginLayoutParams = child.getLayoutParams() as ViewGroup.MarginLayoutParams
            val usedTotal: Int = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
            child.measure(
                parentWidthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(usedTotal, View.MeasureSpec.AT_MOST)
            )
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }
}
