/*
 * Holds the views of one comment row so callers can reach its eight children as typed final fields
 * without repeated lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailCommentBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it, and bind casts the root to this
   * type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommentPhoto;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvUserAvatar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private MallAdapterStoreDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommentPhoto, @NonNull SimpleDraweeView sdvIdentityIcon,
      @NonNull SimpleDraweeView sdvUserAvatar, @NonNull TextView tvCommentContent,
      @NonNull TextView tvScore, @NonNull TextView tvServiceName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rvCommentPhoto = rvCommentPhoto;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvUserAvatar = sdvUserAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvScore = tvScore;
    this.tvServiceName = tvServiceName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes; the
    // three-argument form with a real parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the conditional addView below does, so the parent only
    // supplies layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // The labelled block is an early exit: any null lookup breaks to the throw below, so the
    // constructor runs only when all eight views exist. If tv_score and tv_time were both absent,
    // the lookups stop at tv_score and only that id is named.
    missingId: {
      id = R.id.rv_comment_photo;
      RecyclerView rvCommentPhoto = rootView.findViewById(id);
      if (rvCommentPhoto == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_user_avatar;
      SimpleDraweeView sdvUserAvatar = rootView.findViewById(id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_serviceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MallAdapterStoreDetailCommentBinding((ConstraintLayout) rootView, rvCommentPhoto,
          sdvIdentityIcon, sdvUserAvatar, tvCommentContent, tvScore, tvServiceName, tvTime,
          tvUserName);
    }
    // Reached only by a break, so id is the first missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
