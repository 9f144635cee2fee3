/*
 * Binds the five views of the mv_ae_make_loading_fragment layout to typed, final fields so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id and either returns a filled instance or throws, naming the first
 * id it could not find. The root must be a ConstraintLayout, because bind casts it and getRoot
 * returns it as one.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * 视频制作中
 */
public final class MvAeMakeLoadingFragmentBinding implements ViewBinding {
  /**
   * Layout root that getRoot hands out; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_root id rather than taken from the root, so it is whichever view in the tree
   * carries that id, the root included.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private MvAeMakeLoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivLoading,
      @NonNull TextView tvContent, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAeMakeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attach set to false, so parent only supplies layout
   * parameters, and attaching is then done by hand. attachToParent may only be true with a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static MvAeMakeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_make_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAeMakeLoadingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first missing one.
    // For example, if iv_loading is absent, the lookups for tv_content and tv_look never run and
    // the message names iv_loading.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      return new MvAeMakeLoadingFragmentBinding((ConstraintLayout) rootView, clRoot, ivClose,
          ivLoading, tvContent, tvLook);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
