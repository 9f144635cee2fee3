package com.solletia.bbs.strategy.topiclist.ui.activity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the AppBarLayout's offset changes into three states and reports only the changes: fully
 * expanded (offset 0), fully collapsed (offset equals the total scroll range) and anything in
 * between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    /**
     * Called when the bar enters a new state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
