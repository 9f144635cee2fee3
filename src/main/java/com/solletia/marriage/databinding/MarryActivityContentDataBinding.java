/*
 * Binds the content data layout, whose root is a LinearLayout, to typed fields for twenty-three
 * named descendants plus one nested binding for an included sub-layout. The inflate overloads
 * produce the view and hand it to bind. bind finds each id in turn, wraps the included view in
 * MarryAdapterCreatorCenterBinding, and passes everything to the private constructor. If any
 * lookup comes back null, bind stops at that id and throws a NullPointerException carrying its
 * resource name, so an instance is only built once every lookup has succeeded.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryActivityContentDataBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the LinearLayout that bind cast the bound
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final FrameLayout flDataTitle;

  @NonNull
  public final FrameLayout flLevelTitle;

  /**
   * Typed as the nested binding class rather than View, so the views of the included sub-layout
   * are reached through this object.
   */
  @NonNull
  public final MarryAdapterCreatorCenterBinding includeView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llInStoreNum;

  @NonNull
  public final LinearLayout llReadNum;

  @NonNull
  public final LinearLayout llSystemLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvBrowseDuration;

  @NonNull
  public final TextView tvBrowseDurationKey;

  @NonNull
  public final TextView tvEvaluateDesc;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvInStoreNum;

  @NonNull
  public final TextView tvLevelUpdateTime;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSystemLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way to obtain an instance is bind, which has already checked each
   * view for null before passing it here.
   */
  private MarryActivityContentDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWrap,
      @NonNull CardView cvLevel, @NonNull FrameLayout flDataTitle, @NonNull FrameLayout flLevelTitle,
      @NonNull MarryAdapterCreatorCenterBinding includeView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBrowse, @NonNull LinearLayout llInStoreNum,
      @NonNull LinearLayout llReadNum, @NonNull LinearLayout llSystemLevel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBrowse,
      @NonNull TextView tvBrowseDuration, @NonNull TextView tvBrowseDurationKey,
      @NonNull TextView tvEvaluateDesc, @NonNull TextView tvEvaluateTime,
      @NonNull TextView tvInStoreNum, @NonNull TextView tvLevelUpdateTime,
      @NonNull TextView tvReadNum, @NonNull TextView tvRight, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSystemLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.cvLevel = cvLevel;
    this.flDataTitle = flDataTitle;
    this.flLevelTitle = flLevelTitle;
    this.includeView = includeView;
    this.ivClose = ivClose;
    this.llBrowse = llBrowse;
    this.llInStoreNum = llInStoreNum;
    this.llReadNum = llReadNum;
    this.llSystemLevel = llSystemLevel;
    this.recyclerView = recyclerView;
    this.tvBrowse = tvBrowse;
    this.tvBrowseDuration = tvBrowseDuration;
    this.tvBrowseDurationKey = tvBrowseDurationKey;
    this.tvEvaluateDesc = tvEvaluateDesc;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvInStoreNum = tvInStoreNum;
    this.tvLevelUpdateTime = tvLevelUpdateTime;
    this.tvReadNum = tvReadNum;
    this.tvRight = tvRight;
    this.tvSelectTime = tvSelectTime;
    this.tvSystemLevel = tvSystemLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityContentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityContentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below; the parent, when given, is still passed
    // so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.marry_activity_content_data, parent, false);
    // Passing true with a null parent is not allowed, because addView is then called on that
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityContentDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the constructor call to the throw after this block. The id
    // variable is reassigned just before each lookup and lives outside the block, so it keeps the
    // id that failed. With tv_browse and tv_browse_duration both absent, the block breaks at
    // tv_browse, which comes first, and only that name reaches the message.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.cv_level;
      CardView cvLevel = rootView.findViewById(id);
      if (cvLevel == null) {
        break missingId;
      }

      id = R.id.fl_data_title;
      FrameLayout flDataTitle = rootView.findViewById(id);
      if (flDataTitle == null) {
        break missingId;
      }

      id = R.id.fl_level_title;
      FrameLayout flLevelTitle = rootView.findViewById(id);
      if (flLevelTitle == null) {
        break missingId;
      }

      id = R.id.include_view;
      // The include is found as a plain View by its include id and checked for null like any other
      // lookup before it is bound.
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the lookups, and it is this object, not
      // the raw View, that the constructor receives.
      MarryAdapterCreatorCenterBinding binding_includeView = MarryAdapterCreatorCenterBinding.bind(includeView);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayout llBrowse = rootView.findViewById(id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_in_store_num;
      LinearLayout llInStoreNum = rootView.findViewById(id);
      if (llInStoreNum == null) {
        break missingId;
      }

      id = R.id.ll_read_num;
      LinearLayout llReadNum = rootView.findViewById(id);
      if (llReadNum == null) {
        break missingId;
      }

      id = R.id.ll_system_level;
      LinearLayout llSystemLevel = rootView.findViewById(id);
      if (llSystemLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_browse_duration;
      TextView tvBrowseDuration = rootView.findViewById(id);
      if (tvBrowseDuration == null) {
        break missingId;
      }

      id = R.id.tv_browse_duration_key;
      TextView tvBrowseDurationKey = rootView.findViewById(id);
      if (tvBrowseDurationKey == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_desc;
      TextView tvEvaluateDesc = rootView.findViewById(id);
      if (tvEvaluateDesc == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = rootView.findViewById(id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_in_store_num;
      TextView tvInStoreNum = rootView.findViewById(id);
      if (tvInStoreNum == null) {
        break missingId;
      }

      id = R.id.tv_level_update_time;
      TextView tvLevelUpdateTime = rootView.findViewById(id);
      if (tvLevelUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_system_level;
      TextView tvSystemLevel = rootView.findViewById(id);
      if (tvSystemLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, or a ClassCastException is thrown.
      // Arguments follow the constructor's parameter order, which a swap between same-typed views
      // would break silently.
      return new MarryActivityContentDataBinding((LinearLayout) rootView, clTitle, clWrap, cvLevel,
          flDataTitle, flLevelTitle, binding_includeView, ivClose, llBrowse, llInStoreNum, llReadNum,
          llSystemLevel, recyclerView, tvBrowse, tvBrowseDuration, tvBrowseDurationKey,
          tvEvaluateDesc, tvEvaluateTime, tvInStoreNum, tvLevelUpdateTime, tvReadNum, tvRight,
          tvSelectTime, tvSystemLevel, tvTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
