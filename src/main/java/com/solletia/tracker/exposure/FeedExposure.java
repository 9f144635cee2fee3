/*
 * Keeps one shared instance that stores feed-item exposure data on item views as tags, and turns a
 * list of views that callers pass in as exposed into batched network reports. Callers first bind a
 * params map, an exposure type and a position string to each item view with a set*ReportData
 * method. Later statEvent walks the views, skips repeats of the same page PvId and position seen
 * within 10 seconds, merges each remaining view's params into per-key lists, and posts them.
 * Shared state is mActionPositions and mapLocationPosition, and getPvId clears only the list when
 * the current page's PvId changes. statCollHotEvent merges and posts without any of that
 * de-duplication.
 */
package com.solletia.tracker.exposure;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.tracker.R;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.vo.ExposureType;
import com.wh.stat.HBHStatistical;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * feed流曝光方法类
 *
 */
public class FeedExposure {

    /**
     * 同一条曝光间隔(秒)
     */
    private static final int DIFF_TIME = 10;


    /**
     * 当前页曝光位置的集合
     */
    private List<String> mActionPositions = new ArrayList<>();
    /**
     * Last report time in milliseconds for each position string. It is only put or overwritten,
     * never cleared, so it outlives a page change even though mActionPositions is emptied.
     */
    public HashMap<String, Long> mapLocationPosition = new HashMap<>();
    /**
     * PvId of the page seen on the previous getPvId call. It starts empty and is compared with the
     * current BaseActivity's pvId to detect a page change.
     */
    private String mCurrentPvId = "";

    /**
     * 静态内部类持有单例,延迟初始化
     */
    private static class HelperHolder {
        /**
         * The JVM initialises the holder class only on the first getInstance call, so creation is
         * lazy and happens once without explicit locking.
         */
        public static final FeedExposure utils = new FeedExposure();
    }

    public static FeedExposure getInstance() {
        return HelperHolder.utils;
    }

    /**
     * 曝光标签的key
     */
    public int getExposureTag() {
        return R.id.exposure_tag;
    }

    public void setExposureTag(View view) {
        // The marker is written only when absent, so repeated setter calls on one view keep the
        // first value.
        if (view.getTag(getExposureTag()) == null) {
            view.setTag(getExposureTag(), "msg");
        }
    }

    /**
     * 给资讯卡片打标签,将PvId当成key值绑定在view中
     */
    public int getPvIdTag() {
        return R.id.exposure_pv_id;
    }

    /**
     * 给资讯卡片打标签,将Position当成key值绑定在view中
     */
    public int getPositionTag() {
        return R.id.exposure_action_position;
    }


    /**
     * 获取当前页面的PvId,页面变化时清空已曝光的位置
     */
    public String getPvId() {
        // If the current activity is not a BaseActivity, the cached mCurrentPvId is returned
        // unchanged and the recorded positions are kept.
        Activity curActivity = ActivityManager.create().getCurrentActivity();
        if (curActivity instanceof BaseActivity) {
            String pvId = ((BaseActivity) curActivity).pvId;
            if (!TextUtils.equals(mCurrentPvId, pvId)) {
                mCurrentPvId = pvId;
                //曝光的集合清空掉
                if (mActionPositions != null) {
                    mActionPositions.clear();
                }
            }
        }
        return mCurrentPvId;

    }

    /**
     * 设置Position标签
     *
     */
    public void setPositionData(View view, String position) {
        setExposureTag(view);
        view.setTag(getPositionTag(), position);
    }

    /**
     * 获取Position标签
     *
     */
    public String getPositionData(View view) {
        // The cast throws ClassCastException if something other than a String was stored under the
        // position key.
        return (String) view.getTag(getPositionTag());
    }

    /**
     * 设置PvId标签
     *
     */
    public void setPvIdData(View view, String pvId) {
        setExposureTag(view);
        view.setTag(getPvIdTag(), pvId);
    }

    /**
     * 设置时间戳
     *
     */
    public void setTimeDiffData(View view, String timeDiff) {
        setExposureTag(view);
        view.setTag(getTimeDiffTag(), timeDiff);
    }

    /**
     * 获取时间戳
     *
     */
    public String getTimeDiffData(View view) {
        if (view.getTag(getTimeDiffTag()) != null) {
            return view.getTag(getTimeDiffTag()).toString();
        }
        return null;
    }

    /**
     * 时间戳的标签
     *
     */
    public int getTimeDiffTag() {
        return R.id.exposure_time_difference;
    }

    /**
     * 时差是10s以内
     *
     */
    private boolean diffTime(long timeDiff) {
        //相差转成秒
        return ((System.currentTimeMillis() - timeDiff) / 1000) < DIFF_TIME;
    }

    /**
     * 记录曝光的数据
     */
    public void recordPosition(String position) {
        // This is a list, so a position can be added more than once, and the contains checks
        // elsewhere scan it linearly.
        mActionPositions.add(position);
        mapLocationPosition.put(position, System.currentTimeMillis());
    }


    /**
     * 设置精选合集的feed流数据
     */
public void setCommunityCollectHotReportData(View itemView, HashMap<String, Object> data, String position) {
        setExposureTag(itemView);
        itemView.setTag(getFeedReportParamKey(), data);
        setExposureType(itemView, ExposureType.COMMUNITY_COLLECT_HOT);
        setPositionData(itemView, position);
        HBHStatistical.getInstance().scrollDelayed();
    }


    /**
     * 设置feed流的数据
     *
     */
    public void setFeedReportData(View itemView, HashMap<String, Object> data, String position) {
        setExposureTag(itemView);
        itemView.setTag(getFeedReportParamKey(), data);
        setExposureType(itemView, ExposureType.CONTENT_FEED);
        setPositionData(itemView, position);
        HBHStatistical.getInstance().scrollDelayed();
    }

    /**
     * Same as the two-argument form, except the caller chooses the exposure type.
     */
    public void setFeedReportData(View itemView, HashMap<String, Object> data, String position, ExposureType feed) {
        setExposureTag(itemView);
        itemView.setTag(getFeedReportParamKey(), data);
        setExposureType(itemView, feed);
        setPositionData(itemView, position);
        HBHStatistical.getInstance().scrollDelayed();
    }

    /**
     * 设置曝光Key的类型
     *
     */
    public void setExposureType(View itemView, ExposureType type) {
        setExposureTag(itemView);
        // The type key id comes from the Exposure singleton, so both classes read and write the
        // same tag slot.
        itemView.setTag(Exposure.getInstance().getExposureTypeKey(), type);
        HBHStatistical.getInstance().scrollDelayed();
    }

    public int getFeedReportParamKey() {
        return R.id.feed_exposure_params;
    }


    /**
     * 获取曝光PVID的标签
     *
     */

    public String getPvIdData(View view) {
        if (view.getTag(getPvIdTag()) != null) {
            return view.getTag(getPvIdTag()).toString();
        }
        return null;
    }

    /**
     * 做feed流曝光
     *
     */
    public void reportExposureData(List<View> exposures) {
        statEvent(exposures);
    }

    public void statEvent(List<View> exposures) {
        HashMap<String, ArrayList<Object>> params = new HashMap<>();

        for (View view : exposures) {
            String position = getPositionData(view);
            // This is the first-exposure branch: the view was stamped under another PvId, or its
            // position is not yet recorded. Operand order matters because getPvId() may clear
            // mActionPositions before contains() runs, so every position counts as new on a
            // changed page.
            if (!TextUtils.equals(getPvIdData(view), getPvId()) || !mActionPositions.contains(position)) {
                setPvIdData(view, getPvId());
                setTimeDiffData(view, System.currentTimeMillis() + "");
                recordPosition(position);
            } else {
                // This is the repeat branch. The view's own timestamp is checked first; a view
                // with no timestamp falls back to the per-position time in mapLocationPosition.
                String diffTime = getTimeDiffData(view);
                if (TextUtils.isEmpty(diffTime)) {
                    if (mActionPositions.contains(position)) {
                        Long lastTime = mapLocationPosition.get(position);
                        if (lastTime != null && diffTime(lastTime)) {
                            continue;
                        }
                    }
                } else {
                    // The tag holds a millisecond string written by setTimeDiffData. For example,
                    // a view stamped at t and seen again at t+4000 gives 4 s < 10 and is skipped;
                    // at t+12000 it gives 12 s, so the view is reported again and restamped.
                    if (diffTime(Long.parseLong(diffTime))) {
                        //没有超过10秒的跳过
                        continue;
                    }
                }
                // Both the view and the position timestamps are refreshed, so the next 10-second
                // window starts from this report.
                long now = System.currentTimeMillis();
                setTimeDiffData(view, now + "");
                mapLocationPosition.put(position, now);
            }

            // Precondition: every view passed in carries a params map under this key, set by one
            // of the set*ReportData or setCommunityCollectHotReportData methods.
            HashMap<String, Object> data = (HashMap<String, Object>) view.getTag(FeedExposure.getInstance().getFeedReportParamKey());

            // Values are merged per key across views, and null or empty-string values are dropped.
            // For example, A {id:"1", title:""} and B {id:"2"} give {id:["1","2"], title:[]}, so a
            // key gets a list even when all of its values were dropped.
            for (String key : data.keySet()) {
                if (!params.containsKey(key)) {
                    params.put(key, new ArrayList<>());
                }
                if (data.get(key) != null) {
                    if (data.get(key) instanceof String) {
                        //空字符串不上报
                        if (!TextUtils.isEmpty((String) data.get(key))) {
                            params.get(key).add(data.get(key));
                        }
                    } else {
                        params.get(key).add(data.get(key));
                    }
                }
            }
        }

        // Every key gets a list, even an empty one, so a post happens only if at least one list is
        // non-empty. A batch of only empty strings or nulls sends nothing.
        boolean isReport = false;
        for (String key : params.keySet()) {
            ArrayList<Object> arrayList = params.get(key);
            if (arrayList != null && arrayList.size() > 0) {
                isReport = true;
                break;
            }
        }

        if (!isReport) return;
        postFeedExposure(params);
    }


    /**
     * 上报曝光数据
     */
    private static void postFeedExposure(HashMap<String, ArrayList<Object>> data) {
        // The request is sent and the response body is ignored. Errors are passed to
        // NetSubscriber's own handling through the super calls.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postFeedExposure(data), new NetSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }

            @Override
            public void onNext(HttpResult<Object> mAbBaseVO) {

            }
        });
    }

    /**
     * 做精选合集曝光
     */
    public void reportExposureCollHotData(List<View> exposures) {
        statCollHotEvent(exposures);
    }

    /**
     * The merge and empty check are the same as in statEvent, but there is no PvId, position or
     * timestamp check, so every call reports every view passed in.
     */
    public void statCollHotEvent(List<View> exposures) {
        HashMap<String, ArrayList<Object>> params = new HashMap<>();

        for (View view : exposures) {
            String position = getPositionData(view);

            HashMap<String, Object> data = (HashMap<String, Object>) view.getTag(FeedExposure.getInstance().getFeedReportParamKey());

            for (String key : data.keySet()) {
                if (!params.containsKey(key)) {
                    params.put(key, new ArrayList<>());
                }
                if (data.get(key) != null) {
                    if (data.get(key) instanceof String) {
                        //空字符串不上报
                        if (!TextUtils.isEmpty((String) data.get(key))) {
                            params.get(key).add(data.get(key));
                        }
                    } else {
                        params.get(key).add(data.get(key));
                    }
                }
            }
        }

        boolean isReport = false;
        for (String key : params.keySet()) {
            ArrayList<Object> arrayList = params.get(key);
            if (arrayList != null && arrayList.size() > 0) {
                isReport = true;
                break;
            }
        }

        if (!isReport) return;
        postCollHotExposure(params);
    }


    /**
     * 上报曝光数据
     */
    private static void postCollHotExposure(HashMap<String, ArrayList<Object>> data) {
        // Posts the merged lists to the collection endpoint, ignoring the response in the same way
        // as postFeedExposure.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postCollHotExposure(data), new NetSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }

            @Override
            public void onNext(HttpResult<Object> mAbBaseVO) {

            }
        });
    }
}
