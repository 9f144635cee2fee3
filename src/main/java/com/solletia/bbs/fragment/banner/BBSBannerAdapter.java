/*
 * Feeds a banner carousel that looks endless: the adapter reports Integer.MAX_VALUE items and maps
 * every adapter position back onto the short list of image URLs. Each bound view loads its URL
 * through the Fresco helper with a crop rule and a grey placeholder. A tap reports the real image
 * index to the banner click listener.
 */
package com.solletia.bbs.fragment.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 无限轮播
 */
public class BBSBannerAdapter extends RecyclerView.Adapter<BBSBannerAdapter.MzViewHolder> {
    private Context context;
    private List<String> urlList;

    /**
     * Read at click time, so a listener set after binding still receives taps.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BBSBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bbs_item_image, viewGroup, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // With no URLs the holder is left as it was, which also avoids a modulo by zero below.
        if (null == urlList || urlList.isEmpty()) return;
        // Example: with 3 URLs, adapter position 7 gives 7 % 3 = 1, the second image.
        final int P = position % urlList.size();
        String url = urlList.get(P);
        // The cast needs the layout's image view to be a SimpleDraweeView.
        SimpleDraweeView vHolder = (SimpleDraweeView) holder.imageView;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(vHolder).setUrl(url, ImgCropRuleEnum.RULE_690)
                .setPlaceHolder(R.color.cl_eeeeee).builder();

        vHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onBannerItemClickListener) {
                    // Passes the wrapped index P, so listeners get 0 to size - 1 rather than the
                    // huge adapter position.
                    onBannerItemClickListener.onItemClick(P);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A fixed huge count gives the endless scroll. The real list size matters only in the
        // modulo above.
        return Integer.MAX_VALUE;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
