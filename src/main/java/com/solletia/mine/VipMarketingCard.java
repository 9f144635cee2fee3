/*
 * Inflates a VIP benefit card into this LinearLayout and fills it from a
 * PersonalCenterVo.SvipMarktingBean. setData picks one of two layouts by membership. Non-members
 * get a promo text with each ¥ amount enlarged, plus a button. Members get two saved-money rows.
 * Up to four benefit rows follow, and the whole block hides when all are empty. A click handler on
 * the inflated root records analytics and opens the button link once the user is logged in. Both
 * buttons forward to the root through performClick. The arrow icons report to a SetLineTop
 * callback.
 */
package com.solletia.mine;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.R;
import com.solletia.analysis.AppBusinessMapBuilder;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipMarketingCard extends LinearLayout {

    private TextView tvBtn, tvSaveText;
    /**
     * The inflated root and this layout's only child. Its click listener, set last in setData, is
     * the card's main action.
     */
    private View view;
    private ImageView ivArrowDown;
    private ImageView ivArrowUp;
    private Context mContext;
    private LinearLayout tvBennefitContent;
    private LinearLayout clRightOne, clRightTwo, clRightThree, clRightFour;
    private TextView tvRightOneTItle, tvRightOneContent;
    private TextView tvRightTowTItle, tvRightTowContent;
    private TextView tvRightThreeTItle, tvRightThreeContent;
    private TextView tvRightFourContent, tvRightFourTitle;
    private LinearLayout mLlVipContent;
    private TextView mTvVipDiscounts;
    private TextView mTvVipSaveMoney;
    private TextView mTvZhDiscounts;
    private TextView mTvZhSaveMoney;
    private TextView mTvBenefitVipBtn;
    /**
     * Null until setLineTopListener is called. The arrow handlers skip the callback while it is
     * null.
     */
    private SetLineTop mSetLineTop;
    /**
     * Passed to trackTap by both button handlers. It is set only through setITrackerPage.
     */
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public VipMarketingCard(Context context) {
        super(context);
        // mContext must be set before initViews, which inflates with it.
        mContext = context;
        initViews();
    }

    public VipMarketingCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same order as the one-argument constructor, so XML and code creation build the same
        // tree.
        mContext = context;
        initViews();
    }

    public void setLineTopListener(SetLineTop NOTICECallback) {
        this.mSetLineTop = NOTICECallback;
    }

    private void initViews() {
        // Inflating with a null parent drops the root's XML layout attributes. The later addView
        // gives it this LinearLayout's default params instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_vip_benefit, null);
        tvBtn = (TextView) view.findViewById(R.id.tv_view_benefit);
        tvSaveText = (TextView) view.findViewById(R.id.tv_save_left);
        ivArrowUp = (ImageView) view.findViewById(R.id.iv_arrow_up);
        ivArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetLineTop != null) {
                    // The up arrow reports true and the down arrow below reports false.
                    mSetLineTop.setTop(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivArrowDown = (ImageView) view.findViewById(R.id.iv_arrow_down);
        ivArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetLineTop != null) {
                    mSetLineTop.setTop(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clRightOne = view.findViewById(R.id.cl_right_one);
        tvRightOneTItle = view.findViewById(R.id.tv_right_one_title);
        tvRightOneContent = view.findViewById(R.id.tv_right_one_content);
        clRightTwo = view.findViewById(R.id.cl_right_two);
        tvRightTowTItle = view.findViewById(R.id.tv_right_two_title);
        tvRightTowContent = view.findViewById(R.id.tv_right_two_content);
        clRightThree = view.findViewById(R.id.cl_right_three);
        tvRightThreeTItle = view.findViewById(R.id.tv_right_three_title);
        tvRightThreeContent = view.findViewById(R.id.tv_right_three_content);

        tvRightFourTitle = view.findViewById(R.id.tv_right_four_title);
        tvRightFourContent = view.findViewById(R.id.tv_right_four_content);
        clRightFour = view.findViewById(R.id.cl_right_four);
        tvBennefitContent = view.findViewById(R.id.cl_benefit_content);
        mLlVipContent = view.findViewById(R.id.ll_vip_content);
        mTvVipDiscounts = view.findViewById(R.id.tv_vip_discounts);
        mTvVipSaveMoney = view.findViewById(R.id.tv_vip_save_money);
        mTvZhDiscounts = view.findViewById(R.id.tv_zh_vip_discounts);
        mTvZhSaveMoney = view.findViewById(R.id.tv_zh_save_money);
        mTvBenefitVipBtn = view.findViewById(R.id.tv_benefit_vip_btn);

        // Added only after every child lookup, so the fields are ready before the view joins the
        // hierarchy.
        addView(view);
    }

    public void setIvArrowDownVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the arrow's space, so hiding it does not shift the
        // layout.
        ivArrowDown.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setIvArrowUpVisible(boolean visible) {
        ivArrowUp.setVisibility(visible ? VISIBLE : INVISIBLE);
    }


    /**
     * data must be non-null, since its getters are called directly. Each call replaces the
     * listeners set by the previous call, and the click handlers capture this call's data and vip.
     */
    public void setData(final PersonalCenterVo.SvipMarktingBean data, final boolean vip) {
        // Used as the button text when the bean's btn_text is null or empty.
        String textBtn = "查看权益";
        if (!TextUtils.isEmpty(data.getBtn_text())) {
            textBtn = data.getBtn_text();
        }
        if (!vip) {
            // TextView.setTextSize(float) reads the value as sp. Non-members get 9 and members get
            // 7 on the four content views.
            setContentTextSize(9f);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_un_vip_card));
            // Non-members get 10 dp of bottom padding, while members get 0.
            tvBennefitContent.setPadding(AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(10));
            tvBtn.setText(textBtn);
            String content = data.getVip_lang();
            // Holds the ¥ amounts in text order. The loop below relies on that order, because each
            // search resumes after the previous match.
            List<String> numbers = regexAllRmb(content);

            // Enlarge and emphasise every amount in the text
            SpannableString result = new SpannableString(content);
            // Each search starts after the previous match, so a repeated amount such as
            // "¥100 ... ¥100" styles every occurrence. Only ¥ and the digits after
            // it match, so in "¥12.5" the span covers "¥12". The size 14 is in dp.
            int searchFrom = 0;
            for (String item : numbers) {
                int index = content.indexOf(item, searchFrom);
                if (index != -1) { // 如果等于-1表示没找到
                    result.setSpan(new AbsoluteSizeSpan(14, true), index, index + item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), index, index + item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchFrom = index + item.length();
                }
            }

            tvSaveText.setText(result);
            tvSaveText.setVisibility(VISIBLE);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is tracked with the button's current text, which is the default
                    // label when btn_text is empty.
                    String buttonName = tvBtn.getText() != null ? tvBtn.getText().toString() : "";
                    AppBusinessMapBuilder appBusinessMapBuilder = new AppBusinessMapBuilder();
                    appBusinessMapBuilder.setBlockName("svip权益区").setPressButtonName(buttonName).trackTap(mITrackerPage, "vip_click");
                    // Delegates to the root's click listener, so the button and a tap on the card
                    // run the same link and burying-point logic.
                    view.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Hides the member-only saved-money rows so that only the promo text and button show.
            mLlVipContent.setVisibility(GONE);
            // A filled background with 6-unit corners is used for non-members. The member branch
            // makes the same block transparent.
            tvBennefitContent.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF0DE).setCornerRadii(6).build());
        } else {
            // The member button forwards to the root in the same way as the non-member button,
            // after tracking its own text.
            mTvBenefitVipBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String buttonName = mTvBenefitVipBtn.getText() != null ? mTvBenefitVipBtn.getText().toString() : "";
                    AppBusinessMapBuilder appBusinessMapBuilder = new AppBusinessMapBuilder();
                    appBusinessMapBuilder.setBlockName("svip权益区").setPressButtonName(buttonName).trackTap(mITrackerPage, "vip_click");
                    view.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            setContentTextSize(7f);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_vip_card));
            tvBennefitContent.setPadding(AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(0));
            mTvBenefitVipBtn.setText(textBtn);
            tvSaveText.setVisibility(GONE);
            // Members hide the promo text and its button and show the two saved-money rows
            // instead.
            tvBtn.setVisibility(View.GONE);
            mLlVipContent.setVisibility(VISIBLE);
            mTvVipDiscounts.setText(AbStringUtils.nullOrString(data.getVip_save_title()));
            // Example: vip_save_money "120" gives "¥ 120 ", and a null or empty value gives "¥ 0
            // ". The fixed "¥ " prefix makes the length at least 2, so the spans below always fit.
            String vipMoney = "¥ " + (AbStringUtils.isNullOrEmpty(data.getVip_save_money()) ? 0 : data.getVip_save_money()) + " ";
            SpannableString vipSpan = new SpannableString(AbStringUtils.nullOrString(vipMoney));
            // The first two characters, "¥ ", become 11 dp bold italic. The amount and trailing
            // space from index 2 stay bold italic at the view's own size.
            vipSpan.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vipSpan.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vipSpan.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 2, vipSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvVipSaveMoney.setText(vipSpan);
            mTvZhDiscounts.setText(AbStringUtils.nullOrString(data.getRelative_save_title()));
            // Builds the second row the same way from relative_save_money.
            String money = "¥ " + (AbStringUtils.isNullOrEmpty(data.getRelative_save_money()) ? 0 : data.getRelative_save_money()) + " ";
            SpannableString spannableString = new SpannableString(AbStringUtils.nullOrString(money));
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvZhSaveMoney.setText(spannableString);
            tvBennefitContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
        // Builds the burying-point map and event id according to vip. Members send a fixed item
        // name. Non-members send btn_text, which may be empty even when the button shows the
        // default label. The link opens only if CiwHelper.checkLogin() returns true.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                if (vip) {
                    map.put("itemName", "查看权益明细");
                    map.put("blockName", "我的VIP权益区");
                    map.put("link", data.getBtn_link());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210621a", map);
                } else {
                    map.put("link", data.getBtn_link());
                    map.put("itemName", data.getBtn_text());
                    map.put("blockName", "svip营销区");
                    AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210603a", map);
                }
                if (CiwHelper.checkLogin()) CiwHelper.startActivity(data.getBtn_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // A row shows only when both its title and its content are non-empty. For example, a title
        // with an empty content hides the whole row.
        if (TextUtils.isEmpty(data.getRight_one_title()) || TextUtils.isEmpty(data.getRight_one_cnt())) {
            clRightOne.setVisibility(GONE);
        } else {
            clRightOne.setVisibility(VISIBLE);
            tvRightOneTItle.setText(data.getRight_one_title());
            tvRightOneContent.setText(data.getRight_one_cnt());
        }
        if (TextUtils.isEmpty(data.getRight_two_title()) || TextUtils.isEmpty(data.getRight_two_cnt())) {
            clRightTwo.setVisibility(GONE);
        } else {
            clRightTwo.setVisibility(VISIBLE);
            tvRightTowTItle.setText(data.getRight_two_title());
            tvRightTowContent.setText(data.getRight_two_cnt());
        }
        if (TextUtils.isEmpty(data.getRight_three_title()) || TextUtils.isEmpty(data.getRight_three_cnt())) {
            clRightThree.setVisibility(GONE);
        } else {
            clRightThree.setVisibility(VISIBLE);
            tvRightThreeTItle.setText(data.getRight_three_title());
            tvRightThreeContent.setText(data.getRight_three_cnt());
        }
        if (TextUtils.isEmpty(data.getRight_four_title()) || TextUtils.isEmpty(data.getRight_four_cnt())) {
            clRightFour.setVisibility(GONE);
        } else {
            clRightFour.setVisibility(VISIBLE);
            tvRightFourTitle.setText(data.getRight_four_title());
            tvRightFourContent.setText(data.getRight_four_cnt());
        }
        // This reads the visibilities set just above, so the four row checks must come first. When
        // all four rows are GONE, the block collapses.
        if (clRightOne.getVisibility() == GONE &&
                clRightTwo.getVisibility() == GONE &&
                clRightThree.getVisibility() == GONE &&
                clRightFour.getVisibility() == GONE) {
            tvBennefitContent.setVisibility(GONE);
        } else {
            tvBennefitContent.setVisibility(VISIBLE);
        }
        // Set last, replacing any listener from an earlier setData. Both buttons rely on it
        // through performClick.
        view.setOnClickListener(onClickListener);
    }

    /**
     * Collects each ¥ followed by one or more digits, in order. Example: "省¥200,最高¥1000" gives
     * ["¥200", "¥1000"]. A ¥ with no digits does not match, and text with no amounts gives an
     * empty list.
     */
    private List<String> regexAllRmb(String content) {
        String regexRmb = "[¥]\\d+";
        Pattern patternRmb = Pattern.compile(regexRmb);
        Matcher mRmb = patternRmb.matcher(content);
        List<String> mAllRmbList = new ArrayList<>();
        while (mRmb.find()) {
            mAllRmbList.add(mRmb.group());
        }
        return mAllRmbList;
    }

    /**
     * Only the four content views are resized. The row titles keep their layout size.
     */
    private void setContentTextSize(float sizeDp) {
        tvRightOneContent.setTextSize(sizeDp);
        tvRightTowContent.setTextSize(sizeDp);
        tvRightThreeContent.setTextSize(sizeDp);
        tvRightFourContent.setTextSize(sizeDp);
    }

    /**
     * Called with true from the up arrow and false from the down arrow.
     */
    public interface SetLineTop {
        void setTop(boolean top);
    }

}
