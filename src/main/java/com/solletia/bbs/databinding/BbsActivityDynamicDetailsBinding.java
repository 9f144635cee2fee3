/*
 * Holds typed references to the views of the bbs_activity_dynamic_details layout: a RecyclerView
 * along with several icons, a count text and layouts. inflate passes its root to bind, which looks
 * up eight child IDs in order and casts the root to LinearLayout for both getRoot and the public
 * rootView field. It throws a NullPointerException naming the first ID that was not found.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityDynamicDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot; rootView holds the same LinearLayout, cast separately in bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyCount;

  /**
   * Public handle on the root, assigned from rootLayout, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout supportLayout;

  private BbsActivityDynamicDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView collectIcon,
      @NonNull RelativeLayout collectLayout, @NonNull ImageView ivReplyIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyCount,
      @NonNull LinearLayout rootView, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout supportLayout) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.ivReplyIcon = ivReplyIcon;
    this.recyclerView = recyclerView;
    this.replyCount = replyCount;
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.supportLayout = supportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_activity_dynamic_details, parent, false);
    // Attaches only on request, after inflation, so the root keeps the params built from parent
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID it searched for, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      RelativeLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = rootView.findViewById(id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      // The root is cast between the reply_count and share_icon checks; if it is not a
      // LinearLayout, the ClassCastException is thrown before the last two IDs are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.support_layout;
      RelativeLayout supportLayout = rootView.findViewById(id);
      if (supportLayout == null) {
        break missingId;
      }

      return new BbsActivityDynamicDetailsBinding((LinearLayout) rootView, bottomLayout,
          collectIcon, collectLayout, ivReplyIcon, recyclerView, replyCount, rootLayout, shareIcon,
          supportLayout);
    }
    // Only reachable through a break; the resource name makes the message readable instead of
    // showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
