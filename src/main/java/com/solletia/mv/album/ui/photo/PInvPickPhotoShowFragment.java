/*
 * Shows a cover image inside a bottom panel and, once a photo is picked elsewhere, a preview of
 * that photo. Its Choose button then opens a crop screen. initViews first injects the routing
 * arguments, then styles the panel and sizes the cover from mWidth:mHeight. Selection arrives only
 * through onReceive, which keeps mSelectMediaItems at zero or one item and shows or hides the
 * preview. The click handler forwards that list, the same size arguments and mReturnOriginal to
 * the crop activity. It uses mRequestCode, so the result comes back to the hosting activity.
 */
package com.solletia.mv.album.ui.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.model.MediaItem;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;

import java.util.ArrayList;

public class PInvPickPhotoShowFragment extends JHBaseFragment {

    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.sdv_cover)
    SimpleDraweeView mSdvCover;
    @BindView(R2.id.tv_title)
    TextView         mTvTitle;
    @BindView(R2.id.cl_select)
    ConstraintLayout mClSelect;
    @BindView(R2.id.sdv_select)
    SimpleDraweeView mSdvSelect;
    @BindView(R2.id.tv_select)
    TextView         mTvSelect;

    /**
     * These package-private fields are written by the ARouter injection from the arguments keys,
     * not by this class.
     */
    boolean mReturnOriginal;
    float   mHeightPercent = 0.3f;
    String  mPath;
    int     mWidth;
    int     mHeight;
    int     mElementWidth;
    int     mElementHeight;
    int     mRequestCode;

    /**
     * Holds at most one item, because onReceive always clears the list before adding.
     */
    private ArrayList<MediaItem> mSelectMediaItems = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.mv_show_select_photo_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run before the fields below are read. Without it, the panel height uses
        // 0.3 and the cover ratio becomes "0:0".
        ARouter.getInstance().inject(this);
        // The top four corner values are 12 and the bottom four are 0, so only the panel's top
        // edge is rounded.
        mClRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{
                12, 12, 12, 12, 0, 0, 0, 0}, R.color.service_cl_80000000));
        mClSelect.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_ffffff));
        ((ConstraintLayout.LayoutParams) mClRoot.getLayoutParams()).matchConstraintPercentHeight = mHeightPercent;
        mTvSelect.setText(getString(R.string.mv_choose));
        mTvSelect.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
        // A clickable root consumes touches on the panel so they do not reach views behind it.
        mClRoot.setClickable(true);
        mTvSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

            }
        });
        // This second listener replaces the one set just above. It refuses to navigate with
        // nothing selected, showing a long toast and returning.
        mTvSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isEmpty(mSelectMediaItems)) {
                    showLongToast("请选择照片");
                    return;
                }
                // navigation with an activity and request code starts the crop screen for a
                // result, delivered to getActivity() under mRequestCode.
                ARouter.getInstance().build("/hbh_inv/invitation/PInvCropPhotoActivity").withParcelableArrayList("KEY_MEDIA_ITEMS", mSelectMediaItems)
                        .withString("KEY_MV_COVER_PATH", mPath)
                        .withInt("KEY_WIDTH", mWidth)
                        .withInt("KEY_HEIGHT", mHeight)
                        .withInt("KEY_ELEMENT_WIDTH", mElementWidth)
                        .withInt("KEY_ELEMENT_HEIGHT", mElementHeight)
                        .withBoolean("KEY_RETURN_ORIGINAL", mReturnOriginal)
                        .navigation(getActivity(), mRequestCode);
            }
        });
        ((ConstraintLayout.LayoutParams) mSdvCover.getLayoutParams()).dimensionRatio = mWidth + ":" + mHeight;
        // The dimension ratio set just before sizes the view, for example mWidth 720 and mHeight
        // 1280 give "720:1280". The image is requested at those sizes and center-cropped into it.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvCover).setUrl(mPath, mWidth, mHeight)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder();
    }

    @Override
    public void onReceive(BaseResponse message) {
        super.onReceive(message);
        // Only command -1520 with a MediaItem payload is handled. Other messages get only the base
        // handling.
        if (message.getCmd() == -1520 && message.getData() instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) message.getData();
            // Clearing first makes each event replace the previous pick. A deselect event leaves
            // the list empty, so the Choose button toasts again.
            mSelectMediaItems.clear();
            if (mediaItem.select) {
                mSelectMediaItems.add(mediaItem);
                mTvTitle.setVisibility(View.VISIBLE);
                mSdvSelect.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSdvSelect.getLayoutParams();
                // The preview uses the element's aspect ratio, for example 300 by 400 gives
                // "300:400".
                layoutParams.dimensionRatio = mElementWidth + ":" + mElementHeight;
                mSdvSelect.setLayoutParams(layoutParams);
                // The decode size is a third of UI_WIDTH in both axes, for example 1080 gives 360
                // by 360.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvSelect).setUrl(mediaItem.uri, (int) (BaseLibConfig.UI_WIDTH / 3f), (int) (BaseLibConfig.UI_WIDTH / 3f))
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder();
                mClSelect.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the title and preview panel but keeps their layout space.
                mTvTitle.setVisibility(View.INVISIBLE);
                mClSelect.setVisibility(View.INVISIBLE);
            }
        }
    }
}
