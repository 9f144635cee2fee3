/*
 * Binds an industry tag item: a ConstraintLayout root holding one TextView for the node name.
 * inflate builds the tree and delegates to bind, which resolves the text view by ID and returns
 * the binding, or throws with the view's resource name when it is absent.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class PublishItemIndustryTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNodeName;

  private PublishItemIndustryTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemIndustryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemIndustryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, the root gets layout params generated by that parent even though
    // it is not attached at this point.
    View root = inflater.inflate(R.layout.publish_item_industry_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemIndustryTagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      return new PublishItemIndustryTagBinding((ConstraintLayout) rootView, tvNodeName);
    }
    // There is only one lookup, so this branch can only report the node name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
