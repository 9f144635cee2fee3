package com.solletia.mall.store.weight

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 商家详情顶部tab的指示器：固定宽度的圆角短线（MODE_EXACTLY），颜色、宽高、圆角和偏移由
 * StoreIndicatorAdapter按商家皮肤设置，随翻页在tab之间滑动
 */
class MyLinePagerIndicator(context: Context) : LinePagerIndicator(context)
