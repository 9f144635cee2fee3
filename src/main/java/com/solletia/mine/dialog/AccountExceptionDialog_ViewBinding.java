/*
 * Binds AccountExceptionDialog's annotated fields to views in its layout and routes its four
 * clickable views to onViewClicked. The one-argument constructor searches the dialog window's
 * decor view. The two-argument one finds each required view, casts it to the field's type and
 * attaches a debouncing click listener. unbind reverses this once by clearing fields and
 * listeners, and a second call throws.
 */
package com.solletia.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class AccountExceptionDialog_ViewBinding implements Unbinder {
    private AccountExceptionDialog target;

    /**
     * Click sources are kept so that unbind can detach their listeners.
     */
    private View questionMarkView;
    private View questionView;
    private View neverView;
    private View nextView;

    public AccountExceptionDialog_ViewBinding(AccountExceptionDialog target) {
        // The window must already contain the inflated layout, because each required lookup fails
        // when its view is absent.
        this(target, target.getWindow().getDecorView());
    }

    public AccountExceptionDialog_ViewBinding(final AccountExceptionDialog target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the type does not match; the quoted
        // text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Each clickable view is looked up once, stored in its field and in a local reference,
        // then given a listener. All four listeners forward to the same onViewClicked, which
        // switches on the view id.
        View view = Utils.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
        target.mIvQuestionMark = Utils.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'", ImageView.class);
        questionMarkView = view;
        // DebouncingOnClickListener drops a click that follows another debounced click before the
        // main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onViewClicked'");
        target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_never, "field 'mTvNever' and method 'onViewClicked'");
        target.mTvNever = Utils.castView(view, R.id.tv_never, "field 'mTvNever'", TextView.class);
        neverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountExceptionDialog target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mRecyclerView = null;
        target.mIvQuestionMark = null;
        target.mTvQuestion = null;
        target.mTvNever = null;
        target.mTvNext = null;

        // The listeners are removed so the views no longer hold references back to the dialog.
        questionMarkView.setOnClickListener(null);
        questionMarkView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        neverView.setOnClickListener(null);
        neverView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
