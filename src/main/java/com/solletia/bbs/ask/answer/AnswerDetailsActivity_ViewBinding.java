/*
 * Binds the answer-details activity's view fields to views looked up by id, and clears them again
 * on unbind. One constructor searches the window's decor view. The other takes any source view and
 * looks up all eleven ids in it, assigning each result straight to the matching field of the
 * activity. unbind clears the stored target first, so a second call throws instead of running
 * again, and then nulls every field it bound.
 */
package com.solletia.bbs.ask.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  private AnswerDetailsActivity target;

  /**
   * Uses the window's decor view as the search root. That root holds the layout only once it has
   * been set, so this constructor must run after setContentView.
   */
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is kept so that unbind can null the same fields later.
   */
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is not found under source or the view is not of the given
    // class. The quoted string names the field in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.supportNum = Utils.findRequiredViewAsType(source, R.id.support_num, "field 'supportNum'", TextView.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'supportLayout'", RelativeLayout.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.supportIcon = Utils.findRequiredViewAsType(source, R.id.support_icon, "field 'supportIcon'", ImageView.class);
    target.collectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'collectIcon'", ImageView.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    target.mSdvAdImage = Utils.findRequiredViewAsType(source, R.id.sdv_ad_image, "field 'mSdvAdImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before the fields are nulled, so any later
    // unbind call reaches the guard and throws.
    AnswerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.supportNum = null;
    target.supportLayout = null;
    target.collectLayout = null;
    target.replyLayout = null;
    target.rootView = null;
    target.mRfLayout = null;
    target.supportIcon = null;
    target.collectIcon = null;
    target.operationLayout = null;
    target.mSdvAdImage = null;
  }
}
