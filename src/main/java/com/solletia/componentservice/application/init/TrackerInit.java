/*
 * Sets up behaviour tracking and automatic view exposure statistics during synchronous onCreate.
 * init configures the Tracker singleton only in the main process. initStat builds the
 * HBHStatistical configuration, whose listener receives batches of exposed views. dispatchExposure
 * splits each batch two ways: views with action tags go to Exposure, with content-feed views
 * deduplicated per page, and views with an exposure type are grouped by type and sent to
 * FeedExposure. setStatConfig lets other code change the statistics config after it exists.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.R;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.exposure.Exposure;
import com.solletia.tracker.exposure.FeedExposure;
import com.solletia.tracker.lifecycle.ITrackerContext;
import com.solletia.tracker.vo.ExposureType;
import com.solletia.tracker.vo.TrackerMode;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.wh.stat.HBHStatistical;
import com.wh.stat.utils.StatBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackerInit extends SimpleAppInit {

    private List<Object> mFeedIds = new ArrayList<>();

    @Override
    public void onCreate() {
        init(mApplication);
        initStat(mApplication);
    }

    @Override
    public void asyncOnCreate() {
    }

    @Override
    public boolean needAsyncInit() {
        return false;
    }

    public void init(Application application) {
        if (BaseApplication.IS_INIT) return;

        String processName = AbSystemTool.getProcessName(application, android.os.Process.myPid());
        // Only the process whose name equals the package name configures Tracker; other processes
        // of the app skip it.
        if (application.getPackageName().equals(processName)) {
            Tracker.getInstance().setBaseUrl(BaseHttpUrl.BASE_URL);
            Tracker.getInstance().setViewId(BaseApplication.VIEW_ID);
            Tracker.getInstance().setAppName("obnolin_android");

            Tracker.getInstance().setTrackerMode(TrackerMode.RELEASE);
            Tracker.getInstance().setReportDataNum(10);
            Tracker.getInstance().setPageMap(PageReferHelper.pageMap);

            Tracker.getInstance().setActionIndex(1); // 设置上报数据action_index

            // The cast needs the Application class to implement ITrackerContext; otherwise it
            // throws ClassCastException.
            Tracker.getInstance().initialize((ITrackerContext) application);
        }
    }

    /**
     * Uses Exposure's exposure tag id, turns on automatic and repeated statistics, and passes the
     * activity names from getExposureList.
     */
    private void initStat(Application application) {
        new StatBuilder(application).setTagId(Exposure.getInstance().getExposureTag())
                .setDuration(500L)
                .setDistanceY(1.5f)
                .setValidRange(75)
                .setDebugModle(true)
                .setAutoStat(true)
                .setRepeat(true)
                .setExposureActivities(getExposureList())
                .setViewResultListener(new HBHStatistical.ViewResultListener() {
                    @Override
                    public void onViewResult(ArrayList<View> views) {
                        // Logs each view's exposure_action_parm tag before the whole batch is
                        // dispatched.
                        for (View view : views) {
                            String action_param_bean = (String) view.getTag(R.id.exposure_action_parm);
                            Log.e("exposure_data", "onViewResult: size:" + views.size() + "    param:" + action_param_bean);
                        }
                        dispatchExposure(views);

                    }
                })
                .create();
    }

    /**
     * Does nothing when HBHStatistical.getConfig returns null.
     */
    public static void setStatConfig(float validPersent, float stayTime, float distincY) {
        if (HBHStatistical.getInstance().getConfig() != null) {
            // Converts the fraction to a percent clamped to 0..100: 0.75 gives 75, 1.2 gives 120
            // then 100, and -0.1 gives -10 then 0; the int cast truncates, so 0.755 gives 75.
            int validRange = (int) (validPersent * 100);
            if (validRange < 0) validRange = 0;
            if (validRange > 100) validRange = 100;
            HBHStatistical.getInstance().getConfig().setValidRange(validRange);
            HBHStatistical.getInstance().getConfig().setDistanceY(stayTime);
            HBHStatistical.getInstance().getConfig().setDelayTime(Math.max((long) (distincY * 1000), 0));

        }
    }


    /**
     * Both collections are rebuilt on each call; only the position lists in
     * Exposure.mActionPositions2 carry over between batches.
     */
    private void dispatchExposure(ArrayList<View> views) {

        List<View> exposureData = new ArrayList<>();
        Map<ExposureType, List<View>> mExposureViews = new HashMap<>();

        ExposureType exposureType;
        for (View view : views) {
            // Only views with both the action name tag and the action type tag can go to Exposure;
            // views without them can still be grouped by type below.
            if (view.getTag(Exposure.getInstance().getActionNameTag()) != null && view.getTag(Exposure.getInstance().getActionTypeTag()) != null) {
                exposureType = (ExposureType) view.getTag(Exposure.getInstance().getExposureTypeKey());
                // A content-feed view goes to Exposure once per page and position. It is added
                // only if its page already has a list in mActionPositions2 that lacks its
                // position, and that position is then recorded. A view with no page name, or whose
                // page has no list, is not reported here.
                if (exposureType != null && exposureType.getValue() == ExposureType.CONTENT_FEED.getValue()) {

                    Object actionPosition = view.getTag(Exposure.getInstance().getActionPosition());
                    Object pagename = view.getTag(Exposure.getInstance().getPageNameTagId());
                    if (pagename != null) {
                        List<Object> objects = Exposure.getInstance().mActionPositions2.get(pagename);
                        if (objects != null && !objects.contains(actionPosition)) {
                            objects.add(actionPosition);
                            exposureData.add(view);
                        }
                    }
                } else {
                    exposureData.add(view);
                }
            }

            // Grouping ignores the action tags and the deduplication above. Example: a
            // CONTENT_FEED view whose position 3 is already recorded for its page stays out of
            // exposureData, but it still lands in the CONTENT_FEED group and is passed to
            // FeedExposure.
            exposureType = (ExposureType) view.getTag(Exposure.getInstance().getExposureTypeKey());
            if (exposureType != null) {
                if (!mExposureViews.containsKey(exposureType)) {
                    mExposureViews.put(exposureType, new ArrayList<View>());
                }

                List<View> views2 = mExposureViews.get(exposureType);
                views2.add(view);
            }
        }

        // Exposure is called only when the batch is not empty, and the loop then logs each
        // reported view.
        if (AbPreconditions.checkNotEmptyList(exposureData)) {
            Exposure.getInstance().reportExposureData(exposureData);

            for (View view : exposureData) {
                String action_param_bean = (String) view.getTag(R.id.exposure_action_parm);
                Log.e("exposure_data", "dispatchExposure: size:" + exposureData.size() + "   param:" + action_param_bean);
            }

        }

        // Types other than the four feed types and COMMUNITY_COLLECT_HOT are grouped but not sent
        // anywhere.
        for (ExposureType keyType : mExposureViews.keySet()) {
            if (keyType == ExposureType.CONTENT_FEED || keyType == ExposureType.HOME_FEED || keyType == ExposureType.COMMUNITY_FEED || keyType == ExposureType.NOTE_DETAIL_FEED) {
                FeedExposure.getInstance().reportExposureData(mExposureViews.get(keyType));
            } else if (keyType == ExposureType.COMMUNITY_COLLECT_HOT) {
                FeedExposure.getInstance().reportExposureCollHotData(mExposureViews.get(keyType));
            }
        }
    }

    /**
     * Fully qualified activity class names given to the statistics builder as the screens for
     * exposure; a new screen is added here by its full class name.
     */
    private List<String> getExposureList() {
        List<String> list = new ArrayList<>();
        list.add("com.solletia.main.MainTabActivity");// 首页
        list.add("com.solletia.mine.ui.activity.MyCollectionActivity");// 个人中心-我的收藏
        list.add("com.solletia.mall.store.commonstore.ui.HotelDetailActivity");// 酒店详情页
        list.add("com.solletia.mall.store.travelstoredetail.ui.activity.NewTravelStoreDetailActivity");// 旅拍商家详情页
        list.add("com.solletia.mall.channel.ui.activity.NewChannelHomeActivity");// 旅拍城市
        list.add("com.solletia.mall.channel.travel.ui.activity.TravelPhotographyActivity");// 旅拍专题页
        list.add("com.solletia.mall.channel.ui.activity.DressChannelHomeActivity");// 婚纱城市
        list.add("com.solletia.mall.videocollection.activity.VideoCollectionActivity");// 全部视频
        list.add("com.solletia.mall.store.commonstore.ui.DressStoreDetailsActivity");// 婚纱商家详情页
        list.add("com.solletia.mall.brand.activity.ChooseWeddingDressActivity");// 选婚纱
        list.add("com.solletia.mall.videocollection.activity.VideoCollectionActivity");// 视频
        list.add("com.solletia.home.ui.fragment.RecommendGoodsActivity");//推荐商品页
        list.add("com.solletia.marriage.ui.activity.WeddingFashionBrandActivity");// 喜服
        list.add("com.solletia.bbs.ask.AskHomeActivity");// 问答首页
        list.add("com.solletia.publisher.view.activity.StoreAndProductListActivity");// 热卖列表
        list.add("com.solletia.mall.goods.ui.activity.GoodsDetailActivity");// 商品详情
        list.add("com.solletia.marriage.ui.activity.UserHomePageActivity");// 用户主页
        list.add("com.solletia.marriage.ui.activity.PrepareWeddingActivity");// 筹备
        list.add("com.solletia.marriage.ui.activity.PhotoNoteDetailActivity");// 笔记详情页
        list.add("com.solletia.marriage.ui.activity.CollectionPageActivity");// 收藏列表页
        list.add("com.solletia.search.ui.activity.SearchPageActivity");// 搜索页
        list.add("com.solletia.search.ui.activity.SearchResultActivity");// 搜索结果页
        list.add("com.solletia.live.room.view.activity.ShoppingBagDialogActivity");// 直播间
        list.add("com.solletia.mall.research.ui.IndustryResearchPageActivity");// 行业调研页
        list.add("com.solletia.mine.ui.activity.NewMyCollectionActivity");// 收藏列表页
        list.add("com.solletia.marriage.ui.activity.NotesDynamicListActivity");// 笔记-发布动态列表页
        list.add("com.solletia.mall.store.commonstore.ui.StoreUserNoteListActivity");// 商家-用户笔记列表
        list.add("com.solletia.mall.store.commonstore.ui.StoreDetailsActivity");// 商家主页
        list.add("com.solletia.order.detail.OrderDetailActivity");// 订单详情页

        return list;
    }

}
