/*
 * Binds the mv_item_guest_bless_list layout: it holds a FrameLayout, a Switch and four TextViews
 * under a LinearLayout root. inflate creates the tree and can add it to a parent, then hands the
 * root to bind. bind checks each required child in a fixed order and returns a binding only when
 * all six exist; otherwise it throws with the name of the first missing id. It holds the same
 * children as the blessing-list binding plus swShow and tvShow.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemGuestBlessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flForegreound;

  /**
   * A platform Switch, so the view under sw_show must be that widget or a subclass of it.
   */
  @NonNull
  public final Switch swShow;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  private MvItemGuestBlessListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flForegreound, @NonNull Switch swShow, @NonNull TextView tvGreetings,
      @NonNull TextView tvName, @NonNull TextView tvShow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flForegreound = flForegreound;
    this.swShow = swShow;
    this.tvGreetings = tvGreetings;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemGuestBlessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemGuestBlessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mv_item_guest_bless_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemGuestBlessListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup; if both sw_show and tv_show were absent, the exit
    // happens at sw_show and only that id is reported.
    missingId: {
      id = R.id.fl_foregreound;
      FrameLayout flForegreound = rootView.findViewById(id);
      if (flForegreound == null) {
        break missingId;
      }

      id = R.id.sw_show;
      Switch swShow = rootView.findViewById(id);
      if (swShow == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new MvItemGuestBlessListBinding((LinearLayout) rootView, flForegreound, swShow,
          tvGreetings, tvName, tvShow, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
