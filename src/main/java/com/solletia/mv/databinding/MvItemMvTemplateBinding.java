/*
 * View binding for a template item layout with a ConstraintLayout root. bind looks up a Fresco
 * image view, a make text and a title text by id, and fails with a NullPointerException naming the
 * first id missing. The public fields are final, so a binding always refers to the views found at
 * bind time.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

/**
 * This is the binding class for the mv_item_mv_template.xml.
 */
public final class MvItemMvTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a SimpleDraweeView; a view of another class under this id makes the assignment
   * throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView svMv;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTemplateTitle;

  private MvItemMvTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView svMv, @NonNull TextView tvMake, @NonNull TextView tvTemplateTitle) {
    this.rootView = rootView;
    this.svMv = svMv;
    this.tvMake = tvMake;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemMvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemMvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mv_item_mv_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemMvTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id always holds the one being searched, which the error path
    // after the block reads.
    missingId: {
      id = R.id.sv_mv;
      SimpleDraweeView svMv = rootView.findViewById(id);
      if (svMv == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      return new MvItemMvTemplateBinding((ConstraintLayout) rootView, svMv, tvMake,
          tvTemplateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
