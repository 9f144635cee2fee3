/*
 * Binds the self-help question-and-answer layout to typed fields: a LinearLayout root with a
 * FlowLayout, a FrameLayout and a title TextView. Callers inflate through either overload or bind
 * a root that is already inflated. bind checks the three children in the order flQuestion,
 * llQuestion, tvTitle and throws for the first absent one, so an instance always holds all three.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailSelfHelpQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flQuestion;

  /**
   * Looked up as a FrameLayout under id llQuestion; if a view of another type has that id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llQuestion;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterStoreDetailSelfHelpQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flQuestion, @NonNull FrameLayout llQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flQuestion = flQuestion;
    this.llQuestion = llQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailSelfHelpQuestionAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root keeps no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailSelfHelpQuestionAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_self_help_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailSelfHelpQuestionAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With flQuestion present but llQuestion absent, the second break leaves id at
    // R.id.llQuestion, and that name appears in the exception.
    missingId: {
      id = R.id.flQuestion;
      FlowLayout flQuestion = rootView.findViewById(id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      FrameLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new MallAdapterStoreDetailSelfHelpQuestionAnswerBinding((LinearLayout) rootView,
          flQuestion, llQuestion, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
