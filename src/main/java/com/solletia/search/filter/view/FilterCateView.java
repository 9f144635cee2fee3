/*
 * Shows a single list of categories for a search filter and forwards the chosen category to a
 * listener. The layout and adapter are built once in the constructors, and setData sizes the list
 * and replaces its items. The adapter's callback reads the listener field at click time, so
 * setCateValueCallBack may be called before or after setData.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.search.R;
import com.solletia.search.filter.adapter.FilterCateAdapter;
import com.solletia.search.filter.vo.FilterCateVo;

import java.util.List;

public class FilterCateView extends LinearLayout {
    RecyclerView rvOrder;
    private LayoutInflater inflater;
    private Context mContext;
    private List<FilterCateVo> mCateList;
    private CateValueCallBack cateValueCallBack;
    private FilterCateAdapter filterCateAdapter;

    public FilterCateView(Context context) {
        super(context);
        initView(context);
    }

    public FilterCateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterCateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_filter_order_view, this, true);
        rvOrder = findViewById(R.id.rv_order);
        setBackgroundColor(getResources().getColor(R.color.white));

        filterCateAdapter = new FilterCateAdapter(mContext);
        // Registered once here, so clicks reach whatever listener is set later and are dropped
        // while none is set.
        filterCateAdapter.setCallback(new FilterCateAdapter.CateCallBack() {
            @Override
            public void setCateValue(FilterCateVo cateVo) {
                if (cateValueCallBack != null) {
                    cateValueCallBack.setCateValue(cateVo);
                }
            }
        });
        new RecyclerBuild(rvOrder)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .bindAdapter(filterCateAdapter, false);
    }


    /**
     * 设置数据
     *
     * @param cateList 分类列表
     */
    public void setData(List<FilterCateVo> cateList) {
        // Only null is rejected. An empty list still goes through: it needs 0px, which fits under
        // the cap, so the list wraps content and the adapter is cleared.
        if (cateList == null) {
            return;
        }

        // Uses the same cap as the area view: four fifths of the screen, minus the status bar and
        // 44dp, against 40dp per row. If the rows need more height than that, the list is fixed at
        // the cap and scrolls. Otherwise it wraps its content.
        int dialogMinHeight = (int) (AbDisplayUtil.getScreenHeight() * 4 / 5f) - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);
        if (dialogMinHeight < cateList.size() * AbDisplayUtil.dip2px(40)) {
            ViewGroup.LayoutParams layoutParams = rvOrder.getLayoutParams();
            layoutParams.height = dialogMinHeight;
        } else {
            rvOrder.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        mCateList = cateList;
        // Replaces the adapter's items with the given list. mCateList above keeps the same list
        // reference.
        filterCateAdapter.replaceAll(cateList);
    }


    /**
     * Receives the category picked in the list, exactly as the adapter reported it.
     */
    public interface CateValueCallBack {
        void setCateValue(FilterCateVo cateValue);
    }


    public void setCateValueCallBack(CateValueCallBack cateValueCallBack) {
        this.cateValueCallBack = cateValueCallBack;
    }
}
