/*
 * Holds one process-wide TXCloudVideoView and TXLivePlayer so a single live video surface can be
 * moved between layouts. getInstance creates the singleton lazily with double-checked locking. The
 * Context from the first call is kept, and contexts passed later are ignored. switchParent
 * detaches the lazily created view from its old parent before adding it to the new one.
 */
package com.solletia.live.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solletia.live.R;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * @describe：直播模块的view帮助类
 */
public class LiveViewHelper {
    /**
     * 直播view
     */
    private TXCloudVideoView mVideoView;
    /**
     * 直播播放器
     */
    private TXLivePlayer mTXLivePlayer;
    /**
     * 上下文
     */
    private final Context mContext;

    private LiveViewHelper(Context context) {
        mContext = context;
    }

    private volatile static LiveViewHelper instance = null;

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

    public TXCloudVideoView getVideoView() {
        // The view is created once and then reused, so the same playback surface moves between
        // parents.
        if(null == mVideoView){
            mVideoView = new TXCloudVideoView(mContext);
            mVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mVideoView.setBackground(mContext.getDrawable(R.drawable.live_default_bg));
        }
        return mVideoView;
    }


    public void bindPlayer(TXLivePlayer livePlayer) {
        mTXLivePlayer = livePlayer;
    }

    public TXLivePlayer getTXLivePlayer() {
        return mTXLivePlayer;
    }

    /**
     * 切换父布局
     */
    public View switchParent(ViewGroup viewGroup){
        // The whole old parent is cleared because a view can have only one parent. addView would
        // throw IllegalStateException if the view were still attached.
        if(mVideoView != null && mVideoView.getParent() != null){
            ((ViewGroup) mVideoView.getParent()).removeAllViews();
        }
        if(viewGroup != null){
            viewGroup.removeAllViews();
            viewGroup.addView(getVideoView());
        }
        return viewGroup;
    }

}
