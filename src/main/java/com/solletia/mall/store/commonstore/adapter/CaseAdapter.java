/*
 * Shows a store's album list in one of two row layouts, picked once at construction: a full-width
 * large card or a half-width small card. The constructor computes a single LayoutParams from the
 * screen width and the industry's album_list ratio, then registers two item delegates. Each
 * delegate claims rows by the fixed viewType alone, so every item in one adapter uses the same
 * layout. Both delegates bind the cover image, photo count, album name and attribute tags, then
 * report an exposure event using the block name and tracker page set through the setters.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CaseAdapter extends MultiItemTypeRecyclerAdapter<StoreDetailExtendVo.AlbumPageData> {
    /**
     * These values are compared with the viewType constructor argument and do not depend on the
     * items.
     */
    private static final int BIG_VIEW = 1;
    private static final int SMALL_VIEW = 0;
    /**
     * Built once in the constructor and applied to the container of every bound row, so all rows
     * share the same size.
     */
    private LinearLayout.LayoutParams layoutParams;
    private int viewType;
    private String mIndustryId;
    private int screenWidth;
    private ITrackerPage mITrackerPage;
    /**
     * The block name and tracker page are read at bind time, so they need to be set before the
     * list is shown; otherwise the exposure events get null.
     */
    private String mBlockName;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    public CaseAdapter(Context context, String industryId, int viewType) {
        super(context);
        mIndustryId = industryId;
        this.viewType = viewType;
        screenWidth = AbDisplayUtil.getScreenWidth();
        // Large card: full width, and height is (screen width − 40dp) / ratio. Example: a 1080px
        // screen at 3x leaves 960px, and a ratio of 1.5 gives a height of 640px.
        if (viewType == 1) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, (int) ((screenWidth - AbDisplayUtil.dip2px(40f)) / ImgSizeHelper.getWidthHeightScale
                    (industryId, "album_list")));

        } else {
            // Small card, used for any viewType other than 1: two columns share the screen width
            // minus 50dp, and the height is one column width over the ratio. Example: 1080px at 3x
            // leaves 930px, giving a width of 465px and, with ratio 1.5, a height of 310px.
            layoutParams = new LinearLayout.LayoutParams
                    ((screenWidth - AbDisplayUtil.dip2px(50f)) / 2, (int) ((screenWidth - AbDisplayUtil
                            .dip2px(50f)) / ImgSizeHelper.getWidthHeightScale(industryId, "album_list") / 2.0f));
        }
        addBigView();
        addSmallView();
    }

    private void addBigView() {
        addItemViewDelegate(new ItemViewDelegate<StoreDetailExtendVo.AlbumPageData>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_hotel_case_item;
            }

            @Override
            public boolean isForViewType(StoreDetailExtendVo.AlbumPageData item, int position) {
                // Ignores the item and position: with viewType 1 every row goes to this delegate.
                return viewType == BIG_VIEW;
            }

            @Override
            public void convert(ViewRecycleHolder viewRecycleHolder, StoreDetailExtendVo.AlbumPageData result, int
                    position) {
                SimpleDraweeView sdvCaseLogo = viewRecycleHolder.getView(R.id.iv_logo);
                TextView tvPhotoCount = viewRecycleHolder.getView(R.id.tv_photo_count);
                TextView tvCaseContent = viewRecycleHolder.getView(R.id.tv_case_content);
                RelativeLayout rlCase = viewRecycleHolder.getView(R.id.rl_container);
                TagFlowLayout tagFlowLayout = viewRecycleHolder.getView(R.id.tag_flow_layout);

                // Sizes the card with the shared LayoutParams built in the constructor; nothing
                // here depends on the item's image size.
                rlCase.setLayoutParams(layoutParams);

                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCaseLogo).setUrl(result.getShowImgId(),
                        ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
                // picCount may be null; the text is then cleared so a recycled row drops the old
                // count.
                if (result.getPicCount() != null) {
                    tvPhotoCount.setText(result.getPicCount().toString());
                } else {
                    tvPhotoCount.setText("");
                }
                if (!AbStringUtils.isNullOrEmpty(result.getAlbumName())) {
                    tvCaseContent.setText(result.getAlbumName());
                } else {
                    tvCaseContent.setText("");
                }
                // Tags get a new adapter on each bind, and the flow layout is hidden when
                // checkNotEmptyList rejects the attribute list, so recycled rows show no stale
                // tags.
                if (AbPreconditions.checkNotEmptyList(result.getAttrList())) {
                    tagFlowLayout.setAdapter(new CaseTagFlowAdapter(result.getAttrList(), tagFlowLayout));
                    tagFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                }
                //埋点
                MallBusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder();
                // Exposure event per row: the position is both the item index and the last
                // argument, and the store id comes from the album itself rather than from the
                // adapter.
                mallBusinessMapBuilder.setBlockName(mBlockName)
                        .setIndustryId(mIndustryId)
                        .setContentTypeName("相册")
                        .setItemIndex(String.valueOf(position))
                        .setItemName(result.getAlbumName())
                        .setStoreId(result.getStoreId())
                        .setLink("")
                        .trackListExposure(mITrackerPage, viewRecycleHolder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }
        });
    }

    private void addSmallView() {
        addItemViewDelegate(new ItemViewDelegate<StoreDetailExtendVo.AlbumPageData>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_hotel_case_small_item;
            }

            @Override
            public boolean isForViewType(StoreDetailExtendVo.AlbumPageData item, int position) {
                // Mirrors the large delegate: with viewType 0 every row goes here and uses the
                // small-card layout.
                return viewType == SMALL_VIEW;
            }

            @Override
            public void convert(ViewRecycleHolder viewRecycleHolder, StoreDetailExtendVo.AlbumPageData result, int
                    position) {
                SimpleDraweeView sdvCaseLogo = viewRecycleHolder.getView(R.id.iv_logo);
                TextView tvPhotoCount = viewRecycleHolder.getView(R.id.tv_photo_count);
                TextView tvCaseContent = viewRecycleHolder.getView(R.id.tv_case_content);
                RelativeLayout rlCase = viewRecycleHolder.getView(R.id.rl_container);
                TagFlowLayout tagFlowLayout = viewRecycleHolder.getView(R.id.tag_flow_layout);

                // The binding below matches the large card step for step; only the inflated layout
                // differs, and the shared LayoutParams carry the two-column size.
                rlCase.setLayoutParams(layoutParams);

                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCaseLogo).setUrl(result.getShowImgId(),
                        ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
                if (result.getPicCount() != null) {
                    tvPhotoCount.setText(result.getPicCount().toString());
                } else {
                    tvPhotoCount.setText("");
                }
                if (!AbStringUtils.isNullOrEmpty(result.getAlbumName())) {
                    tvCaseContent.setText(result.getAlbumName());
                } else {
                    tvCaseContent.setText("");
                }
                if (AbPreconditions.checkNotEmptyList(result.getAttrList())) {
                    tagFlowLayout.setAdapter(new CaseTagFlowAdapter(result.getAttrList(), tagFlowLayout));
                    tagFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                }
                //埋点
                MallBusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder();
                mallBusinessMapBuilder.setBlockName(mBlockName)
                        .setIndustryId(mIndustryId)
                        .setStoreId(result.getStoreId())
                        .setContentTypeName("相册")
                        .setItemIndex(String.valueOf(position))
                        .setItemName(result.getAlbumName())
                        .setLink("")
                        .trackListExposure(mITrackerPage, viewRecycleHolder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }
        });
    }

    /**
     * Feeds attribute strings to a TagFlowLayout, inflating one text view per tag from a fixed
     * layout.
     */
    class CaseTagFlowAdapter extends TagAdapter<String> {
        List<String> datas;
        private ViewGroup mViewGroup;

        public CaseTagFlowAdapter(List<String> datas, ViewGroup viewGroup) {
            super(datas);
            this.datas = datas;
            mViewGroup = viewGroup;
        }

        /**
         * Inflates with attachToRoot false, so the view gets layout params from the parent but is
         * returned unattached for the caller to add.
         */
        private View inflateView(ViewGroup parent, int resource) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            return mInflater.inflate(resource, parent, false);
        }

        @Override
        public View getView(FlowLayout parent, int position, String data) {
            // Inflates against the view group passed to the constructor, not the parent argument;
            // a null tag string goes through nullOrString before display.
            TextView tvTag = (TextView) inflateView(mViewGroup, R.layout.mall_adapter_case_tag_item);
            tvTag.setText(AbStringUtils.nullOrString(data));
            return tvTag;
        }
    }
}
