/*
 * Lays out store introduction pictures in a RecyclerView, one per row, at a fixed width and at a
 * height taken from each picture's aspect ratio, with an optional caption below. Tapping a picture
 * opens a full-screen viewer over the separate URL list passed to the constructor. That viewer
 * starts at the tapped row's adapter position, so the URL list should line up one-to-one with the
 * adapter's data.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreIntroduceVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

public class StoreListBigImgAdapter extends CommonRecyclerViewAdapter<StoreIntroduceVo.PicListBean> {
    private ArrayList<String> imgList;
    /**
     * Computed once, when the adapter is built: screen width minus 40dp. For example, a 1080px
     * screen at density 3 gives 1080 - 120 = 960px.
     */
    private int mWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40);

    public StoreListBigImgAdapter(Context context, ArrayList<String> list) {
        super(context, R.layout.mall_adapter_store_introduce_item);
        this.imgList = list;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreIntroduceVo.PicListBean picListBean, final int position) {
        final SimpleDraweeView view = holder.getView(R.id.sd_img);
        int height = 0;
        float scale = 0;
        // Scale is height over width, and is computed only when the image object and both size
        // strings are present. For example, "600" / "800" gives 0.75.
        if (picListBean.getImg() != null && !AbStringUtils.isNullOrEmpty(picListBean.getImg().getHeight()) && !AbStringUtils.isNullOrEmpty(picListBean.getImg().getWidth())) {
            scale = ParseUtil.parseFloat(picListBean.getImg().getHeight()) / ParseUtil.parseFloat(picListBean.getImg().getWidth());
        }
        // With a scale of 0.75 and a width of 960, the height is 720px. When the size is missing,
        // the scale stays 0 and the height falls back to 200dp.
        if (scale > 0) {
            height = (int) (mWidth * scale);
        } else {
            height = AbDisplayUtil.dip2px(200);
        }
        ViewGroup.LayoutParams lps = new LinearLayout.LayoutParams(mWidth, height);
        view.setLayoutParams(lps);
        // The image request is sized to the same width and height as the layout box, and a grey
        // placeholder shows until it loads. A null image object passes a null URL.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(view)
                .setUrl(picListBean.getImg() != null ? picListBean.getImg().getUrl() : null, ImgCropRuleEnum.RULE_750, mWidth, height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        // The click listener is only attached when the viewer list has entries.
        if (AbPreconditions.checkNotEmptyList(imgList)) {
            // The viewer is given one view per URL, and every entry is this same tapped view.
            final View[] views = new View[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                views[i] = view;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The start index is read from the holder at tap time, not from the position
                    // captured at bind time.
                    Diooto config = new Diooto(mContext).urls(imgList)
                            .type(DiootoConfig.PHOTO)
                            .isAnim(true)
                            .position(holder.getAdapterPosition())
                            .views(views)
                            .loadPhotoBeforeShowBigImage((photoView, url) -> photoView.displayImage(imgList.get(url)))
                            .start();
                    // The viewer activity is started only when an AlbumService is registered;
                    // otherwise the tap only builds the config.
                    ComponentManager instance = ComponentManager.getInstance();
                    if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                        ((AlbumService) instance.getService(AlbumService.class.getSimpleName())).startNormalImageActivity(mContext, config.getConfig());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The caption is hidden when the description is null or empty, and the root layout gets a
        // 10dp bottom padding.
        holder.setText(R.id.tv_content, picListBean.getDesc())
                .setVisible(R.id.tv_content, !AbStringUtils.isNullOrEmpty(picListBean.getDesc()))
                .getView(R.id.ll_root)
                .setPadding(0, 0, 0, AbDisplayUtil.dip2px(10));
    }
}
