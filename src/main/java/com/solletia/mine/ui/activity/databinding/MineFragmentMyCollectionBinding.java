/*
 * Wraps the inflated mine_fragment_my_collection layout with typed references to its root
 * ConstraintLayout and six child views, so callers skip repeated lookups. Both inflate overloads
 * end in bind, which finds each child by resource ID in a fixed order and builds the instance only
 * when all six are present; otherwise it throws, naming the first ID it could not find. getRoot
 * returns the same view that bind received.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mine.ui.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineFragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowTime;

  @NonNull
  public final ImageView ivShowTimeClose;

  @NonNull
  public final FrameLayout noDataFragmentHolder;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvShowTimeString;

  @NonNull
  public final NoScrollViewPager vpPager;

  private MineFragmentMyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowTime, @NonNull ImageView ivShowTimeClose,
      @NonNull FrameLayout noDataFragmentHolder, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvShowTimeString, @NonNull NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.clShowTime = clShowTime;
    this.ivShowTimeClose = ivShowTimeClose;
    this.noDataFragmentHolder = noDataFragmentHolder;
    this.tabLayout = tabLayout;
    this.tvShowTimeString = tvShowTimeString;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params from a container, and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; attaching is done by hand below. A non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.mine_fragment_my_collection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if cl_show_time resolves but iv_show_time_close does not, the message names
    // iv_show_time_close and the remaining four views are never searched.
    missingId: {
      id = R.id.cl_show_time;
      ConstraintLayout clShowTime = rootView.findViewById(id);
      if (clShowTime == null) {
        break missingId;
      }

      id = R.id.iv_show_time_close;
      ImageView ivShowTimeClose = rootView.findViewById(id);
      if (ivShowTimeClose == null) {
        break missingId;
      }

      id = R.id.no_data_fragment_holder;
      FrameLayout noDataFragmentHolder = rootView.findViewById(id);
      if (noDataFragmentHolder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_show_time_string;
      TextView tvShowTimeString = rootView.findViewById(id);
      if (tvShowTimeString == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NoScrollViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MineFragmentMyCollectionBinding((ConstraintLayout) rootView, clShowTime,
          ivShowTimeClose, noDataFragmentHolder, tabLayout, tvShowTimeString, vpPager);
    }
    // This is reached only through a break; it turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
