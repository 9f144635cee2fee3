/*
 * Binds album entries to a RecyclerView in one of two card styles: a full-width card with a large
 * picture, or a half-width card sized from the image's own dimensions. The type field picks the
 * style once per created holder, and onBindViewHolder branches on the holder class. Each bind
 * fills text, image, tags, VR badge and store-name visibility, and sets a click handler. That
 * handler notifies the optional listener, sends analytics and opens the item's link. The setters
 * feed industry-page or search tracking context; they are read at bind and click time, so changes
 * affect only rows bound or clicked afterwards.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

/**
 * ITracker supplies the trackListExposure and trackTap calls used below, invoked on this adapter
 * with the page set through setITrackPage.
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ITracker {

    private LayoutInflater inflater;
    /**
     * Same reference the caller passed in and that getList hands back, so outside changes to it
     * show up here only after the caller notifies the adapter; entries may be null and are checked
     * before use.
     */
    private List<AlbumCaseResult.AlbumItem> list;
    private Context context;
    /**
     * Only the string "1" selects the small two-column layout; null or any other value selects the
     * big full-width layout.
     */
    private String type;
    private OnItemClickListener onItemClickListener;
    /**
     * Both filter values default to "无" and are sent as-is in the industry exposure builder until
     * the setters replace them.
     */
    private String filterSortChoose = "无";
    private String filterSortType = "无";
    /**
     * Applied to tvStoreName in both layouts on every bind, so toggling it needs a rebind to take
     * effect.
     */
    private boolean isShowStoreName;

    private String mIndustryid;
    private String mCateName;
    private String mBlockName;
    private int mCateIndex;
    private int mBlockIndex;
    private int mCatePosition;
    /**
     * When true, every bind reports an industry exposure and every click reports an industry tap,
     * both built from the block/cate fields below.
     */
    private boolean mReportStat;

    private ITrackerPage mITrackPage;

    /**
     * A non-null search type switches on the search_result_view exposure and search_result_click
     * tap for each row, independent of mReportStat.
     */
    private String mSearchType;
    private String mKeyWord;
    private Long mSearchIndustryId;
    private String mSearchCateName;

    private String storeId;

    /**
     * When non-null, each click also records an "album" burying point carrying this id under the
     * key storeMasterId.
     */
    private String mStoreMasterId;

    public AlbumAdapter(Context context, List<AlbumCaseResult.AlbumItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setFilterSortChoose(String filterSortChoose) {
        this.filterSortChoose = filterSortChoose;
    }

    public void setFilterSortType(String filterSortType) {
        this.filterSortType = filterSortType;
    }

    public void setCateIndex(int cateIndex) {
        this.mCateIndex = cateIndex;
    }

    /**
     * setReportStat also writes mCateName, so whichever of the two is called last decides the cate
     * name sent in industry events.
     */
    public void setCateName(String cateName) {
        this.mCateName = cateName;
    }

    /**
     * Used only in search events; a null id is sent as the text "null" because it passes through
     * String.valueOf.
     */
    public void setSensorIndustryId(Long searchIndustryId) {
        this.mSearchIndustryId = searchIndustryId;
    }

    public void setSensorCateName(String searchCateName) {
        this.mSearchCateName = searchCateName;
    }

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public void setSearchType(String searchType) {
        this.mSearchType = searchType;
    }

    public void setITrackPage(ITrackerPage ITrackPage) {
        this.mITrackPage = ITrackPage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void showStoreName(boolean isShowStoreName) {
        this.isShowStoreName = isShowStoreName;
    }

    public List<AlbumCaseResult.AlbumItem> getList() {
        return list;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMasterId(String storeMasterId) {
        this.mStoreMasterId = storeMasterId;
    }

    /**
     * Sets the industry tracking context in one call; industryId is later passed through
     * String.valueOf, so null is reported as "null".
     */
    public void setReportStat(boolean reportStat, String blockName, int blockIndex, String cateName, int catePosition, String industryId) {
        this.mReportStat = reportStat;
        this.mBlockName = blockName;
        this.mBlockIndex = blockIndex;
        this.mCateName = cateName;
        this.mCatePosition = catePosition;
        this.mIndustryid = industryId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not used: every holder created takes its layout from type at
        // creation time, so type should be set before the first layout pass.
        if (!"1".equals(type)) {
            View view = inflater.inflate(R.layout.mall_album_case_big_item_layout, parent, false);
            return new BigPicViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.mall_album_case_small_item_layout, parent, false);
            return new SmallPicViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Built fresh per bind and captured by the click handler, which calls create() again on
        // click so the tap carries the same fields as the exposure.
        BusinessMapBuilder finalBuilder = new BusinessMapBuilder();
        String imgUrl = "";
        // The entry may be null; the tracking and fill code below check for it separately.
        AlbumCaseResult.AlbumItem albumItem = list.get(position);
        if (mReportStat) {

            // Item index is the zero-based adapter position, e.g. the third row reports "2".
            finalBuilder.setBlockName(mBlockName).setCateName(mCateName).setCateIndex(String.valueOf(mCateIndex))
                    .setBlockId("goods_stores_list").setFilterSortChoose(filterSortChoose)
                    .setFilterSortType(filterSortType)
                    .setItemIndex(String.valueOf(position)).setContentTypeName("相册")
                    .setIndustryId(String.valueOf(mIndustryid));
            // For a null entry the exposure is still sent, just without store, content and
            // item-name fields.
            if (albumItem != null)
                finalBuilder.setStoreId(albumItem.getStore_id()).setContentId(albumItem.getAlbum_id()).setItemName(albumItem.getAlbum_name());

            // Exposure is keyed by the position string, so the same row bound again reports with
            // the same key.
            this.trackListExposure(mITrackPage, holder.itemView, "industry_page_shop_show", finalBuilder.create(), String.valueOf(position));
        }
        if (holder instanceof BigPicViewHolder) {
            AlbumCaseResult.AlbumItem albumItem1 = list.get(position);
            BigPicViewHolder bigPicViewHolder = (BigPicViewHolder) holder;
            if (null != albumItem1) {
                bigPicViewHolder.tvName.setText(albumItem1.getAlbum_name());
                bigPicViewHolder.tvStoreName.setText(albumItem1.getStore_name());

                if (albumItem1.getImg_url() != null) {
                    imgUrl = albumItem1.getImg_url().getUrl();
                }
                // full width minus margins; height follows the category's aspect ratio
                bigPicViewHolder.img.getLayoutParams().width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40);
                // Width is the screen minus 40dp; height divides the full screen width by the
                // category's width/height scale. Example: screen 1080px and scale 1.5 give height
                // 720px, while width at density 3 is 1080 − 120 = 960px.
                bigPicViewHolder.img.getLayoutParams().height = (int) ((float) AbDisplayUtil.getScreenWidth() / ImgSizeHelper.getWidthHeightScale(albumItem1.getCate_id(), "album_list"));

                // Uses the 750 crop rule; when the entry has no image object, imgUrl is still the
                // value it was initialised with.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(bigPicViewHolder.img).setUrl(imgUrl, ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{14, 14, 14, 14, 0, 0, 0, 0})
                        .builder();
                // Each branch sets both visibility and gravity because holders are recycled and
                // would otherwise keep the previous row's tag state: store name goes right-aligned
                // beside tags, left-aligned without them.
                if (AbPreconditions.checkNotEmptyList(albumItem1.getShow_store_attrs())) {
                    bigPicViewHolder.tvStoreName.setGravity(Gravity.RIGHT);
                    bigPicViewHolder.tfl_determination.setVisibility(View.VISIBLE);
                    // A new TagAdapter is made on every bind; its getView position parameter
                    // shadows the outer row position and is the tag index.
                    bigPicViewHolder.tfl_determination.setAdapter(new TagAdapter<String>(albumItem1.getShow_store_attrs()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String msg) {
                            //shape
                            GradientDrawable gradientDrawable = new AbDrawableUtil(context)
                                    .setCornerRadii(8).setBackgroundColor(R.color.service_cl_fff1f1).build();

                            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.mall_item_album_tag, parent, false);
                            textView.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
                            textView.setBackground(gradientDrawable);

                            // An empty tag is hidden rather than dropped, so it still occupies an
                            // index in the flow; unlike the small layout, this branch shows the
                            // flow even for a single empty tag.
                            if (AbStringUtils.isNullOrEmpty(msg)) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setText(msg);
                                textView.setVisibility(View.VISIBLE);
                            }
                            return textView;
                        }
                    });
                } else {
                    bigPicViewHolder.tfl_determination.setVisibility(View.GONE);
                    bigPicViewHolder.tvStoreName.setGravity(Gravity.LEFT);
                }
                if (albumItem1.isShow_vr()) {
                    bigPicViewHolder.imgvr.setVisibility(View.VISIBLE);
                } else {
                    bigPicViewHolder.imgvr.setVisibility(View.GONE);
                }
                if (isShowStoreName) {
                    bigPicViewHolder.tvStoreName.setVisibility(View.VISIBLE);
                } else {
                    bigPicViewHolder.tvStoreName.setVisibility(View.GONE);
                }
                // pic count is inserted with %s, so whatever object getPic_count returns is shown
                // through its string form, e.g. 12 becomes "共12张".
                bigPicViewHolder.tvPicContent.setText(String.format("共%s张", albumItem1.getPic_count()));
                bigPicViewHolder.llItem.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(albumItem1.getAlbum_id());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The rounded grey background is rebuilt on each bind before the visibility
                // decision, so it is present whenever the description shows.
                bigPicViewHolder.tvDesc.setBackground(new AbDrawableUtil(context).
                        setCornerRadii(10).setBackgroundColor(R.color.service_cl_F6F6F6).build());
                if (!TextUtils.isEmpty(albumItem1.getRecommendInfo())) {
                    bigPicViewHolder.tvDesc.setVisibility(View.VISIBLE);
                    bigPicViewHolder.tvDesc.setText(albumItem1.getRecommendInfo());
                } else {
                    bigPicViewHolder.tvDesc.setVisibility(View.GONE);
                }



            }
            // Search exposure is attached to llItem; unlike the small layout it sends no block id.
            if (mSearchType != null) {
                new BusinessMapBuilder().setItemIndex(String.valueOf(position))
                        .setContentId(albumItem1.getAlbum_id()).setItemName(albumItem1.getAlbum_name())
                        .setCateName(mSearchCateName).setIndustryId(String.valueOf(mSearchIndustryId)).setKeyWord(mKeyWord)
                        .setLink(albumItem1.getLink()).setSearchType(mSearchType).setContentTypeName("相册")
                        .trackListExposure(mITrackPage, bigPicViewHolder.llItem, "search_result_view", String.valueOf(position));
            }
            // Click order: external listener first, then the store-master burying point, industry
            // tap, search tap, and finally navigation to the item's link, so listener side effects
            // happen before the new screen opens.
            bigPicViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(albumItem1.getAlbum_id());
                    }
                    if (null != mStoreMasterId) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("storeMasterId", mStoreMasterId);
                        AnalysisUtils.getInstance().setBuryingPoint(view, "album", hashMap);
                    }
                    // finalBuilder.create() uses the fields captured at bind time, so a later
                    // change to the setters does not alter a tap from an already-bound row.
                    if (mReportStat)
                        trackTap(mITrackPage, "industry_page_shop_click", finalBuilder.create());
                    if (mSearchType != null) {
                        new BusinessMapBuilder().setItemIndex(String.valueOf(position))
                                .setContentId(albumItem1.getAlbum_id()).setItemName(albumItem1.getAlbum_name())
                                .setCateName(mSearchCateName).setIndustryId(String.valueOf(mSearchIndustryId))
                                .setKeyWord(mKeyWord).setLink(albumItem1.getLink()).setSearchType(mSearchType)
                                .setContentTypeName("相册")
                                .trackTap(mITrackPage, "search_result_click");
                    }
                    // Navigation runs whether or not a listener is set, using the item's link
                    // directly.
                    CiwHelper.startActivity(albumItem1.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else if (holder instanceof SmallPicViewHolder) {
            AlbumCaseResult.AlbumItem albumItem1 = list.get(position);
            SmallPicViewHolder smallPicViewHolder = (SmallPicViewHolder) holder;
            if (null != albumItem1) {
                smallPicViewHolder.tvName.setText(albumItem1.getAlbum_name());
                smallPicViewHolder.tvStoreName.setText(albumItem1.getStore_name());
                if (albumItem1.getImg_url() != null) {
                    imgUrl = albumItem1.getImg_url().getUrl();

                    // The cast requires img's parent in the small layout to be a RelativeLayout;
                    // the size changes below go into this same params object.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) smallPicViewHolder.img.getLayoutParams();

                    // two columns: half the width minus margins, height scaled by the image's own aspect ratio when known
                    if (ParseUtil.parseInt(albumItem1.getImg_url().getHeight()) != 0 && ParseUtil.parseInt(albumItem1.getImg_url().getWidth()) != 0) {

                        int width = ParseUtil.parseInt(albumItem1.getImg_url().getWidth());
                        int height = ParseUtil.parseInt(albumItem1.getImg_url().getHeight());
                        // Card width is half of (screen − 50dp). Example: screen 1080px at density
                        // 3 gives (1080 − 150) / 2 = 465; an image 600 wide and 800 high then gets
                        // height 800 × 465 / 600 = 620.
                        float SIZE = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(50)) / 2;
                        smallPicViewHolder.img.getLayoutParams().width = (int) SIZE;
                        smallPicViewHolder.img.getLayoutParams().height = (int) (height * ((SIZE + 0.0F) / width));
                    } else {
                        // With an unknown size the card is a SIZE × SIZE square, e.g. 465 × 465 on
                        // the same screen.
                        float SIZE = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(50)) / 2;
                        smallPicViewHolder.img.getLayoutParams().height = (int) SIZE;
                        smallPicViewHolder.img.getLayoutParams().width = (int) SIZE;
                    }

                    // Re-setting the params makes the view lay out again with the new size; when
                    // the entry has no image object this whole block is skipped and a recycled
                    // view keeps the size from its last row.
                    smallPicViewHolder.img.setLayoutParams(layoutParams);

                }

                // Uses the smaller 330 crop rule and radius 8, matching the half-width card.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(smallPicViewHolder.img).setUrl(imgUrl, ImgCropRuleEnum.RULE_330)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0})
                        .builder();
                if (albumItem1.isShow_vr()) {
                    smallPicViewHolder.imgvr.setVisibility(View.VISIBLE);
                } else {
                    smallPicViewHolder.imgvr.setVisibility(View.GONE);
                }
                if (isShowStoreName) {
                    smallPicViewHolder.tvStoreName.setVisibility(View.VISIBLE);
                } else {
                    smallPicViewHolder.tvStoreName.setVisibility(View.GONE);
                }
                smallPicViewHolder.tvPicContent.setText(String.format("共%s张", albumItem1.getPic_count()));
                // Tags show only when the list is non-empty and is not a single empty string, so
                // one blank attribute hides the whole flow instead of showing an empty strip.
                if (AbPreconditions.checkNotEmptyList(albumItem1.getShow_store_attrs()) && !(albumItem1.getShow_store_attrs().size() == 1 && AbStringUtils.isNullOrEmpty(albumItem1.getShow_store_attrs().get(0)))) {
                    smallPicViewHolder.tfl_determination.setVisibility(View.VISIBLE);
                    smallPicViewHolder.tfl_determination.setAdapter(new TagAdapter<String>(albumItem1.getShow_store_attrs()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String msg) {
                            //shape
                            GradientDrawable gradientDrawable = new AbDrawableUtil(context)
                                    .setCornerRadii(8).setBackgroundColor(R.color.service_cl_fff1f1).build();
                            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.mall_item_album_tag, parent, false);
                            textView.setBackground(gradientDrawable);
                            textView.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
                            if (AbStringUtils.isNullOrEmpty(msg)) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setText(msg);
                                textView.setVisibility(View.VISIBLE);
                            }
                            return textView;
                        }
                    });
                } else {
                    smallPicViewHolder.tfl_determination.setVisibility(View.GONE);
                }
                smallPicViewHolder.llItem.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(albumItem1.getAlbum_id());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Same search exposure as the big layout but also tagged with the
                // goods_stores_list block id.
                if (mSearchType != null) {
                    new BusinessMapBuilder().setItemIndex(String.valueOf(position))
                            .setContentId(albumItem1.getAlbum_id()).setItemName(albumItem1.getAlbum_name())
                            .setCateName(mSearchCateName).setIndustryId(String.valueOf(mSearchIndustryId)).setKeyWord(mKeyWord)
                            .setBlockId("goods_stores_list")
                            .setLink(albumItem1.getLink()).setSearchType(mSearchType).setContentTypeName("相册")
                            .trackListExposure(mITrackPage, smallPicViewHolder.llItem, "search_result_view", String.valueOf(position));
                }
                // Same click sequence as the big layout: listener, burying point, industry tap
                // with the bind-time builder, search tap, then navigation.
                smallPicViewHolder.llItem.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(albumItem1.getAlbum_id());
                    }
                    if (null != mStoreMasterId) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("storeMasterId", mStoreMasterId);
                        AnalysisUtils.getInstance().setBuryingPoint(view, "album", hashMap);
                    }
                    if (mReportStat) trackTap(mITrackPage, "industry_page_shop_click", finalBuilder.create());
                    if (mSearchType != null) {
                        new BusinessMapBuilder().setItemIndex(String.valueOf(position))
                                .setContentId(albumItem1.getAlbum_id()).setItemName(albumItem1.getAlbum_name())
                                .setCateName(mSearchCateName).setIndustryId(String.valueOf(mSearchIndustryId))
                                .setKeyWord(mKeyWord).setLink(albumItem1.getLink()).setSearchType(mSearchType)
                                .setContentTypeName("相册")
                                .trackTap(mITrackPage, "search_result_click");
                    }
                    CiwHelper.startActivity(albumItem1.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with a null list.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Holder for the full-width layout; it has one view more than the small holder, the
     * recommendation text tvDesc.
     */
    class BigPicViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView img;
        ImageView imgvr;
        TextView tvName, tvStoreName, tvPicContent;
        LinearLayout llItem;
        TagFlowLayout tfl_determination;
        TextView tvDesc;

        /**
         * Looks up each child view once so binds reuse the references; ids not present in the
         * inflated layout leave the field null.
         */
        public BigPicViewHolder(View itemView) {
            super(itemView);
            img = (SimpleDraweeView) itemView.findViewById(R.id.img);
            imgvr = (ImageView) itemView.findViewById(R.id.imgvr);
            tvName = itemView.findViewById(R.id.tvName);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            tvPicContent = itemView.findViewById(R.id.tvPicContent);
            tfl_determination = itemView.findViewById(R.id.tfl_determination);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }

    /**
     * Holder for the two-column layout; its img params are cast to RelativeLayout.LayoutParams
     * during bind.
     */
    class SmallPicViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView img;
        ImageView imgvr;
        TextView tvName, tvStoreName, tvPicContent;
        LinearLayout llItem;
        TagFlowLayout tfl_determination;

        public SmallPicViewHolder(View itemView) {
            super(itemView);
            img = (SimpleDraweeView) itemView.findViewById(R.id.img);
            imgvr = (ImageView) itemView.findViewById(R.id.imgvr);
            tvName = itemView.findViewById(R.id.tvName);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            tvPicContent = itemView.findViewById(R.id.tvPicContent);
            tfl_determination = itemView.findViewById(R.id.tfl_determination);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }

    /**
     * Optional; every click handler checks for null before calling it, and navigation happens
     * either way.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives only the album id of the clicked entry, after the row's data was bound and before
     * analytics and navigation run.
     */
    public interface OnItemClickListener {
        void onClickItem(String albumId);
    }

}
