/*
 * Binds a diary-note section layout with a ConstraintLayout root, a LinearLayout, a RecyclerView
 * and four TextViews. Callers get an instance from either inflate overload or by passing an
 * already inflated root straight to bind. bind checks the six children in declaration order and
 * builds the holder only when all are present. The first absent ID is reported through a
 * NullPointerException that carries its resource name.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemHomePageDiaryNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoNote;

  @NonNull
  public final TextView tvNodeDelete;

  @NonNull
  public final TextView tvNoteEdit;

  @NonNull
  public final TextView tvNoteTitle;

  private MarryItemHomePageDiaryNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVAdd, @NonNull RecyclerView recyclerView, @NonNull TextView tvNoNote,
      @NonNull TextView tvNodeDelete, @NonNull TextView tvNoteEdit, @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.llVAdd = llVAdd;
    this.recyclerView = recyclerView;
    this.tvNoNote = tvNoNote;
    this.tvNodeDelete = tvNodeDelete;
    this.tvNoteEdit = tvNoteEdit;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional attach below is what places the root into
    // parent.
    View root = inflater.inflate(R.layout.marry_item_home_page_diary_note, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_v_add;
      // findViewById searches the root and its descendants, so a matching ID anywhere in the
      // inflated tree satisfies this check, not just a direct child.
      LinearLayout llVAdd = rootView.findViewById(id);
      if (llVAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view to RecyclerView; a view with this ID but of another
      // class gives ClassCastException rather than the missing-view message.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_note;
      TextView tvNoNote = rootView.findViewById(id);
      if (tvNoNote == null) {
        break missingId;
      }

      id = R.id.tv_node_delete;
      TextView tvNodeDelete = rootView.findViewById(id);
      if (tvNodeDelete == null) {
        break missingId;
      }

      id = R.id.tv_note_edit;
      TextView tvNoteEdit = rootView.findViewById(id);
      if (tvNoteEdit == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // Succeeds only when the root element is a ConstraintLayout; any other root throws
      // ClassCastException at this cast.
      return new MarryItemHomePageDiaryNoteBinding((ConstraintLayout) rootView, llVAdd, recyclerView,
          tvNoNote, tvNodeDelete, tvNoteEdit, tvNoteTitle);
    }
    // Only one ID is ever named. If, say, tv_no_note and tv_note_title are both missing, the
    // message names tv_no_note, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
