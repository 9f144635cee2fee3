/*
 * Binds the views of the live_dialog_preheat_subcribe_layout layout, six required children plus
 * the root, to typed public fields. Inflation through either inflate overload ends in bind. bind
 * looks each child up by id in declaration order, throws on the first one absent, and otherwise
 * passes them all to the private constructor.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveDialogPreheatSubcribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Guideline draws nothing at runtime, but bind still requires it to be found.
   */
  @NonNull
  public final Guideline liveGuideline;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvEnterShop;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTitle;

  private LiveDialogPreheatSubcribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Guideline liveGuideline,
      @NonNull SimpleDraweeView sdvStore, @NonNull TextView tvEnterShop, @NonNull TextView tvIKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.liveGuideline = liveGuideline;
    this.sdvStore = sdvStore;
    this.tvEnterShop = tvEnterShop;
    this.tvIKnow = tvIKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPreheatSubcribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor resolves its layout params against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPreheatSubcribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so bind receives the layout root rather than the
    // parent. Attaching happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_dialog_preheat_subcribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPreheatSubcribeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each failed check breaks here with id left at the failed lookup, which the code after the
    // block reports.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.live_guideline;
      // A view under live_guideline that is not a Guideline throws ClassCastException on this
      // assignment, before the null check runs.
      Guideline liveGuideline = rootView.findViewById(id);
      if (liveGuideline == null) {
        break missingId;
      }

      id = R.id.sdv_store;
      SimpleDraweeView sdvStore = rootView.findViewById(id);
      if (sdvStore == null) {
        break missingId;
      }

      id = R.id.tv_enter_shop;
      TextView tvEnterShop = rootView.findViewById(id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all lookups
      // and then fails with ClassCastException.
      return new LiveDialogPreheatSubcribeLayoutBinding((ConstraintLayout) rootView, cl,
          liveGuideline, sdvStore, tvEnterShop, tvIKnow, tvTitle);
    }
    // Example: if tv_enter_shop is present but tv_i_know is not, the message ends in id/tv_i_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
