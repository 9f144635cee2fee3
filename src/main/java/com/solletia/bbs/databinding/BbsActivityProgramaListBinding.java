/*
 * Ties the bbs_activity_programa_list layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds the RecyclerView and the JHPullLayout by id and
 * stores them, with the root, in one object whose fields never change. A caller keeps that object
 * and reads its fields instead of calling findViewById again.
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

public final class BbsActivityProgramaListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind hands the same LinearLayout to both this field and the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final LinearLayout rootView;

  private BbsActivityProgramaListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull JHPullLayout rfLayout,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BbsActivityProgramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityProgramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View the layout's own root instead of the parent, while a given
    // parent still supplies layout params; attaching happens by hand next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_activity_programa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityProgramaListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new BbsActivityProgramaListBinding((LinearLayout) rootView, recyclerView, rfLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
