/*
 * Binds the home title bar: inflate creates R.layout.home_include_title, and bind resolves twelve
 * child views under a ConstraintLayout root. These are frames, images, relative layouts, a
 * SimpleDraweeView, text views, a ViewFlipper and a plain View. bind checks them in a fixed order
 * and stops at the first missing one, throwing with its resource name, so a returned binding
 * always has every field set. The fields are final and public references into the inflated tree,
 * so callers read and change the live views directly.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvMessage is typed as RelativeLayout, and the findViewById result is cast to that type on
   * assignment. The view with id rv_message must therefore be a RelativeLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvMessage;

  @NonNull
  public final SimpleDraweeView sdvTitlebarBgImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewFlipper vfSearchHint;

  /**
   * viewMessage is kept as a plain View, so any view type with id view_message is accepted.
   */
  @NonNull
  public final View viewMessage;

  /**
   * The constructor is private, so instances come only from bind; that is what guarantees every
   * field is non-null.
   */
  private HomeIncludeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull FrameLayout flStatus,
      @NonNull ImageView ivIconSearch, @NonNull ImageView ivMsgIcon,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rvMessage, @NonNull SimpleDraweeView sdvTitlebarBgImage,
      @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull ViewFlipper vfSearchHint, @NonNull View viewMessage) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flStatus = flStatus;
    this.ivIconSearch = ivIconSearch;
    this.ivMsgIcon = ivMsgIcon;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvMessage = rvMessage;
    this.sdvTitlebarBgImage = sdvTitlebarBgImage;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.vfSearchHint = vfSearchHint;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach. When asked,
   * addView below attaches the root as parent's last child.
   */
  @NonNull
  public static HomeIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups run in declaration order, fl_counselor_entrance first and view_message
   * last, and id always holds the id being checked. Example: if the layout lacks only
   * vf_search_hint, ten lookups succeed, the eleventh fails, view_message is never searched, and
   * the message names vf_search_hint.
   */
  @NonNull
  public static HomeIncludeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      ImageView ivIconSearch = rootView.findViewById(id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = rootView.findViewById(id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RelativeLayout rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.sdv_titlebar_bg_image;
      SimpleDraweeView sdvTitlebarBgImage = rootView.findViewById(id);
      if (sdvTitlebarBgImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vf_search_hint;
      ViewFlipper vfSearchHint = rootView.findViewById(id);
      if (vfSearchHint == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      // All twelve references are non-null here. The cast to ConstraintLayout is the last check
      // and fails with ClassCastException, not the missing-view error.
      return new HomeIncludeTitleBinding((ConstraintLayout) rootView, flCounselorEntrance, flStatus,
          ivIconSearch, ivMsgIcon, rlSearch, rlTitle, rvMessage, sdvTitlebarBgImage, tvAddress,
          tvCount, vfSearchHint, viewMessage);
    }
    // Turns the recorded int id into its full resource name, so the message reads, for example,
    // "...:id/tv_count" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
