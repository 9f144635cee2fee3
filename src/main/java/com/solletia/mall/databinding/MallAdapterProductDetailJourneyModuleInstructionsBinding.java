/*
 * Holds direct references to the journey-module instructions layout: its ConstraintLayout root,
 * the TextViews tvContent and tvTitle, and the plain View viewLine. Inflation builds the tree and
 * calls bind, which finds each child by id and throws naming the first absent one instead of
 * returning a partial holder.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterProductDetailJourneyModuleInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MallAdapterProductDetailJourneyModuleInstructionsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; any attaching happens in the
    // next step through addView.
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_journey_module_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleInstructionsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run tvContent, tvTitle, viewLine; when the block is left by break, the shared id
    // variable holds whichever lookup failed first.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Reached only after all three lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new MallAdapterProductDetailJourneyModuleInstructionsBinding(
          (ConstraintLayout) rootView, tvContent, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
