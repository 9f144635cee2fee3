/*
 * Holds typed references to the views of the mall_layout_channel_content layout, so callers reach
 * each view without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, checks that it is present and hands all of them,
 * with the ConstraintLayout root, to the private constructor. An instance can only be obtained
 * through bind, so every public field is non-null once it exists. A layout that lacks any of these
 * children makes bind throw instead of returning.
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

public final class MallLayoutChannelContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flLeft;

  @NonNull
  public final ConstraintLayout flRightBottom;

  @NonNull
  public final ConstraintLayout flRightTop;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final ImageView iVLeft;

  /**
   * This is the only image slot typed as SimpleDraweeView rather than ImageView. bind casts the
   * found view to that class, so the layout must declare this id with it or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView iVRightBottom;

  @NonNull
  public final ImageView iVRightTop;

  @NonNull
  public final ImageView iVTop;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightBottomDesc;

  @NonNull
  public final TextView tvRightTopDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * arguments are stored as given, in field order.
   */
  private MallLayoutChannelContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flLeft, @NonNull ConstraintLayout flRightBottom,
      @NonNull ConstraintLayout flRightTop, @NonNull ConstraintLayout flTop, @NonNull ImageView iVLeft,
      @NonNull SimpleDraweeView iVRightBottom, @NonNull ImageView iVRightTop,
      @NonNull ImageView iVTop, @NonNull ImageView ivArrowRight, @NonNull TextView tvLeftDesc,
      @NonNull TextView tvMore, @NonNull TextView tvRightBottomDesc,
      @NonNull TextView tvRightTopDesc, @NonNull TextView tvTitle, @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRightBottom = flRightBottom;
    this.flRightTop = flRightTop;
    this.flTop = flTop;
    this.iVLeft = iVLeft;
    this.iVRightBottom = iVRightBottom;
    this.iVRightTop = iVRightTop;
    this.iVTop = iVTop;
    this.ivArrowRight = ivArrowRight;
    this.tvLeftDesc = tvLeftDesc;
    this.tvMore = tvMore;
    this.tvRightBottomDesc = tvRightBottomDesc;
    this.tvRightTopDesc = tvRightTopDesc;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MallLayoutChannelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root receives layout params from
   * parent, then attaches it only when attachToParent is true. Passing true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static MallLayoutChannelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_channel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutChannelContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after any break it still holds the id whose lookup
    // returned null, which the error message reports.
    int id;
    // Each step sets id before the lookup and breaks out on null, so the checks run in a fixed
    // order and only the first missing view is reported. For example, if fl_left exists but
    // fl_right_bottom does not, the exception names fl_right_bottom and no later id is searched. A
    // view that exists under an id but has another class fails its cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.fl_left;
      ConstraintLayout flLeft = (ConstraintLayout) rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right_bottom;
      ConstraintLayout flRightBottom = (ConstraintLayout) rootView.findViewById(id);
      if (flRightBottom == null) {
        break missingId;
      }

      id = R.id.fl_right_top;
      ConstraintLayout flRightTop = (ConstraintLayout) rootView.findViewById(id);
      if (flRightTop == null) {
        break missingId;
      }

      id = R.id.fl_top;
      ConstraintLayout flTop = (ConstraintLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iVLeft;
      ImageView iVLeft = (ImageView) rootView.findViewById(id);
      if (iVLeft == null) {
        break missingId;
      }

      id = R.id.iVRightBottom;
      SimpleDraweeView iVRightBottom = (SimpleDraweeView) rootView.findViewById(id);
      if (iVRightBottom == null) {
        break missingId;
      }

      id = R.id.iVRightTop;
      ImageView iVRightTop = (ImageView) rootView.findViewById(id);
      if (iVRightTop == null) {
        break missingId;
      }

      id = R.id.iVTop;
      ImageView iVTop = (ImageView) rootView.findViewById(id);
      if (iVTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      TextView tvLeftDesc = (TextView) rootView.findViewById(id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom_desc;
      TextView tvRightBottomDesc = (TextView) rootView.findViewById(id);
      if (tvRightBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_top_desc;
      TextView tvRightTopDesc = (TextView) rootView.findViewById(id);
      if (tvRightTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = (TextView) rootView.findViewById(id);
      if (tvTopDesc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new MallLayoutChannelContentBinding((ConstraintLayout) rootView, flLeft, flRightBottom,
          flRightTop, flTop, iVLeft, iVRightBottom, iVRightTop, iVTop, ivArrowRight, tvLeftDesc,
          tvMore, tvRightBottomDesc, tvRightTopDesc, tvTitle, tvTopDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
