/*
 * Pages through goods images in a ViewPager, loading each URL with Fresco and reusing a removed
 * page view when one is cached. Tapping page 0 opens the VR link in a web view when one was given.
 * Any other tap opens a photo viewer at that position over a copy of the image list. destroyItem
 * and instantiateItem share mCaches, which never holds more than one view.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：商品轮播图
 *
 */

public class GoodsImageAdapter extends PagerAdapter {

    private List<String> imageList;
    private Context mContext;
    /**
     * Removed page views kept for reuse. destroyItem clears this list before adding to it.
     */
    private LinkedList<View> mCaches = new LinkedList<>();
    private String vrUrl;

    public GoodsImageAdapter(Context mContext, List<String> imageList, String vrLink) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.vrUrl = vrLink;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return AbPreconditions.checkNotEmptyList(imageList) ? imageList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Keeps only the most recently removed view and drops any view already cached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCaches.size() > 0) {
            mCaches.clear();
        }
        View view = (View) object;
        container.removeView(view);
        mCaches.add(view);
    }

    /**
     * When the cache is empty, this inflates a new page and tags it with its ViewHolder. Otherwise
     * it takes the cached view and reads the holder back from its tag. The image and listener are
     * set again on each call, so a reused view shows and responds to its new position.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view;
        ViewHolder holder;
        if (mCaches.size() == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_image_title, null);
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.iv_image);
            view.setTag(holder);
        } else {
            view = mCaches.removeFirst();
            holder = (ViewHolder) view.getTag();
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, holder.imageView).setUrl(imageList.get(position), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        container.addView(view);

        // Page 0 opens the VR URL only when vrUrl is non-empty. Without a VR link, page 0 opens
        // the photo viewer like every other page.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //数组第一个是vr，直接加载vr页
                if(position == 0 && !AbStringUtils.isNull(vrUrl)) {
                    WebViewConfig.builder()
                            .setWebUrl(vrUrl)
                            .start((BaseActivity)mContext);
                } else {
                    PhotoScanConfig.builder().setCurPosition(position).setPhotoList(new ArrayList<String>(imageList)).start((BaseActivity)mContext);
                }
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }


    /**
     * Keeps the image view so that a reused page needs no findViewById.
     */
    private class ViewHolder {
        SimpleDraweeView imageView;
    }
}
