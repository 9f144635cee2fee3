/*
 * Holds a tab indicator and a ViewPager from the transaction detail layout, under a LinearLayout
 * root. Inflating delegates to bind, which requires both views to exist and returns a holder only
 * when they do. Linking the indicator to the pager is left to the caller.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvInvitationTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager vp;

  private MvInvitationTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tab, @NonNull ViewPager vp) {
    // Only getRoot reads this field, and there is no separate public alias for the root.
    this.rootView = rootView;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvitationTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater never attaches here; when
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_invitation_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationTransactionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for, so if vp is missing the message names vp rather than tab.
    int id;
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MvInvitationTransactionDetailBinding((LinearLayout) rootView, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
