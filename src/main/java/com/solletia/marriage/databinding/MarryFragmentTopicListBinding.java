/*
 * Binds the topic list fragment layout, a LinearLayout root that holds a constraint wrapper, a
 * comment input, an emoji icon, a recycler view, a refresh layout, an image and a count label.
 * bind finds the seven children by id in that order and stops at the first one absent; the root
 * itself fills both rootView and vRoot.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout vRoot;

  /**
   * Called only from bind with every view already resolved, so the final fields are all non-null.
   */
  private MarryFragmentTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull EditText etComment, @NonNull ImageView ivEmoji,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCount, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.etComment = etComment;
    this.ivEmoji = ivEmoji;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sdvImage = sdvImage;
    this.tvCount = tvCount;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; attaching, when asked,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves the block with the id of the view that
    // could not be found.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by id, so it must exist inside the root rather
      // than being the root itself.
      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // vRoot is the root view under another name; it and getRoot return the same LinearLayout.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new MarryFragmentTopicListBinding((LinearLayout) rootView, clWrap, etComment, ivEmoji,
          recyclerView, refreshLayout, sdvImage, tvCount, vRoot);
    }
    // If et_comment is absent, lookups stop after it, so iv_emoji and later ids are never
    // searched, and the message names et_comment's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
