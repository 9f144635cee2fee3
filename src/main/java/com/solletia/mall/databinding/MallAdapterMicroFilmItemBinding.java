/*
 * Wraps the micro-film item, whose LinearLayout root also serves as the llItem view. inflate loads
 * and optionally attaches the root, and bind then finds seven children. That is the one ImageView,
 * two SimpleDraweeViews and four TextViews by id, plus llItem, which is taken as the root itself
 * with no lookup. A missing child ends binding with a NullPointerException that names its id. On
 * success, rootView and llItem refer to the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterMicroFilmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdvMicroFilm;

  @NonNull
  public final SimpleDraweeView sdvStroeLogo;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterMicroFilmItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llItem,
      @NonNull SimpleDraweeView sdvMicroFilm, @NonNull SimpleDraweeView sdvStroeLogo,
      @NonNull TextView tvDestination, @NonNull TextView tvStoreName, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.sdvMicroFilm = sdvMicroFilm;
    this.sdvStroeLogo = sdvStroeLogo;
    this.tvDestination = tvDestination;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterMicroFilmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterMicroFilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.mall_adapter_micro_film_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterMicroFilmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups may fail; llItem cannot, because it is the root. If sdv_micro_film is missing,
    // id holds sdv_micro_film at the break, and the llItem step in between never changed id.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // No lookup happens and id is not updated here. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the remaining lookups.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.sdv_micro_film;
      SimpleDraweeView sdvMicroFilm = rootView.findViewById(id);
      if (sdvMicroFilm == null) {
        break missingId;
      }

      id = R.id.sdv_stroe_logo;
      SimpleDraweeView sdvStroeLogo = rootView.findViewById(id);
      if (sdvStroeLogo == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llItem, as a separate argument. Both
      // fields therefore refer to one object.
      return new MallAdapterMicroFilmItemBinding((LinearLayout) rootView, ivPlay, llItem,
          sdvMicroFilm, sdvStroeLogo, tvDestination, tvStoreName, tvTag, tvTitle);
    }
    // The resource name of the first failed lookup becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
