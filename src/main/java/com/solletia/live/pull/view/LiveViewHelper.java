/*
 * Keeps one process-wide video view and player reference so that the same playback surface can
 * move between containers. getInstance creates the single helper lazily with double-checked
 * locking. getVideoView builds the full-size view on first use, and switchParent moves that view
 * into a new container. bindPlayer only stores a player for later retrieval.
 */
package com.solletia.live.pull.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solletia.live.R;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveViewHelper {
    private LiveViewHelper(Context context) {
        mContext = context;
    }

    private static volatile LiveViewHelper instance;

    /**
     * The context from the first call is kept for the helper's lifetime, and contexts passed on
     * later calls are ignored.
     */
    public static LiveViewHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LiveViewHelper.class) {
                if (instance == null) {
                    instance = new LiveViewHelper(context);
                }
            }
        }
        return instance;
    }

    private TXLivePlayer mTXLivePlayer;
    private final Context mContext;
    private TXCloudVideoView mVideoView;

    public TXCloudVideoView getVideoView() {
        if (null == mVideoView) {
            mVideoView = new TXCloudVideoView(mContext);
            mVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mVideoView.setBackground(mContext.getDrawable(R.drawable.live_default_bg));
        }
        return mVideoView;
    }

    public void bindPlayer(TXLivePlayer player) {
        mTXLivePlayer = player;
    }

    public TXLivePlayer getTXLivePlayer() {
        return mTXLivePlayer;
    }

    // Detaches the shared video view from its current parent and attaches it to the given one.
    public View switchParent(ViewGroup newParent) {
        if (null != mVideoView) {
            // This removes every child of the old parent, not only the video view, so the view has
            // no parent when it is added again and addView does not reject it.
            if (null != mVideoView.getParent()) {
                ((ViewGroup) mVideoView.getParent()).removeAllViews();
            }
        }
        if (null != newParent) {
            newParent.removeAllViews();
            newParent.addView(getVideoView());
        }
        return newParent;
    }
}
