/*
 * Binds a view tree inflated from activity_followed_user_list to typed fields: a RecyclerView, a
 * TextView and two nested bindings for the search and title views. The inflate methods build the
 * tree and delegate to bind. bind looks up each required id in turn and wraps two of the found
 * views with their own binding classes. The first absent id stops the lookups and raises an
 * exception naming that resource, so a returned binding has every field filled.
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

public final class ActivityFollowedUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final ViewSearchBinding searchView;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvMyFollow;

  private ActivityFollowedUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowList, @NonNull ViewSearchBinding searchView,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvMyFollow) {
    this.rootView = rootView;
    this.rvFollowList = rvFollowList;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvMyFollow = tvMyFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; the view is added on the next lines only when requested.
    View root = inflater.inflate(R.layout.activity_followed_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowedUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Fetched as a plain View and then handed to ViewSearchBinding.bind, which handles the
      // lookups inside it.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      ViewSearchBinding binding_searchView = ViewSearchBinding.bind(searchView);

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tv_my_follow;
      TextView tvMyFollow = rootView.findViewById(id);
      if (tvMyFollow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFollowedUserListBinding((ConstraintLayout) rootView, rvFollowList,
          binding_searchView, binding_titleView, tvMyFollow);
    }
    // Reached only through a break. The message names the resource, e.g.
    // "com.solletia.publisher:id/tv_my_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
