/*
 * Binds the bbs_new_home_search_title tree under a RelativeLayout root to a message icon, two
 * linear containers, an entrance container, a search text view, a count text view and a plain
 * view. bind looks these up by id in a fixed order, except rlSearch, which is the root itself. It
 * throws with the name of the first missing id. The inflate overloads create the tree and defer to
 * bind.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsNewHomeSearchTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final RelativeLayout rlCounselorEntrance;

  /**
   * This refers to the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView search2Ed;

  @NonNull
  public final TextView tvCount;

  /**
   * This is held as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View viewMessage;

  private BbsNewHomeSearchTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMsg, @NonNull LinearLayout llTitleBar,
      @NonNull LinearLayout llsearch, @NonNull RelativeLayout rlCounselorEntrance,
      @NonNull RelativeLayout rlSearch, @NonNull TextView search2Ed, @NonNull TextView tvCount,
      @NonNull View viewMessage) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.llTitleBar = llTitleBar;
    this.llsearch = llsearch;
    this.rlCounselorEntrance = rlCounselorEntrance;
    this.rlSearch = rlSearch;
    this.search2Ed = search2Ed;
    this.tvCount = tvCount;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNewHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNewHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. addView below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_new_home_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNewHomeSearchTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup leaves the block at once with id still set to that view. If imgMsg and
    // tv_count are both missing, the message names imgMsg because it is checked first.
    missingId: {
      id = R.id.imgMsg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = rootView.findViewById(id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.rl_counselor_entrance;
      RelativeLayout rlCounselorEntrance = rootView.findViewById(id);
      if (rlCounselorEntrance == null) {
        break missingId;
      }

      // This value is taken from the root by cast rather than by id, so it sets no id and cannot
      // trigger the missing-view path. A root that is not a RelativeLayout throws
      // ClassCastException here, before search2_ed is looked up.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.search2_ed;
      TextView search2Ed = rootView.findViewById(id);
      if (search2Ed == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      return new BbsNewHomeSearchTitleBinding((RelativeLayout) rootView, imgMsg, llTitleBar,
          llsearch, rlCounselorEntrance, rlSearch, search2Ed, tvCount, viewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
