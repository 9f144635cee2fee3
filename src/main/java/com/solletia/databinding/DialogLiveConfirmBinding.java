/*
 * Gives typed access to the dialog_live_confirm layout: its ConstraintLayout root, exposed twice,
 * and three TextViews. The inflate overloads inflate the layout and end in bind. bind first casts
 * the root and then finds tv_join_live, tv_later and tv_live_info_text in order, throwing on the
 * first one absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogLiveConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as clRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself here, so clRootView and getRoot() always refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView tvJoinLive;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLiveInfoText;

  private DialogLiveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull TextView tvJoinLive,
      @NonNull TextView tvLater, @NonNull TextView tvLiveInfoText) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.tvJoinLive = tvJoinLive;
    this.tvLater = tvLater;
    this.tvLiveInfoText = tvLiveInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_live_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveConfirmBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is checked. No missing-ID path applies to this field.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // tv_join_live is the first ID that can be reported, since the root field above needs no
      // lookup.
      id = R.id.tv_join_live;
      TextView tvJoinLive = rootView.findViewById(id);
      if (tvJoinLive == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_live_info_text;
      TextView tvLiveInfoText = rootView.findViewById(id);
      if (tvLiveInfoText == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the earlier cast already
      // succeeded.
      return new DialogLiveConfirmBinding((ConstraintLayout) rootView, clRootView, tvJoinLive,
          tvLater, tvLiveInfoText);
    }
    // id is the first of the three text view IDs that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
