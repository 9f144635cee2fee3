/*
 * Binds a LinearLayoutCompat-rooted layout to a MagicIndicator and a NoScrollViewPager. bind takes
 * flCommunityContainer from the root itself and finds the other two by id, stopping at the first
 * missing one. inflate creates the tree and delegates to bind.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryFragmentCommunityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat flCommunityContainer;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final NoScrollViewPager vpFragment;

  private MarryFragmentCommunityCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flCommunityContainer, @NonNull MagicIndicator tab,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.flCommunityContainer = flCommunityContainer;
    this.tab = tab;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.marry_fragment_community_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // id is still unassigned here. This compiles only because no break comes before the first
      // assignment below, and a root of the wrong type fails with ClassCastException before any
      // lookup.
      LinearLayoutCompat flCommunityContainer = (LinearLayoutCompat) rootView;

      // If tab is missing, vp_fragment is never looked up, and the exception names tab.
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      NoScrollViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // flCommunityContainer and rootView are the same instance, so the field and getRoot() always
      // agree.
      return new MarryFragmentCommunityCollectionBinding((LinearLayoutCompat) rootView,
          flCommunityContainer, tab, vpFragment);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
