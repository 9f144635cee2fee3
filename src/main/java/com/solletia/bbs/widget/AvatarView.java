/*
 * Shows a user avatar with an optional identity badge and a vest marker, built by inflating one
 * layout into this ConstraintLayout. Callers fill it through the setters after construction, and
 * each image setter loads its URL with a rounded, default-avatar placeholder.
 */
package com.solletia.bbs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

/**
 * support:带有马甲头像组件
 */

public class AvatarView extends ConstraintLayout {
    private final Context mContext;
    private SimpleDraweeView mSdvAvatar;
    private ImageView mIvVestIcon;
    private SimpleDraweeView mSdvIdentiryIcon;
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with a null parent means the layout root's own layout_ attributes are ignored,
        // and the view is attached by addView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bbs_avator_layout, null);
        mSdvAvatar = view.findViewById(R.id.sdv_avatar);
        mIvVestIcon = view.findViewById(R.id.iv_vest);
        mSdvIdentiryIcon = view.findViewById(R.id.sdv_identity_icon);
        // The vest marker stays hidden until isVest(true) is called.
        mIvVestIcon.setVisibility(GONE);
        this.addView(view);
    }

    public void setAvatarUrl(String url){
        new FrescoLoaderUtils().getFrescoBuilder(mSdvAvatar).setUrl(url, ImgCropRuleEnum. RULE_150)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true).builder();
    }

    public void setIdentityIcon(String url){
        // A null or empty URL hides the badge instead of loading it, so clearing the URL also
        // removes an earlier badge.
        if(!TextUtils.isEmpty(url)){
            mSdvIdentiryIcon.setVisibility(VISIBLE);
            new FrescoLoaderUtils().getFrescoBuilder(mSdvIdentiryIcon).setUrl(url, ImgCropRuleEnum. RULE_150)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true).builder();
        }else{
            mSdvIdentiryIcon.setVisibility(GONE);
        }
    }

    /**
     * support:是否为马甲
     * @param vest  true:马甲  false:正常头像
     */
    public void isVest(boolean vest){
        // GONE rather than INVISIBLE frees the marker's space in the layout.
        mIvVestIcon.setVisibility(vest ? VISIBLE : GONE);
    }
}
