package com.solletia.mall.coupon.vo;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;
import lombok.Data;

/**
 * A store cash coupon shown in the mall coupon dialogs and activity lists. The fields mirror com.solletia.vo.CashCouponVo plus the VIP and currency fields; parcelled as a Gson JSON string.
 */
@Data
public class CashCouponVo implements Parcelable {
    private int type;
    private boolean showTitle;
    private String title;
    private String couponAmount;
    private String couponShowAmount;
    private String couponDetailPic;
    private String couponShowUseMoney;
    private String couponShowUseRule;
    private int couponUseType;
    private long marketingCouponId;
    private String marketingCouponName;
    private long couponUseEndTime;
    private long storeId;
    private Integer couponUserLevel;
    private Integer couponUseDays;
    private Integer couponReceiveStatus;
    private int couponUseStatus;
    private int userReceiveStatus;
    private long buyProductId;
    private String couponShowUseSimpleRule;
    private int couponRangeType;
    private int couponUseTimeType;
    private int getType;
    private String getUrl;
    private int openType;
    private long userCouponId;
    private String activityShowName;
    /**
     * 领取状态文案（如活动已抢空、未开抢）
     */
    private String couponReceiveShowTypeShowText;
    /**
     * 剩余可领数量文案
     */
    private String couponRemainShowText;
    private String couponShowUseTime;
    private String couponShowUseMoneyPre;
    private String couponUserLevelStr;
    private String currency;
    private String vipCouponShowUseMoney;
    private int vipCouponType;
    private String vipShow;
    private int showAppActivityName;

    /**
     * Rebuilds an instance from the JSON string written by writeToParcel.
     */
    public static final Creator<CashCouponVo> CREATOR = new Creator<CashCouponVo>() {
        @Override
        public CashCouponVo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CashCouponVo.class);
        }

        @Override
        public CashCouponVo[] newArray(int size) {
            return new CashCouponVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole object, nested beans included, as one Gson JSON string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * 1 when the activity name should be shown next to the coupon; the server field is
     * isShowAppActivityName, so this keeps its is-prefixed name while returning the raw number.
     */
    public int isShowAppActivityName() {
        return showAppActivityName;
    }
}
