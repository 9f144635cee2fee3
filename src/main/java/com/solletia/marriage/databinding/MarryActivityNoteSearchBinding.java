/*
 * Binds the marry_activity_note_search layout: a LinearLayout root holding one TextView, one plain
 * View and two FrameLayouts. inflate builds the tree and passes its root to bind. bind resolves
 * the four children in a fixed order. It either returns a binding with all of them set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * 笔记搜索
 */
public final class MarryActivityNoteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Typed as plain View, so any widget type may carry R.id.v_bg without making the lookup fail.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final FrameLayout vgGuessLike;

  @NonNull
  public final FrameLayout vgResultHis;

  private MarryActivityNoteSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReadMore, @NonNull View vBg, @NonNull FrameLayout vgGuessLike,
      @NonNull FrameLayout vgResultHis) {
    this.rootView = rootView;
    this.tvReadMore = tvReadMore;
    this.vBg = vBg;
    this.vgGuessLike = vgGuessLike;
    this.vgResultHis = vgResultHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only supplies LayoutParams for the
    // root, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.marry_activity_note_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityNoteSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it identifies the missing view; for
    // example, a layout lacking vg_guess_like stops with id equal to R.id.vg_guess_like, and
    // vg_result_his is never looked up.
    missingId: {
      id = R.id.tv_read_more;
      TextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vg_guess_like;
      FrameLayout vgGuessLike = rootView.findViewById(id);
      if (vgGuessLike == null) {
        break missingId;
      }

      id = R.id.vg_result_his;
      FrameLayout vgResultHis = rootView.findViewById(id);
      if (vgResultHis == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MarryActivityNoteSearchBinding((LinearLayout) rootView, tvReadMore, vBg,
          vgGuessLike, vgResultHis);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
