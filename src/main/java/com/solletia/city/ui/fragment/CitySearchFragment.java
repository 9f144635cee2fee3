/*
 * Shows live search results over the city selector and reports a pick through EventBus. bindDatas
 * must run first: it sorts the cities, moves the nationwide entry to the front and creates the
 * filter adapter that bindQueryText then drives on each query. A chosen row, or a tap on the
 * no-results panel when a nationwide entry exists, is posted as a BaseResponse with command 1201.
 * The background switches between a translucent overlay, a light fill while results show, and
 * white when nothing matches.
 */
package com.solletia.city.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.city.R;
import com.solletia.city.R2;
import com.solletia.city.ui.adapter.FilterCityAdapter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.userinfo.CityListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关键字搜索
 */
public class CitySearchFragment extends JHBaseFragment {

    /**
     * 布局fl
     */
    @BindView(R2.id.fl_root)
    FrameLayout mRootFl;
    /**
     * 展示数据rv
     */
    @BindView(R2.id.rv_filter_city)
    RecyclerView mRecyclerView;
    /**
     * 无搜索结果ll
     */
    @BindView(R2.id.ll_no_result)
    LinearLayout mNoResultLl;
    /**
     * 无搜索结果tv
     */
    @BindView(R2.id.tv_no_result)
    TextView mTvNoResult;
    /**
     * 切换到全国站tv
     */
    @BindView(R2.id.tv_go_to_nationwide_station)
    TextView mNationWideTv;

    /**
     * 适配器
     */
    private FilterCityAdapter mFilterCityAdapter;

    /**
     * 全国对象
     */
    private CityListVo mNationWideVo;

    /**
     * 排序规则写这里，按ExhibitionCity正序排列即可
     */
    private Comparator<CityListVo> comp = new Comparator<CityListVo>() {
        @Override
        public int compare(CityListVo a, CityListVo b) {
            // Only the sign of the difference is kept, so exhibition values 3 and 5 give -2 and
            // return -1, which sorts ascending.
            int result = a.getExhibitionCity() - b.getExhibitionCity();
            if (result == 0) {
                return 0;
            } else if (result > 0) {
                return 1;
            } else
                return -1;
        }
    };

    @Override
    public int layoutId() {
        return R.layout.fragment_city_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setPageName("city_choice");
        /**
         * 创建drawable
         *
         */
        int[] gradientColors = {mContext.getResources().getColor(R.color.service_cl_ff5542), mContext.getResources().getColor(R.color.service_cl_FF3B50)};
        // Gives the nationwide button a left-to-right gradient between the two color resources,
        // with corner radius 20.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, gradientColors).setCornerRadii(20).build();
        mNationWideTv.setBackground(gradientDrawable);
    }

    @Override
    public void initData() {

        // Posts nothing when bindDatas found no nationwide entry, but the click is still tracked.
        mNoResultLl.setOnClickListener(v -> {
            if (null != mNationWideVo) {
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCmd(1201);
                baseResponse.setData(mNationWideVo);
                //选择城市
                EventBus.getDefault().post(baseResponse);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    public void bindQueryText(String queryText) {
        if (!isEmpty(queryText)) {//你输入搜索内容的时候
            // Needs bindDatas to have run with a non-empty list, or the adapter is still null. The
            // query is lowercased, so the adapter's case-sensitive English-name prefix test can
            // only match lowercase names.
            mFilterCityAdapter.getFilter().filter(queryText.toLowerCase());
            mRootFl.setBackground(getResources().getDrawable(R.color.cl_f5f8fa));
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {//你输入搜索内容为空时
            mRootFl.setBackground(getResources().getDrawable(R.color.service_cl_66000000));
            mRecyclerView.setVisibility(View.GONE);
        }
        // Filtering finishes later, so hiding the panel here comes before the adapter's no-result
        // callback can show it again for this query.
        mNoResultLl.setVisibility(View.GONE);
    }

    public void bindDatas(List<CityListVo> datas) {
        // An empty list returns early and leaves mFilterCityAdapter unset.
        if (isEmpty(datas)) {
            return;
        }
        Collections.sort(datas, comp);
        for (CityListVo cityListVo : datas) {
            // A site id of "0" or a display name equal to or containing 全国 marks the nationwide
            // entry.
            if ("0".equals(cityListVo.getCitySiteId()) ||
                "全国".equals(cityListVo.getCityShowName()) || (cityListVo.getCityShowName() != null && cityListVo.getCityShowName().contains("全国"))) {
                mNationWideVo = cityListVo;
                // Moving the match to index 0 changes the list during the for-each loop, so the
                // break is needed to avoid a ConcurrentModificationException on the next step.
                datas.remove(cityListVo);
                datas.add(0, cityListVo);
                break;
            }
        }
        mRootFl.setBackground(getResources().getDrawable(R.color.service_cl_66000000));
        // The sorted, reordered list becomes the adapter's filter source.
        mFilterCityAdapter = new FilterCityAdapter(mContext, datas);
        new RecyclerBuild(mRecyclerView).setLinerLayout(true)
                                        .setItemSpaceWithMargin(true, true, -1, -1, -1)
                                        .bindAdapter(mFilterCityAdapter, true)
                                        .setOnItemClickLis((recyclerAdapterWithHF, viewRecycleHolder, position) -> {
                                            // position indexes the current filtered results, the
                                            // list the user sees.
                                            if (null == mFilterCityAdapter || isEmpty(mFilterCityAdapter.getDatas())) {
                                                return;
                                            }
                                            BaseResponse baseResponse = new BaseResponse();
                                            baseResponse.setCmd(1201);
                                            baseResponse.setData(mFilterCityAdapter.getDatas().get(position));
                                            //选择城市
                                            EventBus.getDefault().post(baseResponse);
                                        });

        // Registered once the adapter exists; shows the no-results panel on a white background.
        mFilterCityAdapter.setNoResultListener(() -> {
            mNoResultLl.setVisibility(View.VISIBLE);
            mRootFl.setBackground(getResources().getDrawable(R.color.white));
        });
    }
}
