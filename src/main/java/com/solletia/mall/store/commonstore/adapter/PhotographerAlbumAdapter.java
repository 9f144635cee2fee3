/*
 * Shows one album picture per item in a strip of fixed-height images. When the item carries a
 * usable width and height, the width is computed up front and the image is loaded directly.
 * Otherwise the view starts at wrap-content and is resized once the image decodes.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

public class PhotographerAlbumAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.ImageInfoVo> {
    public PhotographerAlbumAdapter(Context context) {
        super(context, R.layout.mall_item_photographer_album);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.ImageInfoVo imageInfoVo, int position) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and is kept whenever either size is missing or
        // parses to zero.
        int width = -2;
        if(ParseUtil.parseInt(imageInfoVo.getWidth()) != 0 && ParseUtil.parseInt(imageInfoVo.getHeight()) != 0) {
            // Width keeps the image's aspect ratio at a 130dp height. For example, with 130dp =
            // 390px, a 600x400 image gives 390 * 600 / 400.0 = 585px.
            width = (int) (AbDisplayUtil.dip2px(130) * ParseUtil.parseInt(imageInfoVo.getWidth()) / ParseUtil.parseFloat(imageInfoVo.getHeight()));
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, AbDisplayUtil.dip2px(130));
        // The first item gets a 16dp left inset, the last gets a 6dp gap plus a 16dp right inset,
        // and the rest get a 6dp gap. A single item only takes the first branch.
        if(position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), 0,0,0);
        } else if(position == getItemCount() - 1){
            layoutParams.setMargins(AbDisplayUtil.dip2px(6), 0,AbDisplayUtil.dip2px(16),0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(6), 0,0,0);
        }

        holder.getView(R.id.sdv_album).setLayoutParams(layoutParams);

        // Only a positive computed width skips the listener path; wrap-content and any
        // non-positive result fall through to measuring after load.
        if (width > 0) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album))
                    .setUrl(imageInfoVo.getUrl(), null).setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        } else {
            setControllerListener((SimpleDraweeView) holder.getView(R.id.sdv_album), imageInfoVo.getUrl(), AbDisplayUtil.dip2px(130));
        }
    }

    /**
     * The layout params object is captured before loading and resized in place once the final
     * image arrives.
     */
    public void setControllerListener(final SimpleDraweeView simpleDraweeView, String url, final int imageHeight) {
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener controllerListener=  new BaseControllerListener<ImageInfo>(){
            @Override
            public void onFinalImageSet(String id,  ImageInfo imageInfo,  Animatable anim) {
                // Without image info there is no size to use, so the view keeps its current
                // params.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.height = imageHeight;
                // Width is scaled from the decoded image's aspect ratio. For example, an 800x400
                // image at a height of 390 gives 390 * 800 / 400.0 = 780.
                layoutParams.width = (int) ((imageHeight * width)/((float) height));
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet( String id,  ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure( String id,  Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(url)).build();
        simpleDraweeView.setController(controller);
    }
}
