/*
 * Binds the views of the mall_fragment_muying_stage layout to typed, final fields so callers reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up all sixteen child ids in a fixed order and builds the instance only when
 * every one is found; otherwise it throws with the name of the first missing id. The root must be
 * a FrameLayout, since bind casts it. Instances hold no state beyond these view references, which
 * are read through getRoot and the public fields.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallFragmentMuyingStageBinding implements ViewBinding {
  /**
   * Root view passed to bind; kept private and exposed through getRoot, which narrows the return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStage1;

  @NonNull
  public final FrameLayout flStage2;

  @NonNull
  public final FrameLayout flStage3;

  @NonNull
  public final SimpleDraweeView ivStage1;

  @NonNull
  public final SimpleDraweeView ivStage2;

  @NonNull
  public final SimpleDraweeView ivStage3;

  @NonNull
  public final LinearLayout llStage1;

  @NonNull
  public final LinearLayout llStage2;

  @NonNull
  public final LinearLayout llStage3;

  @NonNull
  public final LinearLayout llStageWrap;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already confirmed each argument is a
   * non-null view found under rootView.
   */
  private MallFragmentMuyingStageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStage1, @NonNull FrameLayout flStage2, @NonNull FrameLayout flStage3,
      @NonNull SimpleDraweeView ivStage1, @NonNull SimpleDraweeView ivStage2,
      @NonNull SimpleDraweeView ivStage3, @NonNull LinearLayout llStage1,
      @NonNull LinearLayout llStage2, @NonNull LinearLayout llStage3,
      @NonNull LinearLayout llStageWrap, @NonNull TextView tvGo, @NonNull TextView tvPass,
      @NonNull TextView tvStage1, @NonNull TextView tvStage2, @NonNull TextView tvStage3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flStage1 = flStage1;
    this.flStage2 = flStage2;
    this.flStage3 = flStage3;
    this.ivStage1 = ivStage1;
    this.ivStage2 = ivStage2;
    this.ivStage3 = ivStage3;
    this.llStage1 = llStage1;
    this.llStage2 = llStage2;
    this.llStage3 = llStage3;
    this.llStageWrap = llStageWrap;
    this.tvGo = tvGo;
    this.tvPass = tvPass;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentMuyingStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentMuyingStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching stays with the addView below; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.mall_fragment_muying_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree whether or not the root was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentMuyingStageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the code after the block turns it into a resource name.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching the return inside it means
    // all sixteen views were found; e.g. if fl_stage1 and fl_stage2 exist but fl_stage3 does not,
    // the third check breaks with id == R.id.fl_stage3 and that name is reported.
    missingId: {
      id = R.id.fl_stage1;
      // findViewById searches rootView and its descendants; the cast assumes the view with this id
      // is a FrameLayout, so a view of another type fails with ClassCastException rather than the
      // missing-id error.
      FrameLayout flStage1 = (FrameLayout) rootView.findViewById(id);
      if (flStage1 == null) {
        break missingId;
      }

      id = R.id.fl_stage2;
      FrameLayout flStage2 = (FrameLayout) rootView.findViewById(id);
      if (flStage2 == null) {
        break missingId;
      }

      id = R.id.fl_stage3;
      FrameLayout flStage3 = (FrameLayout) rootView.findViewById(id);
      if (flStage3 == null) {
        break missingId;
      }

      id = R.id.iv_stage1;
      SimpleDraweeView ivStage1 = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStage1 == null) {
        break missingId;
      }

      id = R.id.iv_stage2;
      SimpleDraweeView ivStage2 = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStage2 == null) {
        break missingId;
      }

      id = R.id.iv_stage3;
      SimpleDraweeView ivStage3 = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStage3 == null) {
        break missingId;
      }

      id = R.id.ll_stage1;
      LinearLayout llStage1 = (LinearLayout) rootView.findViewById(id);
      if (llStage1 == null) {
        break missingId;
      }

      id = R.id.ll_stage2;
      LinearLayout llStage2 = (LinearLayout) rootView.findViewById(id);
      if (llStage2 == null) {
        break missingId;
      }

      id = R.id.ll_stage3;
      LinearLayout llStage3 = (LinearLayout) rootView.findViewById(id);
      if (llStage3 == null) {
        break missingId;
      }

      id = R.id.ll_stage_wrap;
      LinearLayout llStageWrap = (LinearLayout) rootView.findViewById(id);
      if (llStageWrap == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_stage1;
      TextView tvStage1 = (TextView) rootView.findViewById(id);
      if (tvStage1 == null) {
        break missingId;
      }

      id = R.id.tv_stage2;
      TextView tvStage2 = (TextView) rootView.findViewById(id);
      if (tvStage2 == null) {
        break missingId;
      }

      id = R.id.tv_stage3;
      TextView tvStage3 = (TextView) rootView.findViewById(id);
      if (tvStage3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout only here, after every child check has passed.
      return new MallFragmentMuyingStageBinding((FrameLayout) rootView, flStage1, flStage2, flStage3,
          ivStage1, ivStage2, ivStage3, llStage1, llStage2, llStage3, llStageWrap, tvGo, tvPass,
          tvStage1, tvStage2, tvStage3, tvTitle);
    }
    // Resolves the numeric id left by the break to its resource name for the message; callers see
    // a NullPointerException when the layout lacks an expected view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
