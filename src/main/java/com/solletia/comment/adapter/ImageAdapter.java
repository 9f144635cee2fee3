/*
 * Builds one grid cell per image URL: a rounded thumbnail, a centred play icon and an overlay for
 * flagged images. The constructor takes the URL list and the hosting AbsListView. The setters
 * supply tracking fields, the censor list and the video URL, and they must run before the list
 * asks for views, because getView reads all of this shared state on each call. Each cell gets a
 * click handler that logs the tap and opens a full-screen gallery over the whole list, starting at
 * the tapped position. Exposure tracking is added only when the source is "store_detail".
 */
package com.solletia.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.analysis.CommentBusinessConstant;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class ImageAdapter extends BaseAdapter {

    /**
     * Image URLs in display order. getCount treats null as empty, but getItem and getView index it
     * directly, so they depend on the list view asking only for positions below getCount.
     */
    private ArrayList<String> mList;

    private Context mContext;

    /**
     * When non-empty, the first URL is treated as the video's cover: position 0 shows the play
     * icon and this URL is passed on to the gallery.
     */
    private String mVideoUrl;
    /**
     * Read only on click, to collect its child views for the gallery's opening animation.
     */
    private AbsListView mListView;

    /**
     * URLs that get the sensitive-image overlay. Matching uses List.contains, so an entry must
     * equal the URL string exactly.
     */
    private List<String> mImgCensorList;

    private String mStoreMasterId;
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mStoreId;
    private String mRemarkId;
    private String mCateName;
    private String mCateIndex;
    /**
     * The tracking fields are copied into the exposure and tap builder only when this equals
     * "store_detail".
     */
    private String mSourceFrom;

    public void setSourceFrom(String sourceFrom) {
        mSourceFrom = sourceFrom;
    }

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setRemarkId(String remarkId) {
        mRemarkId = remarkId;
    }

    public void setCateName(String cateName) {
        mCateName = cateName;
    }

    public void setCateIndex(String cateIndex) {
        mCateIndex = cateIndex;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public ImageAdapter(ArrayList<String> list, Context context, AbsListView listView) {
        mContext = context;
        mList = list;
        mListView = listView;
    }

    public void setVideoInfo(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call builds a new cell and starts a fresh image
        // load.
        SimpleDraweeView draweeView = new SimpleDraweeView(mContext);
        // Width and height use the same expression, so each cell is a square a third of the value
        // getDisplayWidth(52) returns.
        int imageWidth = AbDisplayUtil.getDisplayWidth(52) / 3;
        int imageHeight = AbDisplayUtil.getDisplayWidth(52) / 3;

        RelativeLayout parentLayout = new RelativeLayout(mContext);
        parentLayout.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        // The play icon has a fixed size from dip2px(40) and is centred in the cell.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40));
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        ImageView imageView = new ImageView(mContext);
        imageView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_play_normal));
        // Example: with a video URL and three images, position 0 shows the icon and positions 1
        // and 2 hide it; with no video URL, all three hide it.
        if (!TextUtils.isEmpty(getVideoUrl()) && position == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The thumbnail is added before the icon, so the icon draws on top of it.
        parentLayout.addView(draweeView, layoutParams);
        parentLayout.addView(imageView, imgParams);
        // Loads the URL with crop rule RULE_330 and corner radii 8, showing the service_cl_eeeeee
        // placeholder until the image arrives.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView).setUrl(mList.get(position), ImgCropRuleEnum.RULE_330).setCornerRadii(8).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (mImgCensorList != null && mImgCensorList.contains(mList.get(position))) {
            draweeView.getHierarchy().setOverlayImage(mContext.getResources().getDrawable(R.drawable.comment_sensitive_img_sign));
        }


        // A builder is created for every cell but filled only for store_detail, so from any other
        // source the click handler's trackTap gets an unfilled builder.
        BusinessMapBuilder builder = new BusinessMapBuilder();
        if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
            builder.setIndustryId(mIndustryId)
                    .setContentTypeName(CommentBusinessConstant.COMMENT)
                    .setStoreId(mStoreId)
                    .setContentId(mRemarkId)
                    .setBlockName(CommentBusinessConstant.COMMENT)
                    .setItemName(CommentBusinessConstant.COMMENT + "图片")
                    .setItemIndex(String.valueOf(position))
                    .setLink("")
                    .setCateName(mCateName)
                    .setCateIndex(mCateIndex);
            // Both the item index and the exposure key are the adapter position as a string.
            builder.trackListExposure(mITrackerPage, draweeView, CommentBusinessConstant.SHOP_PAGE_ELEMENT_SHOW, String.valueOf(position));
        }

        // On click, the steps run in this order: tap event, the burying point (only when a store
        // master id is set), gallery launch, then the Sensors Data click record.
        AbViewUtils.setOnclickLis(draweeView, v -> {
            builder.trackTap(mITrackerPage, CommentBusinessConstant.SHOP_PAGE_ELEMENT_CLICK);
            if (mStoreMasterId != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("storeMasterId", mStoreMasterId);
                AnalysisUtils.getInstance().setBuryingPoint(v,"comment-fullphoto",params);
            }

            // With an empty list, the gallery is not opened, but the click is still recorded.
            if (AbPreconditions.checkNotEmptyList(mList)) {
                View[] views = new View[mList.size()];
                for (int i = 0; i < mList.size(); i++) {
                    // Children are taken by index i. getChildAt returns null for an index with no
                    // attached child, so when there are more URLs than attached cells, the extra
                    // entries stay null.
                    views[i] = mListView.getChildAt(i);
                }

                int size = mList.size();
                // The Diooto chain is given all URLs, the tapped position, animation, the
                // collected views and the video URL. Its config is what AlbumService receives
                // below.
                Diooto diooto = new Diooto(mContext).urls(mList)
                        .position(position)
                        .isAnim(true)
                        .views(views)
                        .videoUrl(getVideoUrl())
                        .start();
                ComponentManager componentManager = ComponentManager.getInstance();
                // The service is looked up by its class's simple name. If none is registered, no
                // gallery screen is started.
                if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
                    AlbumService albumService = (AlbumService) componentManager.getService(AlbumService.class.getSimpleName());
                    albumService.startNormalImageActivity(mContext, diooto.getConfig(), "评价视频模块");
                }

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        return parentLayout;
    }

    public void setCensorList(List<String> censorList) {
        mImgCensorList = censorList;
    }

    public void setStoreMasterId(String storeMasterId) {
        mStoreMasterId = storeMasterId;
    }
}
