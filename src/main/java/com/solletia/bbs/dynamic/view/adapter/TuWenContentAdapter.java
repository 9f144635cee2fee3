/*
 * Binds each image entry of the adapter's data to a row that shows the image, sized by its
 * width-to-height ratio, and an optional caption. Tapping an image opens a Diooto full-screen
 * viewer over every entry's link, starting at the tapped row. The viewer's config and the list of
 * captions are then passed to the album service, if one is registered. The link and caption lists
 * are rebuilt on each bind and captured by that row's click listener.
 */
package com.solletia.bbs.dynamic.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.dynamic.vo.TuWenDetailsVo;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class TuWenContentAdapter extends CommonRecyclerViewAdapter<TuWenDetailsVo.ImageInfo> {

    /**
     * Passed to the viewer together with R.id.sdv_image so that it can find each row's image view
     * among the list's rows.
     */
    private final RecyclerView mRecycler;

    public TuWenContentAdapter(Context context, RecyclerView recycler) {
        super(context, R.layout.bbs_item_tuwen_content);
        mRecycler = recycler;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, TuWenDetailsVo.ImageInfo info, int position) {
        SimpleDraweeView imageView = holder.getView(R.id.sdv_image);
        TextView descTv=holder.getView(R.id.tv_desc);
        // The views are fetched first, but a null entry returns before any of them are updated, so
        // a recycled holder keeps its previous content.
        if (info == null) return;

        // default aspect ratio when the image size is unknown
        float ratio = 1.5022422f;
        // Both sides must be nonzero, which avoids dividing by zero. For example, 800 wide by 600
        // high gives about 1.333, while a height of 0 keeps the default ratio.
        if (info.getHeight() != 0 && info.getWidth() != 0) {
            ratio = info.getWidth() * 1.0f / info.getHeight();
        }
        imageView.setAspectRatio(ratio);

        // Visibility is set in both branches because holders are recycled, so an empty link must
        // hide an image left over from an earlier row.
        if (!TextUtils.isEmpty(info.getImg_link())) {
            imageView.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(imageView)
                    .setCornerRadii(4)
                    .setUrl(info.getImg_link(), ImgCropRuleEnum.RULE_500)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The caption follows the same show-or-hide rule as the image, for the same recycling
        // reason.
        if (!TextUtils.isEmpty(info.getImg_desc())) {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(info.getImg_desc());
        }else{
            descTv.setVisibility(View.GONE);
        }

        // The lists cover the whole data set, one entry per item, even when a link or caption is
        // empty, so index i matches adapter position i and the viewer's position lines up.
        final List<String> urls = new ArrayList<>();
        final ArrayList<String> descs=new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            urls.add(getDatas().get(i).getImg_link());
            descs.add(getDatas().get(i).getImg_desc());
        }
        imageView.setOnClickListener(v -> {
            // Tags the clicked view with analytics page and element names before the viewer opens.
            AnalysisUtils.getInstance().setPreAnalysisData(v,"tu_wen_det_content_img","store_news_detail_image");
            if (urls != null) {
                // Opens at the position captured at bind time; each page preloads its own url.
                Diooto diooto = new Diooto(mContext)
                        .urls(urls)
                        .position(position)
                        .isAnim(true)
                        .views(mRecycler, R.id.sdv_image)
                        .loadPhotoBeforeShowBigImage((imageView1, state) -> imageView1.displayImage(urls.get(state)))
                        .start();

                // The service is looked up by its simple class name. If none is registered, only
                // the Diooto start call runs and the captions are not used.
                ComponentManager componentManager = ComponentManager.getInstance();
                if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) componentManager.getService(AlbumService.class.getSimpleName()))
                            .startNormalImageActivity(mContext, diooto.getConfig(),descs);
                }
            }
            // Reports the click to the Sensors Data auto-track helper once handling is done.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
