package com.solletia.component.widgets.imagepreview;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图预览的页码指示器
 */
public interface IIndicator {
    /**
     * 把指示器视图加入到预览页的指示器容器中
     */
    void attach(FrameLayout parent);

    /**
     * 预览显示时绑定 ViewPager，之后随翻页更新
     */
    void onShow(ViewPager viewPager);
}
