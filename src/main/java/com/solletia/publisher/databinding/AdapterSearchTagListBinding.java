/*
 * Binds the four views of the search tag list item layout, a plain View and three text views, to
 * final fields. inflate builds the layout and hands its root to bind, which checks that each view
 * exists before the private constructor stores them; the references never change afterwards.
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

public final class AdapterSearchTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvJing;

  @NonNull
  public final TextView tvPrimaryTag;

  @NonNull
  public final TextView tvSecondaryTag;

  private AdapterSearchTagListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvJing, @NonNull TextView tvPrimaryTag, @NonNull TextView tvSecondaryTag) {
    this.rootView = rootView;
    this.line = line;
    this.tvJing = tvJing;
    this.tvPrimaryTag = tvPrimaryTag;
    this.tvSecondaryTag = tvSecondaryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts to ConstraintLayout; a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_search_tag_list, parent, false);
    // Setting this to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchTagListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order is line, tv_jing, tv_primary_tag, tv_secondary_tag; with the last two both missing,
      // the message names tv_primary_tag.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_jing;
      TextView tvJing = rootView.findViewById(id);
      if (tvJing == null) {
        break missingId;
      }

      id = R.id.tv_primary_tag;
      TextView tvPrimaryTag = rootView.findViewById(id);
      if (tvPrimaryTag == null) {
        break missingId;
      }

      id = R.id.tv_secondary_tag;
      TextView tvSecondaryTag = rootView.findViewById(id);
      if (tvSecondaryTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterSearchTagListBinding((ConstraintLayout) rootView, line, tvJing,
          tvPrimaryTag, tvSecondaryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
