/*
 * Binds the bbs_drafts_layout screen: a LinearLayout root containing a JHPullLayout and a
 * RecyclerView, both found by id. inflate builds the tree and calls bind. bind fills the final
 * fields once, or throws NullPointerException naming the first id it could not find. Callers reach
 * the list and the pull layout through the public fields, and the root through getRoot.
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

public final class BbsDraftsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout bbsDraftsLayout;

  /**
   * Found anywhere under the root by findViewById, so it need not be a direct child of the root.
   */
  @NonNull
  public final RecyclerView bbsDraftsRv;

  private BbsDraftsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout bbsDraftsLayout, @NonNull RecyclerView bbsDraftsRv) {
    this.rootView = rootView;
    this.bbsDraftsLayout = bbsDraftsLayout;
    this.bbsDraftsRv = bbsDraftsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_drafts_layout, parent, false);
    // The root is attached here, after inflation, only when asked; a true flag with a null parent
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDraftsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the pull layout is missing the error names bbs_drafts_layout even
      // when the RecyclerView is also absent.
      id = R.id.bbs_drafts_layout;
      JHPullLayout bbsDraftsLayout = rootView.findViewById(id);
      if (bbsDraftsLayout == null) {
        break missingId;
      }

      id = R.id.bbs_drafts_rv;
      RecyclerView bbsDraftsRv = rootView.findViewById(id);
      if (bbsDraftsRv == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new BbsDraftsLayoutBinding((LinearLayout) rootView, bbsDraftsLayout, bbsDraftsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
