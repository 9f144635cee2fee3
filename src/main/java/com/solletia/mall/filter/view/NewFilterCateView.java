/*
 * Single-list category picker. setData hands the categories to the adapter, and the category the
 * adapter reports is forwarded to the outer CateValueCallBack. Layout inflation, binding and
 * adapter setup all happen in initView, so the list exists as soon as any constructor returns.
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
import com.solletia.mall.filter.adapter.NewFilterCateAdapter;
import com.solletia.mall.filter.vo.FilterCateVo;

import java.util.List;

public class NewFilterCateView extends LinearLayout {
    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    private Context mContext;
    private LayoutInflater inflater;

    private List<FilterCateVo> mCateList;
    private NewFilterCateAdapter filterCateAdapter;
    private CateValueCallBack cateValueCallBack;

    public NewFilterCateView(Context context) {
        super(context);
        initView(context);
    }

    public NewFilterCateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewFilterCateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, which must happen before ButterKnife.bind so that
        // rvOrder can be found.
        inflater.inflate(R.layout.mall_filter_order_view, this, true);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.mall_bg_white_lefttop_10_righttop_10);
        filterCateAdapter = new NewFilterCateAdapter(mContext);
        filterCateAdapter.setCallback(new NewFilterCateAdapter.CateCallBack() {
            @Override
            public void setCateValue(FilterCateVo vo) {
                // The listener field is read when a category is reported, so setCateValueCallBack
                // may be called later. With no listener set, the category is dropped.
                if(cateValueCallBack!=null) {
                    cateValueCallBack.setCateValue(vo);
                }
            }
        });
        new RecyclerBuild(rvOrder).setLinerLayout(true)
                .setItemSpaceWithMargin(true,true,-1,-1,-1)
                .bindAdapter(filterCateAdapter,false);
    }

    public void setData(List<FilterCateVo> cateList) {
        // Only null is ignored, leaving the current list unchanged; an empty list is still passed
        // to the adapter.
        if(cateList == null) {
            return;
        }
        mCateList = cateList;
        filterCateAdapter.replaceAll(mCateList);
    }

    public void setCateValueCallBack(CateValueCallBack cateValueCallBack) {
        this.cateValueCallBack = cateValueCallBack;
    }

    public interface CateValueCallBack {
        void setCateValue(FilterCateVo vo);
    }
}
