/*
 * Binds the views of the mv_boost_fragment layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up all twenty-nine
 * child views by id in a fixed order and constructs the binding only after every lookup has
 * succeeded; the first missing id aborts with an exception naming it. The private constructor is
 * reached only through bind, and getRoot returns the root view bind was given.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvBoostFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup that bind has
   * already checked against null, so the NonNull annotation holds for the life of the binding.
   */
  @NonNull
  public final TextView btnBoost;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ConstraintLayout clWrapError;

  @NonNull
  public final CardView cvWrap;

  @NonNull
  public final LinearLayout gTime;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInd;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvBoostCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourDiv;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinDiv;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  /**
   * vDotLeft, vDotRight and vProgressBg are typed as plain View, so bind stores them without a
   * cast and accepts any widget type under those ids.
   */
  @NonNull
  public final View vDotLeft;

  @NonNull
  public final View vDotRight;

  @NonNull
  public final ImageView vProgress;

  @NonNull
  public final View vProgressBg;

  /**
   * Stores the resolved views as given, without checking them; being private, it is reached only
   * from bind, which has null-checked every argument.
   */
  private MvBoostFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBoost,
      @NonNull ConstraintLayout clStep, @NonNull ConstraintLayout clWrap,
      @NonNull ConstraintLayout clWrapError, @NonNull CardView cvWrap, @NonNull LinearLayout gTime,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull ImageView ivImage,
      @NonNull ImageView ivInd, @NonNull LinearLayout llHeader, @NonNull RelativeLayout llTop,
      @NonNull TextView tvActivityRule, @NonNull TextView tvBoostCount, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvEnd, @NonNull TextView tvHour,
      @NonNull TextView tvHourDiv, @NonNull TextView tvMin, @NonNull TextView tvMinDiv,
      @NonNull TextView tvOtherWay, @NonNull TextView tvSec, @NonNull TextView tvStart,
      @NonNull TextView tvTip, @NonNull View vDotLeft, @NonNull View vDotRight,
      @NonNull ImageView vProgress, @NonNull View vProgressBg) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.clStep = clStep;
    this.clWrap = clWrap;
    this.clWrapError = clWrapError;
    this.cvWrap = cvWrap;
    this.gTime = gTime;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivImage = ivImage;
    this.ivInd = ivInd;
    this.llHeader = llHeader;
    this.llTop = llTop;
    this.tvActivityRule = tvActivityRule;
    this.tvBoostCount = tvBoostCount;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvHour = tvHour;
    this.tvHourDiv = tvHourDiv;
    this.tvMin = tvMin;
    this.tvMinDiv = tvMinDiv;
    this.tvOtherWay = tvOtherWay;
    this.tvSec = tvSec;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.vDotLeft = vDotLeft;
    this.vDotRight = vDotRight;
    this.vProgress = vProgress;
    this.vProgressBg = vProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root element's layout_ attributes into layout
   * params; use the three-argument form when the container is known.
   */
  @NonNull
  public static MvBoostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params matching that container,
   * and attach is always false there; attaching is done separately by addView, so the value handed
   * to bind is the inflated root and not the parent.
   */
  @NonNull
  public static MvBoostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_boost_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids, not only
   * one built by inflate; a root of another type fails the cast in the constructor call, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static MvBoostFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it still names the view that was not found.
    int id;
    // Every lookup breaks out of this block on null, so reaching the code after the block means
    // failure. The label and the String declared later share a name, which Java allows because
    // labels and variables are separate namespaces.
    missingId: {
      id = R.id.btn_boost;
      // findViewById searches rootView and its descendants; the cast assumes a TextView under this
      // id and throws ClassCastException for any other type.
      TextView btnBoost = (TextView) rootView.findViewById(id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = (ConstraintLayout) rootView.findViewById(id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = (ConstraintLayout) rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.cl_wrap_error;
      ConstraintLayout clWrapError = (ConstraintLayout) rootView.findViewById(id);
      if (clWrapError == null) {
        break missingId;
      }

      id = R.id.cv_wrap;
      CardView cvWrap = (CardView) rootView.findViewById(id);
      if (cvWrap == null) {
        break missingId;
      }

      id = R.id.g_time;
      LinearLayout gTime = (LinearLayout) rootView.findViewById(id);
      if (gTime == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = (Guideline) rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = (Guideline) rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_ind;
      ImageView ivInd = (ImageView) rootView.findViewById(id);
      if (ivInd == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = (RelativeLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = (TextView) rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_boost_count;
      TextView tvBoostCount = (TextView) rootView.findViewById(id);
      if (tvBoostCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_hour, id would equal R.id.tv_hour when the break runs,
      // the lookups from tv_hour_div onward would be skipped, and the exception message would name
      // tv_hour.
      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_div;
      TextView tvHourDiv = (TextView) rootView.findViewById(id);
      if (tvHourDiv == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_div;
      TextView tvMinDiv = (TextView) rootView.findViewById(id);
      if (tvMinDiv == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      TextView tvOtherWay = (TextView) rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = (TextView) rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_dot_left;
      View vDotLeft = rootView.findViewById(id);
      if (vDotLeft == null) {
        break missingId;
      }

      id = R.id.v_dot_right;
      View vDotRight = rootView.findViewById(id);
      if (vDotRight == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ImageView vProgress = (ImageView) rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.v_progress_bg;
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      return new MvBoostFragmentBinding((ConstraintLayout) rootView, btnBoost, clStep, clWrap,
          clWrapError, cvWrap, gTime, glLeft, glRight, ivImage, ivInd, llHeader, llTop,
          tvActivityRule, tvBoostCount, tvContent, tvDesc, tvEnd, tvHour, tvHourDiv, tvMin, tvMinDiv,
          tvOtherWay, tvSec, tvStart, tvTip, vDotLeft, vDotRight, vProgress, vProgressBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means a binding object never exists with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
