/*
 * Ties eighteen view fields of a SelectMusicActivity to views found by id in a root view, and sets
 * them back to null on unbind. It binds a search area, a default selection area, and two separate
 * refresh layout and list pairs: one under refreshLayout and recyclerView, one under
 * search_refreshLayout and rv_search, plus a state layout on the search side. Any missing id or
 * mismatched type throws an IllegalStateException that names the field.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public class SelectMusicActivity_ViewBinding implements Unbinder {
  private SelectMusicActivity target;

  @UiThread
  public SelectMusicActivity_ViewBinding(SelectMusicActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMusicActivity_ViewBinding(SelectMusicActivity target, View source) {
    this.target = target;

    // The quoted description is used only to build the exception message when the view is missing
    // or of the wrong type.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mClSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'mClSearch'", ConstraintLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mClDefault = Utils.findRequiredViewAsType(source, R.id.cl_default, "field 'mClDefault'", ConstraintLayout.class);
    target.mTvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mLlUploadMusic = Utils.findRequiredViewAsType(source, R.id.ll_upload_music, "field 'mLlUploadMusic'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightArrow = Utils.findRequiredViewAsType(source, R.id.tv_right_arrow, "field 'mTvRightArrow'", TextView.class);
    // Field names and ids differ here: mRefreshLayout uses refreshLayout and mRvMusicList uses
    // recyclerView. Renaming an id in the layout means changing the constant on this line, not the
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mRvMusicList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvMusicList'", RecyclerView.class);
    target.mSearchStateLayout = Utils.findRequiredViewAsType(source, R.id.search_state_layout, "field 'mSearchStateLayout'", StateLayout.class);
    // The search side has its own refresh layout and list. They must carry ids distinct from the
    // main pair, or both fields would resolve to the same view.
    target.mSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refreshLayout, "field 'mSearchRefreshLayout'", JHSmartRefreshLayout.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    // mFlContain is typed FrameLayout, so the view with id fl_contain must be a FrameLayout or a
    // subclass.
    target.mFlContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'mFlContain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMusicActivity target = this.target;
    // target is nulled just below, so a second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so after unbind any access to these views
    // through the activity sees null.
    target.mVRoot = null;
    target.mClSearch = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvCancel = null;
    target.mClDefault = null;
    target.mTvSelectTitle = null;
    target.mTvSelect = null;
    target.mIvSelect = null;
    target.mLlUploadMusic = null;
    target.mTvTitle = null;
    target.mTvRightArrow = null;
    target.mRefreshLayout = null;
    target.mRvMusicList = null;
    target.mSearchStateLayout = null;
    target.mSearchRefreshLayout = null;
    target.mRvSearch = null;
    target.mFlContain = null;
  }
}
