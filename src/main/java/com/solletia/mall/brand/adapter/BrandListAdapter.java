/*
 * Binds each authorized brand as a card with its name, authorization period, expired label, logo,
 * an image row, and an intro that collapses to six lines behind a toggle. For the image row it
 * builds a URL list with the authorization image first, stores the list on the item, and makes a
 * new BrandImageAdapter whose cell size depends on whether more than one image exists. Tapping an
 * image sets up a Diooto viewer and hands its config to AlbumService if that service is
 * registered. tv_all routes to the brand album screen with the brand, store and industry ids, and
 * the store id is 0 unless setStoreId ran first.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.vo.BrandListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class BrandListAdapter extends CommonRecyclerViewAdapter<BrandListVo.BrandListItemVo> {

    private long mStoreId;
    private long mIndustryId;

    public void setStoreId(long storeId) {
        mStoreId = storeId;
    }

    public BrandListAdapter(Context context, long industryId) {
        super(context, R.layout.mall_adapter_brand_list_item);
        mIndustryId = industryId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, BrandListVo.BrandListItemVo item, int position) {
        holder.setText(R.id.tv_brand_name, item.getNameCn());
        // Both timestamps must be positive; otherwise the date line is blanked, so a recycled row
        // does not keep another brand's period.
        if (item.getStartValidTime() > 0 && item.getEndValidTime() > 0) {
            String startTime = AbDateTimeUtils.getStringByFormat(item.getStartValidTime(),"yyyy年MM月dd日");
            String endTime = AbDateTimeUtils.getStringByFormat(item.getEndValidTime(),"yyyy年MM月dd日");
            holder.setText(R.id.tv_authorization_date,"授权期限："+ startTime+"-"+endTime);
        } else {
            holder.setText(R.id.tv_authorization_date, "");
        }
        // Any non-zero authorization state shows the expired label.
        holder.setVisible(R.id.tv_authorization_expired, item.getAuthorizationState() == 0 ? false : true);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        List<String> itemList = new ArrayList<>();
        List<String> list = item.getBrandImgs();
        if (AbPreconditions.checkNotEmptyList(list)) {
            itemList.addAll(list);
        }
        // The authorization URL always goes to index 0, even with no brand images, so the list has
        // at least one entry; e.g. two brand images give [auth, img1, img2].
        itemList.add(0, item.getAuthorizationUrl());
        item.setAllImgs(itemList);

        boolean hasMoreImg = false;
        // Size 1 means only the authorization image, shown in large type 0 cells; e.g. [auth,
        // img1] has size 2 and uses small type 1 cells.
        if (itemList.size() == 1) {
            hasMoreImg = false;
        } else {
            hasMoreImg = true;
        }

        // A new inner adapter and RecyclerBuild are made on every bind and replace what the
        // recycled row held.
        BrandImageAdapter adapter = new BrandImageAdapter(mContext, hasMoreImg ? 1 : 0);
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView).
                bindAdapter(adapter, true).
                setLinerLayout(false);
        adapter.replaceAll(itemList);
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                // position is the tapped cell's index into itemList, so the viewer opens on that
                // image; every slot is given the same item view as its origin.
                Diooto diooto = new Diooto(mContext)
                        .urls(itemList)
                        .isAnim(true)
                        .position(position)
                        .views(itemList.size(), vh.itemView)
                        .loadPhotoBeforeShowBigImage((imageView, itemPosition) -> {
                            imageView.displayImage(itemList.get(itemPosition));
                        })
                        .start();
                // The service is looked up by its simple class name; if none is registered, the
                // viewer config is built here but this code launches nothing.
                ComponentManager instance = ComponentManager.getInstance();
                if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) instance.getService(AlbumService.class.getSimpleName())).
                            startNormalImageActivity(mContext, diooto.getConfig());
                }
            }
        });

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo)).
                setUrl(item.getLogo(), AbDisplayUtil.dip2px(70), AbDisplayUtil.dip2px(70)).
                setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(6).setStroke(R.color.cl_e1e1e1, 1).builder();

        // 设置是否显示简介展开收起效果
        final TextView tvContent = holder.getView(R.id.tv_content);
        final TextView tvUnfold = holder.getView(R.id.tv_unfold);
        holder.setText(R.id.tv_content, item.getIntro());
        // Resetting to unlimited lines before measuring removes a 6-line cap left by a recycled
        // row, so getLineCount sees the full intro.
        tvContent.setMaxLines(Integer.MAX_VALUE);

        // Posted so the line count is read after layout, because getLineCount returns 0 before the
        // text is laid out. The expanded state lives on the item, so it survives scrolling and
        // rebinding.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (item.isExpand()) {
                    holder.setText(R.id.tv_unfold, "收起");
                    holder.setVisible(R.id.tv_unfold, true);
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    // Collapsed intros longer than six lines are capped and get an unfold label;
                    // shorter ones hide the toggle.
                    if (tvContent.getLineCount() > 6) {
                        holder.setText(R.id.tv_unfold, "展开");
                        holder.setVisible(R.id.tv_unfold, true);
                        tvContent.setMaxLines(6);
                    } else {
                        holder.setVisible(R.id.tv_unfold, false);
                    }
                }
            }
        });

        tvUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips both the line cap and the stored flag, so the posted runnable restores the
                // same state on the next bind.
                if (item.isExpand()) {
                    tvContent.setMaxLines(6);
                    holder.setText(R.id.tv_unfold, "展开");
                    item.setExpand(false);
                } else {
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    holder.setText(R.id.tv_unfold, "收起");
                    item.setExpand(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // mStoreId is read at click time, so a later setStoreId call also applies to rows already
        // bound.
        holder.setOnClickListener(R.id.tv_all, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/hbh_mall/BrandImageAlbumActivity").
                        withLong("mall_key_brand_id", item.getBrandId()).
                        withLong("store_id", mStoreId).
                        withLong("industryId", mIndustryId).
                        navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
