/*
 * Binds the bbs_activity_strategy_list layout to typed fields: a back control, a top image, a tab
 * indicator, a ViewPager and the root. inflate builds the layout and passes its root to bind. bind
 * looks up each child by id, stops at the first missing one with a NullPointerException naming it,
 * and otherwise calls the private constructor.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsActivityStrategyListBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as the public llStrategy field, and it is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * This field is filled from the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final SimpleDraweeView sdvTop;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager vpStrategy;

  private BbsActivityStrategyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llStrategy,
      @NonNull SimpleDraweeView sdvTop, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager vpStrategy) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llStrategy = llStrategy;
    this.sdvTop = sdvTop;
    this.tabLayout = tabLayout;
    this.vpStrategy = vpStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching is done
    // by hand and needs a non-null parent.
    View view = inflater.inflate(R.layout.bbs_activity_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BbsActivityStrategyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it is reached
      // only after ll_back has been found.
      LinearLayout llStrategy = (LinearLayout) rootView;

      id = R.id.sdv_top;
      SimpleDraweeView sdvTop = rootView.findViewById(id);
      if (sdvTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_strategy;
      ViewPager vpStrategy = rootView.findViewById(id);
      if (vpStrategy == null) {
        break missingId;
      }

      return new BbsActivityStrategyListBinding((LinearLayout) rootView, llBack, llStrategy, sdvTop,
          tabLayout, vpStrategy);
    }
    // Resolves the id left by the failed lookup to its resource name for the message; for example,
    // a missing vp_strategy leaves R.id.vp_strategy here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
