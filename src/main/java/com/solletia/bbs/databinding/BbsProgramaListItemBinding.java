/*
 * Binds one list entry of bbs_programa_list_item: inflate builds the tree, and bind resolves seven
 * child views by ID in field order, then returns a holder whose public fields callers fill in. The
 * root is a LinearLayout exposed twice, through getRoot and as llPrograma, while llItem is found
 * by ID. Every lookup must succeed before the private constructor runs, so a binding never holds a
 * null field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsProgramaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llPrograma;

  @NonNull
  public final RelativeLayout rlPrograma;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  private BbsProgramaListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llLook, @NonNull LinearLayout llPrograma,
      @NonNull RelativeLayout rlPrograma, @NonNull SimpleDraweeView sdv, @NonNull TextView tvLabel,
      @NonNull TextView tvLookNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llLook = llLook;
    this.llPrograma = llPrograma;
    this.rlPrograma = rlPrograma;
    this.sdv = sdv;
    this.tvLabel = tvLabel;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsProgramaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsProgramaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; a supplied parent only gives the root its layout
    // params. The manual addView runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_programa_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsProgramaListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Each step sets id before findViewById, so a break leaves the ID of the failing view. For
    // example, if ll_item and tv_title are both absent, only ll_item is reported, because the
    // search stops there.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      // llPrograma needs no check because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llPrograma = (LinearLayout) rootView;

      id = R.id.rl_programa;
      RelativeLayout rlPrograma = rootView.findViewById(id);
      if (rlPrograma == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast repeats the one above, so rootView and llPrograma end up as the same object.
      return new BbsProgramaListItemBinding((LinearLayout) rootView, llItem, llLook, llPrograma,
          rlPrograma, sdv, tvLabel, tvLookNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
