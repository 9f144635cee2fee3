/*
 * Connects BBSSectionDetailActivity's view fields to its layout: the constructor finds each view
 * by id in a source view and stores it in the matching field. unbind clears those fields and the
 * target, and it may be called only once.
 */
package com.solletia.bbs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class BBSSectionDetailActivity_ViewBinding implements Unbinder {
  private BBSSectionDetailActivity target;

  public BBSSectionDetailActivity_ViewBinding(BBSSectionDetailActivity target) {
    // With no source given, the activity window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public BBSSectionDetailActivity_ViewBinding(BBSSectionDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or has the
    // wrong type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rlEdit, "field 'rlEdit'", RelativeLayout.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", JHPullLayout.class);
    target.rlFace = Utils.findRequiredViewAsType(source, R.id.rlFace, "field 'rlFace'", RelativeLayout.class);
    target.mTagList = Utils.findRequiredViewAsType(source, R.id.suspend_tag_list, "field 'mTagList'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.top_image = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'top_image'", SimpleDraweeView.class);
    target.rbhot = Utils.findRequiredViewAsType(source, R.id.rbhot, "field 'rbhot'", RadioButton.class);
    target.rbnew = Utils.findRequiredViewAsType(source, R.id.rbnew, "field 'rbnew'", RadioButton.class);
    target.suspend_layout = Utils.findRequiredViewAsType(source, R.id.suspend_layout, "field 'suspend_layout'", LinearLayout.class);
    // vPlace is declared as a plain View, so no type check is needed.
    target.vPlace = Utils.findRequiredView(source, R.id.vPlace, "field 'vPlace'");
  }

  @Override
  public void unbind() {
    BBSSectionDetailActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity stops referencing its views.
    target.appBarLayout = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.mRecyclerView = null;
    target.llHead = null;
    target.rlEdit = null;
    target.rf_layout = null;
    target.rlFace = null;
    target.mTagList = null;
    target.llTop = null;
    target.top_image = null;
    target.rbhot = null;
    target.rbnew = null;
    target.suspend_layout = null;
    target.vPlace = null;
  }
}
