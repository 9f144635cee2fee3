/*
 * Binds the mention list layout, whose root is a ConstraintLayout, and exposes an insert
 * container, a list and a count label as fields. inflate creates the view tree and then defers to
 * bind, which looks up the three children in order and fails on the first one absent.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentMentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInsert;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  /**
   * Same object as rootView, exposed publicly because the private root field is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MarryFragmentMentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInsert, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.llInsert = llInsert;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentMentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentMentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the layout's own root, so bind sees the
    // ConstraintLayout rather than parent; the addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.marry_fragment_mention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentMentionListBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the failing ID out of this block to the throw, so the first missing view in
    // the order ll_insert, recyclerView, tv_count is the one reported.
    missingId: {
      id = R.id.ll_insert;
      LinearLayout llInsert = rootView.findViewById(id);
      if (llInsert == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it cannot be missing, though a root
      // that is not a ConstraintLayout fails this cast.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MarryFragmentMentionListBinding((ConstraintLayout) rootView, llInsert, recyclerView,
          tvCount, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
