/*
 * Binds each SectionResult to one grid cell. The forum name goes into the title text, and the
 * image URL is loaded through Fresco with a fixed crop rule and a colour placeholder that shows
 * until the image arrives.
 */
package com.solletia.bbs.fragment.section;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class WholeSectionAdapter extends CommonRecyclerViewAdapter<SectionResult> {
    public WholeSectionAdapter(Context context) {
        super(context, R.layout.bbs_whole_section_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SectionResult item, int position) {
        holder.setText(R.id.tvtitle, item.getForum_name());

        // The img view in the item layout must be a SimpleDraweeView, or this cast throws
        // ClassCastException.
        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.img);
        String img_url = item.getImg_url();
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdv)
                .setUrl(img_url, ImgCropRuleEnum.RULE_690).setPlaceHolder(R.color.service_cl_eeeeee).builder();
    }

}
