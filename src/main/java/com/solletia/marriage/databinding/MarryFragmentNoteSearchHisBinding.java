/*
 * Binds the note search and history layout under a LinearLayout root: a search field, a cancel
 * label, and a history section with a tag layout, a title and a clear icon. Both inflate overloads
 * end in bind, which looks up all seven children in a fixed order and builds the instance only
 * when every one exists. On the first absent ID it throws, naming that ID. The resulting fields
 * are final and point into the view tree passed to bind.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.marriage.R;

/**
 * All seven public fields are non-null after construction, since bind rejects any layout lacking
 * one of them.
 */
public final class MarryFragmentNoteSearchHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FoldFlowTagLayout fflHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final ConstraintLayout vgHistoryLayout;

  private MarryFragmentNoteSearchHisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull EditText etSearch,
      @NonNull FoldFlowTagLayout fflHistory, @NonNull ImageView ivClearHistory,
      @NonNull TextView tvCancel, @NonNull TextView tvHistoryTitle,
      @NonNull ConstraintLayout vgHistoryLayout) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.etSearch = etSearch;
    this.fflHistory = fflHistory;
    this.ivClearHistory = ivClearHistory;
    this.tvCancel = tvCancel;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vgHistoryLayout = vgHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static MarryFragmentNoteSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentNoteSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's LinearLayout root; the
    // requested attach happens through addView below, which dereferences parent.
    View root = inflater.inflate(R.layout.marry_fragment_note_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentNoteSearchHisBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id holding the last ID looked up. The order is cl_wrap, et_search,
    // ffl_history, iv_clear_history, tv_cancel, tv_history_title, vg_history_layout, so only the
    // first absent one is reported.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ffl_history;
      FoldFlowTagLayout fflHistory = rootView.findViewById(id);
      if (fflHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vg_history_layout;
      ConstraintLayout vgHistoryLayout = rootView.findViewById(id);
      if (vgHistoryLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails with
      // ClassCastException instead of the missing-view exception.
      return new MarryFragmentNoteSearchHisBinding((LinearLayout) rootView, clWrap, etSearch,
          fflHistory, ivClearHistory, tvCancel, tvHistoryTitle, vgHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
