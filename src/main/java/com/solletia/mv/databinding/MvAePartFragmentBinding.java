/*
 * Binds the mv_ae_part_fragment layout, whose only required child is a RecyclerView, to a final
 * field. inflate builds the tree, and bind looks up that one id, throwing with its name if it is
 * absent.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * 字段页面
 */
public final class MvAePartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single view bind checks; its absence is the only way bind reports a missing id.
   */
  @NonNull
  public final RecyclerView rvElement;

  private MvAePartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvElement) {
    this.rootView = rootView;
    this.rvElement = rvElement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAePartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false at inflation. When attachToParent is true the view is added to parent
   * afterwards, which then needs a non-null parent.
   */
  @NonNull
  public static MvAePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_part_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAePartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_element;
      RecyclerView rvElement = rootView.findViewById(id);
      if (rvElement == null) {
        break missingId;
      }

      // The root is cast only here, after rv_element is found, so a wrong root type shows up as a
      // ClassCastException rather than the missing-id message.
      return new MvAePartFragmentBinding((ConstraintLayout) rootView, rvElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
