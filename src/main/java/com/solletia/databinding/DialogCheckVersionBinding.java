/*
 * Gives typed access to the five named views of the dialog_check_version layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up every view once and
 * throws if any is absent. The fields are final and set only by the private constructor, so a
 * binding stays tied to the tree it was built from.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogCheckVersionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogCheckVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llAction, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAction = llAction;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters suited to that
    // parent while leaving attachment to the next step. The parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVersionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id still holding the ID just tried. For example, a
    // missing tv_confirm skips tv_update_content and reports tv_confirm.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout; it runs
      // only after all five children were found.
      return new DialogCheckVersionBinding((LinearLayout) rootView, ivLogo, llAction, tvCancel,
          tvConfirm, tvUpdateContent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
