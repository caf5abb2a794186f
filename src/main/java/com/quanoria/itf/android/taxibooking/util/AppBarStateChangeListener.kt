/*
 * Converts AppBarLayout vertical offsets into expanded, collapsed or idle states. Subclasses get
 * onStateChanged only when the state differs from the last one seen.
 */
package com.quanoria.itf.android.taxibooking.util

import android.support.design.widget.AppBarLayout

/**
* Utility class to expose app bar expanded/collapsed state
*/
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * It starts as IDLE, so a first offset that is partly scrolled produces no callback.
     */
    private var state: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            state = State.EXPANDED
        } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            state = State.COLLAPSED
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            state = State.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
