/*
 * Maps the fragment_crop_image layout to twenty-three typed, final view fields. Among them are two
 * ConstraintLayout Groups, two RadioGroups, seven RadioButtons, a ViewPager2, a MagicIndicator and
 * the project's RuleView. Both inflate methods inflate the layout unattached, attach it by hand
 * when asked, and pass the root to bind. bind checks every id under the root in a fixed order. It
 * either builds the binding in one constructor call or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.imageditor.R;
import com.solletia.imageditor.widget.RuleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Public fields are final and set once by a private constructor that only bind calls, so each one
 * is non-null for the life of the binding.
 */
public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomOptions;

  /**
   * Group is a View subclass, so findViewById finds it like any widget; the binding only holds it.
   */
  @NonNull
  public final Group groupBg;

  @NonNull
  public final Group groupCrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivRotateBtn;

  @NonNull
  public final MagicIndicator miIndicator;

  /**
   * The seven radio buttons are looked up directly under the root; the binding does not check
   * which RadioGroup, if any, contains each one.
   */
  @NonNull
  public final RadioButton rb1To1;

  @NonNull
  public final RadioButton rb3To4;

  @NonNull
  public final RadioButton rb4To3;

  @NonNull
  public final RadioButton rbBg1To1;

  @NonNull
  public final RadioButton rbBg3To4;

  @NonNull
  public final RadioButton rbBg4To3;

  @NonNull
  public final RadioButton rbBgClearBg;

  @NonNull
  public final RadioGroup rgBgCropRatio;

  @NonNull
  public final RadioGroup rgCropRatio;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RuleView rvRulerView;

  @NonNull
  public final TextView tvBgText;

  @NonNull
  public final TextView tvRotateAngle;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies bind; the same holds
   * for vLine.
   */
  @NonNull
  public final View vClearHolder;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Arguments follow bind's lookup order. Several share a type, so swapping two of them, such as
   * rb3To4 and rb4To3, still compiles but stores each view in the other's field.
   */
  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomOptions, @NonNull Group groupBg, @NonNull Group groupCrop,
      @NonNull ImageView ivClose, @NonNull ImageView ivComplete, @NonNull ImageView ivRotateBtn,
      @NonNull MagicIndicator miIndicator, @NonNull RadioButton rb1To1, @NonNull RadioButton rb3To4,
      @NonNull RadioButton rb4To3, @NonNull RadioButton rbBg1To1, @NonNull RadioButton rbBg3To4,
      @NonNull RadioButton rbBg4To3, @NonNull RadioButton rbBgClearBg,
      @NonNull RadioGroup rgBgCropRatio, @NonNull RadioGroup rgCropRatio,
      @NonNull RecyclerView rvColors, @NonNull RuleView rvRulerView, @NonNull TextView tvBgText,
      @NonNull TextView tvRotateAngle, @NonNull View vClearHolder, @NonNull View vLine,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.clBottomOptions = clBottomOptions;
    this.groupBg = groupBg;
    this.groupCrop = groupCrop;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.ivRotateBtn = ivRotateBtn;
    this.miIndicator = miIndicator;
    this.rb1To1 = rb1To1;
    this.rb3To4 = rb3To4;
    this.rb4To3 = rb4To3;
    this.rbBg1To1 = rbBg1To1;
    this.rbBg3To4 = rbBg3To4;
    this.rbBg4To3 = rbBg4To3;
    this.rbBgClearBg = rbBgClearBg;
    this.rgBgCropRatio = rgBgCropRatio;
    this.rgCropRatio = rgCropRatio;
    this.rvColors = rvColors;
    this.rvRulerView = rvRulerView;
    this.tvBgText = tvBgText;
    this.tvRotateAngle = tvRotateAngle;
    this.vClearHolder = vClearHolder;
    this.vLine = vLine;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container to resolve its layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // the parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its declared local type, so a view with the right id but a
   * different class throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the first six views are found but mi_indicator is not, id holds
      // R.id.mi_indicator at the break, the message names it, and the sixteen lookups after it
      // never run.
      id = R.id.cl_bottom_options;
      ConstraintLayout clBottomOptions = rootView.findViewById(id);
      if (clBottomOptions == null) {
        break missingId;
      }

      id = R.id.group_bg;
      Group groupBg = rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_crop;
      Group groupCrop = rootView.findViewById(id);
      if (groupCrop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_rotate_btn;
      ImageView ivRotateBtn = rootView.findViewById(id);
      if (ivRotateBtn == null) {
        break missingId;
      }

      id = R.id.mi_indicator;
      MagicIndicator miIndicator = rootView.findViewById(id);
      if (miIndicator == null) {
        break missingId;
      }

      // Only the first missing id is reported. A layout lacking both rb_1_to_1 and vp_pager names
      // rb_1_to_1 first, so clearing such errors can take several runs.
      id = R.id.rb_1_to_1;
      RadioButton rb1To1 = rootView.findViewById(id);
      if (rb1To1 == null) {
        break missingId;
      }

      id = R.id.rb_3_to_4;
      RadioButton rb3To4 = rootView.findViewById(id);
      if (rb3To4 == null) {
        break missingId;
      }

      id = R.id.rb_4_to_3;
      RadioButton rb4To3 = rootView.findViewById(id);
      if (rb4To3 == null) {
        break missingId;
      }

      id = R.id.rb_bg_1_to_1;
      RadioButton rbBg1To1 = rootView.findViewById(id);
      if (rbBg1To1 == null) {
        break missingId;
      }

      id = R.id.rb_bg_3_to_4;
      RadioButton rbBg3To4 = rootView.findViewById(id);
      if (rbBg3To4 == null) {
        break missingId;
      }

      id = R.id.rb_bg_4_to_3;
      RadioButton rbBg4To3 = rootView.findViewById(id);
      if (rbBg4To3 == null) {
        break missingId;
      }

      id = R.id.rb_bg_clear_bg;
      RadioButton rbBgClearBg = rootView.findViewById(id);
      if (rbBgClearBg == null) {
        break missingId;
      }

      id = R.id.rg_bg_crop_ratio;
      RadioGroup rgBgCropRatio = rootView.findViewById(id);
      if (rgBgCropRatio == null) {
        break missingId;
      }

      id = R.id.rg_crop_ratio;
      RadioGroup rgCropRatio = rootView.findViewById(id);
      if (rgCropRatio == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      // Looked up as a RuleView, not a RecyclerView, even though its name shares the rv prefix
      // with rv_colors.
      id = R.id.rv_ruler_view;
      RuleView rvRulerView = rootView.findViewById(id);
      if (rvRulerView == null) {
        break missingId;
      }

      id = R.id.tv_bg_text;
      TextView tvBgText = rootView.findViewById(id);
      if (tvBgText == null) {
        break missingId;
      }

      id = R.id.tv_rotate_angle;
      TextView tvRotateAngle = rootView.findViewById(id);
      if (tvRotateAngle == null) {
        break missingId;
      }

      id = R.id.v_clear_holder;
      View vClearHolder = rootView.findViewById(id);
      if (vClearHolder == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, clBottomOptions, groupBg,
          groupCrop, ivClose, ivComplete, ivRotateBtn, miIndicator, rb1To1, rb3To4, rb4To3, rbBg1To1,
          rbBg3To4, rbBg4To3, rbBgClearBg, rgBgCropRatio, rgCropRatio, rvColors, rvRulerView,
          tvBgText, tvRotateAngle, vClearHolder, vLine, vpPager);
    }
    // getResourceName turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
