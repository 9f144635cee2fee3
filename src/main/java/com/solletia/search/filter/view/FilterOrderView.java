/*
 * Shows a vertical list of sort options on a white panel and forwards the chosen option's name and
 * id to an outside callback. initView inflates the layout, binds a FilterOrderAdapter to the
 * RecyclerView and relays the adapter's callback to orderValueCallBack. Either setData overload
 * then replaces the adapter's rows; the one taking a color also caps the list height so it fits on
 * screen.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.search.R;
import com.solletia.search.filter.adapter.FilterOrderAdapter;
import com.solletia.search.filter.vo.FilterSortVo;

import java.util.List;

/**
 * 筛选栏-排序view
 */

public class FilterOrderView extends LinearLayout{

    RecyclerView mRvOrder;

    private List<FilterSortVo> mOrder;
    private FilterOrderAdapter filterOrderAdapter;
    /**
     * Pushed to the adapter only by setData(List), so it must be set before that call to take
     * effect.
     */
    private boolean isSort = true;
    private Context mContext;
    private LayoutInflater inflater;
    private OrderValueCallBack orderValueCallBack;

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

    public void setIsSort(boolean isSort){
        this.isSort = isSort;
    }

    private void initView(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_filter_order_view,this,true);
        mRvOrder = (RecyclerView) findViewById(R.id.rv_order);
        setBackgroundColor(getResources().getColor(R.color.white));
        filterOrderAdapter = new FilterOrderAdapter(mContext);
        filterOrderAdapter.setCallback(new FilterOrderAdapter.OrderCallBack() {
            @Override
            public void setOrderValue(String name, int id) {
                // The field is read when a selection happens, so the callback may be registered
                // after construction; while none is set, selections are dropped.
                if (orderValueCallBack != null){
                    orderValueCallBack.setOrderValue(name,id);
                }
            }
        });
        new RecyclerBuild(mRvOrder).setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .bindAdapter(filterOrderAdapter,false);
    }

    /**
     * 正常赋值
     * @param orders
     */
    public void setData(List<FilterSortVo> orders) {
        // A null list is ignored and the rows already shown stay.
        if (orders == null){
            return;
        }
        this.mOrder = orders;
        filterOrderAdapter.setIsSort(isSort);
        filterOrderAdapter.replaceAll(mOrder);
    }

    /**
     * 自定义字体颜色
     * @param orders
     * @param textColor
     */
    public void setData(List<FilterSortVo> orders, ColorStateList textColor) {
        if (orders == null){
            return;
        }
        //动态改变popwindow高度,防止过长超出屏幕
        int height = (int)(AbDisplayUtil.getScreenHeight() * 4/5f) - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(44);
        // Each row counts as 40 dp, 80 px at density 2, so 19 rows (1520 px) trigger the cap while
        // 18 rows (1440 px) leave the height unchanged.
        if (height < AbDisplayUtil.dip2px(40) * orders.size()){
            ViewGroup.LayoutParams params = mRvOrder.getLayoutParams();
            params.height = height;
        }

        this.mOrder = orders;
        // Unlike the other overload, this one does not pass isSort to the adapter.
        filterOrderAdapter.setTextColor(textColor);
        filterOrderAdapter.replaceAll(mOrder);
    }

    /**
     * 选中回调
     * @param orderValueCallBack
     */
    public void setOrderValueCallBack(OrderValueCallBack orderValueCallBack) {
        this.orderValueCallBack = orderValueCallBack;
    }

    public interface OrderValueCallBack {
        void setOrderValue(String value, int position);
    }

}
