/*
 * Sets up the pull-to-refresh container when it is built. Both constructors call initViews. That
 * method installs a JHRefreshHeader and a white ClassicsFooter, then uses the layout's chained
 * setters to set drag, rebound and load-more behaviour.
 */
package com.solletia.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.solletia.componentservice.base.jhrefesh.header.JHRefreshHeader;
import com.scwang.smartrefresh.layout.CustomSmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class MySmartRefreshLayout extends CustomSmartRefreshLayout {
    public MySmartRefreshLayout(Context context) {
        super(context);
        initViews();
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * A drag rate of 1 makes the header follow the finger one to one. A header max drag rate of 2
     * lets it be pulled to twice its height. Both over-scroll flags are off, so the content cannot
     * be dragged past its edges.
     */
    private void initViews() {
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setPrimaryColor(Color.WHITE);
        //下拉头部
        setRefreshHeader(new JHRefreshHeader(getContext()))
                //加载尾部
                .setRefreshFooter(classicsFooter)
                //拖动阻尼比率
                .setDragRate(1f)
                //头部下拉的最大倍率
                .setHeaderMaxDragRate(2)
                //回弹时长
                .setReboundDuration(500)
                //可下拉刷新
                .setEnableRefresh(true)
                //可加载更多
                .setEnableLoadMore(true)
                //是否开启自动加载
                .setEnableAutoLoadMore(true)
//                内容不满一页时是否可以上拉加载更多
                .setEnableLoadMoreWhenContentNotFull(false)
//                当内容超出SmartRefreshLayout(显示为一个Header或者得Footer的样式)，不允许用户拖动越界
                .setEnableOverScrollDrag(false)
                .setEnableOverScrollBounce(false)
        ;
    }
}
