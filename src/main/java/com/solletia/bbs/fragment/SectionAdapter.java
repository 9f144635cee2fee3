/*
 * Binds recommended-section items to rows of a recycler list, with each row showing the section's
 * title and a cropped image.
 */
package com.solletia.bbs.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.solletia.bbs.R;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

public class SectionAdapter extends CommonRecyclerViewAdapter<RecforumsItem> {

    public SectionAdapter(Context context) {
        // Every row uses this one layout, which must contain the tvTitle and img views that
        // convert looks up.
        super(context, R.layout.bbs_recommend_section_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, RecforumsItem item, int position) {
        // A null item leaves the recycled row's earlier text and image untouched.
        if (item != null){
            holder.setText(R.id.tvTitle,item.getTitle());
            // The image URL is rewritten with the 180 crop rule before loading, and the grey
            // colour resource is handed to the loader with it.
            GlideImageLoader.create((ImageView) holder.getView(R.id.img)).loadImage(ImgLoadHelper.loadImg(item.getImg_url(),ImgCropRuleEnum.RULE_180),R.color.cl_eeeeee);
        }
    }
}
