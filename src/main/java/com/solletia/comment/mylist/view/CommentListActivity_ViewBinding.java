/*
 * Finds the six views the activity's @BindView fields name inside a root view and assigns them to
 * those fields. unbind clears them again.
 */
package com.solletia.comment.mylist.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing; the typed lookups also throw when the view has
    // another class, while mTopline accepts any View.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mi_tab_layout, "field 'mTabLayout'", MagicIndicator.class);
    target.mUpLoadBtn = Utils.findRequiredViewAsType(source, R.id.ll_upload_btn, "field 'mUpLoadBtn'", LinearLayout.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", RelativeLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mTopline = Utils.findRequiredView(source, R.id.v_top_line, "field 'mTopline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mRvComment = null;
    target.mTabLayout = null;
    target.mUpLoadBtn = null;
    target.mLlLayout = null;
    target.mRfLayout = null;
    target.mTopline = null;
  }
}
