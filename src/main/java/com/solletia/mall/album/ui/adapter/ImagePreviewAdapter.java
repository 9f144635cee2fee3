/*
 * Displays each image path or URL in a pager row through a shared Glide RequestManager. A 10%
 * thumbnail loads first, then the full image decoded at no more than 800x800.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

public class ImagePreviewAdapter extends CommonRecyclerViewAdapter<String> {

    private RequestManager mGlide;

    public ImagePreviewAdapter(Context context, RequestManager requestManager) {
        super(context, R.layout.mall_item_picker_pager_item);
        mGlide = requestManager;
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, String item, int position) {
        ImageView imageView = viewRecycleHolder.getView(R.id.iv_pager);
        RequestOptions options = new RequestOptions();
        // dontTransform skips Glide's scaling transforms and leaves fitting to the ImageView. The
        // placeholder shows while loading, and the error drawable shows on failure.
        options.dontAnimate()
                .dontTransform()
                .override(800, 800)
                .placeholder(R.drawable.mall_album__picker_ic_photo_black_48dp)
                .error(R.drawable.mall_album__picker_ic_broken_image_black_48dp);

        // setDefaultRequestOptions changes the defaults of the shared manager itself, so later
        // loads through that manager also get these options.
        mGlide
                .setDefaultRequestOptions(options)
                .load(item)
                .thumbnail(0.1f)
                .into(imageView);
    }

}
