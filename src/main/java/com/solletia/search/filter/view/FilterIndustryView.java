/*
 * A white LinearLayout that lists industries in a vertical RecyclerView and reports the one
 * tapped. setData fills the adapter and caps the list height. A tap marks the row selected in the
 * adapter, redraws the list, then passes the tapped item to the IndustryCallBack.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.search.R;
import com.solletia.search.filter.adapter.FilterIndustryAdapter;
import com.solletia.search.filter.vo.FilterIndustryVo;

import java.util.List;

/**
 * 行业筛选
 *
 **/
public class FilterIndustryView extends LinearLayout {

    private Context mContext;
    private RecyclerView mRvIndustry;
    private FilterIndustryAdapter mIndustryAdapter;
    private IndustryCallBack mIndustryCallBack;

    public FilterIndustryView(Context context) {
        super(context);
        initView(context);
    }

    public FilterIndustryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterIndustryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FilterIndustryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Reuses the order panel's layout and takes its rv_order list as the industry list.
        LayoutInflater.from(context).inflate(R.layout.search_filter_order_view, this, true);

        mRvIndustry = findViewById(R.id.rv_order);
        setBackgroundResource(R.color.white);

        mIndustryAdapter = new FilterIndustryAdapter(mContext);
        new RecyclerBuild(mRvIndustry).setLinerLayout(true).bindAdapter(mIndustryAdapter, true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Selection is tracked by industry id. notifyDataSetChanged redraws every
                        // row, so the old highlight is cleared too.
                        mIndustryAdapter.setSelectedId(mIndustryAdapter.getDatas().get(position).getIndustryId());
                        mIndustryAdapter.notifyDataSetChanged();
                        if (mIndustryCallBack != null) {
                            mIndustryCallBack.setIndustryValue(mIndustryAdapter.getDatas().get(position));
                        }
                    }
                });
    }

    public void setData(List<FilterIndustryVo> lists) {
        // A null or empty list is ignored, and the previous rows stay.
        if (!AbPreconditions.checkNotEmptyList(lists)) {
            return;
        }
        // The cap is four fifths of the screen minus the status bar and 44 dp. With a 2000 px
        // screen, a 60 px status bar and 3x density, that is 1600 - 60 - 132 = 1408 px.
        int h = (int) ((4 * AbDisplayUtil.getScreenHeight()) / (5.0f));
        int height = h - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);
        // Rows count as 40 dp each. At 3x density, 12 rows need 1440 px, more than 1408, so the
        // list is fixed at 1408 and scrolls. 11 rows need 1320 px and leave the height untouched.
        if (height < AbDisplayUtil.dip2px(40) * lists.size()) {
            mRvIndustry.getLayoutParams().height = height;
        }
        mIndustryAdapter.replaceAll(lists);
    }

    public void setIndustryCallBack(IndustryCallBack callBack) {
        mIndustryCallBack = callBack;
    }

    public interface IndustryCallBack {
        void setIndustryValue(FilterIndustryVo industryVo);
    }
}
