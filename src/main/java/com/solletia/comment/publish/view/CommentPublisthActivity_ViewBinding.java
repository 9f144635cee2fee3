/*
 * Connects CommentPublisthActivity's view fields to the views in its layout and later disconnects
 * them. The constructor looks up each id under a root view, casts it to the field's type and
 * assigns it. It also attaches a click handler to the time-selection row that forwards to
 * onViewClicked. unbind clears every field and removes that handler, and may be called only once
 * per binding.
 */
package com.solletia.comment.publish.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.componentservice.base.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommentPublisthActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; it is null after unbinding, which is how a
     * second unbind is detected.
     */
    private CommentPublisthActivity target;

    /**
     * Holds the clickable row separately because unbind must clear its listener after the
     * activity's field has been set to null.
     */
    private View viewSelectTime;

    public CommentPublisthActivity_ViewBinding(CommentPublisthActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CommentPublisthActivity_ViewBinding(final CommentPublisthActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or wrong view type throws, and the quoted text
        // names the field in that error.
        target.mTvNextName = Utils.findRequiredViewAsType(source, R.id.tv_next_name, "field 'mTvNextName'", TextView.class);
        target.mTvNextPrompt = Utils.findRequiredViewAsType(source, R.id.tv_next_prompt, "field 'mTvNextPrompt'", TextView.class);
        // This row is fetched as a plain View first so the same reference can be cast into the
        // field and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'mLlSelectTime' and method 'onViewClicked'");
        target.mLlSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'mLlSelectTime'", LinearLayout.class);
        viewSelectTime = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself,
        // then passes the clicked view to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields need no listener, so each is found and cast in one step.
        target.mEtCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'mEtCommentContent'", EditText.class);
        target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mRvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'mRvPublish'", RecyclerView.class);
        target.mClPublish = Utils.findRequiredViewAsType(source, R.id.cl_publish, "field 'mClPublish'", ConstraintLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mCommentTvDd = Utils.findRequiredViewAsType(source, R.id.comment_tv_dd, "field 'mCommentTvDd'", TextView.class);
        target.mCommentTvPs = Utils.findRequiredViewAsType(source, R.id.comment_tv_ps, "field 'mCommentTvPs'", TextView.class);
        target.mCommentIvOx = Utils.findRequiredViewAsType(source, R.id.comment_iv_ox, "field 'mCommentIvOx'", ImageView.class);
        target.mCommentSelectStage = Utils.findRequiredViewAsType(source, R.id.comment_select_stage, "field 'mCommentSelectStage'", ConstraintLayout.class);
        target.mClPortion = Utils.findRequiredViewAsType(source, R.id.cl_portion, "field 'mClPortion'", ConstraintLayout.class);
        target.mSdvStore = Utils.findRequiredViewAsType(source, R.id.sdv_store, "field 'mSdvStore'", SimpleDraweeView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mClOrder = Utils.findRequiredViewAsType(source, R.id.cl_order, "field 'mClOrder'", ConstraintLayout.class);
        target.mSvPublish = Utils.findRequiredViewAsType(source, R.id.sv_publish, "field 'mSvPublish'", NestedScrollView.class);
        target.mLlUploadStatus = Utils.findRequiredViewAsType(source, R.id.ll_upload_status, "field 'mLlUploadStatus'", LinearLayout.class);
        target.mSdvStatusIcon = Utils.findRequiredViewAsType(source, R.id.sdv_status_icon, "field 'mSdvStatusIcon'", SimpleDraweeView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentPublisthActivity target = this.target;
        // A second call throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the released views be collected while the activity object lives
        // on.
        target.mTvNextName = null;
        target.mTvNextPrompt = null;
        target.mLlSelectTime = null;
        target.mEtCommentContent = null;
        target.mTvTextCount = null;
        target.mTagFlowLayout = null;
        target.mRvPublish = null;
        target.mClPublish = null;
        target.mTitleBar = null;
        target.mCommentTvDd = null;
        target.mCommentTvPs = null;
        target.mCommentIvOx = null;
        target.mCommentSelectStage = null;
        target.mClPortion = null;
        target.mSdvStore = null;
        target.mTvStoreName = null;
        target.mTvTime = null;
        target.mTvPrice = null;
        target.mClOrder = null;
        target.mSvPublish = null;
        target.mLlUploadStatus = null;
        target.mSdvStatusIcon = null;
        target.mTvStatus = null;
        target.mTvCancel = null;

        // Removing the listener breaks the link from the row back to the activity through the
        // click handler.
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
    }
}
