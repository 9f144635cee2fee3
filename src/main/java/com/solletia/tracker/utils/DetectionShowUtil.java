/*
 * Passes a CitySiteVerifyVo from any caller of doCallDetectionShow to one registered listener,
 * through a single lazily created instance. Only the most recently set listener is kept, and calls
 * made while none is set are dropped.
 */
package com.solletia.tracker.utils;

import com.solletia.tracker.vo.CitySiteVerifyVo;

public class DetectionShowUtil {

    private DetectionShowListener mDetectionShowListener;

    /**
     * 设置获取定位城市通知监听
     */
    public void setDetectionShowListener(DetectionShowListener listener) {
        mDetectionShowListener = listener;
    }

    /**
     * 回调给上层的方法.
     */
    public void doCallDetectionShow(CitySiteVerifyVo citySiteVerifyVo) {
        if (mDetectionShowListener != null) {
            mDetectionShowListener.detectionShow(citySiteVerifyVo);
        }
    }

    public interface DetectionShowListener {
        void detectionShow(CitySiteVerifyVo citySiteVerifyVo);
    }

    /**
     * The holder class delays creating the instance until getInstance first runs; class
     * initialization guarantees it is created once.
     */
    private static class HelperHolder {
        public static final DetectionShowUtil holder = new DetectionShowUtil();
    }

    /**
     * 获取DetectionShowUtil 实例
     *
     * @return DetectionShowUtil 实例对象
     */
    public static DetectionShowUtil getInstance() {
        return DetectionShowUtil.HelperHolder.holder;
    }
}
