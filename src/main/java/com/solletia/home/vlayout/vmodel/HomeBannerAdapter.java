/*
 * Shows a one-item block in a vlayout list that holds a pager of banners built from a DataListVo
 * list. onCreateViewHolder inflates the banner layout into a BannerViewHolder. onBindViewHolder
 * sizes that item from the screen width, gives the ViewPager a new BannerAdapter, and sets up dot
 * indicators and auto-rotation through an IndicateImageUtil kept on the holder. The holder also
 * keeps the current page listener, so a rebind removes the old listener before adding a new one.
 * The sign button is captured during binding, so setBtnSignVisibility only works after a bind.
 */
package com.solletia.home.vlayout.vmodel;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solletia.R;
import com.solletia.channel.adapter.BannerAdapter;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.home.ui.view.IndicateImageUtil;
import com.solletia.home.vlayout.ComDelegateAdapter;

import java.util.List;

/**
 * 顶部广告带
 */
public class HomeBannerAdapter extends ComDelegateAdapter {
    /**
     * Assigned only in onBindViewHolder, so it is null until the first bind and
     * setBtnSignVisibility throws NullPointerException before then.
     */
    private Button mBtnSign;
    private Context mContext;
    /**
     * Held by reference from the caller; its size decides whether dots and auto-rotation are used.
     */
    private List<DataListVo> mList;

    public HomeBannerAdapter(Context context, int position, List<DataListVo> list) {
        super(context, R.layout.model_banner_view, position);
        mContext = context;
        this.mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            // Height keeps a 187:375 ratio to screen width with integer division, e.g. a 1080 px
            // wide screen gives 1080*187/375 = 538 px.
            final int bannerHeight = AbDisplayUtil.getScreenWidth() * 187 / 375;//动态计算banner高度，图片规格750*374
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
            // Wrapped in VirtualLayoutManager.LayoutParams because the item is laid out by
            // vlayout's layout manager.
            holder.getItemView().setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));

            final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            BannerAdapter bannerAdapter = new BannerAdapter((BaseActivity) mContext, mList);
            ViewPager mViewPager = (ViewPager) bannerViewHolder.getView(R.id.vp_banner);
            LinearLayout llPoint = (LinearLayout) bannerViewHolder.getView(R.id.ll_vp_point);
            mViewPager.setAdapter(bannerAdapter);
            // Created once per holder and reused on rebinds, so the helper stays tied to the first
            // ViewPager and dot container it was given.
            if (bannerViewHolder.indicateImageUtil == null) {
                bannerViewHolder.indicateImageUtil = new IndicateImageUtil((Activity) mContext, mViewPager, llPoint);
            }
            //多于一张时显示小圆点并自动轮播
            if (mList.size() > 1) {
                bannerViewHolder.indicateImageUtil.initPointView(30, mList.size(), R.drawable.shape_ff6363_width_6_height_6_oval, R.drawable.shape_ffffff_width_6_height_6_oval);
                bannerViewHolder.indicateImageUtil.initTask();
                bannerViewHolder.indicateImageUtil.startRepeat(5000, 5000);
            } else {
                // With zero or one banner no rotation is started, and the dot row is hidden with
                // INVISIBLE, so it still takes up its space.
                llPoint.setVisibility(View.INVISIBLE);
            }
            // Removing the listener from the previous bind keeps rebinds from stacking listeners
            // that would each move the dots.
            if (bannerViewHolder.pageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(bannerViewHolder.pageChangeListener);
            }
            bannerViewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The dots track onPageSelected, so they follow the page that has been
                    // selected.
                    if (bannerViewHolder.indicateImageUtil != null) {
                        bannerViewHolder.indicateImageUtil.onPagerSelected(position);
                    }
                }
            };
            mViewPager.addOnPageChangeListener(bannerViewHolder.pageChangeListener);

            // Each bind overwrites this with the current holder's button, and setBtnSignVisibility
            // acts on that button.
            mBtnSign = (Button)holder.getView(R.id.btn_sign);

        }
    }


    @Override
    public int getItemCount() {
        // The whole banner strip counts as one item.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.model_banner_view, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * 设置签到按钮的显示或隐藏
     */
    public void setBtnSignVisibility(boolean showSignBtn) {
        // GONE, not INVISIBLE, so a hidden button gives up its layout space.
        if (showSignBtn) {
            mBtnSign.setVisibility(View.VISIBLE);
        } else {
            mBtnSign.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps per-view state that has to survive rebinds: the indicator helper and the page listener
     * attached now.
     */
    class BannerViewHolder extends BaseViewHolder {

        IndicateImageUtil indicateImageUtil;

        ViewPager.OnPageChangeListener pageChangeListener;

        public BannerViewHolder(View view) {
            super(view);
        }
    }
}
