/*
 * Binds the mall_dialog_research_city_select layout, whose root is a ConstraintLayout, to a close
 * image, a city RecyclerView, a title TextView and a plain View. inflate builds the tree and hands
 * its root to bind. bind looks up all four ids in order and returns a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogResearchCitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class that carries the id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MallDialogResearchCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCity, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCity = rvCity;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogResearchCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogResearchCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the ConstraintLayout root, not the parent, is what reaches bind.
    // Attaching happens afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mall_dialog_research_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogResearchCitySelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // These ids are written in camelCase (ivClose, rvCity, tvTitle, viewLine). The lookup order
      // fixes which one the error names when more than one is absent.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the private field and
      // getRoot.
      return new MallDialogResearchCitySelectBinding((ConstraintLayout) rootView, ivClose, rvCity,
          tvTitle, viewLine);
    }
    // Produces a full resource name such as package:id/rvCity for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
