/*
 * Binds the text-sticker layout to typed fields: a bottom container, a text input, a close image,
 * a colour RecyclerView, a completion image and a holder view, all under a ConstraintLayout root.
 * inflate builds the layout and passes it to bind. bind checks the six ids in field order and
 * throws NullPointerException naming the first id it cannot find. A returned binding therefore has
 * all six fields non-null.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;

public final class FragmentTextStickerGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etTextInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvColors;

  /**
   * Declared as an ImageView, so the tv_complete view in the layout must be an ImageView or a
   * subclass. Otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageView tvComplete;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View viewHolder;

  private FragmentTextStickerGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etTextInput,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvColors, @NonNull ImageView tvComplete,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etTextInput = etTextInput;
    this.ivClose = ivClose;
    this.rvColors = rvColors;
    this.tvComplete = tvComplete;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which only uses parent for layout params.
    // Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_sticker_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStickerGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. For example, if both et_text_input and rv_colors are absent,
    // the error names et_text_input because it is checked first.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_text_input;
      EditText etTextInput = rootView.findViewById(id);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ImageView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // ConstraintLayout.
      return new FragmentTextStickerGalleryBinding((ConstraintLayout) rootView, clBottom,
          etTextInput, ivClose, rvColors, tvComplete, viewHolder);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
