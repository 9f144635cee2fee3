/*
 * Exposes the mv_fragment_mv_calendar layout as typed fields: a MagicIndicator tab strip, a
 * confirm text view, a background view, a ViewPager and the ConstraintLayout root. inflate always
 * defers to bind. bind resolves tab, tv_determine and v_bg, casts the root to vRoot, then resolves
 * vp_fragment. The first child missing becomes a NullPointerException carrying its resource name.
 * rootView and vRoot refer to one object.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvFragmentMvCalendarBinding implements ViewBinding {
  /**
   * The same object as vRoot, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Typed as a plain View, so any widget with the v_bg id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final ViewPager vpFragment;

  private MvFragmentMvCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tab, @NonNull TextView tvDetermine, @NonNull View vBg,
      @NonNull ConstraintLayout vRoot, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvDetermine = tvDetermine;
    this.vBg = vBg;
    this.vRoot = vRoot;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentMvCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentMvCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. A true attachToParent with a null parent
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.mv_fragment_mv_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentMvCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // tab is checked first. If it and vp_fragment are both missing, the message names tab.
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast here, before vp_fragment is looked up. A root of the wrong type throws
      // ClassCastException here even when vp_fragment would also be missing.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // id is reassigned after the cast so that, on a break, it names vp_fragment and not an
      // earlier child.
      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new MvFragmentMvCalendarBinding((ConstraintLayout) rootView, tab, tvDetermine, vBg,
          vRoot, vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
