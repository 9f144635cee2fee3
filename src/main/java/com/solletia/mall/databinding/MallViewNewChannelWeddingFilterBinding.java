/*
 * Gives typed access to the wedding filter layout: a ConstraintLayout root with eighteen required
 * children, which are two ConstraintLayouts, two ImageViews, four SimpleDraweeViews, six TextViews
 * and four plain Views. Both inflate overloads create the views and pass the root to bind; bind
 * can also wrap a root that was inflated elsewhere. bind looks up each child once, in field order,
 * and throws as soon as one is absent. A returned binding therefore always holds non-null
 * references to every view. Unlike the other layouts in this package, the IDs here are camelCase
 * names that match the field names.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewNewChannelWeddingFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNative;

  @NonNull
  public final ConstraintLayout clWedding;

  @NonNull
  public final ImageView ivNative;

  @NonNull
  public final ImageView ivOverSeas;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvNativeIcon;

  @NonNull
  public final SimpleDraweeView sdvOfferWordIcon;

  @NonNull
  public final SimpleDraweeView sdvOverSeasIcon;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvNativeGuidedWord;

  @NonNull
  public final TextView tvOfferWord;

  @NonNull
  public final TextView tvOverSeas;

  @NonNull
  public final TextView tvOverSeasGuidedWord;

  /**
   * viewHorizontalLine, viewNative, viewOverSeas and viewVerticalLine are typed as plain View, so
   * any widget with the matching ID satisfies the lookup; only presence is checked.
   */
  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewNative;

  @NonNull
  public final View viewOverSeas;

  @NonNull
  public final View viewVerticalLine;

  /**
   * The private constructor only stores references; bind is the single place that finds and checks
   * them, so a new child view must be added to the fields, this constructor and bind together.
   */
  private MallViewNewChannelWeddingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNative, @NonNull ConstraintLayout clWedding,
      @NonNull ImageView ivNative, @NonNull ImageView ivOverSeas,
      @NonNull SimpleDraweeView sdvBg, @NonNull SimpleDraweeView sdvNativeIcon,
      @NonNull SimpleDraweeView sdvOfferWordIcon, @NonNull SimpleDraweeView sdvOverSeasIcon,
      @NonNull TextView tvCustom, @NonNull TextView tvNative, @NonNull TextView tvNativeGuidedWord,
      @NonNull TextView tvOfferWord, @NonNull TextView tvOverSeas,
      @NonNull TextView tvOverSeasGuidedWord, @NonNull View viewHorizontalLine,
      @NonNull View viewNative, @NonNull View viewOverSeas, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.clNative = clNative;
    this.clWedding = clWedding;
    this.ivNative = ivNative;
    this.ivOverSeas = ivOverSeas;
    this.sdvBg = sdvBg;
    this.sdvNativeIcon = sdvNativeIcon;
    this.sdvOfferWordIcon = sdvOfferWordIcon;
    this.sdvOverSeasIcon = sdvOverSeasIcon;
    this.tvCustom = tvCustom;
    this.tvNative = tvNative;
    this.tvNativeGuidedWord = tvNativeGuidedWord;
    this.tvOfferWord = tvOfferWord;
    this.tvOverSeas = tvOverSeas;
    this.tvOverSeasGuidedWord = tvOverSeasGuidedWord;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewNative = viewNative;
    this.viewOverSeas = viewOverSeas;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelWeddingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to build params from
    // and stay unapplied until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelWeddingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the manual addView then
    // attaches it only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.mall_view_new_channel_wedding_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelWeddingFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // The eighteen lookups run in field order and stop at the first miss. For example, if
    // tvOfferWord is absent, the message names tvOfferWord, and tvOverSeas through
    // viewVerticalLine are never searched, so a second missing ID later in the list only surfaces
    // after the first is fixed.
    missingId: {
      // These IDs use camelCase, such as clNative, so renaming a view in the layout XML must keep
      // the spelling that bind looks up.
      id = R.id.clNative;
      ConstraintLayout clNative = rootView.findViewById(id);
      if (clNative == null) {
        break missingId;
      }

      id = R.id.clWedding;
      ConstraintLayout clWedding = rootView.findViewById(id);
      if (clWedding == null) {
        break missingId;
      }

      id = R.id.ivNative;
      ImageView ivNative = rootView.findViewById(id);
      if (ivNative == null) {
        break missingId;
      }

      id = R.id.ivOverSeas;
      ImageView ivOverSeas = rootView.findViewById(id);
      if (ivOverSeas == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdvNativeIcon;
      SimpleDraweeView sdvNativeIcon = rootView.findViewById(id);
      if (sdvNativeIcon == null) {
        break missingId;
      }

      id = R.id.sdvOfferWordIcon;
      SimpleDraweeView sdvOfferWordIcon = rootView.findViewById(id);
      if (sdvOfferWordIcon == null) {
        break missingId;
      }

      id = R.id.sdvOverSeasIcon;
      SimpleDraweeView sdvOverSeasIcon = rootView.findViewById(id);
      if (sdvOverSeasIcon == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvNative;
      TextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvNativeGuidedWord;
      TextView tvNativeGuidedWord = rootView.findViewById(id);
      if (tvNativeGuidedWord == null) {
        break missingId;
      }

      id = R.id.tvOfferWord;
      TextView tvOfferWord = rootView.findViewById(id);
      if (tvOfferWord == null) {
        break missingId;
      }

      id = R.id.tvOverSeas;
      TextView tvOverSeas = rootView.findViewById(id);
      if (tvOverSeas == null) {
        break missingId;
      }

      id = R.id.tvOverSeasGuidedWord;
      TextView tvOverSeasGuidedWord = rootView.findViewById(id);
      if (tvOverSeasGuidedWord == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLine;
      View viewHorizontalLine = rootView.findViewById(id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewNative;
      View viewNative = rootView.findViewById(id);
      if (viewNative == null) {
        break missingId;
      }

      id = R.id.viewOverSeas;
      View viewOverSeas = rootView.findViewById(id);
      if (viewOverSeas == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type passed
      // to bind fails with ClassCastException rather than the missing-view message.
      return new MallViewNewChannelWeddingFilterBinding((ConstraintLayout) rootView, clNative,
          clWedding, ivNative, ivOverSeas, sdvBg, sdvNativeIcon, sdvOfferWordIcon,
          sdvOverSeasIcon, tvCustom, tvNative, tvNativeGuidedWord, tvOfferWord, tvOverSeas,
          tvOverSeasGuidedWord, viewHorizontalLine, viewNative, viewOverSeas, viewVerticalLine);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the
    // NullPointerException names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
