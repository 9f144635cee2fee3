/*
 * Presenter for the video collection screen: each public method builds a parameter map, sends one
 * request through ApiManager, and subscribes via AbRxJavaUtils.toSubscribe with the view's
 * getLifecycleDestroy() value. A result reaches the view only when the HttpResult and its data are
 * both non-null, so an empty body produces no callback. Row positions and page numbers are
 * captured by the anonymous subscribers and handed back unchanged, so the view can match each
 * reply to the row or page that asked for it.
 */
package com.solletia.mall.videocollection.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.videocollection.activity.VideoCollectionActivity;
import com.solletia.mall.videocollection.view.VideoCollectionView;
import com.solletia.mall.videocollection.vo.StoreDynamicSupportVo;
import com.solletia.mall.videocollection.vo.VideoCollectionTopTagVo;
import com.solletia.mall.videocollection.vo.VideoCollectionVo;

import java.util.HashMap;
import java.util.Map;

public class VideoCollectionPresenter {
    private VideoCollectionView mView;

    /**
     * The activity is stored as the view interface, so the activity must implement
     * VideoCollectionView; every callback below goes to it.
     */
    public VideoCollectionPresenter(VideoCollectionActivity videoCollectionActivity) {
        mView = videoCollectionActivity;
    }

    public void getTopTag() {
        HashMap<String, Object> map = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVideoCollectionTopTag(map), mView.getLifecycleDestroy(), new NetSubscriber<VideoCollectionTopTagVo>() {
            @Override
            public void onNext(HttpResult<VideoCollectionTopTagVo> httpResult) {
                if (httpResult != null && null != httpResult.getData()) {
                    mView.getTopTag(httpResult.getData());
                }
            }
        });
    }

    public void getVideoCollectionList(Object[] ids, int pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        // The tag ids go under tag_ids unchanged and the page size is fixed at 10; pageNum is
        // passed back to getVideoList together with the data.
        map.put("tag_ids", ids);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVideoCollection(map), mView.getLifecycleDestroy(), new NetSubscriber<VideoCollectionVo>() {
            @Override
            public void onNext(HttpResult<VideoCollectionVo> httpResult) {
                if (httpResult != null && null != httpResult.getData()) {
                    mView.getVideoList(httpResult.getData(), pageNum);
                }
            }
        });
    }

    public void doStoreDynamicSupport(int type, long data_id, final int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("data_id", data_id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doStoreDynamicSupport(paramsMap), mView.getLifecycleDestroy(), new NetSubscriber<StoreDynamicSupportVo>() {
            @Override
            public void onNext(HttpResult<StoreDynamicSupportVo> httpResult) {
                if (httpResult != null && null != httpResult.getData()) {
                    mView.doSupportSuccess(httpResult.getData(), position);
                }
            }
        });
    }

    public void doSave(long dataId, int mode, final int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // item_type is always 2 here; the single id is wrapped in a one-element Long array because
        // postCollection is called with an array of ids.
        paramsMap.put("item_type", 2);
        paramsMap.put("mode", mode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(new Long[]{dataId}, paramsMap),
                mView.getLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        if (httpResult != null && null != httpResult.getData()) {
                            // Result code 0 means the save call returned data; a successful reply
                            // whose data is null sends no doSaveFinish call at all.
                            mView.doSaveFinish(0, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling runs, the view gets result code 1 for the
                        // same position, so doSave(42, 1, 3) failing ends in doSaveFinish(1, 3).
                        super.onError(e);
                        mView.doSaveFinish(1, position);
                    }
                });

    }
}
