package com.solletia.bbs.topic.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of the image URLs of a post, answer or reply. Each cell is a square thumbnail;
 * tapping one opens the viewer at that position over all the images.
 */
public class BbsImageAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<String> mImages = new ArrayList<>();

    public BbsImageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all images with the given list (null clears the grid) and redraws it.
     */
    public void replaAll(List<String> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public String getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bbs_item_image_list, parent, false);
        }
        SimpleDraweeView imageView = convertView.findViewById(R.id.image);
        // Square cells whatever the column width.
        imageView.setAspectRatio(1f);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                .setUrl(getItem(position), ImgCropRuleEnum.RULE_240)
                .setPlaceHolder(R.color.service_cl_e9e9e9)
                .setCornerRadii(8)
                .builder();
        imageView.setOnClickListener(v -> {
            // The viewer needs an Activity to start from.
            if (mContext instanceof Activity) {
                PhotoScanConfig.builder()
                        .setCurPosition(position)
                        .setPhotoList(new ArrayList<>(mImages))
                        .start((Activity) mContext);
            }
        });
        return convertView;
    }
}
