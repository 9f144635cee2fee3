/*
 * Binds a comment list title layout made of two TextViews and a header view that is itself bound
 * by MallStoreCommentListHeadViewBinding. bind finds the header, delegates to the head binding's
 * bind for the header's children, then looks up the remaining views, so one call resolves the
 * whole two-level tree or throws.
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

public final class MallStoreCommentListTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A whole binding rather than a view; its getRoot is the view found under R.id.header.
   */
  @NonNull
  public final MallStoreCommentListHeadViewBinding header;

  @NonNull
  public final TextView tvCommentBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the nested header binding is always built by bind before any instance exists.
   */
  private MallStoreCommentListTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallStoreCommentListHeadViewBinding header, @NonNull TextView tvCommentBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvCommentBtn = tvCommentBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreCommentListTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreCommentListTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_comment_list_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreCommentListTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // If a child is missing inside the nested bind, that bind throws its own
      // NullPointerException naming the child's id before tv_comment_btn is looked up, so this
      // method's id variable plays no part in that message.
      MallStoreCommentListHeadViewBinding binding_header = MallStoreCommentListHeadViewBinding.bind(header);

      id = R.id.tv_comment_btn;
      TextView tvCommentBtn = rootView.findViewById(id);
      if (tvCommentBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the outer root is not a ConstraintLayout.
      return new MallStoreCommentListTitleViewBinding((ConstraintLayout) rootView,
          binding_header, tvCommentBtn, tvTitle);
    }
    // Reached only when header, tv_comment_btn or tv_title itself was missing; the message names
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
