/*
 * Binds the layout bbs_question_success_activity: inflate creates its LinearLayout root and bind
 * looks up the single text view. Callers can place getRoot in the UI and reach the text through
 * bbsQuestionSuccessTv.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsQuestionSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbsQuestionSuccessTv;

  private BbsQuestionSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bbsQuestionSuccessTv) {
    this.rootView = rootView;
    this.bbsQuestionSuccessTv = bbsQuestionSuccessTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsQuestionSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsQuestionSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind sees it directly, while a non-null parent still
    // shapes its layout params. Attaching is a separate addView, so a true attachToParent needs a
    // parent.
    View root = inflater.inflate(R.layout.bbs_question_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsQuestionSuccessActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Only bbs_question_success_tv is required. When it is absent, id keeps that value, and
    // getResourceName turns it into the package-qualified name used in the message.
    missingId: {
      id = R.id.bbs_question_success_tv;
      TextView bbsQuestionSuccessTv = rootView.findViewById(id);
      if (bbsQuestionSuccessTv == null) {
        break missingId;
      }

      return new BbsQuestionSuccessActivityBinding((LinearLayout) rootView, bbsQuestionSuccessTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
