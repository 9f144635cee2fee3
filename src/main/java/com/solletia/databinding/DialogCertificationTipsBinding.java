/*
 * Binds a ConstraintLayout root to a plain View and three TextViews, which bind looks up by id and
 * holds as final fields. inflate builds the tree from dialog_certification_tips and delegates to
 * bind, which throws NullPointerException naming the first absent id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogCertificationTipsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind needs no cast for it.
   */
  public final View hDivide;

  public final TextView tvContent;

  public final TextView tvOk;

  public final TextView tvTitle;

  private DialogCertificationTipsBinding(ConstraintLayout rootView, View hDivide,
      TextView tvContent, TextView tvOk, TextView tvTitle) {
    this.rootView = rootView;
    this.hDivide = hDivide;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCertificationTipsBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  public static DialogCertificationTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied below by hand rather than passed through, so bind always receives
    // the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_certification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCertificationTipsBinding bind(View rootView) {
    int id;
    missingId: {
      // First of four lookups; h_divide is checked before the TextViews, so a missing h_divide is
      // reported even if others are also absent.
      id = R.id.h_divide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCertificationTipsBinding((ConstraintLayout) rootView, hDivide, tvContent,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
