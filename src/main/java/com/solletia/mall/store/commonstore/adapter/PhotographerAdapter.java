/*
 * Binds one photographer card per item: it sizes and colours the card, loads the avatar and a
 * blurred copy of it as the header, and shows or hides the consult button, hot tag, fans-said list
 * and album strip depending on the item. Items with more than two fans-said lines start a
 * repeating timer that smooth-scrolls that inner list. The timer's Subscription is kept in the
 * inner RecyclerView's tag, so rebinding a recycled card can cancel it. The item view and the
 * consult button get click listeners, and each bind also reports an exposure event. The tracker
 * page and industry id are read on each bind, so their setters must run before binding.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PhotographerAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterInfoVo> {
    /**
     * Fixed when the adapter is built; decides whether the consult button shows and which set of
     * name widths applies.
     */
    private boolean mIsShowConsult;
    private ITrackerPage mITrackerPage;
    private String mBlockName;
    /**
     * Passed into the tracking builder on every bind; if null at bind time, that null is what gets
     * reported.
     */
    private String mIndustryId;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setBlockName(String mBlockName) {
        this.mBlockName = mBlockName;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    /**
     * Every item inflates mall_item_photographer_new through the base adapter.
     */
    public PhotographerAdapter(Context context, boolean isShowConsult) {
        super(context, R.layout.mall_item_photographer_new);
        this.mIsShowConsult = isShowConsult;
    }

    /**
     * Runs for every bind, including recycled holders, so each branch sets visibility and size in
     * both directions rather than only switching things on.
     */
    @Override
    protected void convert(final ViewRecycleHolder holder, final StoreDetailExtendVo.StoreMasterInfoVo storeMasterInfoVo, final int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.rl_photographer).getLayoutParams();
        // The last card gets no bottom margin and every other card gets 16dp, so no gap is left
        // after the list.
        if(position == getItemCount() - 1) {
            layoutParams.bottomMargin = AbDisplayUtil.dip2px(0);
        } else {
            layoutParams.bottomMargin = AbDisplayUtil.dip2px(16);
        }
        // The card's four leading radii are zero and its last four are 10; the mask below uses the
        // inverse pattern, so the two drawables split the rounding between them.
        GradientDrawable background = new AbDrawableUtil(mContext).setCornerRadii(new float[]{0, 0, 0, 0, 10, 10, 10, 10}).setBackgroundColor(R.color.service_cl_F5F0ED).build();
        holder.getView(R.id.rl_photographer).setBackground(background);

        // Header height is the display width value scaled by 171.5/335; for example, if
        // getDisplayWidth(40) returned 670, h = (int)(670 / 335 * 171.5) = 343. The image and the
        // mask share h so the mask covers the image exactly.
        int h = (int) (AbDisplayUtil.getDisplayWidth(40)/335f*171.5f);
        RelativeLayout.LayoutParams sdvBgLayoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.sdv_bg).getLayoutParams();
        sdvBgLayoutParams.height = h;
        holder.getView(R.id.sdv_bg).setLayoutParams(sdvBgLayoutParams);
        RelativeLayout.LayoutParams maskLayoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.mask).getLayoutParams();
        maskLayoutParams.height = h;
        holder.getView(R.id.mask).setLayoutParams(maskLayoutParams);
        GradientDrawable maskBg = new AbDrawableUtil(mContext).setCornerRadii(new float[]{10, 10, 10, 10, 0, 0, 0, 0}).setBackgroundColor(R.color.service_cl_66000000).build();
        holder.getView(R.id.mask).setBackground(maskBg);

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(storeMasterInfoVo.getHeadUrl(), null).setCornerRadii(8)
                .setStroke(R.color.service_cl_e1e1e1, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // Uses the header view's current width and height; on a view that has not been laid out
        // yet these can be zero.
        String blurUrl = ImgLoadHelper.preprocessImageUrl(storeMasterInfoVo.getHeadUrl(), null, holder.getView(R.id.sdv_bg).getWidth(), holder.getView(R.id.sdv_bg).getHeight());
        showUrlBlur((SimpleDraweeView) holder.getView(R.id.sdv_bg), blurUrl, 6, 6);

        // The name's maximum width depends on two things: whether the consult button shows, and
        // whether the hot tag shows. In both branches the tag-hidden case passes the smaller
        // argument (173 against 246, 90 against 163).
        if(mIsShowConsult) {
            holder.setVisible(R.id.tv_consult, true);
            holder.getView(R.id.tv_consult).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15));
            // The hot tag is hidden when the level is 0 or the level name is null or empty; either
            // condition alone is enough.
            if(storeMasterInfoVo.getLevel() == 0 || AbStringUtils.isNullOrEmpty(storeMasterInfoVo.getLevelName())) {
                holder.setVisible(R.id.fl_tag_hot, false);
                ((TextView)holder.getView(R.id.tv_name)).setMaxWidth(AbDisplayUtil.getDisplayWidth(173));
            } else {
                holder.setVisible(R.id.fl_tag_hot, true);
                ((TextView)holder.getView(R.id.tv_name)).setMaxWidth(AbDisplayUtil.getDisplayWidth(246));
            }
        } else {
            holder.setVisible(R.id.tv_consult, false);
            if(storeMasterInfoVo.getLevel() == 0 || AbStringUtils.isNullOrEmpty(storeMasterInfoVo.getLevelName())) {
                holder.setVisible(R.id.fl_tag_hot, false);
                ((TextView)holder.getView(R.id.tv_name)).setMaxWidth(AbDisplayUtil.getDisplayWidth(90));
            } else {
                holder.setVisible(R.id.fl_tag_hot, true);
                ((TextView)holder.getView(R.id.tv_name)).setMaxWidth(AbDisplayUtil.getDisplayWidth(163));
            }
        }

        holder.setText(R.id.tv_tag_hot, storeMasterInfoVo.getLevelName());
        holder.setText(R.id.tv_name, storeMasterInfoVo.getName());
        holder.setText(R.id.tv_desc, storeMasterInfoVo.getTitle());
        holder.setText(R.id.tv_photo_num, "代表作品 " + storeMasterInfoVo.getPhotoCount() + "个");
        RelativeLayout.LayoutParams albumParams = (RelativeLayout.LayoutParams) holder.getView(R.id.rv_album).getLayoutParams();
        // With no fan bullets, the three fans views are hidden and the album sits 10dp below;
        // otherwise the fans list is filled and the gap shrinks to 7.5dp.
        if(!AbPreconditions.checkNotEmptyList(storeMasterInfoVo.getStoreMasterBullets())) {
            holder.setVisible(R.id.iv_label_fans, false);
            holder.setVisible(R.id.iv_fans_said, false);
            holder.setVisible(R.id.rv_fans_said, false);
            albumParams.topMargin = AbDisplayUtil.dip2px(10);
        } else {
            holder.setVisible(R.id.iv_label_fans, true);
            holder.setVisible(R.id.iv_fans_said, true);
            holder.setVisible(R.id.rv_fans_said, true);
            initFansSaid((MaxHeightRecyclerView) holder.getView(R.id.rv_fans_said), storeMasterInfoVo.getStoreMasterBullets());
            albumParams.topMargin = AbDisplayUtil.dip2px(7.5f);
        }
        holder.getView(R.id.rv_album).setLayoutParams(albumParams);
        // A new album adapter is created and bound on each bind that has pictures, so no album
        // state carries over between items.
        if (!AbPreconditions.checkNotEmptyList(storeMasterInfoVo.getAlbumPictures())) {
            holder.setVisible(R.id.rv_album, false);
        } else {
            holder.setVisible(R.id.rv_album, true);
            PhotographerAlbumAdapter photographerAlbumAdapter = new PhotographerAlbumAdapter(mContext);
            new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_album)).setLinerLayout(false).bindAdapter(photographerAlbumAdapter, true);
            photographerAlbumAdapter.replaceAll(storeMasterInfoVo.getAlbumPictures());
        }
        GradientDrawable seeMoreBg = new AbDrawableUtil(mContext).setCornerRadii(15).setStroke(AbDisplayUtil.dip2px(1), R.color.service_cl_6E5C52).build();
        holder.getView(R.id.tv_see_more).setBackground(seeMoreBg);

        // Built once per bind and captured by the click listener, so the tap event reports the
        // same name, store id and index as the exposure event.
        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                .setIndustryId(mIndustryId)
                .setItemName(storeMasterInfoVo.getName())
                .setStoreId(String.valueOf(storeMasterInfoVo.getStoreId()))
                .setItemIndex(String.valueOf(position))
                .setContentTypeName("")
                .setBlockName("三师")
                .setLink("");
        builder.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
        // A tap anywhere on the card records the analytics point, then opens the detail route with
        // the store master id sent as "photographerId".
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.trackTap(mITrackerPage, "shop_page_element_click");
                HashMap<String, String> buryingPointMap = new HashMap<>();
                buryingPointMap.put("storeId", storeMasterInfoVo.getStoreId() + "");
                buryingPointMap.put("storeMasterId", storeMasterInfoVo.getStoreMasterId() + "");
                AnalysisUtils.getInstance().setBuryingPoint(view, "store_photographer", buryingPointMap);
                JHRoute.start("/hbh_mall/detail/cameramanDetail", "photographerId", storeMasterInfoVo.getStoreMasterId() + "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The consult tap is handed to the host through the adapter listener, together with the
        // holder so the host can read the position.
        AbViewUtils.setOnclickLis(holder.getView(R.id.tv_consult), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAdapterListener().onclick(R.id.tv_consult, holder);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Loads the URL through the image pipeline with a box-blur postprocessor, so the blur is
     * applied to the decoded bitmap and not drawn over it.
     */
    public static void showUrlBlur(SimpleDraweeView view, String url, int iteration, int blurRadius) {
        // Any failure, for example Uri.parse throwing on a null URL, is printed and leaves the
        // view's current controller in place.
        try {
            Uri uri = Uri.parse(url);
            ImageRequest request;
            request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(6, blurRadius))
                    .build();
            // Passing the old controller lets the pipeline reuse it for the recycled view instead
            // of building a new one each time.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(view.getController())
                    .setImageRequest(request)
                    .build();
            view.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps run in a fixed order: the layout manager, then the adapter, then the data, then the
     * timer. startScrollFansSaid checks the adapter's item count, so it must come after
     * replaceAll.
     */
    private void initFansSaid(MaxHeightRecyclerView maxHeightRecyclerView, List<String> bulletList) {
        FansSaidAdapter adapter = new FansSaidAdapter(mContext);
        // Overrides smoothScrollToPosition so timer-driven scrolls go through a scroller with a
        // slower, density-scaled speed.
        maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    // 返回：滑过1px时经历的时间(ms)。
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // A zero density would make the division infinite, so 1 is used instead.
                        // With density 3 the result is 1 ms per pixel; with the fallback it is 3
                        // ms.
                        float density = displayMetrics.density == 0 ? 1 : displayMetrics.density;
                        return 3f / density;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });
        maxHeightRecyclerView.setAdapter(adapter);
        adapter.replaceAll(bulletList);
        // A recycled view may still hold a timer from a longer list. With two or fewer bullets no
        // new timer starts, so the old one is cancelled and the tag cleared.
        if (bulletList.size() <= 2 && maxHeightRecyclerView.getTag() != null) {
            ((Subscription) maxHeightRecyclerView.getTag()).unsubscribe();
            maxHeightRecyclerView.setTag(null);
        }
        // Only lists of more than two lines scroll, which matches the early return in
        // startScrollFansSaid.
        if(bulletList.size() > 2) {
            startScrollFansSaid(maxHeightRecyclerView);
            maxHeightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

        }
    }

    /**
     * Replaces any earlier timer on this view with a new one, tied to the activity lifecycle so it
     * ends with the activity.
     */
    private void startScrollFansSaid(final RecyclerView rv) {
        // Returns without touching the tag when there is nothing to scroll; cancelling an old
        // timer in that case is done by initFansSaid.
        if(null == rv || null == rv.getAdapter() || rv.getAdapter().getItemCount() <= 2) return;
        if (rv.getTag() != null) {
            ((Subscription) rv.getTag()).unsubscribe();
        }
        // The interval emits 0, 1, 2, … first after 1 second and then every 2 seconds. mContext
        // must be a BaseActivity here, or the cast throws ClassCastException.
        rv.setTag(Observable.interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Ticks map to target positions shifted by two: tick 0 scrolls to position
                        // 2, and tick 3 to position 5.
                        rv.smoothScrollToPosition(aLong.intValue() + 2);
                    }
                }));
    }

}
