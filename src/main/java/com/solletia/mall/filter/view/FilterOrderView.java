/*
 * Shows a list of sort options in a RecyclerView inflated into this LinearLayout and reports the
 * option picked. Every constructor runs initView, which inflates the layout, binds rvOrder and
 * routes the adapter's pick callback to orderValueCallBack. setData then loads a list into the
 * adapter.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.mall.R;
import com.solletia.mall.filter.adapter.FilterOrderAdapter;
import com.solletia.mall.filter.vo.FilterSortVo;

import java.util.List;

public class FilterOrderView extends LinearLayout {

    private List<FilterSortVo> mOrder;
    private OrderValueCallBack orderValueCallBack;
    private Context mContext;
    private LayoutInflater inflater;
    @BindView(5469)
    RecyclerView rvOrder;

    private FilterOrderAdapter filterOrderAdapter;
    /**
     * Only the first setData reads this, so setIsSort must be called before that setData for the
     * value to reach the adapter.
     */
    private boolean isSort = true;

    public FilterOrderView(Context context) {
        super(context);
        initView(context);
    }

    public FilterOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public FilterOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setIsSort(boolean sort) {
        isSort = sort;
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view has to come before ButterKnife.bind, which looks up rvOrder among
        // the inflated children.
        inflater.inflate(R.layout.mall_filter_order_view, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        filterOrderAdapter= new FilterOrderAdapter(mContext);
        filterOrderAdapter.setCallback(new FilterOrderAdapter.OrderCallBack() {
            @Override
            public void setOrderValue(String order, int position) {
                // The callback field is read at pick time, so setOrderValueCallBack may be called
                // after construction. With no callback set, picks are dropped.
                if ((null != orderValueCallBack)) {
                    orderValueCallBack.setOrderValue(order,position);
                }
            }
        });
        new RecyclerBuild(rvOrder).setLinerLayout(true).setItemSpaceWithMargin(true, true, -1, -1, -1).bindAdapter(filterOrderAdapter, false);
    }

    /**
     *  设置排序
     */
    public void setData(List<FilterSortVo> orderBean) {
        // A null list returns early and keeps the data already shown.
        if(orderBean == null)return;
        mOrder = orderBean;
        filterOrderAdapter.setIsSort(isSort);
        filterOrderAdapter.replaceAll(mOrder);
    }

    /**
     *  其他筛选设置
     */
    public void setData(List<FilterSortVo> orderBean,ColorStateList colorStateList) {
        if(orderBean == null)return;
        // The cap is four fifths of the screen height minus the status bar and 44 dp. For a 2400
        // px screen, an 80 px status bar and density 3, that is 1920 - 80 - 132 = 1708 px.
        int totalHeight = (int) (AbDisplayUtil.getScreenHeight() * 4 / 5.0F) - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);
        // Each row counts as 40 dp, which is 120 px at density 3. So 15 options (1800 px) cap the
        // list at 1708 px, while 14 options (1680 px) leave its height as it was.
        if (totalHeight < AbDisplayUtil.dip2px(40) * orderBean.size()){
            rvOrder.getLayoutParams().height = totalHeight;
        }
        mOrder = orderBean;
        // This variant sets the text colour and does not pass isSort to the adapter.
        filterOrderAdapter.setTextColor(colorStateList);
        filterOrderAdapter.replaceAll(mOrder);
    }

    public void setOrderValueCallBack(OrderValueCallBack orderValueCallBack) {
        this.orderValueCallBack = orderValueCallBack;
    }

    public interface OrderValueCallBack {
        void setOrderValue(String order, int position);
    }
}
