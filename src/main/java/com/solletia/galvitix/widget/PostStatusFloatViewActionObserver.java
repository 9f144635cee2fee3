/*
 * Links a lifecycle Observer to the manager's error handling: onChanged casts the posted value to
 * PostStatusVo and forwards it to whatever getErrObserver returns at that moment. Of the stored
 * fields, onChanged reads only manager.
 */
package com.solletia.galvitix.widget;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solletia.galvitix.model.PostStatusVo;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * Observer that keeps the given views, activity, manager and no-argument callback. It hands each new
 * PostStatusVo to the failure observer that the manager's createStatusView made for its banner.
 */
public final class PostStatusFloatViewActionObserver implements Observer {
    public final TextView view;
    public final CircularProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final FragmentActivity activity;
    public final PostStatusFloatViewManager manager;
    public final Function0 function;

    /**
     * Only stores the references it is given; none of the views is touched here.
     */
    public PostStatusFloatViewActionObserver(TextView view, CircularProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText, FragmentActivity activity, PostStatusFloatViewManager manager, Function0 function) {
        super();
        this.view = view;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.activity = activity;
        this.manager = manager;
        this.function = function;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object postStatus) {
        // The cast throws ClassCastException for any value that is not a PostStatusVo, while a
        // null value passes the cast and is forwarded as null.
        this.manager.getErrObserver().onChanged((PostStatusVo)postStatus);
    }
}
