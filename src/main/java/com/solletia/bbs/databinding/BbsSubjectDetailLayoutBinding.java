/*
 * Binds the bbs_subject_detail_layout layout: llEdit, the JHPullLayout rfLayout and the
 * RecyclerView rvSubjectDetail, all under a LinearLayout root. Each inflate overload builds the
 * tree and passes it to bind. bind looks up the three views by ID in order and either returns the
 * binding or throws, naming the first ID it could not find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

/**
 * A view Binding for Layout bbs_subject_detail_layout and it's Binding.
 */
public final class BbsSubjectDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * The generic lookup result is cast to JHPullLayout, so a view with this ID of another class
   * fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvSubjectDetail;

  private BbsSubjectDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvSubjectDetail) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.rfLayout = rfLayout;
    this.rvSubjectDetail = rvSubjectDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and the caller responsible for adding it.
   */
  @NonNull
  public static BbsSubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the addView call requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.bbs_subject_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSubjectDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_subject_detail;
      RecyclerView rvSubjectDetail = rootView.findViewById(id);
      if (rvSubjectDetail == null) {
        break missingId;
      }

      // Returns only once all three lookups are non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new BbsSubjectDetailLayoutBinding((LinearLayout) rootView, llEdit, rfLayout,
          rvSubjectDetail);
    }
    // id holds the ID of the lookup that broke out, e.g. R.id.rf_layout when ll_edit was found but
    // rf_layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
