/*
 * Overlay panel showing a wedding invitation's details: a brand badge, the couple's title, the
 * Gregorian date, the lunar date with weekday, and the address. Every constructor inflates the
 * layout into itself, binds the views, and sizes the map card and root panel from the UI width.
 * setMvTemplateDetailVo stores the data and fills the views through initData. show slides the
 * panel in and makes it visible. hide, which the close icon also triggers, notifies the
 * OnCloseListener and then makes the panel invisible.
 */
package com.solletia.mv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.utils.LunarCalender;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.norrorio.lib.utils.ATimeUtils;

import java.util.Calendar;

public class InvitationInfoLayout extends FrameLayout implements IUiHandler {

    @BindView(R2.id.fl_root)
    FrameLayout mFlRoot;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_date2)
    TextView mTvDate2;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.sv_map)
    SimpleDraweeView mSvMap;
    @BindView(R2.id.cv_map_parent)
    CardView cvMapParent;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.v_root)
    View mVRoot;
    @BindView(R2.id.ll_brand)
    ConstraintLayout mLlBrand;
    @BindView(R2.id.tv_brand)
    TextView mTvBrand;

    /**
     * Replaces the data and refreshes the views at once. Passing null leaves the previous text in
     * place because initData returns early.
     */
    public void setMvTemplateDetailVo(MvTemplateDetailVo mvTemplateDetailVo) {
        mMvTemplateDetailVo = mvTemplateDetailVo;
        initData();
    }

    public MvTemplateDetailVo getMvTemplateDetailVo() {
        return mMvTemplateDetailVo;
    }

    private MvTemplateDetailVo mMvTemplateDetailVo;

    public InvitationInfoLayout(Context context) {
        super(context);
        init();
    }

    public InvitationInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvitationInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InvitationInfoLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // View.inflate with this as root attaches the layout to this view and returns it, so the
        // bind fills this object's fields. It must run before any field is used below.
        ButterKnife.bind(View.inflate(getContext(), R.layout.mv_invitation_info_dialog, this));
        mIvClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                hide();
            }
        });
        // A clickable view consumes touches, so taps landing on it don't reach views underneath.
        mVRoot.setClickable(true);
        initMap();
        // The map card width is the UI width less 175 dp, with height at a 400:266 ratio. For a
        // 700 px width the height is 700×266/400 = 465.5, truncated to 465 by the int cast.
        int screenWidth = BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(175);
        ViewGroup.LayoutParams layoutParams = cvMapParent.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 266 / (float) 400);
        cvMapParent.setLayoutParams(layoutParams);
        // The cast requires fl_root's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mFlRoot.getLayoutParams();
        layoutParams1.width = BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(50);
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mFlRoot.setLayoutParams(layoutParams1);
    }

    //{1:星期日,2:星期一,3:星期二,4:星期三,5:星期四,6:星期五,7:星期六}
    private String week(String param) {
        // Maps Calendar.DAY_OF_WEEK values "1" to "7" to the weekday character; any other string
        // is returned unchanged.
        if ("1".equals(param)) {
            return "天";
        } else if ("2".equals(param)) {
            return "一";
        } else if ("3".equals(param)) {
            return "二";
        } else if ("4".equals(param)) {
            return "三";
        } else if ("5".equals(param)) {
            return "四";
        } else if ("6".equals(param)) {
            return "五";
        } else if ("7".equals(param)) {
            return "六";
        }
        return param;
    }

    public void initData() {
        if (mMvTemplateDetailVo == null) {
            return;
        }
        mLlBrand.setVisibility(isEmpty(mMvTemplateDetailVo.getThemeBrand()) ? GONE : VISIBLE);
        setText(mTvBrand, mMvTemplateDetailVo.getThemeBrand());
        mLlBrand.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 15, R.color.service_cl_80000000));
        // String concatenation turns a null name into the text "null".
        setText(mTvTitle, mMvTemplateDetailVo.getPreInfoBoy() + "&" + mMvTemplateDetailVo.getPreInfoGirl() + "的婚礼");
        // Type 0 shows the date with hour and minute; any other type shows the date only.
        if (mMvTemplateDetailVo.getWeddingTimeType() == 0) {
            setText(mTvDate, ATimeUtils.millisecondsToString("yyyy年MM月dd日 HH时mm分", mMvTemplateDetailVo.getPreInfoDate()));
        } else {
            setText(mTvDate, ATimeUtils.millisecondsToString("yyyy年MM月dd日", mMvTemplateDetailVo.getPreInfoDate()));
        }
        // Calendar.getInstance uses the device's default time zone, so the lunar date and weekday
        // follow local time for the stored milliseconds.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mMvTemplateDetailVo.getPreInfoDate());
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to pass a 1 to 12 month to LunarCalender.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int week = c.get(Calendar.DAY_OF_WEEK);

        LunarCalender cc = new LunarCalender(year, month, day);
        String nongLiDate = cc.getChineseYear() + "年" + cc.getChineseMonth() + cc.getChineseDay();
        setText(mTvDate2, "农历：" + nongLiDate + "（周" + week("" + week) + "）");
        setText(mTvAddress, "地点：" + mMvTemplateDetailVo.getPreInfoAddress());
        if (mMvTemplateDetailVo.getWeddingLat() != 0) {
            mMvTemplateDetailVo.getWeddingLng();
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // Slides from two of its own heights below its layout position up to 2 px below it over
        // 800 ms. With no fill-after set, the view returns to its layout position when the
        // animation ends.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 2f, TranslateAnimation.ABSOLUTE, 2f);
        translateAnimation.setDuration(800);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is set when the animation starts, so the panel appears only once
                // sliding begins.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(translateAnimation);
    }

    public void hide() {
        // The listener runs before the panel is hidden, so isVisible still returns true inside
        // onClose.
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        setVisibility(INVISIBLE);
    }

    private void initMap() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Holds a single listener: a later setOnCloseListener replaces the earlier one, and null turns
     * the callback off.
     */
    private OnCloseListener mOnCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
