/*
 * Binds the comment-list layout, rooted at a ConstraintLayout, to eleven typed fields: an
 * EditText, a RecyclerView, a JHSmartRefreshLayout, a StateLayout, two TextViews, and several
 * plain views and layouts. inflate creates the tree and always hands it to bind. bind resolves
 * each child by id in a fixed order and stops at the first absent one. The fields are final and
 * set once in the private constructor, which only bind calls, so every reference points into the
 * same inflated tree.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSend;

  /**
   * vCover and vTopLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vCover;

  /**
   * The root is a ConstraintLayout, so a lookup that succeeds for this LinearLayout must return a
   * descendant, never the root itself. That makes vRoot a different object from getRoot().
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final LinearLayout vWrap;

  private MarryFragmentCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvCount, @NonNull TextView tvSend,
      @NonNull View vCover, @NonNull LinearLayout vRoot, @NonNull View vTopLine,
      @NonNull LinearLayout vWrap) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.vCover = vCover;
    this.vRoot = vRoot;
    this.vTopLine = vTopLine;
    this.vWrap = vWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marry_fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Each lookup assigns id just before calling findViewById, so at any break id holds exactly
      // the failing id. For example, if state_layout is absent, et_comment through refreshLayout
      // were found and the exception names state_layout.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.v_wrap;
      LinearLayout vWrap = rootView.findViewById(id);
      if (vWrap == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed. A root of another type therefore
      // throws ClassCastException instead of the missing-view exception.
      return new MarryFragmentCommentListBinding((ConstraintLayout) rootView, etComment,
          flContainer, recyclerView, refreshLayout, stateLayout, tvCount, tvSend, vCover, vRoot,
          vTopLine, vWrap);
    }
    // Resolves the failing id to its resource name so the message reads as an id name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
