/*
 * Binds one text-and-image entry per row. The description is hidden when empty, and the image is
 * sized to the screen width, either from the entry's own aspect ratio or from a fixed ratio. The
 * image is then loaded through Fresco. Entries of type "2" also show a play icon and open a video
 * screen when the image is tapped.
 */
package com.solletia.albumorcase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.album.ui.activity.VideoActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class AlbumCaseDetailItemAdapter extends CommonRecyclerViewAdapter<AlbumCaseDetailResult.TuWen> {


    /**
     * getItemCount reports this value. It stays 0 until setItemSize is called, so no rows appear
     * before then.
     */
    private int itemSize = 0;

    private Context context;

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public AlbumCaseDetailItemAdapter(Context context) {
        super(context, R.layout.albul_case_detail_item_layout);
        this.context = context;
    }

    /**
     * Returns itemSize rather than a count taken from the bound entries, so the caller has to keep
     * the two in step.
     */
    @Override
    public int getItemCount() {
        return itemSize;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, AlbumCaseDetailResult.TuWen tuWen, int position) {
        // A null entry returns before any view is touched, so the row keeps whatever its recycled
        // holder last showed.
        if (tuWen == null) return;

        RelativeLayout rlImage = (RelativeLayout) holder.getView(R.id.rlImage);
        final ImageView imgPlay = (ImageView) holder.getView(R.id.imgPlay);
        TextView tvDesc = (TextView) holder.getView(R.id.tvDesc);

        if (AbStringUtils.isNull(tuWen.getDesc())) {
            tvDesc.setVisibility(View.GONE);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(tuWen.getDesc());
        }

        final String type = tuWen.getType();
        final SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.img);
        final String videoUrl = tuWen.getVideo_url();
        if (tuWen.getImg_url() != null) {
            String url = tuWen.getImg_url().getUrl();
            // If either dimension parses to 0, the fallback height is screen width * 243 / 335.
            // For example, a 1080 px screen gives 262440 / 335 = 783 after integer division.
            if (ParseUtil.parseInt(tuWen.getImg_url().getHeight()) == 0 || ParseUtil.parseInt(tuWen.getImg_url().getWidth()) == 0) {
                img.getLayoutParams().height = AbDisplayUtil.getScreenWidth() *243 / 335;
            } else {
                // For example, a 600x400 image on a 1080 px screen gets height 1080 * 400 / 600 =
                // 720.
                int width = ParseUtil.parseInt(tuWen.getImg_url().getWidth());
                int height = ParseUtil.parseInt(tuWen.getImg_url().getHeight());
                // Keep the image's aspect ratio at full screen width
                img.getLayoutParams().height = AbDisplayUtil.getScreenWidth() *height / width;
            }
            // This loads through mContext from the base adapter, not through the context field.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, img)
                    .setUrl(url, ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
        }

        if ("2".equals(type)) {
            imgPlay.setVisibility(View.VISIBLE);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video URL is captured when the row is bound, so a tap opens the URL of
                    // the entry shown at that time.
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("video", videoUrl);
                    context.startActivity(intent);
                }
            });
        }else {
            // The listener is cleared here because holders are recycled, so a non-video row
            // reusing a video row's views won't open a video.
            imgPlay.setVisibility(View.GONE);
            img.setOnClickListener(null);
        }
    }
}
