/*
 * Binds the activity_local_draft layout to a draft-list RecyclerView, a tips TextView and a nested
 * title binding. Both inflate overloads end in bind, which resolves the three ids in their
 * declared order. The id variable always holds the last id tried, so when a lookup fails the code
 * jumps out of the labeled block and the exception names exactly that resource.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ActivityLocalDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDraftList;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActivityLocalDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDraftList, @NonNull TextView tvTips,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.rvDraftList = rvDraftList;
    this.tvTips = tvTips;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_draft_list;
      RecyclerView rvDraftList = rootView.findViewById(id);
      if (rvDraftList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_title;
      // A missing title view aborts binding even though the list and tips views were already
      // found; those earlier lookups are discarded.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      return new ActivityLocalDraftBinding((ConstraintLayout) rootView, rvDraftList, tvTips,
          binding_viewTitle);
    }
    // Reached only through a break; for example, a missing tips view yields a message ending in
    // id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
