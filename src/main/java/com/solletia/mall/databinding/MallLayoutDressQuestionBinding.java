/*
 * Gives typed access to the mall_layout_dress_question tree: its RelativeLayout root and one
 * TextView with id tv_question. Everything goes through bind, the only caller of the private
 * constructor. The two fields are therefore set once, after the lookup has succeeded, and never
 * change.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutDressQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  private MallLayoutDressQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that builds a detached tree with no parent layout params, which a caller
    // can add to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.mall_layout_dress_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new MallLayoutDressQuestionBinding((RelativeLayout) rootView, tvQuestion);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
