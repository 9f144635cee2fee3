/*
 * Sort-option panel. It inflates a layout that holds a RecyclerView and shows a list of
 * FilterSortVo rows through NewFilterOrderAdapter. A row pick reported by the adapter is passed on
 * unchanged to the single OrderValueCallBack, which NewFilterHelper registers.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.adapter.NewFilterOrderAdapter;
import com.solletia.mall.filter.vo.FilterSortVo;

import java.util.List;

public class NewFilterOrderView extends LinearLayout {

    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    private Context mContext;
    private LayoutInflater inflater;
    private List<FilterSortVo> mOrder;
    private NewFilterOrderAdapter filterOrderAdapter;
    private OrderValueCallBack orderValueCallBack;

    public NewFilterOrderView(Context context) {
        super(context);
        initView(context);
    }

    public NewFilterOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewFilterOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mall_filter_order_view, this, true);
        // Binding has to follow the inflate so that rv_order exists, and it has to come before
        // RecyclerBuild, which needs rvOrder to be non-null.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.mall_bg_white_lefttop_10_righttop_10);
        filterOrderAdapter = new NewFilterOrderAdapter(mContext);
        filterOrderAdapter.setCallback(new NewFilterOrderAdapter.OrderCallBack() {
            @Override
            public void setOrderValue(String value, int position) {
                // Picks made before a callback is set are dropped.
                if (orderValueCallBack != null) {
                    orderValueCallBack.setOrderValue(value, position);
                }
            }
        });
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvOrder);
        recyclerBuild.setLinerLayout(true)
                .setItemSpaceWithMargin(true,true,-1,-1,-1)
                .bindAdapter(filterOrderAdapter, false);
    }

    public void setData(List<FilterSortVo> order) {
        // A null list leaves the rows already shown in place.
        if (order == null)
            return;
        mOrder = order;
        filterOrderAdapter.replaceAll(order);

    }

    public void setData(List<FilterSortVo> order, int textColor) {
        if (order == null)
            return;
        mOrder = order;
        // The adapter's text color is set before the list is replaced.
        filterOrderAdapter.setTextColor(textColor);
        filterOrderAdapter.replaceAll(mOrder);
    }

    public void setOrderValueCallBack(OrderValueCallBack orderValueCallBack) {
        this.orderValueCallBack = orderValueCallBack;
    }

    public interface OrderValueCallBack {
        void setOrderValue(String tag, int position);
    }
}
