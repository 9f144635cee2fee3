/*
 * Wraps the views of mall_layout_detail_bottom_view: collect and store items in regular and big
 * variants, consult and IM texts, a say text, a tip text, several containers and a plain View
 * named line. The inflate overloads create the tree and call bind. bind looks up twenty ids in
 * field order and reuses the root for llRoot, then builds an instance only when every lookup has
 * succeeded. The public fields are therefore all non-null, and llRoot always equals getRoot().
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutDetailBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectBig;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreBig;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind does not cast
   * this lookup, so any view class under the id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectBig;

  @NonNull
  public final LinearLayout llConsultIm;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Not a separate child: bind assigns the root itself here, so llRoot and getRoot() always return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llStoreBig;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectBig;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreBig;

  /**
   * Takes the root plus twenty-one views in field order. Because llRoot is the root, the first and
   * twelfth arguments are the same object when called from bind.
   */
  private MallLayoutDetailBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollectBig, @NonNull ImageView ivStore,
      @NonNull ImageView ivStoreBig, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectBig,
      @NonNull LinearLayout llConsultIm, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llStoreBig, @NonNull TextView tipTv, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectBig, @NonNull TextView tvConsult, @NonNull TextView tvIm,
      @NonNull TextView tvSay, @NonNull TextView tvStore, @NonNull TextView tvStoreBig) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCollectBig = ivCollectBig;
    this.ivStore = ivStore;
    this.ivStoreBig = ivStoreBig;
    this.line = line;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llCollectBig = llCollectBig;
    this.llConsultIm = llConsultIm;
    this.llOther = llOther;
    this.llRoot = llRoot;
    this.llStore = llStore;
    this.llStoreBig = llStoreBig;
    this.tipTv = tipTv;
    this.tvCollect = tvCollect;
    this.tvCollectBig = tvCollectBig;
    this.tvConsult = tvConsult;
    this.tvIm = tvIm;
    this.tvSay = tvSay;
    this.tvStore = tvStore;
    this.tvStoreBig = tvStoreBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets parent supply layout params, while
   * attachment is left to the explicit addView below. That step is skipped when attachToParent is
   * false.
   */
  @NonNull
  public static MallLayoutDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_detail_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDetailBottomViewBinding bind(@NonNull View rootView) {
    // Holds the most recently searched id, so a break leaves it pointing at the lookup that
    // failed.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_store_big and
    // tv_im are both absent, bind stops at iv_store_big, the fourth lookup, and tv_im is never
    // searched.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_big;
      ImageView ivCollectBig = (ImageView) rootView.findViewById(id);
      if (ivCollectBig == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = (ImageView) rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_store_big;
      ImageView ivStoreBig = (ImageView) rootView.findViewById(id);
      if (ivStoreBig == null) {
        break missingId;
      }

      id = R.id.line;
      // The only lookup here without a cast, matching the View type of the line field.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect_big;
      LinearLayout llCollectBig = (LinearLayout) rootView.findViewById(id);
      if (llCollectBig == null) {
        break missingId;
      }

      id = R.id.ll_consult_im;
      LinearLayout llConsultIm = (LinearLayout) rootView.findViewById(id);
      if (llConsultIm == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      // llRoot needs no lookup or null check because it is the root, and id stays unchanged here,
      // so a later failure still reports the right id. The cast throws ClassCastException if the
      // root is not a LinearLayout, but only after the first ten lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_store;
      LinearLayout llStore = (LinearLayout) rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_store_big;
      LinearLayout llStoreBig = (LinearLayout) rootView.findViewById(id);
      if (llStoreBig == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_big;
      TextView tvCollectBig = (TextView) rootView.findViewById(id);
      if (tvCollectBig == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = (TextView) rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = (TextView) rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_say;
      TextView tvSay = (TextView) rootView.findViewById(id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_big;
      TextView tvStoreBig = (TextView) rootView.findViewById(id);
      if (tvStoreBig == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast again for the rootView
      // argument, which yields the same object as llRoot.
      return new MallLayoutDetailBottomViewBinding((LinearLayout) rootView, ivCollect, ivCollectBig,
          ivStore, ivStoreBig, line, llBottom, llCollect, llCollectBig, llConsultIm, llOther,
          llRoot, llStore, llStoreBig, tipTv, tvCollect, tvCollectBig, tvConsult, tvIm, tvSay,
          tvStore, tvStoreBig);
    }
    // Runs only after a break, turning the failed numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
