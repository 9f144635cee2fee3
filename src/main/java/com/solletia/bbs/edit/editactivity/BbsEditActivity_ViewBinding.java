/*
 * Binds BbsEditActivity's view fields to the views with matching ids and sends clicks on the
 * title, picture, camera and bottom push views to the activity's onClick through debouncing
 * listeners. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. unbind may run only once: it nulls the activity's fields, removes
 * the listeners and drops the stored click views.
 */
package com.solletia.bbs.edit.editactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class BbsEditActivity_ViewBinding implements Unbinder {
  private BbsEditActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View viewTitleEdit;

  private View viewBbsPictrue;

  private View viewBbsCamera;

  private View viewBbsEditBottomPush;

  @UiThread
  public BbsEditActivity_ViewBinding(BbsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsEditActivity_ViewBinding(final BbsEditActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws and the description names the
    // field and method. castView then checks the view against the field type.
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'mTitleEdit' and method 'onClick'");
    target.mTitleEdit = Utils.castView(view, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    viewTitleEdit = view;
    // Each listener is an anonymous class that captures target, and it filters rapid repeated
    // clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mBbsEditRecycler = Utils.findRequiredViewAsType(source, R.id.bbs_edit_recycler, "field 'mBbsEditRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bbs_pictrue, "field 'mBbsPictrue' and method 'onClick'");
    target.mBbsPictrue = Utils.castView(view, R.id.bbs_pictrue, "field 'mBbsPictrue'", ImageView.class);
    viewBbsPictrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_camera, "field 'mBbsCamera' and method 'onClick'");
    target.mBbsCamera = Utils.castView(view, R.id.bbs_camera, "field 'mBbsCamera'", ImageView.class);
    viewBbsCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBbsEditBottom = Utils.findRequiredViewAsType(source, R.id.bbs_edit_bottom, "field 'mBbsEditBottom'", LinearLayout.class);
    target.mBbsEditBottomPushText = Utils.findRequiredViewAsType(source, R.id.bbs_edit_bottom_push_text, "field 'mBbsEditBottomPushText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbs_edit_bottom_push, "field 'mBbsEditBottomPush' and method 'onClick'");
    target.mBbsEditBottomPush = Utils.castView(view, R.id.bbs_edit_bottom_push, "field 'mBbsEditBottomPush'", LinearLayout.class);
    viewBbsEditBottomPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBbsEditYindaoImg = Utils.findRequiredViewAsType(source, R.id.bbs_edit_yindao_img, "field 'mBbsEditYindaoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsEditActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEdit = null;
    target.mBbsEditRecycler = null;
    target.mBbsPictrue = null;
    target.mBbsCamera = null;
    target.mBbsEditBottom = null;
    target.mBbsEditBottomPushText = null;
    target.mBbsEditBottomPush = null;
    target.mBbsEditYindaoImg = null;

    // Removing the listeners drops the views' references to the activity captured in them.
    viewTitleEdit.setOnClickListener(null);
    viewTitleEdit = null;
    viewBbsPictrue.setOnClickListener(null);
    viewBbsPictrue = null;
    viewBbsCamera.setOnClickListener(null);
    viewBbsCamera = null;
    viewBbsEditBottomPush.setOnClickListener(null);
    viewBbsEditBottomPush = null;
  }
}
