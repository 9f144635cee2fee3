/*
 * Binds each TuWen entry of an album case into a card with an optional description, a picture
 * sized to its own aspect ratio, and a play icon for video entries. setDetailResult must be called
 * with the whole case so that tapping any picture can open a full-screen gallery over every
 * entry's image URL. That gallery is handed to the AlbumService from ComponentManager when that
 * service is registered. Tapping a video entry opens JzvdStd full screen instead. replacDatas
 * swaps the list shown.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.video.JzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class AlbumCaseDetailItemAdapter extends CommonRecyclerViewAdapter<AlbumCaseDetailResult.TuWen> {

    private Context context;
    /**
     * Holds the whole case for the gallery. Until setDetailResult runs it is null, and tapping a
     * picture skips the gallery branch.
     */
    private AlbumCaseDetailResult detailResult;//大图查看
    /**
     * Counts the entries whose type is "2". setDetailResult recounts it.
     */
    private int mVideoCount; // 视频个数
    private RecyclerView      mRecyclerView;
    private String  mAlbumId;

    public AlbumCaseDetailItemAdapter(Context context, RecyclerView mRecyclerView) {
        super(context, R.layout.mall_albul_case_detail_item_layout);
        this.context = context;
        this.mRecyclerView = mRecyclerView;
    }

    private ArrayList<DemandVo.CommonDemand> demandInfos;

    @Override
    protected void convert(ViewRecycleHolder holder, AlbumCaseDetailResult.TuWen tuWen, int position) {
        if (tuWen == null) {
            return;
        }

        final RelativeLayout rlImage = holder.getView(R.id.rlImage);
        final ImageView imgPlay = holder.getView(R.id.imgPlay);
        final TextView tvDesc = holder.getView(R.id.tvDesc);
        // When AbStringUtils.isNull reports no description, the view is hidden. The VISIBLE branch
        // restores it for recycled rows that hid it before.
        if (AbStringUtils.isNull(tuWen.getDesc())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(tuWen.getDesc());
        }
        final String type = tuWen.getType();

        final SimpleDraweeView img = holder.getView(R.id.img);
       final String video_url = tuWen.getVideo_url();
        // Entries with no image object get no sizing, no picture and no gallery click.
        if(tuWen.getImg_url() != null) {
            final String url = tuWen.getImg_url().getUrl();
            RelativeLayout.LayoutParams imageLayoutParams = null;
            ViewGroup.LayoutParams imageLayoutParams1 = null;
            // Both imageLayoutParams1 and imageLayoutParams come from img.getLayoutParams(), so
            // they are the same params object. The width set through one and the height set
            // through the other both land there before setLayoutParams.
            imageLayoutParams1 = img.getLayoutParams();
            imageLayoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;// 图片占屏宽度
            int width = ParseUtil.parseInt(tuWen.getImg_url().getWidth());
            int height = ParseUtil.parseInt(tuWen.getImg_url().getHeight());
            imageLayoutParams = (RelativeLayout.LayoutParams)img.getLayoutParams();
            imageLayoutParams.width = AbDisplayUtil.getDisplayWidth(40);// 图片占屏宽度
            // Height keeps the image's ratio at width W = getDisplayWidth(40). For example, an
            // 800x600 image gives W*600/800, with integer truncation. A missing or zero dimension
            // falls back to a 335:243 ratio, so the division never uses zero.
            if (width != 0 && height != 0) {
                imageLayoutParams1.height = AbDisplayUtil.getDisplayWidth(40) * height / width;
            } else {
                imageLayoutParams1.height = AbDisplayUtil.getDisplayWidth(40) * 243 / 335;
            }
            img.setLayoutParams(imageLayoutParams);
            img.setImageURI(ImgLoadHelper.preprocessImageUrl(url, ImgCropRuleEnum.RULE_750));
            //查看大图
            AbRxJavaUtils.setUnDoubleClick(img, new AppSubscriber() {
                @Override
                public void onNext(Object o) {
                    if (detailResult != null && AbPreconditions.checkNotEmptyList(detailResult
                            .getList())) {
                        List<String> list = new ArrayList<>();
                        // Every slot holds this same picture view, one per list entry, so the
                        // gallery has a view for any index.
                        View[] views = new View[detailResult.getList().size()];
                        for (int i = 0; i < detailResult.getList().size(); i++) {
                            // Entries without an image still add "", which keeps gallery indices
                            // aligned with adapter positions, the index position() receives.
                            if (detailResult.getList().get(i) != null && detailResult.getList()
                                    .get(i).getImg_url() != null) {
                                list.add(detailResult.getList().get(i).getImg_url().getUrl() != null ?
                                        detailResult.getList().get(i).getImg_url().getUrl() : "");
                            } else {
                                list.add("");
                            }
                            views[i] = img;
                        }

                        if (AbPreconditions.checkNotEmptyList(list)) {
                            Diooto diooto = new Diooto(mContext)
                                    .urls(list)
                                    .isAnim(true)
                                    .position(holder.getAdapterPosition(), 2, 0)
                                    .views(views)
                                    .loadPhotoBeforeShowBigImage((viewHolder, resId) ->
                                            viewHolder.displayImage(list.get(resId)))
                                    .start();
                            ComponentManager instance = ComponentManager.getInstance();
                            if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                                ((AlbumService) instance.getService(AlbumService.class.getSimpleName()))
                                        .startNormalImageActivity(mContext, diooto.getConfig());
                            }
                        }
                    }
                }
            });
        }

        // Type "2" marks a video entry, counted the same way in setDetailResult. It shows the play
        // icon, and its click clears saved progress for the URL and then opens it full screen when
        // the URL is not empty.
        if("2".equals(type)){
            imgPlay.setVisibility(View.VISIBLE);
            img.setOnClickListener(v -> {
                JzvdStd.clearSavedProgress(context, video_url);
                if (!AbStringUtils.isNullOrEmpty(video_url)) {
                    JzvdStd.startFullscreen(context, JzvdStd.class, video_url, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else{
            // Other types hide the icon, since a recycled row may have shown it.
            imgPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the case for the gallery and counts its video entries. The count is reset and rebuilt
     * only for a non-empty list, so an empty list keeps the previous count. Each element is read
     * directly, so elements must be non-null.
     */
    public void setDetailResult(AlbumCaseDetailResult detailResult) {
        this.detailResult = detailResult;
        if (AbPreconditions.checkNotEmptyList(detailResult.getList())) {
            mVideoCount = 0;
            for (int i = 0; i < detailResult.getList().size(); i++) {
                if ("2".equals(detailResult.getList().get(i).getType())){
                    mVideoCount++;
                }
            }
        }
    }

    private String mPlayId = "";

    /**
     * The list is cast, so callers must pass an ArrayList or a ClassCastException is thrown. The
     * adapter keeps the caller's list object itself.
     */
    public void setDemandInfos(List<DemandVo.CommonDemand> demandInfos) {
        this.demandInfos = (ArrayList<DemandVo.CommonDemand>) demandInfos;
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    /**
     * 替换数据
     *
     * @param list
     */
    public void replacDatas(List<AlbumCaseDetailResult.TuWen> list) {
        // After clear(), a null or empty list leaves no rows. Otherwise the given items are
        // appended, and every row is notified as changed.
        clear();
        if (AbPreconditions.checkNotEmptyList(list)) {
            mDatas.addAll(list);
        }
        this.notifyItemRangeChanged(0, getItemCount());
    }
}
