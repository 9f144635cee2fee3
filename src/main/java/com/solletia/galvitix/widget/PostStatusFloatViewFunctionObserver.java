/*
 * Has the same shape as the error observer but serves the success path: each change is cast to
 * PostStatusVo and passed to the observer that getPostSuccessObserver returns at the time of the
 * call. manager is the only field onChanged reads.
 */
package com.solletia.galvitix.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solletia.galvitix.model.PostStatusVo;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.functions.Function1;

/**
 * Observer that keeps the views, activity, callback, container and manager given at registration.
 * It hands each new PostStatusVo to the success observer that the manager's createStatusView made
 * for its banner.
 */
public final class PostStatusFloatViewFunctionObserver implements Observer {
    public final View view;
    public final TextView firstText;
    public final TextView secondText;
    public final CircularProgressBar progressBar;
    public final TextView thirdText;
    public final TextView fourthText;
    public final FragmentActivity activity;
    public final Function1 function;
    public final ViewGroup container;
    public final PostStatusFloatViewManager manager;

    /**
     * Parameter order differs from the error observer's, with view first and manager last, so
     * check positions when constructing one.
     */
    public PostStatusFloatViewFunctionObserver(View view, TextView firstText, TextView secondText, CircularProgressBar progressBar, TextView thirdText, TextView fourthText, FragmentActivity activity, Function1 function, ViewGroup container, PostStatusFloatViewManager manager) {
        super();
        this.view = view;
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.activity = activity;
        this.function = function;
        this.container = container;
        this.manager = manager;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object postStatus) {
        // The observer is fetched again on every change, so this forwards to the current one. A
        // value that is not a PostStatusVo throws ClassCastException, while null passes the cast
        // unchanged.
        this.manager.getPostSuccessObserver().onChanged((PostStatusVo)postStatus);
    }
}
