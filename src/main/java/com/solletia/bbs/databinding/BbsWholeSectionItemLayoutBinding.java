/*
 * Binds the views of bbs_whole_section_item_layout, a LinearLayout root with a SimpleDraweeView
 * and a title TextView. Every creation path reaches bind, which looks up img and then tvtitle.
 * bind throws naming the first absent id, and otherwise wraps the root and both views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsWholeSectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the view with id img must be one. A view of another type fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvtitle;

  private BbsWholeSectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView img, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsWholeSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsWholeSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_whole_section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsWholeSectionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      return new BbsWholeSectionItemLayoutBinding((LinearLayout) rootView, img, tvtitle);
    }
    // Reached only after a break. For example, with img present and tvtitle absent, id holds
    // R.id.tvtitle and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
