/*
 * Gives typed access to the mv_marry_invitation_activity layout: a FrameLayout root, a
 * WindowInsetsFrameLayout container, a bottom bar and a shadow view. inflate creates the tree, and
 * bind resolves the three children by ID and reuses the root for vRoot. It then returns a holder
 * whose fields are all non-null.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.WindowInsetsFrameLayout;
import com.solletia.mv.R;
import com.loopeer.shadow.ShadowView;

public final class MvMarryInvitationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout flContain;

  @NonNull
  public final LinearLayoutCompat llBottomBar;

  @NonNull
  public final ShadowView shadowView;

  /**
   * Not looked up: bind assigns the root itself, so vRoot and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout vRoot;

  private MvMarryInvitationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull WindowInsetsFrameLayout flContain, @NonNull LinearLayoutCompat llBottomBar,
      @NonNull ShadowView shadowView, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.llBottomBar = llBottomBar;
    this.shadowView = shadowView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvMarryInvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMarryInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent; otherwise the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.mv_marry_invitation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMarryInvitationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order fl_contain, ll_bottom_bar, shadow_view, and only the first
      // missing one is reported.
      id = R.id.fl_contain;
      WindowInsetsFrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayoutCompat llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a wrong root type
      // shows up as ClassCastException.
      FrameLayout vRoot = (FrameLayout) rootView;

      return new MvMarryInvitationActivityBinding((FrameLayout) rootView, flContain, llBottomBar,
          shadowView, vRoot);
    }
    // Example: a tree lacking only shadow_view leaves id at R.id.shadow_view, and getResourceName
    // turns it into the full package:id/shadow_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
