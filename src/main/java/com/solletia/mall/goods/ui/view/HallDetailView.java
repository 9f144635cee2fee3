/*
 * Builds the detail panel for a hall product: it inflates a layout and fills in a title, a
 * two-column parameter grid that can fold to a short preview, and a tabbed pager with a detail
 * page plus one page per album. getHallDetailView must run first, because it stores the top header
 * and the site fragment in fields that getTopView and getVideoView read later. The fold toggle
 * keeps its state in the isExpanded field. Tab taps on the layout's own indicator and on the
 * caller's indicator post the same analytics event.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.ViewPagerForScrollView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.itemdecorator.GridItemDecoration;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.adapter.HallDetailPagerAdapter;
import com.solletia.mall.goods.ui.adapter.HallParameterAdapter;
import com.solletia.mall.goods.ui.fragment.HallAlbumFragment;
import com.solletia.mall.goods.ui.fragment.SiteFragment;
import com.solletia.mall.goods.vo.HallDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HallDetailView {
    private RelativeLayout mTopRl;
    /**
     * Assigned only when a build has detail content, and read by getVideoView.
     */
    private SiteFragment mSiteFragment;
    /**
     * Fold state of the parameter toggle, flipped by the click listener that the latest build
     * created.
     */
    private boolean isExpanded;

    /**
     * When tabs are shown, context must be a BaseActivity, because its fragment manager hosts the
     * pager pages. The productId argument is passed to every album fragment along with the hall's
     * own product and store ids.
     */
    public View getHallDetailView(final Context context, final HallDetailVo hallDetailVo,
                                  MagicIndicator indicator, final String channelPageName, final String channelPageId, final long productId) {
        // Inflated without a parent, so the caller must attach the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_hall_deatail, null);
        final TextView mTvHallName = (TextView) AbViewUtils.findView(view, R.id.tv_hall_name);
        mTopRl = (RelativeLayout) AbViewUtils.findView(view, R.id.rl_top);
        final RelativeLayout mRlParameter = (RelativeLayout) AbViewUtils.findView(view, R.id.rl_parameter);
        final RecyclerView mRvParameter = (RecyclerView) AbViewUtils.findView(view, R.id.rv_hall_parameter);
        final TextView mTvSeeMore = (TextView) AbViewUtils.findView(view, R.id.tv_see_more);
        final RelativeLayout mRlTab = (RelativeLayout) AbViewUtils.findView(view, R.id.rl_tab);
        MagicIndicator mTabDetail = (MagicIndicator) AbViewUtils.findView(view, R.id.tab_detail);
        ViewPagerForScrollView mVpDetail = (ViewPagerForScrollView) AbViewUtils.findView(view, R.id.vp_detail);

        // With no data the bare layout is returned; mTopRl is already set, so getTopView still
        // works.
        if (hallDetailVo == null) {
            return view;
        }
        mTvHallName.setText(AbStringUtils.nullOrString(hallDetailVo.getProductTitle()));
        if (AbPreconditions.checkNotEmptyList(hallDetailVo.getProductProperty())) {
            mRlParameter.setVisibility(View.VISIBLE);
            Drawable drawable = new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE).setStroke(1, R.color.service_cl_e1e1e1)
                    .setCornerRadii(5f)
                    .setBackgroundColor(R.color.service_cl_f8f8f8).build();
            mRlParameter.setBackground(drawable);
            final HallParameterAdapter parameterAdapter = new HallParameterAdapter(context);
            new RecyclerBuild(mRvParameter).setGridLayoutNoScroll(2)
                    .setItemSpace(new GridItemDecoration.Builder(context)
                            .setHorizontalSpan(1)
                            .setVerticalSpan(1)
                            .setColorResource(R.color.service_cl_e1e1e1)
                            .setShowLastLine(true)
                            .build())
                    .bindAdapter(parameterAdapter, false);
            // The cast relies on setGridLayoutNoScroll having installed a GridLayoutManager with
            // two spans.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) mRvParameter.getLayoutManager();
            // Each item's span is read by adapter position from the full property list. This also
            // holds while folded, because the adapter then holds a prefix of that same list.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return hallDetailVo.getProductProperty().get(position).getColspan();
                }
            });
            // Find the last index shown while folded; 0 means everything fits
            int maxCount = 0, maxVisibleCount = 0;
            // The loop stops at the first index where the running colspan sum fills the preview:
            // index 1 with a sum of at least 3, or index 2 or 3 with a sum above 3. Example:
            // colspans 2,1,2 reach 3 at index 1, so two items show. Colspans 1,1,1,1,1 give sums
            // 1,2,3,4 and stop at index 3, so four show. Index 0 can never be chosen, which is why
            // 0 means no cut.
            for (int i = 0; i < hallDetailVo.getProductProperty().size(); i++) {
                maxCount += hallDetailVo.getProductProperty().get(i).getColspan();
                if ((i == 1 && maxCount >= 3) || (i == 2 && maxCount > 3) || (i == 3 && maxCount > 3)) {
                    maxVisibleCount = i;
                    break;
                }
            }
            // Folding happens only when the cut hides something. A cut at the last index hides
            // nothing, so exactly four 1-span items all show with no toggle.
            if (maxVisibleCount != hallDetailVo.getProductProperty().size() - 1 && maxVisibleCount != 0) {
                mTvSeeMore.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
                mTvSeeMore.setVisibility(View.VISIBLE);
                // Number of items shown while folded, captured here so the listener can use it.
                final int mTempVisibleCount = maxVisibleCount + 1;
                isExpanded = false;
                parameterAdapter.replaceAll(hallDetailVo.getProductProperty().subList(0, mTempVisibleCount));
                mTvSeeMore.setText(context.getResources().getString(R.string.mall_hall_more));
                AbViewUtils.setOnclickLis(mTvSeeMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isExpanded is an instance field; each build resets it to folded.
                        if (isExpanded) {
                            parameterAdapter.replaceAll(hallDetailVo.getProductProperty().subList(0, mTempVisibleCount));
                            isExpanded = false;
                            mTvSeeMore.setText(context.getResources().getString(R.string.mall_hall_more));
                        } else {
                            parameterAdapter.replaceAll(hallDetailVo.getProductProperty());
                            isExpanded = true;
                            mTvSeeMore.setText(context.getResources().getString(R.string.mall_goods_fold));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                mTvSeeMore.setVisibility(View.GONE);
                parameterAdapter.replaceAll(hallDetailVo.getProductProperty());
            }
        } else {
            mRlParameter.setVisibility(View.GONE);
        }

        // Tabs are hidden only when there is neither detail content nor any album.
        if (AbStringUtils.isNull(hallDetailVo.getDetailsContent())
                && !AbPreconditions.checkNotEmptyList(hallDetailVo.getAlbums())) {
            mRlTab.setVisibility(View.GONE);
        } else {
            mRlTab.setVisibility(View.VISIBLE);
            final List<String> tabNameList = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            if (!AbStringUtils.isNull(hallDetailVo.getDetailsContent())) {
                // The detail tab always comes first, and it gets a fixed default title when none
                // is given.
                tabNameList.add(AbStringUtils.isNull(hallDetailVo.getDetailsTitle()) ? "宴会厅展示"
                        : hallDetailVo.getDetailsTitle());
                mSiteFragment = SiteFragment.newInstance(hallDetailVo.getDetailsContent(), channelPageName, channelPageId);
                fragments.add(mSiteFragment);
            }
            if (AbPreconditions.checkNotEmptyList(hallDetailVo.getAlbums())) {
                // One tab per album, in list order, so each title index matches its fragment
                // index.
                for (HallDetailVo.HallTabVo albumsBean : hallDetailVo.getAlbums()) {
                    tabNameList.add(albumsBean.getAreaTitle());
                    fragments.add(HallAlbumFragment.newInstance(hallDetailVo.getProductId(), hallDetailVo.getStoreId(), albumsBean.getGroupNumber(), productId));
                }
            }
            mVpDetail.setAdapter(new HallDetailPagerAdapter(((BaseActivity) context).getSupportFragmentManager(), fragments));
            // Keeps up to two pages on each side of the current page alive.
            mVpDetail.setOffscreenPageLimit(2);

            // isAdjust is true only for two or three tabs; one tab or more than three gives false.
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(context, mVpDetail, mTabDetail)
                    .setTabTitle(tabNameList).isAdjust(fragments.size() == 1 ? false : fragments.size() > 3 ? false : true).setTextSize(14).isLvPai(false)
                    .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                        @Override
                        public void setMagicListener(View view, int position) {
                            Map<String, String> map = new HashMap<>();
                            map.put("itemIndex", String.valueOf(position));
                            // itemIndex is always sent, but itemName is added only when the
                            // position falls inside the title list.
                            if (tabNameList.size() > position) {
                                map.put("itemName", tabNameList.get(position));
                            }
                            AnalysisUtils.getInstance().postBuryingPoint("product_detail_tab", map, "tap");
                        }
                    })
                    .builder();


            // The caller's indicator is bound to the same pager with the same titles and
            // analytics, so both indicators follow page changes.
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(context, mVpDetail, indicator)
                    .setTabTitle(tabNameList).isAdjust(fragments.size() == 1 ? false : fragments.size() > 3 ? false : true).setTextSize(14).isLvPai(false)
                    .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                        @Override
                        public void setMagicListener(View view, int position) {
                            Map<String, String> map = new HashMap<>();
                            map.put("itemIndex", String.valueOf(position));
                            if (tabNameList.size() > position) {
                                map.put("itemName", tabNameList.get(position));
                            }
                            AnalysisUtils.getInstance().postBuryingPoint("product_detail_tab", map, "tap");
                        }
                    })
                    .builder();
        }


        return view;
    }

    /**
     * Bottom edge of the top header in pixels within its parent. It returns 0 before any build and
     * also until layout has run.
     */
    public int getTopView() {
        if (mTopRl != null) {
            return mTopRl.getBottom();
        }
        return 0;
    }

    /**
     * Null when no build has created a detail tab.
     */
    public CustomVideoView getVideoView() {
        if (mSiteFragment != null) {
            return mSiteFragment.getVideoView();
        }
        return null;
    }
}
