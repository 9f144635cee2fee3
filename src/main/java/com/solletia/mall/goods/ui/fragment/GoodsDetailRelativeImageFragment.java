/*
 * Shows up to two album entries side by side, each with an image, an optional tag, an optional
 * destination line and a play icon for video entries. newInstance stores the album list in the
 * arguments, and initViews sizes the image cells from the screen width. initData reads the list
 * back, always fills the first cell, and fills the second only when there are at least two
 * entries. It then sets click handlers that open either an album detail screen or a film preview,
 * depending on the entry's type, and those handlers read the list kept in mAlbumVoList.
 */
package com.solletia.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRelativeImageFragment extends JHBaseFragment {

    /**
     * Argument key under which newInstance stores the album list and initData reads it back.
     */
    private static final String ALBUM_LIST = "album_list";

    @BindView(R2.id.sdv_image1)
    SimpleDraweeView mSdvImage1;
    @BindView(R2.id.sdv_image2)
    SimpleDraweeView mSdvImage2;
    @BindView(R2.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R2.id.tv_destination1)
    TextView mDestinationTv1;
    @BindView(R2.id.tv_destination2)
    TextView mDestinationTv2;
    @BindView(R2.id.tv_tag1)
    TextView mTagTv1;
    @BindView(R2.id.tv_tag2)
    TextView mTagTv2;
    @BindView(R2.id.iv_play1)
    ImageView mPlayIv1;
    @BindView(R2.id.iv_play2)
    ImageView mPlayIv2;
    @BindView(R2.id.ll_img_root2)
    LinearLayout imgRootLl2;
    @BindView(R2.id.ll_img_root1)
    LinearLayout imgRootLl1;

    /**
     * Cell size in pixels, computed in initViews and applied to both images.
     */
    private int width;
    private int height;



    /**
     * The list is cast to Serializable for the Bundle, so the caller must pass a Serializable List
     * implementation such as ArrayList, or the cast throws ClassCastException. The list needs at
     * least one entry, because initData reads index 0 unconditionally.
     */
    public static GoodsDetailRelativeImageFragment newInstance(List<GoodsDetailVo.AlbumVo> albumVoList) {
        GoodsDetailRelativeImageFragment goodsLikeFragment = new GoodsDetailRelativeImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ALBUM_LIST, (Serializable) albumVoList);
        goodsLikeFragment.setArguments(bundle);
        return goodsLikeFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_goods_detail_relative_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Two cells share the screen width after 40 dp is taken away. If dip2px(40) yields 120 on
        // a 1080-px screen, width is (1080 - 120) / 2 = 480. Height multiplies before dividing so
        // integer arithmetic keeps the 126:168 ratio: 480 * 126 / 168 = 360, whereas dividing 126
        // by 168 first would give 0.
        width = (AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(40))/2;
        height = width*126/168;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mLlLayout.setLayoutParams(linearParams);
        // Both images get the same fixed width and height, so the two cells line up whatever size
        // the loaded images are.
        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(width,height);
        mSdvImage1.setLayoutParams(paramsLeft);
        mSdvImage2.setLayoutParams(paramsLeft);
        // The first destination text is given the same width as the image above it.
        LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        mDestinationTv1.setLayoutParams(paramsRight);
    }

    @Override
    public void initData() {
        // Reads back the list stored by newInstance. The unchecked cast assumes the argument holds
        // a list of AlbumVo.
        mAlbumVoList = (List<GoodsDetailVo.AlbumVo>)getArguments().getSerializable(ALBUM_LIST);
        // The second cell is filled only when at least two entries exist. With one entry its whole
        // root is hidden with GONE, which also stops its click handler, which reads index 1, from
        // being reached.
        if (mAlbumVoList.size() >1){
            setImage(mSdvImage2, mAlbumVoList.get(1).getShowImgUrl());
            // Tag and destination are shown only when AbStringUtils.isNullOrEmpty is false.
            // Otherwise they are set to GONE so they take no space.
            if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(1).getTag())){
                mTagTv2.setText(mAlbumVoList.get(1).getTag());
                mTagTv2.setVisibility(View.VISIBLE);
            } else {
                mTagTv2.setVisibility(View.GONE);
            }
            if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(1).getDest())){
                mDestinationTv2.setText(mAlbumVoList.get(1).getDest());
                mDestinationTv2.setVisibility(View.VISIBLE);
            } else {
                mDestinationTv2.setVisibility(View.GONE);
            }
            // The play icon appears only when hasVideo is exactly "1". Any other value, or an
            // empty one, hides it.
            if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(1).getHasVideo())){
                mPlayIv2.setVisibility(mAlbumVoList.get(1).getHasVideo().equals("1")?View.VISIBLE:View.GONE);
            } else {
                mPlayIv2.setVisibility(View.GONE);
            }
        }else {
            imgRootLl2.setVisibility(View.GONE);
        }
        // The first entry is filled unconditionally, so an empty list throws
        // IndexOutOfBoundsException here.
        setImage(mSdvImage1, mAlbumVoList.get(0).getShowImgUrl());
        // Follows the same visibility rules as the second cell: tag and destination hide when
        // empty, and the play icon shows only for hasVideo "1".
        if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(0).getTag())){
            mTagTv1.setText(mAlbumVoList.get(0).getTag());
            mTagTv1.setVisibility(View.VISIBLE);
        } else {
            mTagTv1.setVisibility(View.GONE);
        }
        if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(0).getDest())){
            mDestinationTv1.setText(mAlbumVoList.get(0).getDest());
            mDestinationTv1.setVisibility(View.VISIBLE);
        } else {
            mDestinationTv1.setVisibility(View.GONE);
        }
        if(!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(0).getHasVideo())){
            mPlayIv1.setVisibility(mAlbumVoList.get(0).getHasVideo().equals("1")?View.VISIBLE:View.GONE);
        } else {
            mPlayIv1.setVisibility(View.GONE);
        }

        // Each click records analytics data for the view before navigating. An entry with an empty
        // type neither records nor navigates, but the click is still reported through
        // trackViewOnClick.
        AbViewUtils.setOnclickLis(imgRootLl1, view -> {
            ActionAppDataVo appDataVo = new ActionAppDataVo();
            if (!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(0).getType())) {
                appDataVo.setDataId(mAlbumVoList.get(0).getAlbumId()+"");
                // Besides the album_id routing, the preview branch passes the same id as
                // film_detail_id with is_image false.
                if (mAlbumVoList.get(0).getType().equals("1")) {// "1": album case, otherwise micro film preview
                    AnalysisUtils.getInstance().setPreAnalysisData(view, "case", "mall_product_case", appDataVo);
                    JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", String.valueOf(mAlbumVoList.get(0).getAlbumId()));
                } else {
                    AnalysisUtils.getInstance().setPreAnalysisData(view, "micro_film", "mall_product_case", appDataVo);
                    ARouter.getInstance().build("/preview/PreviewActivity")
                            .withString("film_detail_id", mAlbumVoList.get(0).getAlbumId() + "")
                            .withBoolean("is_image", false)
                            .navigation();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Mirrors the first handler for index 1. It is reachable only while the second cell is
        // visible, that is, when the list has at least two entries.
        AbViewUtils.setOnclickLis(imgRootLl2, view -> {
            ActionAppDataVo appDataVo = new ActionAppDataVo();
            if (!AbStringUtils.isNullOrEmpty(mAlbumVoList.get(1).getType())) {
                appDataVo.setDataId(mAlbumVoList.get(1).getAlbumId()+"");
                if (mAlbumVoList.get(1).getType().equals("1")) {// "1": album case, otherwise micro film preview
                    AnalysisUtils.getInstance().setPreAnalysisData(view, "case", "mall_product_case", appDataVo);
                    JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", String.valueOf(mAlbumVoList.get(1).getAlbumId()));
                } else {
                    AnalysisUtils.getInstance().setPreAnalysisData(view, "micro_film", "mall_product_case", appDataVo);
                    ARouter.getInstance().build("/preview/PreviewActivity")
                            .withString("film_detail_id", mAlbumVoList.get(1).getAlbumId() + "")
                            .withBoolean("is_image", false)
                            .navigation();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
    /**
     * Applies one crop rule, placeholder colour, corner radius and border to either image, so both
     * cells look alike.
     */
    private void setImage(SimpleDraweeView draweeView, String url) {
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(draweeView)
                .setUrl(url, ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.cl_eeeeee)
                //设置圆角
                .setCornerRadii(4)
                .setStroke(R.color.service_cl_e9e9e9,1)
                .builder();
    }

    /**
     * Assigned in initData and read later by the click handlers, which index into it at click
     * time.
     */
    private List<GoodsDetailVo.AlbumVo> mAlbumVoList;



}
