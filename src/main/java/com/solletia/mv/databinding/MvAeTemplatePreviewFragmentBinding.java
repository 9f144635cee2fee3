/*
 * Binds the mv_ae_template_preview_fragment layout to final typed fields: a toolbar with a close
 * image and a CommonVideoView. inflate creates the tree and passes it to bind. bind uses the root
 * as clRoot and checks three child ids in order, throwing with the name of the first missing one.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;
import com.solletia.mv.ui.widget.CommonVideoView;

/**
 * 视频预览
 */
public final class MvAeTemplatePreviewFragmentBinding implements ViewBinding {
  /**
   * What getRoot returns; the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The view with id common_video_view must be a CommonVideoView, since the lookup result is cast
   * to that type on assignment.
   */
  @NonNull
  public final CommonVideoView commonVideoView;

  @NonNull
  public final ImageView ivClose;

  private MvAeTemplatePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull CommonVideoView commonVideoView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.commonVideoView = commonVideoView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAeTemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The explicit addView runs only when attachToParent is true, and then
   * requires parent to be non-null.
   */
  @NonNull
  public static MvAeTemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_template_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAeTemplatePreviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before any
      // id lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here id is set before every search. If both cl_toolbar and iv_close are absent, the
      // message names cl_toolbar.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.common_video_view;
      CommonVideoView commonVideoView = rootView.findViewById(id);
      if (commonVideoView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new MvAeTemplatePreviewFragmentBinding((ConstraintLayout) rootView, clRoot, clToolbar,
          commonVideoView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
