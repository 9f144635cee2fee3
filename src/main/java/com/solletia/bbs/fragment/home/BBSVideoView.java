package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;

/**
 * Video player of the forum home banner. The cover is a Fresco view; tapping the cover or the
 * playing picture does not toggle the player controls but reports a banner click to the
 * {@link OnMyClickListener} (the banner then opens its link). The start button plays as usual.
 */
public class BBSVideoView extends JzvdStd {

    /**
     * Shadows the inherited cover so callers can load it with Fresco; the layout's cover view
     * (id thumb) is a SimpleDraweeView.
     */
    public SimpleDraweeView thumbImageView;

    private OnMyClickListener mOnMyClickListener;

    public BBSVideoView(Context context) {
        super(context);
    }

    public BBSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bbs_view_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = (SimpleDraweeView) super.thumbImageView;
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        mOnMyClickListener = onMyClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnMyClickListener != null
                && (v == thumbImageView || v.getId() == R.id.surface_container)) {
            mOnMyClickListener.onMyClick();
            return;
        }
        super.onClick(v);
    }

    /**
     * Releases whatever video is playing, so a banner page that is swiped away stops its sound.
     */
    public void releaseAll() {
        Jzvd.releaseAllVideos();
    }

    /**
     * Click on the banner video outside its start button.
     */
    public interface OnMyClickListener {
        void onMyClick();
    }
}
