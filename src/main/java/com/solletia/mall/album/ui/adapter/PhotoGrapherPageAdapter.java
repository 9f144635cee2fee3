/*
 * Builds one swipeable page per photographer entry, showing an avatar, name, title and an optional
 * consult button. instantiateItem inflates each page fresh and adds it to the container, and
 * destroyItem removes it again. getItemPosition returns POSITION_NONE, so after
 * notifyDataSetChanged the pager rebuilds every page. Tapping the consult button logs an "IM"
 * analytics event and passes the photographer id, store id and button text to the callback set
 * through setImCallBack. Tapping elsewhere on the page logs an event and routes to the
 * photographer detail screen.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.StoreMasterInfosVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class PhotoGrapherPageAdapter extends PagerAdapter {
    /**
     * Backing list: getCount reads its size, so it must not be null. Entries may be null; such
     * pages stay blank but still count.
     */
    private List<StoreMasterInfosVo> mList;
    private Context mContext;
    /**
     * Album id attached to both analytics events fired from page taps.
     */
    private String mAlbumId;
    /**
     * Optional listener for the consult button; while it is null, taps only log analytics.
     */
    private ImCallBack mImCallBack;

    public PhotoGrapherPageAdapter(Context context, List<StoreMasterInfosVo> list, String albumId) {
        mList = list;
        mContext = context;
        mAlbumId = albumId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page's key object is the inflated view itself, so the object handed back here is
        // the view to detach.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent; the view is attached to the container explicitly before
        // returning.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_photographer_layout, null);
        SimpleDraweeView sdvHead = (SimpleDraweeView) view.findViewById(R.id.sdv_head);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tvConsult = (TextView) view.findViewById(R.id.tv_consult);
        final StoreMasterInfosVo storeMasterInfosVo = mList.get(position);
        // A null entry leaves the inflated layout unbound and without click handlers, but the page
        // is still added.
        if (storeMasterInfosVo != null) {
            // The avatar request is sized to 60dp in both dimensions.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHead).setUrl(storeMasterInfosVo.getHeadUrl(),
                    AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60)).builder();
            if (AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getName())) {
                // INVISIBLE keeps the text's space in the layout, unlike the GONE used for the
                // consult button.
                tvName.setVisibility(View.INVISIBLE);
            } else {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(storeMasterInfosVo.getName());
            }
            if (AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getTitle())) {
                tvDesc.setVisibility(View.INVISIBLE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(storeMasterInfosVo.getTitle());
            }
            // Only entries flagged to show get a listener; otherwise the button is GONE and takes
            // no space.
            if (storeMasterInfosVo.isShow()) {
                tvConsult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("albumId", mAlbumId);
                        map.put("type", storeMasterInfosVo.getType());
                        AnalysisUtils.getInstance().setBuryingPoint(v, "IM", map);//埋点
                        if (mImCallBack != null) {
                            // The button's current label becomes the message content; a null text
                            // gives an empty string.
                            String content = tvConsult.getText() != null ? tvConsult.getText().toString() : "";
                            mImCallBack.visitIm(storeMasterInfosVo.getStoreMasterId(), storeMasterInfosVo.getStoreId(), content);
                        }
                        // Reports the click to the Sensors Data auto-track helper, whether or not
                        // a callback was set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tvConsult.setVisibility(View.VISIBLE);
            } else {
                tvConsult.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry without a photographer id does nothing on tap beyond the auto-track
                    // call.
                    if (!AbStringUtils.isNullOrEmpty(storeMasterInfosVo.getStoreMasterId())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("albumId", mAlbumId);
                        AnalysisUtils.getInstance().setBuryingPoint(v, "album_photographer", map);
                        // Routes through ARouter, passing the photographer id as the
                        // "photographerId" string extra.
                        ARouter.getInstance().build("/hbh_mall/detail/cameramanDetail")
                                .withString("photographerId", storeMasterInfosVo.getStoreMasterId()).navigation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as removed on a data change, so each one is re-instantiated with fresh
        // data.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Consult callback; the arguments arrive as photographer id, store id, then button text.
     */
    public interface ImCallBack {
        void visitIm(String headerId, String storeCode, String content);
    }

    public void setImCallBack(ImCallBack imCallBack) {
        mImCallBack = imCallBack;
    }
}
