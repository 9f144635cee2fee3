/*
 * Binds the mv_ae_part_edittext_fragment layout to final typed fields: an EditText with a confirm
 * label and a count label inside a container. inflate creates the tree and passes it to bind. bind
 * checks three child ids and throws, naming the first one that is absent. The root itself serves
 * as clRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * 文字编辑界面/字段编辑界面
 */
public final class MvAePartEdittextFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same ConstraintLayout as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContain;

  /**
   * Taken from the root view by cast, never searched for.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Must be an EditText or a subclass, since the value from findViewById is cast to that type when
   * assigned.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  private MvAePartEdittextFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContain, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etContent, @NonNull TextView tvConfirm, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clContain = clContain;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvAePartEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when attachToParent is true; parent must
   * be non-null in that case.
   */
  @NonNull
  public static MvAePartEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_part_edittext_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAePartEdittextFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it still names the missing view. If
    // et_content is absent, tv_confirm and tv_count are never looked up.
    missingId: {
      id = R.id.cl_contain;
      ConstraintLayout clContain = rootView.findViewById(id);
      if (clContain == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException, but only after cl_contain has
      // been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new MvAePartEdittextFragmentBinding((ConstraintLayout) rootView, clContain, clRoot,
          etContent, tvConfirm, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
