/*
 * Wraps the industry item layout. inflate builds the view tree, and bind checks for its single
 * required TextView before building the binding around the ConstraintLayout root.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterPrepareWeddingProgramSectionIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndustry;

  private MarryAdapterPrepareWeddingProgramSectionIndustryBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionIndustryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionIndustryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the item's own root, and the parent only supplies
    // layout params. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_prepare_wedding_program_section_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionIndustryBinding bind(
      @NonNull View rootView) {
    // With only one child there is no labelled block. A null lookup throws at once, and the
    // message names tv_industry by its resource name.
    int id = R.id.tv_industry;
    TextView tvIndustry = rootView.findViewById(id);
    if (tvIndustry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, or this cast fails.
    return new MarryAdapterPrepareWeddingProgramSectionIndustryBinding((ConstraintLayout) rootView, tvIndustry);
  }
}
