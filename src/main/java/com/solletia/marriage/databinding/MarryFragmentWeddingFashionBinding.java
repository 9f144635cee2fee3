/*
 * Holds typed references to the views of the marry_fragment_wedding_fashion layout, among them a
 * RecyclerView, a JHSmartRefreshLayout, a StateLayout and a MessageView. The inflate methods
 * inflate the layout and hand the root to bind; bind finds each ID in turn, casts it to the
 * field's type and passes all of them to the private constructor. The first lookup that returns
 * null stops the process, and a NullPointerException with that ID's resource name is thrown
 * instead of returning a partly filled binding.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.application.widget.MessageView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryFragmentWeddingFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * Declared as MessageView, so the view under fl_wedding_fashion_message must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MessageView flWeddingFashionMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID rather than taken from the root, so it can sit anywhere inside the tree; contrast
   * the collection layout binding, where the refresh layout is the root.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  private MarryFragmentWeddingFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull MessageView flWeddingFashionMessage,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.flWeddingFashionMessage = flWeddingFashionMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentWeddingFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentWeddingFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the result is the new root rather than the parent, then attaches it
    // manually if asked; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.marry_fragment_wedding_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentWeddingFashionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, if recyclerView and tv_title are both missing,
    // only recyclerView is reported because it is checked first.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = (ConstraintLayout) rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.fl_wedding_fashion_message;
      MessageView flWeddingFashionMessage = (MessageView) rootView.findViewById(id);
      if (flWeddingFashionMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Casting to the custom JHSmartRefreshLayout means the XML must declare that class, or a
      // subclass, under refreshLayout.
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MarryFragmentWeddingFashionBinding((ConstraintLayout) rootView, clWrap,
          flWeddingFashionMessage, recyclerView, refreshLayout, stateLayout, tvTitle);
    }
    // Gives a readable package:type/entry name for the failed ID to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
