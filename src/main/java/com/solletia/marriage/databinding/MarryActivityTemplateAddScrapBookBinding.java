/*
 * Holds typed references to the views of the marry_activity_template_add_scrap_book layout, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, stops at the first one absent, and
 * throws with that id's resource name. Only bind calls the private constructor, so an instance
 * exists only when every child was found and the root is a ConstraintLayout. Every field is final
 * and fixed once at construction.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class MarryActivityTemplateAddScrapBookBinding implements ViewBinding {
  /**
   * The same view object that bind received. It is private and exposed only through getRoot, and
   * the ConstraintLayout type comes from the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdditionalCosts;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as LinearLayout despite its prefix, so the view at cl_destination must be a LinearLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout clDestination;

  @NonNull
  public final ConstraintLayout clEssentialInfo;

  @NonNull
  public final ConstraintLayout clExpandBtn;

  @NonNull
  public final ConstraintLayout clLvpaiDestination;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTvWeddingVenueLayout;

  /**
   * Only references are stored for the two EditText fields; nothing here reads or sets their text.
   */
  @NonNull
  public final EditText etOrderAmount;

  @NonNull
  public final EditText etPackageContent;

  @NonNull
  public final ImageView ivDestinationIcon;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final ImageView ivGoToIcon;

  /**
   * Typed as plain View, so any widget class placed at line_1 satisfies the lookup; the same holds
   * for line2 and the two v*Line fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llWeddingVenue;

  @NonNull
  public final NestedScrollView nsvScrollView;

  /**
   * These RecyclerView references are passed through as found; bind sets no adapter on any of
   * them.
   */
  @NonNull
  public final RecyclerView rvAdditionalCostsList;

  @NonNull
  public final RecyclerView rvFineEditing;

  @NonNull
  public final RecyclerView rvMenuContent;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvAdditionalCostsKey;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationKey;

  @NonNull
  public final TextView tvExpandText;

  @NonNull
  public final TextView tvOrderPriceKey;

  @NonNull
  public final TextView tvOrderStoreKey;

  @NonNull
  public final TextView tvPackageContentKey;

  @NonNull
  public final TextView tvSaveTips;

  @NonNull
  public final TextView tvStoresName;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeddingVenue;

  @NonNull
  public final TextView tvWeddingVenueKey;

  @NonNull
  public final View vDepartureLine;

  @NonNull
  public final View vDestinationLine;

  /**
   * Typed as ImageView, so the view at v_down_arrow must be an ImageView or the lookup in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView vDownArrow;

  /**
   * Stores each view unchanged. Its only caller is bind, which passes a reference only after a
   * null check, so the NonNull markings hold for every instance.
   */
  private MarryActivityTemplateAddScrapBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdditionalCosts, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayout clDestination, @NonNull ConstraintLayout clEssentialInfo,
      @NonNull ConstraintLayout clExpandBtn, @NonNull ConstraintLayout clLvpaiDestination,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout clTvWeddingVenueLayout,
      @NonNull EditText etOrderAmount, @NonNull EditText etPackageContent,
      @NonNull ImageView ivDestinationIcon, @NonNull ImageView ivExpandIcon,
      @NonNull ImageView ivGoToIcon, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llWeddingVenue, @NonNull NestedScrollView nsvScrollView,
      @NonNull RecyclerView rvAdditionalCostsList, @NonNull RecyclerView rvFineEditing,
      @NonNull RecyclerView rvMenuContent, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvAdditionalCostsKey, @NonNull TextView tvBack, @NonNull TextView tvDelete,
      @NonNull TextView tvDeparture, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationKey, @NonNull TextView tvExpandText,
      @NonNull TextView tvOrderPriceKey, @NonNull TextView tvOrderStoreKey,
      @NonNull TextView tvPackageContentKey, @NonNull TextView tvSaveTips,
      @NonNull TextView tvStoresName, @NonNull TextView tvSubmitBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvWeddingVenue,
      @NonNull TextView tvWeddingVenueKey, @NonNull View vDepartureLine,
      @NonNull View vDestinationLine, @NonNull ImageView vDownArrow) {
    this.rootView = rootView;
    this.clAdditionalCosts = clAdditionalCosts;
    this.clBottom = clBottom;
    this.clDestination = clDestination;
    this.clEssentialInfo = clEssentialInfo;
    this.clExpandBtn = clExpandBtn;
    this.clLvpaiDestination = clLvpaiDestination;
    this.clTitleBar = clTitleBar;
    this.clTvWeddingVenueLayout = clTvWeddingVenueLayout;
    this.etOrderAmount = etOrderAmount;
    this.etPackageContent = etPackageContent;
    this.ivDestinationIcon = ivDestinationIcon;
    this.ivExpandIcon = ivExpandIcon;
    this.ivGoToIcon = ivGoToIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.llWeddingVenue = llWeddingVenue;
    this.nsvScrollView = nsvScrollView;
    this.rvAdditionalCostsList = rvAdditionalCostsList;
    this.rvFineEditing = rvFineEditing;
    this.rvMenuContent = rvMenuContent;
    this.rvOrderList = rvOrderList;
    this.tvAdditionalCostsKey = tvAdditionalCostsKey;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvDestinationKey = tvDestinationKey;
    this.tvExpandText = tvExpandText;
    this.tvOrderPriceKey = tvOrderPriceKey;
    this.tvOrderStoreKey = tvOrderStoreKey;
    this.tvPackageContentKey = tvPackageContentKey;
    this.tvSaveTips = tvSaveTips;
    this.tvStoresName = tvStoresName;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeddingVenue = tvWeddingVenue;
    this.tvWeddingVenueKey = tvWeddingVenueKey;
    this.vDepartureLine = vDepartureLine;
    this.vDestinationLine = vDestinationLine;
    this.vDownArrow = vDownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, which is also the view added to the parent when
    // inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static MarryActivityTemplateAddScrapBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityTemplateAddScrapBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are turned into layout params. attachToRoot is
    // always false so that inflate returns the root itself rather than the parent; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.marry_activity_template_add_scrap_book, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The Nullable marking only covers the non-attaching case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the root stays inside parent with
    // no binding returned.
    return bind(root);
  }

  @NonNull
  public static MarryActivityTemplateAddScrapBookBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found. Example: if cl_additional_costs is found but cl_bottom is missing, id holds
    // R.id.cl_bottom when control jumps to the message code. If several views are missing, only
    // the first in this sequence is reported.
    missingId: {
      id = R.id.cl_additional_costs;
      // findViewById searches rootView and its descendants, so a match at any depth counts, and
      // only one view is returned per id.
      ConstraintLayout clAdditionalCosts = rootView.findViewById(id);
      if (clAdditionalCosts == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_destination;
      // The generic findViewById casts the result to LinearLayout here, so a view of another class
      // at this id throws a ClassCastException instead of taking the null branch.
      LinearLayout clDestination = rootView.findViewById(id);
      if (clDestination == null) {
        break missingId;
      }

      id = R.id.cl_essential_info;
      ConstraintLayout clEssentialInfo = rootView.findViewById(id);
      if (clEssentialInfo == null) {
        break missingId;
      }

      id = R.id.cl_expand_btn;
      ConstraintLayout clExpandBtn = rootView.findViewById(id);
      if (clExpandBtn == null) {
        break missingId;
      }

      id = R.id.cl_lvpai_destination;
      ConstraintLayout clLvpaiDestination = rootView.findViewById(id);
      if (clLvpaiDestination == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_tv_wedding_venue_layout;
      ConstraintLayout clTvWeddingVenueLayout = rootView.findViewById(id);
      if (clTvWeddingVenueLayout == null) {
        break missingId;
      }

      id = R.id.et_order_amount;
      EditText etOrderAmount = rootView.findViewById(id);
      if (etOrderAmount == null) {
        break missingId;
      }

      id = R.id.et_package_content;
      EditText etPackageContent = rootView.findViewById(id);
      if (etPackageContent == null) {
        break missingId;
      }

      id = R.id.iv_destination_icon;
      ImageView ivDestinationIcon = rootView.findViewById(id);
      if (ivDestinationIcon == null) {
        break missingId;
      }

      id = R.id.iv_expand_icon;
      ImageView ivExpandIcon = rootView.findViewById(id);
      if (ivExpandIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_to_icon;
      ImageView ivGoToIcon = rootView.findViewById(id);
      if (ivGoToIcon == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Any View subclass is accepted here; only absence stops binding.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_wedding_venue;
      LinearLayout llWeddingVenue = rootView.findViewById(id);
      if (llWeddingVenue == null) {
        break missingId;
      }

      id = R.id.nsv_scroll_view;
      NestedScrollView nsvScrollView = rootView.findViewById(id);
      if (nsvScrollView == null) {
        break missingId;
      }

      id = R.id.rv_additional_costs_list;
      RecyclerView rvAdditionalCostsList = rootView.findViewById(id);
      if (rvAdditionalCostsList == null) {
        break missingId;
      }

      id = R.id.rv_fine_editing;
      RecyclerView rvFineEditing = rootView.findViewById(id);
      if (rvFineEditing == null) {
        break missingId;
      }

      id = R.id.rv_menu_content;
      RecyclerView rvMenuContent = rootView.findViewById(id);
      if (rvMenuContent == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_additional_costs_key;
      TextView tvAdditionalCostsKey = rootView.findViewById(id);
      if (tvAdditionalCostsKey == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_departure;
      TextView tvDeparture = rootView.findViewById(id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_key;
      TextView tvDestinationKey = rootView.findViewById(id);
      if (tvDestinationKey == null) {
        break missingId;
      }

      id = R.id.tv_expand_text;
      TextView tvExpandText = rootView.findViewById(id);
      if (tvExpandText == null) {
        break missingId;
      }

      id = R.id.tv_order_price_key;
      TextView tvOrderPriceKey = rootView.findViewById(id);
      if (tvOrderPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_order_store_key;
      TextView tvOrderStoreKey = rootView.findViewById(id);
      if (tvOrderStoreKey == null) {
        break missingId;
      }

      id = R.id.tv_package_content_key;
      TextView tvPackageContentKey = rootView.findViewById(id);
      if (tvPackageContentKey == null) {
        break missingId;
      }

      id = R.id.tv_save_tips;
      TextView tvSaveTips = rootView.findViewById(id);
      if (tvSaveTips == null) {
        break missingId;
      }

      id = R.id.tv_stores_name;
      TextView tvStoresName = rootView.findViewById(id);
      if (tvStoresName == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = rootView.findViewById(id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wedding_venue;
      TextView tvWeddingVenue = rootView.findViewById(id);
      if (tvWeddingVenue == null) {
        break missingId;
      }

      id = R.id.tv_wedding_venue_key;
      TextView tvWeddingVenueKey = rootView.findViewById(id);
      if (tvWeddingVenueKey == null) {
        break missingId;
      }

      id = R.id.v_departure_line;
      View vDepartureLine = rootView.findViewById(id);
      if (vDepartureLine == null) {
        break missingId;
      }

      id = R.id.v_destination_line;
      View vDestinationLine = rootView.findViewById(id);
      if (vDestinationLine == null) {
        break missingId;
      }

      id = R.id.v_down_arrow;
      // The result must be an ImageView; a present view of another class fails with a cast error,
      // not a missing-view error.
      ImageView vDownArrow = rootView.findViewById(id);
      if (vDownArrow == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws a ClassCastException
      // if the layout root is not a ConstraintLayout, and this check happens only after every
      // child was found.
      return new MarryActivityTemplateAddScrapBookBinding((ConstraintLayout) rootView,
          clAdditionalCosts, clBottom, clDestination, clEssentialInfo, clExpandBtn,
          clLvpaiDestination, clTitleBar, clTvWeddingVenueLayout, etOrderAmount, etPackageContent,
          ivDestinationIcon, ivExpandIcon, ivGoToIcon, line1, line2, llWeddingVenue, nsvScrollView,
          rvAdditionalCostsList, rvFineEditing, rvMenuContent, rvOrderList, tvAdditionalCostsKey,
          tvBack, tvDelete, tvDeparture, tvDestination, tvDestinationKey, tvExpandText,
          tvOrderPriceKey, tvOrderStoreKey, tvPackageContentKey, tvSaveTips, tvStoresName,
          tvSubmitBtn, tvTitle, tvUnit, tvWeddingVenue, tvWeddingVenueKey, vDepartureLine,
          vDestinationLine, vDownArrow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as an unchecked NullPointerException, and no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
