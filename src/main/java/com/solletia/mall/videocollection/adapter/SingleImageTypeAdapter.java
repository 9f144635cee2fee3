/*
 * Row delegate for posts without a video that have zero or one image. After the parent adapter
 * fills the shared row views, it shows the image as a full-width square, or hides the image view
 * when there is none. Tapping the image records an analytics event, builds a Diooto preview config
 * for that one image and passes it to the album service when one is registered. Every click, on
 * either exit path, is also reported to Sensors auto-track.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.videocollection.vo.VideoCollectionVo.VideoCollectionItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import net.moyokoo.diooto.Diooto;

public class SingleImageTypeAdapter implements ItemViewDelegate<VideoCollectionItemVo> {

    /**
     * Side of the square image in px: the screen width less 32dp of padding, e.g. 1080 − 96 =
     * 984px at density 3.
     */
    private int mWidth;
    private VideoCollectionAdapter mVideoCollectionAdapter;
    private Context mContext;

    public SingleImageTypeAdapter(Context context, VideoCollectionAdapter videoCollectionAdapter) {
        this.mContext = context;
        this.mVideoCollectionAdapter = videoCollectionAdapter;
        mWidth= AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(16*2);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mall_adapter_single_image_type_item;
    }

    @Override
    public boolean isForViewType(VideoCollectionItemVo item, int position) {
        // Accepts an empty image list as well as exactly one image. Together with
        // MultiImageTypeAdapter's more-than-one rule, every non-null, non-video item finds a
        // delegate.
        return item!=null&&!item.isHas_video()&&(!AbPreconditions.checkNotEmptyList(item.getImgs())||(item.getImgs().size())==1);
    }

    @Override
    public void convert(ViewRecycleHolder holder, VideoCollectionItemVo item, int position) {
        mVideoCollectionAdapter.setCommonView(holder,item,position);
        SimpleDraweeView sdvImg = holder.getView(R.id.sdv_img);
        // Visibility is set in both branches because the holder may be recycled from a row in the
        // opposite state.
        if(AbPreconditions.checkNotEmptyList(item.getImgs())){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvImg.getLayoutParams();
            layoutParams.width=mWidth;
            layoutParams.height=mWidth;
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImg).setUrl(item.getImgs().get(0),mWidth,mWidth)
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            sdvImg.setVisibility(View.VISIBLE);
        }else {
            sdvImg.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden; the guard inside then only reports
        // the click and returns.
        sdvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AbPreconditions.checkNotEmptyList(item.getImgs())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                HashMap<String, String> objectMap = new HashMap<>();
                // Always labelled as the first image, since this row shows at most one.
                objectMap.put("itemName","第1张图片");
                objectMap.put("industryId","1080");
                objectMap.put("storeId",item.getStore_id()+"");
                AnalysisUtils.getInstance().setBuryingPoint(v,"cms",objectMap);
                Diooto diooto = new Diooto(mContext)
                        .urls(item.getImgs())
                        .isAnim(true)
                        .position(0)
                        .views(item.getImgs().size(), v)
                        .loadPhotoBeforeShowBigImage((imageView, position1) -> {
                            // Loads index 0 whatever page index is passed, which matches the
                            // one-image list.
                            imageView.displayImage(item.getImgs().get(0));
                        })
                        .start();
                ComponentManager instance = ComponentManager.getInstance();
                // Handed on only when ComponentManager has an AlbumService registered under its
                // simple name.
                if(instance.getService(AlbumService.class.getSimpleName())!=null){
                    AlbumService imageService = ((AlbumService) instance.getService(AlbumService.class.getSimpleName()));
                    imageService.startNormalImageActivity(mContext,diooto.getConfig());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
