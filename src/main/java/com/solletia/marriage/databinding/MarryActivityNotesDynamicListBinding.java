/*
 * Binds the marry_activity_notes_dynamic_list layout: a LinearLayout root with a ConstraintLayout,
 * a FrameLayout, an ImageView and a TextView. Both inflate overloads end in bind. bind looks up
 * the four children by id in that order and throws NullPointerException for the first one it
 * cannot find.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * 笔记动态列表
 */
public final class MarryActivityNotesDynamicListBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flNotes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private MarryActivityNotesDynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flNotes, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flNotes = flNotes;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityNotesDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller adds getRoot() to a container
    // later if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityNotesDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_activity_notes_dynamic_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityNotesDynamicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before calling findViewById, so a break leaves id pointing at the
    // absent view; if only tv_title is missing, the three earlier lookups succeed and id ends as
    // R.id.tv_title.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_notes;
      FrameLayout flNotes = rootView.findViewById(id);
      if (flNotes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views exist here; rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new MarryActivityNotesDynamicListBinding((LinearLayout) rootView, clTitleBar, flNotes,
          ivBack, tvTitle);
    }
    // The raw id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
