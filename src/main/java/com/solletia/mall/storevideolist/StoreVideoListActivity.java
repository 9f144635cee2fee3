/*
 * Shows a store's videos as swipeable pages with a tab strip, one tab and page for each category
 * that has videos. onCreate injects the route's storeId, then builds the report JSON, then calls
 * the base onCreate. initData fetches the list for that store, and renderPage fills the titles and
 * the pages from the same filtered entries. Back and pause both go through the static Jzvd player
 * first.
 */
package com.solletia.mall.storevideolist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.storevideolist.adapter.StoreVideoPageAdapter;
import com.solletia.mall.storevideolist.fragment.StoreVideoListFragment;
import com.solletia.mall.storevideolist.vo.StoreVideoListVo;
import com.solletia.video.Jzvd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreVideoListActivity extends JHBaseActivity {

    @BindView(R2.id.cl_title)
    ConstraintLayout mClTitle;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    @Autowired(name = "storeId")
    String mStoreId;

    @BindView(R2.id.title_magic)
    MagicIndicator mTitleMagic;

    @BindView(R2.id.vp_video)
    ViewPager mVpVideo;

    @Override
    public int layoutId() {
        return R.layout.mall_store_video_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that mStoreId is filled before the report object and the
        // request parameters read it.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(mStoreId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);

        // The enter animation here pairs with the exit animation in finish.
        overridePendingTransition(R.anim.mall_top_enter, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(),false);
        //改变外边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClTitle.getLayoutParams();
        layoutParams.setMargins(0, AbDisplayUtil.getStatusBarHeight(mContext), 0, 0);
        mClTitle.setLayoutParams(layoutParams);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        requestNetWorkData();
    }

    private void requestNetWorkData() {
        // The subscription is tied to the destroy lifecycle. When the data fails the
        // checkNotEmptyList check, nothing is rendered and the pager stays without an adapter.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreVideoList(initParam()), getLifecycleDestroy(),
                new NetSubscriber<List<StoreVideoListVo>>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<List<StoreVideoListVo>> result) {
                        if (AbPreconditions.checkNotEmptyList(result.getData())) {
                            renderPage(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }


    private void renderPage(List<StoreVideoListVo> list) {
        renderTab(list);

        renderList(list);
    }

    private void renderList(List<StoreVideoListVo> list) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // This filter must match the one in renderTab, so that title i labels page i. For
            // entries [A with 2 videos, null, B with none, C with 1], both produce A then C.
            // Changing only one filter misaligns the tabs.
            if(list.get(i) != null && AbPreconditions.checkNotEmptyList(list.get(i).getVideoList())){
                fragments.add(StoreVideoListFragment.newInstance(list.get(i),mStoreId));
            }
        }
        StoreVideoPageAdapter storeVideoPageAdapter = new StoreVideoPageAdapter(getSupportFragmentManager(), fragments);
        mVpVideo.setAdapter(storeVideoPageAdapter);
    }

    private void renderTab(List<StoreVideoListVo> list) {
        ArrayList<String> titles = new ArrayList<>();
        // Adds one title for every entry in the list that gets a page.
        for (StoreVideoListVo vo : list) {
            if (vo != null && AbPreconditions.checkNotEmptyList(vo.getVideoList())) {
                titles.add(vo.getFloorCateName());
            }
        }
        // Bound to mVpVideo, so selecting a tab and swiping a page stay in step.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mVpVideo, mTitleMagic)
                .setTabTitle(titles)
                // title的字号
                .setTextSize(15)
                // title的选中字样颜色
                .setSelectedColor(R.color.service_cl_ffffff)
                // title的正常字样颜色
                .setNormalColor(R.color.service_cl_99ffffff)
                // title的下划线颜色
                .setIndicatorColor(R.color.service_cl_ffffff)
                //埋点callback
                .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                    @Override
                    public void setMagicListener(View v, int position) {
                        // Only the store id is reported; the tapped tab position is not added to
                        // the params.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("storeId", mStoreId);
                        AnalysisUtils.getInstance().setBuryingPoint(v, "floor_sort", params);
                    }
                })
                .builder();

    }

    private HashMap<String, Object> initParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", mStoreId);
        return params;
    }


    @Override
    public void finish() {
        // The exit animation is set after finishing, so it overrides the default transition for
        // every finish call, including from the back button.
        super.finish();
        overridePendingTransition(0, R.anim.mall_top_exit);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops every Jzvd video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
