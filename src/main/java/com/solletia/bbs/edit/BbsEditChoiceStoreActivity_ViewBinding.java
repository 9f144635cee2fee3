/*
 * Binds BbsEditChoiceStoreActivity's views through ButterKnife by id, then clears them on unbind.
 * The views are a search bar (cancel text, input field, clear icon), a hot-word label with its tag
 * flow, a results RecyclerView inside a pull layout, and a history area with a delete icon and a
 * tag flow. Each lookup uses findRequiredViewAsType, so every id must exist in the layout with the
 * stated view type.
 */
package com.solletia.bbs.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BbsEditChoiceStoreActivity_ViewBinding implements Unbinder {
    private BbsEditChoiceStoreActivity target;

    public BbsEditChoiceStoreActivity_ViewBinding(BbsEditChoiceStoreActivity target) {
        // With no explicit source, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BbsEditChoiceStoreActivity_ViewBinding(BbsEditChoiceStoreActivity target, View source) {
        this.target = target;

        // Each lookup casts to the declared class, and the quoted field name is used in the error
        // raised when a view is missing or has the wrong type.
        target.mSearch2TvCancel = Utils.findRequiredViewAsType(source, R.id.search2_tv_cancel, "field 'mSearch2TvCancel'", TextView.class);
        target.mSearch2Ed = Utils.findRequiredViewAsType(source, R.id.search2_ed, "field 'mSearch2Ed'", EditText.class);
        target.mSearch2Clear = Utils.findRequiredViewAsType(source, R.id.search2_clear, "field 'mSearch2Clear'", ImageView.class);
        target.mTvLabelHot = Utils.findRequiredViewAsType(source, R.id.tv_label_hot, "field 'mTvLabelHot'", TextView.class);
        target.mTflHotWords = Utils.findRequiredViewAsType(source, R.id.tfl_hot_words, "field 'mTflHotWords'", TagFlowLayout.class);
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        BbsEditChoiceStoreActivity target = this.target;
        // unbind may run only once. After the first call, target is null and any repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten view fields are set back to null so that the activity no longer holds its views
        // after unbinding.
        target.mSearch2TvCancel = null;
        target.mSearch2Ed = null;
        target.mSearch2Clear = null;
        target.mTvLabelHot = null;
        target.mTflHotWords = null;
        target.mRvSearch = null;
        target.mRfLayout = null;
        target.mRlHistory = null;
        target.mIvDelete = null;
        target.mTflHistory = null;
    }
}
