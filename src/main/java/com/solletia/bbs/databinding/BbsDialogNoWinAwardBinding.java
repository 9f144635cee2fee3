/*
 * Holds the button and two text views of the bbs_dialog_no_win_award layout, found once by id so a
 * dialog can set them directly. An instance comes either from inflate, which builds the tree and
 * calls bind, or from bind alone on a root that is already inflated. bind checks btn_no_win_know,
 * tv_desc and tv_title in that order.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsDialogNoWinAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoWinKnow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private BbsDialogNoWinAwardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNoWinKnow, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoWinKnow = btnNoWinKnow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is returned unattached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static BbsDialogNoWinAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsDialogNoWinAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.bbs_dialog_no_win_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDialogNoWinAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree including the root itself, so these views need not
      // be direct children of the root.
      id = R.id.btn_no_win_know;
      Button btnNoWinKnow = rootView.findViewById(id);
      if (btnNoWinKnow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BbsDialogNoWinAwardBinding((LinearLayout) rootView, btnNoWinKnow, tvDesc, tvTitle);
    }
    // With btn_no_win_know present but tv_desc absent, id still holds the tv_desc value when the
    // block is left, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
