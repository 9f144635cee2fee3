/*
 * Binds the search_layout_search_result layout, a RelativeLayout holding a MagicIndicator and a
 * ViewPager, to typed fields. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.search.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchLayoutSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicatorResult;

  @NonNull
  public final ViewPager vpResult;

  private SearchLayoutSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicatorResult, @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.indicatorResult = indicatorResult;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SearchLayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_result;
      MagicIndicator indicatorResult = rootView.findViewById(id);
      if (indicatorResult == null) {
        break missingId;
      }

      id = R.id.vp_result;
      ViewPager vpResult = rootView.findViewById(id);
      if (vpResult == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the root passed to bind to be a RelativeLayout.
      return new SearchLayoutSearchResultBinding((RelativeLayout) rootView, indicatorResult,
          vpResult);
    }
    // id still holds the lookup that failed, for example indicator_result when the indicator is
    // absent. getResourceName turns it into the full package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
