/*
 * Fills the eight @BindView fields of AskDetailsActivity from the layout and clears them again.
 * Each view is found by id with findRequiredViewAsType, which fails with an exception if the view
 * is absent or of another type. unbind nulls the same fields and may be called only once.
 */
package com.solletia.bbs.ask.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class AskDetailsActivity_ViewBinding implements Unbinder {
  private AskDetailsActivity target;

  public AskDetailsActivity_ViewBinding(AskDetailsActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public AskDetailsActivity_ViewBinding(AskDetailsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddAnswerBtn = Utils.findRequiredViewAsType(source, R.id.add_answer_btn, "field 'mAddAnswerBtn'", LinearLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.llAddAnswerLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_answer_layout, "field 'llAddAnswerLayout'", LinearLayout.class);
    target.llEditAskLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_ask_layout, "field 'llEditAskLayout'", LinearLayout.class);
    target.isMyAksLayout = Utils.findRequiredViewAsType(source, R.id.is_my_aks_layout, "field 'isMyAksLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.mSdvAdImage = Utils.findRequiredViewAsType(source, R.id.sdv_ad_image, "field 'mSdvAdImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    AskDetailsActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds references to its views.
    target.mRecyclerView = null;
    target.mAddAnswerBtn = null;
    target.mRfLayout = null;
    target.llAddAnswerLayout = null;
    target.llEditAskLayout = null;
    target.isMyAksLayout = null;
    target.rootView = null;
    target.mSdvAdImage = null;
  }
}
