/*
 * Inflates or wraps the collection screen's layout and holds its close icon, tab indicator,
 * clear-footprint text and pager as public fields. Both inflate overloads end in bind, which looks
 * each child up under the root and builds the binding only when all four are found.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mine.ui.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineActivityNewMyCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final MagicIndicator tabLayout;

  public final TextView tvClearFootprint;

  public final ViewPager vpPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MineActivityNewMyCollectionBinding(ConstraintLayout rootView, ImageView ivClose,
      MagicIndicator tabLayout, TextView tvClearFootprint, ViewPager vpPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvClearFootprint = tvClearFootprint;
    this.vpPager = vpPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineActivityNewMyCollectionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static MineActivityNewMyCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_new_my_collection, parent, false);
    // The view is added here rather than by the inflater, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityNewMyCollectionBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first view not found, and id then holds that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_footprint;
      TextView tvClearFootprint = rootView.findViewById(id);
      if (tvClearFootprint == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new MineActivityNewMyCollectionBinding((ConstraintLayout) rootView, ivClose, tabLayout,
          tvClearFootprint, vpPager);
    }
    // Turns the numeric id into its resource name, so a missing pager is reported by the name of
    // R.id.vp_pager rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
