/*
 * Binds the mall_activity_video layout: a LinearLayout root, a nested LinearLayout, a play button
 * ImageView and a SuperVideoPlayer. inflate loads the layout, optionally adds it to a parent, and
 * passes it to bind. bind resolves the three children by id in that order. It either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.album.custom.SuperVideoPlayer;

public final class MallActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SuperVideoPlayer videoPlayerItem1;

  private MallActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ImageView playBtn, @NonNull SuperVideoPlayer videoPlayerItem1) {
    this.rootView = rootView;
    this.ll = ll;
    this.playBtn = playBtn;
    this.videoPlayerItem1 = videoPlayerItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.video_player_item_1;
      SuperVideoPlayer videoPlayerItem1 = rootView.findViewById(id);
      if (videoPlayerItem1 == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views. A root that is not a
      // LinearLayout throws ClassCastException.
      return new MallActivityVideoBinding((LinearLayout) rootView, ll, playBtn, videoPlayerItem1);
    }
    // id still holds the value set just before the failed lookup, for example R.id.play_btn when
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
