/*
 * Inflates one layout or wraps an existing view tree with a ConstraintLayout root, finds four
 * descendants by id and keeps them in final fields. bind checks et_comment, fl_insert, tv_send and
 * v_wrap in that order and throws a NullPointerException with the resource name of the first one
 * absent. Only after all four are found is the root cast and the private constructor called, so
 * every instance holds non-null views.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentStrategyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flInsert;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout vWrap;

  private MarryFragmentStrategyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull FrameLayout flInsert, @NonNull TextView tvSend,
      @NonNull LinearLayout vWrap) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flInsert = flInsert;
    this.tvSend = tvSend;
    this.vWrap = vWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentStrategyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentStrategyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent, so bind gets the right
    // view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.marry_fragment_strategy_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentStrategyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before every lookup; if et_comment is found but fl_insert is not, id is
      // R.id.fl_insert at the break and the message names fl_insert.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_insert;
      FrameLayout flInsert = rootView.findViewById(id);
      if (flInsert == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_wrap;
      LinearLayout vWrap = rootView.findViewById(id);
      if (vWrap == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new MarryFragmentStrategyCommentBinding((ConstraintLayout) rootView, etComment,
          flInsert, tvSend, vWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
