/*
 * Holds direct references to the views of the mv_activity_my_template_card layout: a LinearLayout
 * root with a MagicIndicator, a description TextView, a divider View and a ViewPager. Both inflate
 * overloads inflate the layout and end in bind, and callers can also pass an already inflated root
 * straight to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivityMyTemplateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vDivide;

  @NonNull
  public final ViewPager vpFragment;

  private MvActivityMyTemplateCardBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tab, @NonNull TextView tvDesc, @NonNull View vDivide,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvDesc = tvDesc;
    this.vDivide = vDivide;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by the explicit addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mv_activity_my_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityMyTemplateCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so any break out of this block leaves the
    // missing view's id for the message below; e.g. with tab present and tv_desc absent, id is
    // R.id.tv_desc at the break.
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = (MagicIndicator) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = (ViewPager) rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new MvActivityMyTemplateCardBinding((LinearLayout) rootView, tab, tvDesc, vDivide,
          vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
