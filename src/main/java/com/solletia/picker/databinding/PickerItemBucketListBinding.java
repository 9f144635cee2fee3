/*
 * Binds the picker_item_bucket_list layout, a ConstraintLayout with a cover ImageView, a plain
 * View named line and two TextViews, to one object. inflate creates the view tree and passes it to
 * bind, which finds the four children once so a caller reuses the fields instead of searching the
 * row again.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.picker.R;

public final class PickerItemBucketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBucketName;

  @NonNull
  public final TextView tvMediaCount;

  private PickerItemBucketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View line, @NonNull TextView tvBucketName,
      @NonNull TextView tvMediaCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvBucketName = tvBucketName;
    this.tvMediaCount = tvMediaCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. When attachToParent is true the row is added to
   * parent with addView, which needs parent non-null.
   */
  @NonNull
  public static PickerItemBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBucketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here because the field is typed View, so any view type with the line id
      // is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_bucket_name;
      TextView tvBucketName = (TextView) rootView.findViewById(id);
      if (tvBucketName == null) {
        break missingId;
      }

      id = R.id.tv_media_count;
      TextView tvMediaCount = (TextView) rootView.findViewById(id);
      if (tvMediaCount == null) {
        break missingId;
      }

      return new PickerItemBucketListBinding((ConstraintLayout) rootView, ivCover, line,
          tvBucketName, tvMediaCount);
    }
    // Reached after a break, when id holds the first missing id in the order iv_cover, line,
    // tv_bucket_name, tv_media_count. For example, it names line when both line and tv_media_count
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
