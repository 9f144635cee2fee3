/*
 * Binds message_dialog_layout, rooted at a LinearLayout, to typed references for two TextViews, a
 * SimpleDraweeView and the root itself. inflate inflates without attaching, optionally adds the
 * view to parent, and defers to bind, which looks up each child in a fixed order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class MessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageBut;

  @NonNull
  public final SimpleDraweeView messageImg;

  /**
   * Refers to the root LinearLayout, the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  private MessageDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView messageBut,
      @NonNull SimpleDraweeView messageImg, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageBut = messageBut;
    this.messageImg = messageImg;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below; otherwise parent only shapes
    // the layout params that the inflater generates.
    View root = inflater.inflate(R.layout.message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message_but, message_img, message_text; if both the button and the
    // text are missing, the error names message_but because the method breaks at the first
    // failure.
    missingId: {
      id = R.id.message_but;
      TextView messageBut = rootView.findViewById(id);
      if (messageBut == null) {
        break missingId;
      }

      id = R.id.message_img;
      SimpleDraweeView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button and
      // image have already been found.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new MessageDialogLayoutBinding((LinearLayout) rootView, messageBut, messageImg,
          messageLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
