/*
 * Wraps the mall_adapter_research_style layout, whose ConstraintLayout root holds two
 * RecyclerViews and two text views. inflate creates the tree and passes it to bind, which finds
 * each child by ID and builds the binding only after all four lookups succeed. Callers then reach
 * the views through the public fields and the root through getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterResearchStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDoor;

  @NonNull
  public final RecyclerView rvWeddingType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterResearchStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDoor, @NonNull RecyclerView rvWeddingType, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDoor = rvDoor;
    this.rvWeddingType = rvWeddingType;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterResearchStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterResearchStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater uses the parent only for layout parameters, and the conditional
    // addView below does the attaching; a null parent combined with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.mall_adapter_research_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterResearchStyleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the labeled block can report which one
    // came back null.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the first absent ID breaks out at
      // once, so the lookups after it never run.
      id = R.id.rvDoor;
      RecyclerView rvDoor = rootView.findViewById(id);
      if (rvDoor == null) {
        break missingId;
      }

      id = R.id.rvWeddingType;
      RecyclerView rvWeddingType = rootView.findViewById(id);
      if (rvWeddingType == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only accepts a view tree with that
      // root type.
      return new MallAdapterResearchStyleBinding((ConstraintLayout) rootView, rvDoor,
          rvWeddingType, tvNum, tvTitle);
    }
    // The failure surfaces as a NullPointerException whose message carries the full resource name
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
