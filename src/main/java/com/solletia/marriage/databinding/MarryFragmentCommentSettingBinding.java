/*
 * Binds a LinearLayout-rooted layout to two TextViews and two LinearLayouts. bind looks up three
 * children by id. vRoot is not looked up: it is the root cast to LinearLayout, so vRoot and
 * getRoot() are the same object. inflate builds the tree and delegates to bind after optional
 * attachment.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentCommentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteDynamic;

  @NonNull
  public final LinearLayout vInsert;

  @NonNull
  public final LinearLayout vRoot;

  private MarryFragmentCommentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteDynamic, @NonNull LinearLayout vInsert,
      @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteDynamic = tvDeleteDynamic;
    this.vInsert = vInsert;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. A true attachToParent with a null parent makes
    // the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.marry_fragment_comment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_dynamic;
      TextView tvDeleteDynamic = rootView.findViewById(id);
      if (tvDeleteDynamic == null) {
        break missingId;
      }

      // Found by id, vInsert is a descendant LinearLayout and not the root.
      id = R.id.v_insert;
      LinearLayout vInsert = rootView.findViewById(id);
      if (vInsert == null) {
        break missingId;
      }

      // vRoot needs no lookup because it is the root. A root of any other type fails here with
      // ClassCastException, after the three lookups have succeeded.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new MarryFragmentCommentSettingBinding((LinearLayout) rootView, tvCancel,
          tvDeleteDynamic, vInsert, vRoot);
    }
    // Reached only through a break, so id names whichever of tv_cancel, tv_delete_dynamic or
    // v_insert was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
