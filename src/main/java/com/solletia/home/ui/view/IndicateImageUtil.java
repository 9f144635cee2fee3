package com.solletia.home.ui.view;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * banner指示器，与 {@link com.solletia.home.util.IndicateImageUtil} 相同，供旧的频道页和首页banner使用。
 */
public class IndicateImageUtil extends com.solletia.home.util.IndicateImageUtil {

    public IndicateImageUtil(Activity activity, ViewPager viewPager, LinearLayout pointContainer) {
        super(activity, viewPager, pointContainer);
    }
}
