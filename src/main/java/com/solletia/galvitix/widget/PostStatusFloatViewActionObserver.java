package com.solletia.galvitix.widget;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solletia.galvitix.model.PostStatusVo;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * Observer that keeps the given views, activity, manager and no-argument callback. It hands them,
 * with each new PostStatusVo, to a static handler on PostStatusFloatViewManager.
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
        // The value is cast unchecked. A value of another type throws ClassCastException, while
        // null is passed through to the handler.
        PostStatusFloatViewManager._lambda$pKnf_TlVsd_UDeeLNLD_rroX1i4(this.view, this.progressBar, this.firstText, this.secondText, this.thirdText, this.activity, this.manager, this.function, ((PostStatusVo)postStatus));
    }
}
