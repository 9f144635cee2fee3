/*
 * Binds the littlex_layout_item layout, whose root must be a RelativeLayout, to typed references
 * for its image, its two text views and the root itself. Both inflate overloads end in bind, which
 * looks up each child once and stops at the first one that is absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class LittlexLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  private LittlexLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull TextView tag) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LittlexLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LittlexLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here, so the inflater uses parent only for layout params and the
    // view is added below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.littlex_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LittlexLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view; with img and
    // name found but tag absent, the message reports the tag resource name.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast runs after img is found, so a root that is not a RelativeLayout throws
      // ClassCastException here before name and tag are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new LittlexLayoutItemBinding((RelativeLayout) rootView, img, layout, name, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
