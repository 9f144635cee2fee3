/*
 * Binds the bbs_layout_state_no_info layout, a ConstraintLayout root holding one TextView with the
 * id tv_no_content. inflate builds the tree and bind finds that TextView, so callers can set its
 * text through tvNoContent and place the root through getRoot.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsLayoutStateNoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoContent;

  private BbsLayoutStateNoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsLayoutStateNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not created until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsLayoutStateNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent when attachToRoot is true, so false is passed to keep root
    // as the ConstraintLayout that bind needs. The separate addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_layout_state_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsLayoutStateNoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before the lookup lets the code after the block name the missing resource.
    missingId: {
      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BbsLayoutStateNoInfoBinding((ConstraintLayout) rootView, tvNoContent);
    }
    // getResourceName formats the missing id as "package:type/entry" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
