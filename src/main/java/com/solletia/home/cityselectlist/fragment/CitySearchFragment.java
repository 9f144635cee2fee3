/*
 * Shows the city search overlay. bindDatas takes the city list, moves the nationwide entry to the
 * front and builds the filter adapter; bindQueryText then runs each query through that adapter and
 * switches the background and the list's visibility. Picking a result, or tapping the no-result
 * panel when a nationwide entry exists, posts a BaseResponse with cmd 1201 and the chosen city on
 * the default EventBus.
 */
package com.solletia.home.cityselectlist.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.home.cityselectlist.FilterCityAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySearchFragment extends JHBaseFragment {
    @BindView(R.id.rv_filter_city)
    RecyclerView mRecyclerView;//城市搜索结果列表
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.fl_root)
    FrameLayout mRootFl;
    @BindView(R.id.tv_go_to_nationwide_station)
    TextView mNationWideTv;
    @BindView(R.id.ll_no_result)
    LinearLayout mNoResultLl;
    private FilterCityAdapter mFilterCityAdapter;
    private CityListVo mNationWideVo;

    @Override
    public int layoutId() {
        return R.layout.fragment_city_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The nationwide button gets a left-to-right gradient between these two colors, with a
        // corner radius of 20.
        int[] colors = new int[]{mContext.getResources().getColor(R.color.service_cl_ff5542),
                mContext.getResources().getColor(R.color.service_cl_FF3B50)};
        GradientDrawable gradientDrawable35dp = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(20.0F).build();
        mNationWideTv.setBackground(gradientDrawable35dp);
    }

    @Override
    public void initData() {
        mNoResultLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until bindDatas has found a nationwide entry.
                if (mNationWideVo != null) {
                    BaseResponse<CityListVo> baseResponse = new BaseResponse<>();
                    baseResponse.setCmd(1201);
                    baseResponse.setData(mNationWideVo);
                    EventBus.getDefault().post(baseResponse);
                }
            }
        });
    }

    public void bindQueryText(String queryText) {
        // A non-empty query relies on mFilterCityAdapter having been created by an earlier
        // bindDatas call. The query is lowercased before filtering, so "HANG" is searched as
        // "hang".
        if (!isEmpty(queryText)) {
            mFilterCityAdapter.getFilter().filter(queryText.toLowerCase());
            mRootFl.setBackground(getResources().getDrawable(R.color.cl_f5f8fa));
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRootFl.setBackground(getResources().getDrawable(R.color.service_cl_66000000));
            mRecyclerView.setVisibility(View.GONE);
        }
        // The no-result panel is hidden on every call; filtering finishes later, so the adapter's
        // no-result callback can show it again for this query.
        mNoResultLl.setVisibility(View.GONE);
    }

    public void bindDatas(List<CityListVo> datas) {

        // Empty data returns early, leaving any earlier adapter and nationwide entry unchanged.
        if (isEmpty(datas)) {
            return;
        }

        // Sorts in place by exhibition city in ascending order, so the caller's list is reordered
        // too.
        Collections.sort(datas, comp);

        // After the sort, the first city with site id "0", or with a display name equal to or
        // containing "全国", is remembered and moved to index 0; for [A, B, N] the list becomes [N,
        // A, B].
        for (CityListVo vo : datas) {
            if ("0".equals(vo.getCitySiteId())
                    || "全国".equals(vo.getCityShowName())
                    || (vo.getCityShowName() != null && vo.getCityShowName().contains("全国"))) {
                mNationWideVo = vo;
                // The break right after removing and re-inserting is required: continuing the
                // for-each over the changed list would throw ConcurrentModificationException.
                datas.remove(vo);
                datas.add(0, vo);
                break;
            }
        }

        mRootFl.setBackground(getResources().getDrawable(R.color.service_cl_66000000));

        // Each call makes a fresh adapter over this same sorted and reordered list object, which
        // every later filter pass searches.
        mFilterCityAdapter = new FilterCityAdapter(mContext, datas);
        new RecyclerBuild(mRecyclerView)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .bindAdapter(mFilterCityAdapter, true)
                .setOnItemClickLis((parent, convertView, position) -> {
                    // position indexes the filtered rows currently shown, not the full list.
                    if (mFilterCityAdapter != null && !isEmpty(mFilterCityAdapter.getDatas())) {
                        BaseResponse<CityListVo> baseResponse = new BaseResponse<>();
                        baseResponse.setCmd(1201);
                        baseResponse.setData(mFilterCityAdapter.getDatas().get(position));
                        EventBus.getDefault().post(baseResponse);
                    }
                });

        mFilterCityAdapter.setNoResultListener(() -> {
            mNoResultLl.setVisibility(View.VISIBLE);
            mRootFl.setBackground(getResources().getDrawable(R.color.white));
        });
    }

    /**
     * 城市排序--按展会城市字段升序
     */
    private Comparator<CityListVo> comp = new Comparator<CityListVo>() {
        @Override
        public int compare(CityListVo vo1, CityListVo vo2) {
            // Maps the difference to -1, 0 or 1; for values 3 and 1 the difference is 2, which
            // returns 1, so the city with 1 sorts first.
            int result = vo1.getExhibitionCity() - vo2.getExhibitionCity();

            if (result == 0) {
                return 0;
            } else if (result > 0) {
                return 1;
            } else {
                return -1;
            }
        }
    };
}
