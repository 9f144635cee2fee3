/*
 * Feeds a ViewPager with banner pages that appear to loop endlessly: replaAll swaps in a new list
 * and triggers a refresh, getCount reports an effectively unbounded page count, and
 * instantiateItem maps each pager position back onto the list with a modulo. Each page loads its
 * banner image and, on a debounced click, records a tracking event before opening the banner's
 * link. Because getItemPosition answers POSITION_NONE, each refresh discards the existing pages
 * and rebuilds them from the current list.
 */
package com.solletia.mv.my.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.vo.BannerWrapVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WddBannerAdapter extends PagerAdapter implements ITracker {
    /**
     * 宽高比例
     */
    private float aspectRatio = 1.994186f;
    private List<BannerWrapVo.BannerVo> mList = new ArrayList<>();
    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the pager; the argument must be non-null because ArrayList.addAll throws on null.
     */
    public void replaAll(List<BannerWrapVo.BannerVo> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An empty list still yields one page, which instantiateItem inflates but leaves without an
     * image or click handling.
     */
    @Override
    public int getCount() {
        /**
         * 列表为空时只返回1页, 否则无限循环滚动
         */
        return !AbPreconditions.checkNotEmptyList(mList) ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.mv_item_wdd_banner, null);
        SimpleDraweeView sdvImage = constraintLayout.findViewById(R.id.sdv_image);
        if (AbPreconditions.checkNotEmptyList(mList)) {
            // Wraps the pager position onto the list, e.g. with 3 banners position 7 shows index
            // 1; the same index is reported as itemIndex when the page is clicked.
            int index = position % mList.size();
            BannerWrapVo.BannerVo bannerVo = mList.get(index);

            new FrescoLoaderUtils.FrescoBuilder(sdvImage)
                    .setUrl(bannerVo.getAdPicUrl(), ImgCropRuleEnum.RULE_750,
                            sdvImage.getLayoutParams().width, sdvImage.getLayoutParams().height)
                    .builder();
            constraintLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Map<String, String> extMap = new HashMap<>();
                    extMap.put("link", bannerVo.getAdLink());
                    extMap.put("itemIndex", String.valueOf(index));
                    setBuryingPoint(v, "wedding_mv_banner", extMap);
                    CiwHelper.startActivity(bannerVo.getAdLink());
                }
            });
        }
        container.addView(constraintLayout);
        return constraintLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes notifyDataSetChanged destroy and recreate every page, so pages built from the
        // previous list are not kept after replaAll.
        return POSITION_NONE;
    }
}
