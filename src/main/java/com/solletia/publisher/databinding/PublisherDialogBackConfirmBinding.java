/*
 * Holds direct references to the three text entries of the publisher_dialog_back_confirm layout
 * (cancel, give up and save draft) under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. Every path ends in
 * bind, which looks up the views in a fixed order and fails fast if any is absent, so a
 * constructed binding never holds a null field.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

@SuppressWarnings("rawtypes")
public final class PublisherDialogBackConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvSaveDraft;

  private PublisherDialogBackConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGiveUp, @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGiveUp = tvGiveUp;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherDialogBackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublisherDialogBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publisher_dialog_back_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherDialogBackConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in field order. If both tv_give_up and tv_save_draft were missing, id would
    // still be R.id.tv_give_up when the break fires, and only that name would be reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      return new PublisherDialogBackConfirmBinding((LinearLayout) rootView, tvCancel, tvGiveUp,
          tvSaveDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
