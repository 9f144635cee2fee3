/*
 * Shows up to six square image cells in a three-column grid for one feed item, and the item type
 * passed in decides what a tap on a cell does. For picture posts (`TUWEN`), a tap opens a
 * full-screen viewer over every bound image. The sixth cell shows a count badge when the given
 * total is above six. For any other type, each cell may get a label chosen by its `show_style`,
 * and a tap goes to the listener set through `setOnGongLveImageClickListener`.
 */
package com.solletia.bbs.dynamic.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.dynamic.vo.ImageTypeItemVo;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;

/**
 * Description : 动态详情 的图片的适配器
 */
public class DynamicImagAdapter extends CommonRecyclerViewAdapter<ImageTypeItemVo> {

    /**
     * Total image count given by the caller, used only for the badge text; it can differ from the
     * number of bound items.
     */
    private int mImgCount = 0;
    /**
     * Compared with `DynamicListAdapter.TUWEN` to choose between the viewer behaviour and the
     * labelled-cell behaviour.
     */
    private int mType; //item类型
    private OnGongLveImageClickListener onGongLveImageClickListener;
    /**
     * Grid that hosts this adapter, handed to the viewer so it can animate from the matching
     * `sdv_image` cell.
     */
    private RecyclerView mRecycler;


    public DynamicImagAdapter(Context context, int type, int imgCount, RecyclerView recyclerView) {
        super(context, R.layout.bbs_item_dynamic_img);
        this.mType = type;
        this.mImgCount = imgCount;
        this.mRecycler = recyclerView;
    }


    @Override
    protected void convert(ViewRecycleHolder holder, ImageTypeItemVo itemVo, int pos) {
        SimpleDraweeView imageView = holder.getView(R.id.sdv_image);
        TextView textView = holder.getView(R.id.tv_tag);
        ImageView ivVideoIcon = holder.getView(R.id.iv_video_icon);
        RelativeLayout rlImage = holder.getView(R.id.rl_root);
        //保持图片是个正方形
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlImage.getLayoutParams();
        // Each side is a third of `AbDisplayUtil.getDisplayWidth(80)`, so three cells fit across
        // one grid row.
        layoutParams.width = layoutParams.height = AbDisplayUtil.getDisplayWidth(80) / 3;
        rlImage.setLayoutParams(layoutParams); //这部分搞一个正方形
        // `pos % 3` is the column: column 0 gets only top padding, while columns 1 and 2 also get
        // a 2dp left gap, e.g. pos 4 gives column 1.
        int row = pos % 3;
        if (row == 0) {
            rlImage.setPadding(0, AbDisplayUtil.dip2px(2), 0, 0);
        } else {
            rlImage.setPadding(AbDisplayUtil.dip2px(2), AbDisplayUtil.dip2px(2), 0, 0);
        }
        if (itemVo != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setCornerRadii(8).setUrl(itemVo.getImg_url(), ImgCropRuleEnum.RULE_1680)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // Both overlays are hidden first, because holders are reused and may still show a
            // badge or video icon from an earlier item.
            textView.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.GONE);
            //图文  要显示多图
            if (mType == DynamicListAdapter.TUWEN) {
                // Only the sixth cell (pos 5) carries the badge, e.g. a total of 9 shows "9"
                // there; with a total of 6 or less nothing is shown.
                if (mImgCount > 6 && pos == 5) { //图片超过6张 显示标识
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(String.valueOf(mImgCount));
                } else {
                    textView.setVisibility(View.GONE);
                }
                // The URL and description lists come from all bound data, not just the six visible
                // cells, so the viewer can page past the sixth image.
                List<String> imgs = new ArrayList<>();
                ArrayList<String> descs = new ArrayList<>();
                for (int i = 0; i < getDatas().size(); i++) {
                    imgs.add(getDatas().get(i).getImg_url());
                    descs.add(getDatas().get(i).getImg_desc());
                }

                holder.getConvertView().setOnClickListener(v -> {
                    AnalysisUtils.getInstance().setPreAnalysisData(v, "store_news_ls_img",
                            "store_news_list_image");
                    // The viewer starts at the tapped position and only opens when there is at
                    // least one URL.
                    if (AbPreconditions.checkNotEmptyList(imgs)) {
                        Diooto diooto = new Diooto(mContext)
                                .urls(imgs)
                                .position(pos)
                                .isAnim(true)
                                .views(mRecycler, R.id.sdv_image) // 设置原图控件用以做过度效果
                                .loadPhotoBeforeShowBigImage((imageView12, position)
                                        -> imageView12.displayImage(imgs.get(position))) // 加载中动作，可以用原图替代，也可以自定义
                                .start();

                        // The album screen opens only if an `AlbumService` is registered in
                        // `ComponentManager` under its simple class name; it gets the viewer
                        // config and the descriptions.
                        ComponentManager instance = ComponentManager.getInstance();
                        if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                            ((AlbumService) instance.getService(AlbumService.class.getSimpleName()))
                                    .startNormalImageActivity(mContext, diooto.getConfig(), descs);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // A null `show_style` leaves the label hidden; "product" shows name followed by
                // price, "album" shows only the name.
                if (itemVo.getShow_style() != null) {
                    String showStyle = itemVo.getShow_style();
                    if ("product".equals(showStyle)) { //产品
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(itemVo.getName() + itemVo.getPrice());
                    } else if ("album".equals(showStyle)) { //婚纱集
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(itemVo.getName());
                    } else if ("video".equals(showStyle)) { //视频
                        ivVideoIcon.setVisibility(View.VISIBLE);
                        // Video cells load the URL again with the 500 crop rule through
                        // `setImageURI` and show the play icon.
                        imageView.setImageURI(ImgLoadHelper.preprocessImageUrl(itemVo.getImg_url(), ImgCropRuleEnum.RULE_500));
                    } else {
                        // Any other style sets the text, but the label stays at the GONE
                        // visibility set above.
                        textView.setText(itemVo.getName());
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }

                // This cell only reports the tap, to the listener if one is set, and does no
                // navigation itself.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGongLveImageClickListener != null) {
                            onGongLveImageClickListener.onClickGongLveImage(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        // No data yields zero cells, and more than six items are capped, e.g. 9 items give 6
        // cells.
        if (getDatas() == null) {
            return 0;
        }
        return getDatas().size() <= 6 ? getDatas().size() : 6;
    }

    public void setOnGongLveImageClickListener(OnGongLveImageClickListener onGongLveImageClickListener) {
        this.onGongLveImageClickListener = onGongLveImageClickListener;
    }

    public interface OnGongLveImageClickListener {
        void onClickGongLveImage(View view);
    }
}
