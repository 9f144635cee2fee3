/*
 * Bottom bar of the live screen: it inflates its layout into itself, binds the child views once,
 * and lets the host attach click handlers, load icons through Fresco and show or hide entries. Its
 * one piece of state is mLikeCount, which updateLikeSum overwrites with a given total and addHeart
 * increments per local like, refreshing the like label each time.
 */
package com.solletia.live.room.wiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ActBoxVo;
import com.solletia.live.R;
import com.solletia.live.utils.StringUtil;
import com.solletia.live.widget.FlowLikeView;

public class LiveBottomBar extends RelativeLayout {
    private ConstraintLayout mLlLike, mLlOrder, mLlConsult, mLlNesting;
    private TextView mTvLikeSum;
    /**
     * Like total shown on the label: a sum from updateLikeSum plus one for each addHeart call made
     * since.
     */
    private long mLikeCount;
    private SimpleDraweeView mIvNesting;
    private FlowLikeView mPeriscopeLayout;
    private SimpleDraweeView mVodIcon;
    private TextView mTvSendMsg;
    private SimpleDraweeView mSdvImIcon;
    private ImageView mIvLike;
    private ImageView mIvImMore;

    public LiveBottomBar(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this bar and bindView can
        // find them right after.
        LayoutInflater.from(context).inflate(R.layout.live_layout_audience_bottom_bar, this, true);
        initView();
    }

    private void initView() {
        bindView();
    }

    private void bindView() {
        mPeriscopeLayout = findView(R.id.periscope);
        mTvSendMsg = findView(R.id.tv_send_msg);
        mLlLike = findView(R.id.ll_like);
        mLlOrder = findView(R.id.ll_order);
        mLlConsult = findView(R.id.ll_consult);
        mTvLikeSum = findView(R.id.tv_like_sum);
        mIvNesting = findView(R.id.iv_nesting);
        mLlNesting = findView(R.id.ll_nesting);
        mSdvImIcon = findView(R.id.iv_consult);
        mIvImMore = findView(R.id.iv_im_more);
        mIvLike = findView(R.id.iv_like);
        mVodIcon = findView(R.id.sdv_vod);
    }

    public void setProductBagInfo(ActBoxVo actBoxVo) {
        // A null box or an empty icon URL returns early, leaving the current image in place;
        // otherwise the icon loads with ImgCropRuleEnum.RULE_500, the nesting drawable as
        // placeholder, and is scaled to fit inside the view.
        if (actBoxVo == null || TextUtils.isEmpty(actBoxVo.getAct_ad_icon())) {
            return;
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvNesting)
                .setUrl(actBoxVo.getAct_ad_icon(), ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.drawable.live_ic_nesting)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .builder();
    }

    public void setImMoreListener(OnClickListener listener) {
        mIvImMore.setOnClickListener(listener);
    }

    /**
     * 设置IM更多入口是否展示
     */
    public void showImMore(boolean isShow) {
        mIvImMore.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setNestingListener(OnClickListener onClickListener) {
        // Taps on the nesting entry go through AbRxJavaUtils.setUnDoubleClick, and each event it
        // emits is forwarded to the given listener with mLlNesting as the clicked view.
        AbRxJavaUtils.setUnDoubleClick(mLlNesting, new AppSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                onClickListener.onClick(mLlNesting);
            }
        });
    }

    /**
     * 展示商品按钮
     */
    public void shownProductBtn(boolean isShow) {
        mLlNesting.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOrderClickListener(OnClickListener listener) {
        mLlOrder.setOnClickListener(listener);
    }

    public void setConsultClickListener(OnClickListener listener) {
        mLlConsult.setOnClickListener(listener);
    }

    public void setMsgClickListener(OnClickListener listener) {
        mTvSendMsg.setOnClickListener(listener);
    }

    public void setVodClickListener(OnClickListener listener) {
        mVodIcon.setOnClickListener(listener);
    }

    public void setVodIcon(String url) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mVodIcon).setUrl(url, ImgCropRuleEnum.RULE_180).builder();
    }

    public void setVodIconVisibility(boolean visible) {
        mVodIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setImIcon(String imIcon) {
        new FrescoLoaderUtils().getFrescoBuilder(mSdvImIcon)
                .setUrl(imIcon, ImgCropRuleEnum.RULE_150)
                .setPlaceHolder(R.drawable.live_icon_message)
                .setRoundImage(true)
                .builder();
    }

    public void setSendLikeClickListener(OnClickListener listener) {
        mLlLike.setOnClickListener(listener);
    }

    public void addHeart() {
        // The floating heart is added only when the periscope view was found, but the count and
        // label update either way and the label is always made visible; e.g. a count of 41 becomes
        // 42 and is shown through StringUtil.intFormatStr.
        if (mPeriscopeLayout != null) {
            mPeriscopeLayout.addLikeView();
        }
        mLikeCount++;
        mTvLikeSum.setText(StringUtil.intFormatStr(mLikeCount));
        mTvLikeSum.setVisibility(VISIBLE);
    }

    public void updateLikeSum(long sum) {
        // The count is stored even when the label is missing, so a later addHeart continues from
        // this sum; the label hides whenever the formatted sum is empty.
        mLikeCount = sum;
        if (mTvLikeSum != null) {
            if (TextUtils.isEmpty(StringUtil.intFormatStr(sum))) {
                mTvLikeSum.setVisibility(GONE);
            } else {
                mTvLikeSum.setText(StringUtil.intFormatStr(sum));
                mTvLikeSum.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The generic return type lets callers assign without casts; the cast is checked at the
     * assignment, so a view of the wrong type throws ClassCastException there.
     */
    protected <T extends View> T findView(int id) {
        return this.findViewById(id);
    }
}
