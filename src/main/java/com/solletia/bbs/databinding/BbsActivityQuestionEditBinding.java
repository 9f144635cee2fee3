/*
 * Ties the bbs_activity_question_edit layout to typed references for its nine child views under a
 * RelativeLayout root. inflate creates the tree from that layout and passes the root to bind. bind
 * looks up each child by id in a fixed order and fails on the first one absent. A caller reads the
 * views through the resulting object's final fields. The object holds no other state, so one
 * instance serves for the life of the view tree it was bound to.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityQuestionEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned through getRoot; unlike the child fields it is reached
   * through the accessor the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbsCamera;

  @NonNull
  public final RelativeLayout bbsEditBottom;

  @NonNull
  public final LinearLayout bbsEditBottomPush;

  @NonNull
  public final TextView bbsEditBottomPushText;

  @NonNull
  public final TextView bbsEditBottomQuestionText;

  @NonNull
  public final ImageView bbsPictrue;

  @NonNull
  public final EditText bbsQuestionEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText titleEdit;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private BbsActivityQuestionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bbsCamera, @NonNull RelativeLayout bbsEditBottom,
      @NonNull LinearLayout bbsEditBottomPush, @NonNull TextView bbsEditBottomPushText,
      @NonNull TextView bbsEditBottomQuestionText, @NonNull ImageView bbsPictrue,
      @NonNull EditText bbsQuestionEdit, @NonNull RecyclerView recyclerView,
      @NonNull EditText titleEdit) {
    this.rootView = rootView;
    this.bbsCamera = bbsCamera;
    this.bbsEditBottom = bbsEditBottom;
    this.bbsEditBottomPush = bbsEditBottomPush;
    this.bbsEditBottomPushText = bbsEditBottomPushText;
    this.bbsEditBottomQuestionText = bbsEditBottomQuestionText;
    this.bbsPictrue = bbsPictrue;
    this.bbsQuestionEdit = bbsQuestionEdit;
    this.recyclerView = recyclerView;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, and a given
    // parent still supplies layout params; with attachToParent true the root is added to parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.bbs_activity_question_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityQuestionEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block past the return, so control reaches the throw
    // with id set to the first missing view; if bbs_camera and title_edit were both absent, only
    // bbs_camera is reported.
    missingId: {
      id = R.id.bbs_camera;
      ImageView bbsCamera = rootView.findViewById(id);
      if (bbsCamera == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom;
      RelativeLayout bbsEditBottom = rootView.findViewById(id);
      if (bbsEditBottom == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom_push;
      LinearLayout bbsEditBottomPush = rootView.findViewById(id);
      if (bbsEditBottomPush == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom_push_text;
      TextView bbsEditBottomPushText = rootView.findViewById(id);
      if (bbsEditBottomPushText == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom_question_text;
      TextView bbsEditBottomQuestionText = rootView.findViewById(id);
      if (bbsEditBottomQuestionText == null) {
        break missingId;
      }

      id = R.id.bbs_pictrue;
      ImageView bbsPictrue = rootView.findViewById(id);
      if (bbsPictrue == null) {
        break missingId;
      }

      id = R.id.bbs_question_edit;
      EditText bbsQuestionEdit = rootView.findViewById(id);
      if (bbsQuestionEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all nine lookups succeeded.
      return new BbsActivityQuestionEditBinding((RelativeLayout) rootView, bbsCamera,
          bbsEditBottom, bbsEditBottomPush, bbsEditBottomPushText, bbsEditBottomQuestionText,
          bbsPictrue, bbsQuestionEdit, recyclerView, titleEdit);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing bbs_pictrue is
    // reported as a name ending in id/bbs_pictrue instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
