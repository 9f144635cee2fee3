/*
 * Gives typed access to the views of the mv_template_unlock_activity layout: a pay button, a
 * toolbar, a top card, a RecyclerView, an image and four text views. The inflate overloads create
 * the tree and delegate to bind. bind finds ten views by id in a fixed order and builds the
 * instance only if all are present. The root must be a ConstraintLayout, and it is stored both as
 * the private rootView and as the public vRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

/**
 * Each public field is final and non-null, so once an instance exists no view reference needs a
 * null check.
 */
public final class MvTemplateUnlockActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private: instances come only from bind, after every lookup has passed.
   */
  private MvTemplateUnlockActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull ConstraintLayout clToolbar, @NonNull CardView cvTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLockTitle, @NonNull TextView tvMine,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clToolbar = clToolbar;
    this.cvTop = cvTop;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.sdvImage = sdvImage;
    this.tvLockTitle = tvLockTitle;
    this.tvMine = tvMine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes produce no layout params until the view is added
   * somewhere.
   */
  @NonNull
  public static MvTemplateUnlockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvTemplateUnlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.mv_template_unlock_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvTemplateUnlockActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id found missing stops the sequence, so only that one is reported; a view found
      // under an id but of another type raises ClassCastException at the typed assignment instead.
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The view with this id must be a RecyclerView or a subclass, since findViewById's result is
      // cast to the declared type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = rootView.findViewById(id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so vRoot and rootView point to the same
      // object; a root of any other class throws ClassCastException here after all ten lookups
      // succeeded.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvTemplateUnlockActivityBinding((ConstraintLayout) rootView, btnPay, clToolbar,
          cvTop, ivBack, recyclerView, sdvImage, tvLockTitle, tvMine, tvSubTitle, tvTitle, vRoot);
    }
    // id still holds the value set just before the failed lookup, so the name is that of the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
