/*
 * Gives typed, non-null access to the views of the travel destination base layout, whose root
 * ConstraintLayout is also exposed as clTravelDestinationBase. inflate creates the layout and
 * passes the root to bind, or a caller can bind an existing root directly. bind casts the root,
 * then looks up ten required child views in a fixed order. It stops at the first missing one with
 * an exception naming that view's resource. Only bind creates instances, so each field of a
 * binding a caller holds is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallIncludeTravelDestinationBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTravelDestinationBase;

  @NonNull
  public final RecyclerView rvBaseRecommend;

  /**
   * This field is held as an ImageView, so the layout element with this id must be an ImageView or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBaseCall;

  @NonNull
  public final TextView tvBaseDescription;

  @NonNull
  public final TextView tvBaseLocation;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * This field and the other plain View fields accept a widget of any type with the matching id.
   * Only their absence can make bind fail.
   */
  @NonNull
  public final View vBaseCallDiv;

  @NonNull
  public final View vHeaderGuide;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * The constructor is private so that only bind, after every lookup has succeeded, can create an
   * instance. Five parameters share the View type and three share TextView, so reordering
   * arguments would still compile but bind fields to the wrong views.
   */
  private MallIncludeTravelDestinationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTravelDestinationBase, @NonNull RecyclerView rvBaseRecommend,
      @NonNull ImageView tvBaseCall, @NonNull TextView tvBaseDescription,
      @NonNull TextView tvBaseLocation, @NonNull TextView tvBaseTitle, @NonNull View vBaseCallDiv,
      @NonNull View vHeaderGuide, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.clTravelDestinationBase = clTravelDestinationBase;
    this.rvBaseRecommend = rvBaseRecommend;
    this.tvBaseCall = tvBaseCall;
    this.tvBaseDescription = tvBaseDescription;
    this.tvBaseLocation = tvBaseLocation;
    this.tvBaseTitle = tvBaseTitle;
    this.vBaseCallDiv = vBaseCallDiv;
    this.vHeaderGuide = vHeaderGuide;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallIncludeTravelDestinationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIncludeTravelDestinationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, not by the inflater, so parent only
    // supplies layout parameters. Passing null with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mall_include_travel_destination_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIncludeTravelDestinationBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the missing view. If v_line2 is absent, for instance, the eight lookups before it
    // succeed and the message names v_line2.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child view is checked.
      ConstraintLayout clTravelDestinationBase = (ConstraintLayout) rootView;

      id = R.id.rv_base_recommend;
      RecyclerView rvBaseRecommend = rootView.findViewById(id);
      if (rvBaseRecommend == null) {
        break missingId;
      }

      id = R.id.tv_base_call;
      ImageView tvBaseCall = rootView.findViewById(id);
      if (tvBaseCall == null) {
        break missingId;
      }

      id = R.id.tv_base_description;
      TextView tvBaseDescription = rootView.findViewById(id);
      if (tvBaseDescription == null) {
        break missingId;
      }

      id = R.id.tv_base_location;
      TextView tvBaseLocation = rootView.findViewById(id);
      if (tvBaseLocation == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.v_base_call_div;
      View vBaseCallDiv = rootView.findViewById(id);
      if (vBaseCallDiv == null) {
        break missingId;
      }

      id = R.id.v_header_guide;
      View vHeaderGuide = rootView.findViewById(id);
      if (vHeaderGuide == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found their views. The root is cast once
      // more for rootView and is passed in twice, because clTravelDestinationBase refers to the
      // same object.
      return new MallIncludeTravelDestinationBaseBinding((ConstraintLayout) rootView,
          clTravelDestinationBase, rvBaseRecommend, tvBaseCall, tvBaseDescription, tvBaseLocation,
          tvBaseTitle, vBaseCallDiv, vHeaderGuide, vLine1, vLine2, vLine3);
    }
    // getResourceName expands the failing id into its full package:type/entry name. The exception
    // is thrown as a NullPointerException, so callers that catch it must expect that type rather
    // than an error about resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
