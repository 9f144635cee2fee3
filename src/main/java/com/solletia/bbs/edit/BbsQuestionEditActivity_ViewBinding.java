/*
 * ButterKnife binding for BbsQuestionEditActivity. The constructor finds each bound view in
 * source, casts it to its field's type and stores it on the target, and it routes clicks on the
 * push-tag row and the picture icon to target.onClick. The required lookups throw if an id is
 * missing from the layout, so a layout mismatch fails at bind time. unbind clears every field and
 * listener and may run once.
 */
package com.solletia.bbs.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class BbsQuestionEditActivity_ViewBinding implements Unbinder {
  private BbsQuestionEditActivity target;

  private View viewBbsEditBottomPush;

  private View viewBbsPictrue;

  public BbsQuestionEditActivity_ViewBinding(BbsQuestionEditActivity target) {
    // This form binds against the window's decor view, so the whole activity view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public BbsQuestionEditActivity_ViewBinding(final BbsQuestionEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mBbsEditBottomPushText = Utils.findRequiredViewAsType(source, R.id.bbs_edit_bottom_push_text, "field 'mBbsEditBottomPushText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbs_edit_bottom_push, "field 'mBbsEditBottomPush' and method 'onClick'");
    target.mBbsEditBottomPush = Utils.castView(view, R.id.bbs_edit_bottom_push, "field 'mBbsEditBottomPush'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener later.
    viewBbsEditBottomPush = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the tag
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bbs_pictrue, "field 'mBbsPictrue' and method 'onClick'");
    target.mBbsPictrue = Utils.castView(view, R.id.bbs_pictrue, "field 'mBbsPictrue'", ImageView.class);
    viewBbsPictrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBbsCamera = Utils.findRequiredViewAsType(source, R.id.bbs_camera, "field 'mBbsCamera'", ImageView.class);
    target.mBbsEditBottom = Utils.findRequiredViewAsType(source, R.id.bbs_edit_bottom, "field 'mBbsEditBottom'", RelativeLayout.class);
    target.mBbsQuestionEdit = Utils.findRequiredViewAsType(source, R.id.bbs_question_edit, "field 'mBbsQuestionEdit'", EditText.class);
    target.mBbsQuestionEdit2 = Utils.findRequiredViewAsType(source, R.id.bbs_edit_bottom_question_text, "field 'mBbsQuestionEdit2'", TextView.class);
  }

  @Override
  public void unbind() {
    BbsQuestionEditActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEdit = null;
    target.mBbsEditBottomPushText = null;
    target.mBbsEditBottomPush = null;
    target.mRecyclerView = null;
    target.mBbsPictrue = null;
    target.mBbsCamera = null;
    target.mBbsEditBottom = null;
    target.mBbsQuestionEdit = null;
    target.mBbsQuestionEdit2 = null;

    // Clearing the listeners drops their references to the activity.
    viewBbsEditBottomPush.setOnClickListener(null);
    viewBbsEditBottomPush = null;
    viewBbsPictrue.setOnClickListener(null);
    viewBbsPictrue = null;
  }
}
