/*
 * Pager adapter for photographer cards inside an infinite pager, built from a list passed in once.
 * Each page is sized from the screen width relative to 375, shows the avatar, name and title, and
 * opens the photographer detail route when tapped. A null or empty list yields zero pages.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/*
 * @desc 工作室摄影师adater
 */
public class PhotographerPagerAdapter extends InfinitePagerAdapter {

    private Context mContext;
    private List<StoreDetailExtendVo.StoreMasterInfoVo> mPhotographerVoList;

    /**
     * Scale factor applied to fixed widths, set once in the constructor.
     */
    private float mAlpha = 0;
    private boolean mIsFirst = true;

    public PhotographerPagerAdapter(Context context, List<StoreDetailExtendVo.StoreMasterInfoVo> photographerVoList) {
        this.mContext = context;
        this.mPhotographerVoList = photographerVoList;
        // For example, a screen width of 750 gives 2, so cards become 434 wide.
        mAlpha = (float) AbDisplayUtil.getScreenWidth() / 375;
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both report zero, so the pager never indexes into an empty list.
        if (AbPreconditions.checkNotEmptyList(mPhotographerVoList)) {
            return mPhotographerVoList.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup container) {
        // Inflates a fresh layout on every call rather than reusing convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_photographer, null);
        RelativeLayout rlPhotographer = view.findViewById(R.id.rl_photographer);
        SimpleDraweeView sdvAvatar = view.findViewById(R.id.sdv_avatar);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvLevel = (TextView) view.findViewById(R.id.tv_level);
        // The card width scales with the screen, and the name's maximum width is that width minus
        // 130dp, which leaves room for the avatar area.
        int width = (int) (217 * mAlpha);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlPhotographer.setLayoutParams(layoutParams);

        GradientDrawable backgroundDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(8)
                .setStrokeInt(1, R.color.white)
                .setBackgroundColor(R.color.white)
                .build();
        rlPhotographer.setBackground(backgroundDrawable);
        tvName.setMaxWidth(width - AbDisplayUtil.dip2px(130));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvAvatar)
                .setUrl(mPhotographerVoList.get(position).getHeadUrl(), AbDisplayUtil.dip2px(90), AbDisplayUtil.dip2px(90))
                .setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8})
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();

        // nullOrString is applied so a missing name or title is not passed to setText as null.
        tvName.setText(AbStringUtils.nullOrString(mPhotographerVoList.get(position).getName()));
        tvLevel.setText(AbStringUtils.nullOrString(mPhotographerVoList.get(position).getTitle()));

        // The list is read at tap time using the captured position, so the route and analytics use
        // whatever item is at that index then.
        AbViewUtils.setOnclickLis(rlPhotographer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> buryingPointMap = new HashMap<>();
                buryingPointMap.put("storeId", mPhotographerVoList.get(position).getStoreId() + "");
                buryingPointMap.put("storeMasterId", mPhotographerVoList.get(position).getStoreMasterId() + "");
                AnalysisUtils.getInstance().setBuryingPoint(view, "store_photographer", buryingPointMap);

                JHRoute.start("/hbh_mall/detail/cameramanDetail", "photographerId", mPhotographerVoList.get(position).getStoreMasterId() + "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }
}
