/*
 * Binds a ConstraintLayout root to seven children: an ImageView, a RecyclerView and five
 * TextViews. bind resolves them in a fixed order and stops at the first missing one. A complete
 * binding therefore has every field non-null, while a partial layout yields a NullPointerException
 * naming one id. Either inflate overload routes through bind after creating the view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogAccountExceptionLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivQuestionMark;

  /**
   * Only the reference is held here; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  public final TextView tvDesc;

  public final TextView tvNever;

  public final TextView tvNext;

  public final TextView tvQuestion;

  public final TextView tvTitle;

  private DialogAccountExceptionLayoutBinding(ConstraintLayout rootView, ImageView ivQuestionMark,
      RecyclerView recyclerView, TextView tvDesc, TextView tvNever, TextView tvNext,
      TextView tvQuestion, TextView tvTitle) {
    this.rootView = rootView;
    this.ivQuestionMark = ivQuestionMark;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvNever = tvNever;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAccountExceptionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAccountExceptionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while letting
    // the code below decide on addView.
    View root = inflater.inflate(R.layout.dialog_account_exception_layout, parent, false);
    // Requires a non-null parent; the one-argument overload passes false, so it never reaches
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAccountExceptionLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with tv_desc and tv_title both absent, the
      // break at tv_desc fires first and the message names it.
      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = (ImageView) rootView.findViewById(id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast checks type as well as presence; a view with this id that is not a RecyclerView
      // throws ClassCastException instead.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView tvNever = (TextView) rootView.findViewById(id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAccountExceptionLayoutBinding((ConstraintLayout) rootView, ivQuestionMark,
          recyclerView, tvDesc, tvNever, tvNext, tvQuestion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
