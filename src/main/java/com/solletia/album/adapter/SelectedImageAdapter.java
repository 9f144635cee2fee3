/*
 * Binds photo directories as rows, each showing a thumbnail taken from the directory's first photo
 * and a title made of the directory name followed by its photo count in parentheses.
 */
package com.solletia.album.adapter;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.R;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PhotoDirectory;

public class SelectedImageAdapter extends CommonRecyclerViewAdapter<PhotoDirectory> {
    public SelectedImageAdapter(Context context) {
        super(context, R.layout.album_adapter_selected_image_item);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, PhotoDirectory data, int position) {
        // Stays empty unless the photo list is non-empty, its first entry is non-null and that
        // entry's path is non-empty.
        String newPath = "";
        if (AbPreconditions.checkNotEmptyList(data.getPhotos()) && data.getPhotos().get(0) != null) {
            if (!AbStringUtils.isNullOrEmpty(data.getPhotos().get(0).getPath())) {
                newPath = data.getPhotos().get(0).getPath();
            }
        }
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) viewRecycleHolder.getView(R.id.sd_head_img);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(newPath, null).builder();
        // When the photo list check fails the count shown is 0, so a directory named Camera with
        // no photos is titled "Camera(0)".
        viewRecycleHolder.setText(R.id.tv_title, data.getName() + "("+ (AbPreconditions.checkNotEmptyList(data.getPhotos()) ? data.getPhotos().size() : 0) + ")");
    }
}
