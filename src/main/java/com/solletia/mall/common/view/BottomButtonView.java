/*
 * Builds the bottom action bar for a detail page of type 2, 3 or 9, as the method's own doc lists
 * them. It inflates one layout and wires its consult, IM chat, collect and store buttons. Setters
 * such as setProductName, setAlbumName, setAlbumType, setSendType and setITrackerPage feed fields
 * that click handlers read at tap time, while setLoadSkin must come before getDetailBottomView
 * because the skin pass reads it there. getDetailBottomView keeps the views, ids and listener in
 * fields, then asks IMServiceUtil whether chat is open; the answer arrives in a callback that
 * shows or hides the IM button. Collect clicks flip the icons at once through setCollectUI, and
 * postCollection then sends the request and, on success, toggles the stored state and notifies the
 * listener.
 */
package com.solletia.mall.common.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mall.R;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.CollectionResultVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.skin.PageEnum;
import com.solletia.skin.SkinColorKt;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no superclass, so the unqualified trackTap calls resolve to ITracker. Each
 * getDetailBottomView call overwrites the view fields, so setCollectUI and setSayVisible act only
 * on the most recently built bar.
 */
public class BottomButtonView implements ITracker {
    private ImageView mIvCollect;
    private TextView mTvCollect;
    private TextView mTvSay;
    private LinearLayout mLlRoot;
    /**
     * Set in getDetailBottomView: to imageId for presentType 2, to the storeId argument for 3 and
     * 9, and left unchanged for any other type. The chat bubble sends it and it goes into report
     * data.
     */
    private String mStoreId;
    private String mIndustryId;
    private String mProductName;
    /**
     * The collected state as last confirmed. It starts from isFollowStatus, is toggled only when
     * the server answers "ok", and is read by collect clicks to choose mode 0 or 1.
     */
    private boolean mIsFollowStatus;
    /**
     * The imageId as a decimal string, e.g. 42 becomes "42". It serves as the IM target id and as
     * the subject id in reports.
     */
    private String mCollectId;
    /**
     * Read while the bar is built and on every setCollectUI call; when false, no skin colours are
     * applied.
     */
    private boolean mLoadSkin = false;

    private ITrackerPage mITrackerPage;

    public void setLoadSkin(Boolean loadSkin) {
        mLoadSkin = loadSkin;
    }

    /**
     * Stays -1 until setSendType is called, and is passed unchanged to the IM page.
     */
    private int mSendType = -1;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }


    /**
     * Copy of the presentType argument, needed by imOnclickReport, which runs outside
     * getDetailBottomView.
     */
    private int mPresentType;
    /**
     * Set per presentType: 3 for 2, 5 for 3, 4 for 9. Any other type leaves the earlier value,
     * which is 0 on a new instance.
     */
    private int mEntranceType; // 与IM聊天时的成员变量
    private ImageView mIvCollectBig;

    /**
     * Gets the new collected state after a collection request succeeds. It is not called for
     * setCollectStatus or for failed requests.
     */
    public interface CollectionStatusChangeListener {
        void onCollectionStatusChangeListener(boolean isCollectionStatus);
    }

    private CollectionStatusChangeListener mCollectionStatusChangeListener;

    private String mAlbumName;
    private String mAlbumType;

    public void setAlbumName(String albumName) {
        mAlbumName = albumName;
    }

    public void setAlbumType(String albumType) {
        mAlbumType = albumType;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    private TextView mTvCollectBig;
    /**
     * Chat team id. openIM sets it, the IM click fetches one through IMServiceUtil.getTeamId when
     * it is empty, and the chat page's team-id callback overwrites it.
     */
    private String mTeamId;

    /**
     * Shows the chat prompt bubble, which opens chat on tap and turns INVISIBLE after
     * getBouncedShowTime() seconds. If the bubble is still empty, it takes the popup message plus
     * a fixed suffix. With no existing text and no popup message it returns without showing. Text
     * set earlier by openIM wins over the popup message. Does nothing before getDetailBottomView
     * has assigned mTvSay.
     */
    public void setSayVisible(IMTipVo imTipVo) {
        if (mTvSay != null) {
            if (AbStringUtils.isNullOrEmpty(mTvSay.getText().toString())) {
                if (!AbStringUtils.isNullOrEmpty(imTipVo.getPopupMsg())) {
                    mTvSay.setText(imTipVo.getPopupMsg() + " \uD83D\uDC47");
                }else {
                    return;
                }
            }
            mTvSay.setVisibility(View.VISIBLE);
            mTvSay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImParamVo imParamVo = new ImParamVo();
                    imParamVo.setStoreId(mStoreId);
                    imParamVo.setTeamId(imTipVo.getTeamId());
                    imParamVo.setStoreAccId(imTipVo.getAccid());
                    // The bubble path uses its own fixed entrance type and source values, which
                    // differ from those the IM button sends.
                    imParamVo.setEntranceType(15);
                    imParamVo.setFromSource("2");
                    imParamVo.setTargetId(mCollectId);
                    IMServiceUtil.startImPage(imParamVo);
                    imOnclickReport(mTvSay);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The delay is seconds times 1000, so 5 gives 5000 ms. INVISIBLE keeps the bubble's
            // layout space.
            new Handler().postDelayed(() -> mTvSay.setVisibility(View.INVISIBLE), imTipVo.getBouncedShowTime() * 1000);
        }
    }


    /**
     * 咨询埋点
     */
    private void imOnclickReport(TextView textView) {
        // The button label becomes the press name; it stays an empty string when the view or its
        // text is null.
        String pressButtonName = "";
        if (textView != null && textView.getText() != null)
            pressButtonName = textView.getText().toString();
        BusinessMapBuilder builder = new BusinessMapBuilder().setIndustryId(mIndustryId)
                .setPressButtonName(pressButtonName);
        // mCollectId is reported as the store id for type 2, the goods id for 3 and the album id
        // for 9. Other types report only industry, label, block and team id.
        if (mPresentType == 2) {
            builder.setStoreId(String.valueOf(mCollectId));
        } else if (mPresentType == 3) {
            builder.setGoodsId(String.valueOf(mCollectId));
            if (!AbStringUtils.isNullOrEmpty(mProductName)) {
                builder.setGoodsName(mProductName);
            }
            if (!AbStringUtils.isNullOrEmpty(String.valueOf(mStoreId))) {
                builder.setStoreId(String.valueOf(mStoreId));
            }
        } else if (mPresentType == 9) {
            builder.setAlbumId(String.valueOf(mCollectId)).setAlbumType(mAlbumType);
            if (!AbStringUtils.isNullOrEmpty(mAlbumName)) {
                builder.setAlbumName(mAlbumName);
            }
            if (!AbStringUtils.isNullOrEmpty(String.valueOf(mStoreId))) {
                builder.setStoreId(String.valueOf(mStoreId));
            }
        }
        builder.setBlockName("底飘")
                .setCustomerServiceId(mTeamId);

        // Both the IM button and the bubble report under this event name.
        trackTap(textView, "consult_click", builder.create());
    }

    /**
     * @param presentType  2 店铺，3 商品，9 相册
     * @param industryId   行业id
     */
    public View getDetailBottomView(BaseActivity mActivity, int presentType, long imageId, long storeId,
                                    long industryId, boolean isFollowStatus, boolean hasFollowAuthority, String tip, DemandVo demandVo, FlirtVo.MasterInfo flirtVo
    ) {
        // Same as the full overload, with no collection listener.
        return getDetailBottomView(mActivity, presentType, imageId, storeId,industryId,  isFollowStatus, hasFollowAuthority, tip, demandVo, flirtVo,null);


    }

    public void setSendType(int sendType) {
        mSendType = sendType;
    }

    /**
     * Inflates the bar, wires every button and returns its root for the caller to attach. The
     * fields written here are shared with the click handlers, the IM callback and setCollectUI, so
     * a second call rebinds them all to the new bar.
     */
    public View getDetailBottomView(BaseActivity mActivity, int presentType, long imageId, long storeId,
                                    long industryId, boolean isFollowStatus, boolean hasFollowAuthority, String tip, DemandVo demandVo, FlirtVo.MasterInfo flirtVo, CollectionStatusChangeListener collectionStatusChangeListener
    ) {
        // Saved for imOnclickReport, which reads fields instead of these arguments.
        mIndustryId = String.valueOf(industryId);
        mPresentType = presentType;
        View bottomView = LayoutInflater.from(mActivity).inflate(R.layout.mall_layout_detail_bottom_view, null);
        View greyLineView = AbViewUtils.findView(bottomView, R.id.line);
        LinearLayout backgroundLl = AbViewUtils.findView(bottomView, R.id.ll_bottom);

        mTvSay = bottomView.findViewById(R.id.tv_say);

        LinearLayout imLayout = bottomView.findViewById(R.id.ll_consult_im);
        TextView imTv = bottomView.findViewById(R.id.tv_im);
        imTv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mActivity, AbDisplayUtil.dip2px(20), R.color.service_cl_FEBE1E));

        TextView consultTv = bottomView.findViewById(R.id.tv_consult);
        LinearLayout otherLayout = bottomView.findViewById(R.id.ll_other);

        LinearLayout storeBigLayout = bottomView.findViewById(R.id.ll_store_big);
        storeBigLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mActivity, 20, R.color.service_cl_F9F9F9, 1, R.color.service_cl_EBEBEB));
        LinearLayout collectBigLayout = bottomView.findViewById(R.id.ll_collect_big);
        collectBigLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mActivity, 20, R.color.service_cl_F9F9F9, 1, R.color.service_cl_EBEBEB));
        mTvCollectBig = bottomView.findViewById(R.id.tv_collect_big);
        FontTypeFaceKt.setFontTypeFace(mTvCollectBig, FontTypeFace.Companion.getFONT_MEDIUM());
        mIvCollectBig = bottomView.findViewById(R.id.iv_collect_big);

        LinearLayout storeLayout = bottomView.findViewById(R.id.ll_store);
        LinearLayout collectLayout = bottomView.findViewById(R.id.ll_collect);
        mIvCollect = bottomView.findViewById(R.id.iv_collect);
        mTvCollect = bottomView.findViewById(R.id.tv_collect);
        TextView storeTv = bottomView.findViewById(R.id.tv_store);
        ImageView storeIv = bottomView.findViewById(R.id.iv_store);

        ImageView storeBigIv = bottomView.findViewById(R.id.iv_store_big);
        TextView storeBigTv = bottomView.findViewById(R.id.tv_store_big);
        FontTypeFaceKt.setFontTypeFace(storeBigTv, FontTypeFace.Companion.getFONT_MEDIUM());

        TextView collectionTips = bottomView.findViewById(R.id.tip_tv);
        mLlRoot = bottomView.findViewById(R.id.ll_root);
        // Stored so the IM handlers and reports can use the subject id after this method returns.
        mCollectId = imageId + "";
        mCollectionStatusChangeListener = collectionStatusChangeListener;
        // The consult button appears only when the demand list exists, is non-empty and its first
        // entry is non-null. Otherwise it is GONE, which noOpenIM later checks to decide on
        // otherLayout.
        if (demandVo != null && demandVo.getDemand() != null && AbPreconditions.checkNotEmptyList(demandVo.getDemand().getIndex())) {
            if (demandVo.getDemand().getIndex().get(0) != null) {
                imLayout.setVisibility(View.VISIBLE);
                consultTv.setVisibility(View.VISIBLE);
                consultTv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mActivity, 20, R.color.service_cl_FF3A5B));
                consultTv.setText(demandVo.getDemand().getIndex().get(0).getName());
                // Only the first demand entry is used: its name labels the button and its fields
                // fill the report and the link.
                AbViewUtils.setOnclickLis(consultTv, view -> {
                    BusinessMapBuilder businessMapBuilder;
                    // The list is read again at tap time; if it has been emptied since, the tap
                    // only records the generic click.
                    if (demandVo.getDemand().getIndex().size() > 0) {
                        businessMapBuilder = new BusinessMapBuilder().setIndustryId(String.valueOf(industryId))
                                .setPressButtonName(consultTv.getText().toString());
                        if (presentType == 2) {
                            businessMapBuilder.setStoreId(String.valueOf(imageId));
                        } else if (presentType == 3) {
                            businessMapBuilder.setGoodsId(String.valueOf(imageId));
                            if (!AbStringUtils.isNullOrEmpty(mProductName)) {
                                businessMapBuilder.setGoodsName(mProductName);
                            }
                            if (!AbStringUtils.isNullOrEmpty(String.valueOf(storeId))) {
                                businessMapBuilder.setStoreId(String.valueOf(storeId));
                            }
                        } else if (presentType == 9) {
                            businessMapBuilder.setAlbumId(String.valueOf(imageId));
                            if (!AbStringUtils.isNullOrEmpty(mAlbumName)){
                                businessMapBuilder.setAlbumName(mAlbumName);
                            }
                            if (!AbStringUtils.isNullOrEmpty(String.valueOf(storeId))) {
                                businessMapBuilder.setStoreId(String.valueOf(storeId));
                            }
                            businessMapBuilder.setAlbumType(mAlbumType);
                        }
                        businessMapBuilder.setBlockName("底飘");
                        businessMapBuilder.setPositionName(demandVo.getDemand().getIndex().get(0).getPosition_name());
                        businessMapBuilder.setTplId(demandVo.getDemand().getIndex().get(0).getTpl_id());
                        trackTap(consultTv, "appointment_click", businessMapBuilder.create());
                        String link = null;
                        // tpl_type "2" opens app_link, while "1" or any other value opens link. A
                        // null or empty link opens nothing, though the event is still reported.
                        if ("1".equals(demandVo.getDemand().getIndex().get(0).getTpl_type())) {
                            link = demandVo.getDemand().getIndex().get(0).getLink();
                        } else if ("2".equals(demandVo.getDemand().getIndex().get(0).getTpl_type())) {
                            link = demandVo.getDemand().getIndex().get(0).getApp_link();
                        } else {
                            link = demandVo.getDemand().getIndex().get(0).getLink();
                        }
                        if (!AbStringUtils.isNullOrEmpty(link)) {
                            CiwHelper.startActivity(mActivity, link);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                consultTv.setVisibility(View.GONE);
            }
        } else {
            consultTv.setVisibility(View.GONE);
        }

        // Maps presentType 2, 3 and 9 to 0, 1 and 2 for the IM lookup, and any other type to -1.
        int finalPresentType = 0;
        if (presentType == 2) {
            finalPresentType = 0;
            mEntranceType = 3;
            mStoreId = imageId + "";
        } else if (presentType == 3) {
            finalPresentType = 1;
            mEntranceType = 5;
            mStoreId = storeId + "";
        } else if (presentType == 9) {
            finalPresentType = 2;
            mEntranceType = 4;
            mStoreId = storeId + "";
        } else {
            finalPresentType = -1;
        }

        String storeMasterId = flirtVo == null ? null : flirtVo.getStoreMasterId();
        // Effectively-final copies so the lambdas and the anonymous callback below can capture
        // them.
        int finalPresentType1 = finalPresentType;


        LinearLayout consultLay = imLayout;
        TextView consultTvFi = consultTv;
        LinearLayout collectBigLayoutFi =collectBigLayout;
        // Outcome of the IM lookup. Either branch makes backgroundLl visible, so the bar's
        // background shows only after the lookup answers.
        StoreImStatusCallBack callBack = new StoreImStatusCallBack() {
            @Override
            public void openIM(String acid, String teamid) {
                    consultLay.setVisibility(View.VISIBLE);
                    imTv.setVisibility(View.VISIBLE);
                mTeamId = teamid;
                AbViewUtils.setOnclickLis(imTv, view -> {
                    imOnclickReport(imTv);
                    ImParamVo imParamVo = new ImParamVo();
                    imParamVo.setStoreId(String.valueOf(storeId));
                    // Fetches a team id on tap when openIM delivered an empty one.
                    if (AbStringUtils.isNullOrEmpty(mTeamId)) {
                        mTeamId = IMServiceUtil.getTeamId(String.valueOf(storeId), storeMasterId, finalPresentType1);
                    }
                    imParamVo.setTeamId(mTeamId);
                    imParamVo.setStoreAccId(acid);
                    imParamVo.setEntranceType(mEntranceType);
                    // A non-empty store master id changes the source value and is passed on to the
                    // chat page.
                    if (flirtVo != null && !AbStringUtils.isNullOrEmpty(flirtVo.getStoreMasterId())) {
                        imParamVo.setStoreMasterId(flirtVo.getStoreMasterId());
                        imParamVo.setFromSource("13");
                    } else {
                        imParamVo.setFromSource("1");
                    }
                    imParamVo.setTargetId(mCollectId);
                    imParamVo.setSendType(mSendType);
                    // Keeps mTeamId in step if the chat page reports a different team.
                    imParamVo.setTeamIdChangeListener(teamId1 -> mTeamId = teamId1);
                    IMServiceUtil.startImPage(imParamVo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                if (flirtVo != null && !AbStringUtils.isNullOrEmpty(flirtVo.getImMsg())) {
                    // Pre-fills the bubble so a later setSayVisible shows this message instead of
                    // the popup one.
                    mTvSay.setText(flirtVo.getImMsg() + "\uD83D\uDC47");
                }
                backgroundLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void noOpenIM() {
                imTv.setVisibility(View.GONE);
                if (consultTvFi.getVisibility() == View.GONE) {
                    otherLayout.setVisibility(View.VISIBLE);
                }
                if (presentType == 2) {
                    // 只有2 商户详情才处理底部收藏按钮的位置
                    if (imTv.getVisibility() == View.GONE && consultTvFi.getVisibility() == View.GONE) {
                        // With neither button showing, the big collect button's margins are zeroed
                        // on all four sides.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) collectBigLayoutFi.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                        collectBigLayoutFi.setLayoutParams(layoutParams);
                    }
                }
                backgroundLl.setVisibility(View.VISIBLE);
            }
        };
        TextView imTvFi = imTv;
        // The lookup result comes back through callBack; the collect and skin setup below does not
        // wait for it.
        IMServiceUtil.getStoreImInfo(String.valueOf(storeId), storeMasterId, finalPresentType
        , callBack);
        // The first icons and labels come from string resources here, while later repaints in
        // setCollectUI write literal text.
        mIsFollowStatus = isFollowStatus;
        if (!isFollowStatus) {
            // 当前没有关注
            mIvCollect.setImageResource(R.drawable.mall_icon_collect);
            mTvCollect.setText(mActivity.getResources().getText(R.string.mall_goods_collect));
            mIvCollectBig.setImageResource(R.drawable.mall_icon_collect);
            mTvCollectBig.setText(mActivity.getResources().getText(R.string.mall_goods_collect));
        } else {
            mIvCollect.setImageResource(R.drawable.mall_icon_collected);
            mTvCollect.setText(mActivity.getResources().getText(R.string.mall_goods_collect_true));
            mIvCollectBig.setImageResource(R.drawable.mall_icon_collected);
            mTvCollectBig.setText(mActivity.getResources().getText(R.string.mall_goods_collect_true));
        }
        // 如果没有权限调用收藏接口
        if (!hasFollowAuthority) {
            // Hides both collect buttons; their click handlers are still attached.
            collectLayout.setVisibility(View.GONE);
            collectBigLayout.setVisibility(View.GONE);
        }

        // 酒店底部
        if (presentType == 2) {
            // Type-2 pages drop the store shortcut and give the small collect button margins of
            // 12dp on the left and 6dp on the right.
            storeLayout.setVisibility(View.GONE);
            storeBigLayout.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) collectLayout.getLayoutParams();
            layoutParams.setMargins(AbDisplayUtil.dip2px(12), 0, AbDisplayUtil.dip2px(6), 0);
            // The icon tint follows the stored state through the same skin keys that setCollectUI
            // uses. A missing skin colour leaves the icon untinted.
            if (mLoadSkin){

                if (mIsFollowStatus) {
                    Integer skinColor = SkinColorKt.getStoreSkinColor("shop_tabbarIconCollection_selected", PageEnum.STORE_DETAILS);
                    if (skinColor != null) {
                        mIvCollect.setColorFilter(skinColor);
                        mIvCollectBig.setColorFilter(skinColor);
                    }
                }else {
                    Integer skinColor = SkinColorKt.getStoreSkinColor("shop_tabbarIconDefault", PageEnum.STORE_DETAILS);
                    if (skinColor != null) {
                        mIvCollect.setColorFilter(skinColor);
                        mIvCollectBig.setColorFilter(skinColor);
                    }
                }

                SkinColorKt.setTextColorSkin(mTvCollect, "shop_tabbarIcon_text", PageEnum.STORE_DETAILS);
                SkinColorKt.setTextColorSkin(mTvCollectBig, "shop_tabbarButtonCollection_text", PageEnum.STORE_DETAILS);
                SkinColorKt.setTextColorSkin(imTvFi, "shop_tabbarButtonConsultation_text", PageEnum.STORE_DETAILS);
                SkinColorKt.setBackgroundRadioSkin(imTvFi, "shop_tabbarButtonConsultation_bg", 0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(0.5f), "shop_tabbarButtonConsultation_border", 0f, 0f, PageEnum.STORE_DETAILS);

                Integer skinColor = SkinColorKt.getStoreSkinColor("shop_line", PageEnum.STORE_DETAILS);
                if (skinColor != null) {
                    greyLineView.setBackgroundColor(skinColor);
                }
                SkinColorKt.setBackgroundRadioSkin(backgroundLl, "shop_tabbar_bg", R.color.service_cl_ffffff,0, 0f, 0, null, 0f, 0f, PageEnum.STORE_DETAILS);
                SkinColorKt.setBackgroundRadioSkin(otherLayout, "shop_tabbar_bg", R.color.service_cl_ffffff, 0, 0f, 0, null, 0f, 0f, PageEnum.STORE_DETAILS);
                SkinColorKt.setTextColorSkin(consultTvFi, "shop_tabbarButtonBooking_text", PageEnum.STORE_DETAILS);

                SkinColorKt.setBackgroundRadioSkin(consultTvFi, "shop_tabbarButtonBooking_bg", 0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(0.5f), "shop_tabbarButtonBooking_border", 0f, 0f, PageEnum.STORE_DETAILS);
                SkinColorKt.setBackgroundRadioSkin(storeBigLayout, "shop_tabbarButtonCollection_bg", R.color.service_cl_F9F9F9, 0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(0.5f), "shop_tabbarButtonCollection_border", 0f, 0f, PageEnum.STORE_DETAILS);
                SkinColorKt.setBackgroundRadioSkin(collectBigLayout, "shop_tabbarButtonCollection_bg", R.color.service_cl_F9F9F9, 0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(0.5f), "shop_tabbarButtonCollection_border", 0f, 0f, PageEnum.STORE_DETAILS);

                SkinColorKt.setTextColorSkin(storeBigTv, "shop_tabbarButtonCollection_text", PageEnum.STORE_DETAILS);
                SkinColorKt.setTextColorSkin(storeTv, "shop_tabbarIcon_text", PageEnum.STORE_DETAILS);

            }
        }

        // Without a tip the label is INVISIBLE, so it still takes up its space.
        if (!AbStringUtils.isNull(tip)) {
            collectionTips.setVisibility(View.VISIBLE);
            collectionTips.setText(tip);
        } else {
            collectionTips.setVisibility(View.INVISIBLE);
        }


        // Reports the click first, labelled from the current state; type 9 uses the album event,
        // types 2 and 3 the collect event. Logged-out users go to the login page and nothing
        // changes. Otherwise the icons flip at once and postCollection sends mode 0 to remove or 1
        // to add. mIsFollowStatus changes only when the server answers.
        AbViewUtils.setOnclickLis(collectLayout, view -> {
            BusinessMapBuilder businessMapBuilder =
                    new BusinessMapBuilder().setStoreId(String.valueOf(storeId)).setIndustryId(String.valueOf(industryId));
            if (mIsFollowStatus) {
                businessMapBuilder.setPressButtonName("取消收藏");
            } else {
                businessMapBuilder.setPressButtonName("收藏");
            }
            if (presentType == 9) {
                businessMapBuilder.setAlbumId(String.valueOf(imageId)).setAlbumName(mAlbumName).setAlbumType(mAlbumType);
                trackTap(collectLayout, "album_collect_click"
                        , businessMapBuilder.create());
            } else if (presentType == 3) {
                businessMapBuilder.setGoodsId(String.valueOf(imageId)).setGoodsName(mProductName);
                trackTap(collectLayout, "collect_click", businessMapBuilder.create());
            } else if (presentType == 2) {
                trackTap(collectLayout, "collect_click", businessMapBuilder.create());
            }
            if (!UserInfoPreference.getInstance().isLogin()) {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mIsFollowStatus) {
                setCollectUI(false);
                postCollection(mActivity, presentType, imageId, 0);
            } else {
                setCollectUI(true);
                postCollection(mActivity, presentType, imageId, 1);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Delegates to the small collect button so both share one handler and its tracking.
        AbViewUtils.setOnclickLis(collectBigLayout, view -> {
            collectLayout.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Reports a store event, then opens a store page chosen by industryId. 2071 and 1080 each
        // have their own route; the first passes storeId as a long, the second mStoreId as a
        // string. Any other industry uses the generic route with storeId as a string.
        AbViewUtils.setOnclickLis(storeLayout, view -> {
            Map<String, String> map = getCommonMap(presentType, imageId, storeId + "", flirtVo);

            AnalysisUtils.getInstance().setBuryingPoint(view, "store", map);
            if (industryId == 2071L) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", storeId)
                        .navigation();
            } else if (industryId == 1080L) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                        .withString("store_id", mStoreId)
                        .navigation();
            } else {
                JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", storeId + "");
            }

            // Goods and album pages also send a page-level event through mITrackerPage, which
            // holds whatever setITrackerPage last stored.
            if (presentType == 3) {
                new BusinessMapBuilder()
                        .setStoreId(String.valueOf(storeId))
                        .setIndustryId(String.valueOf(industryId))
                        .setGoodsId(String.valueOf(imageId))
                        .setGoodsName(mProductName)
                        .trackTap(mITrackerPage, "product_page_shop_click");
            }
            if (presentType == 9) {
                BusinessMapBuilder builder = new BusinessMapBuilder().setAlbumId(String.valueOf(imageId))
                        .setIndustryId(String.valueOf(industryId));
                if (!AbStringUtils.isNullOrEmpty(String.valueOf(storeId))) {
                    builder.setStoreId(String.valueOf(storeId));
                }
                if (!AbStringUtils.isNullOrEmpty(mAlbumName)){
                    builder.setAlbumName(mAlbumName);
                }
                builder.setAlbumType(mAlbumType);
                trackTap(mITrackerPage, "album_page_shop_click", builder.create());
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Delegates to the small store button, sharing its navigation and tracking.
        AbViewUtils.setOnclickLis(storeBigLayout, view -> {
            storeLayout.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return bottomView;
    }

    /**
     * Builds plain report keys: the subject id under storeId, goodsId or albumId according to
     * presentType, the store id for types 3 and 9 when non-empty, and storeMasterId when present.
     * For type 3, imageId 7 and storeId "9" it gives goodsId=7 and storeId=9. Other types get only
     * storeMasterId.
     */
    private Map<String, String> getCommonMap(int presentType, long imageId, String storeId, FlirtVo.MasterInfo flirtVo) {
        Map<String, String> map = new HashMap<>();
        if (presentType == 2) {
            map.put("storeId", String.valueOf(imageId));
        } else if (presentType == 3) {
            map.put("goodsId", String.valueOf(imageId));
            if (!AbStringUtils.isNullOrEmpty(storeId)) {
                map.put("storeId", storeId);
            }
        } else if (presentType == 9) {
            map.put("albumId", String.valueOf(imageId));
            if (!AbStringUtils.isNullOrEmpty(storeId)) {
                map.put("storeId", storeId);
            }
        }
        if (flirtVo != null && !AbStringUtils.isNullOrEmpty(flirtVo.getStoreMasterId())) {
            map.put("storeMasterId", flirtVo.getStoreMasterId());
        }
        return map;
    }


    /**
     * 收藏接口
     *
     * @param presentType 2 店铺，3 商品，9 相册
     * @param mode        0 取消关注 1 关注
     */
    private void postCollection(BaseActivity baseActivity, int presentType, long imageId, int mode) {
        // The id travels in a one-element array. item_type carries presentType unchanged, and mode
        // is 0 or 1.
        HashMap<String, Object> map = new HashMap<>();
        Long[] temp = {imageId};
        map.put("item_type", presentType);
        map.put("mode", mode);
        // The loading dialog is shown only when the activity has one; commonCall dismisses it
        // under the same check.
        if (baseActivity.getRequestDialog() != null) {
            baseActivity.showRequestDialog();
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(temp, map), baseActivity.bindToLifecycle(), new NetSubscriber<CollectionResultVo>() {
            @Override
            public void onNext(HttpResult<CollectionResultVo> httpResult) {
                // Only a status of "ok" toggles the stored state and notifies the listener. The
                // icons were already flipped by the click, so any other status leaves them out of
                // step with mIsFollowStatus.
                if (httpResult.getData().getStatus().equals("ok")) {
                    mIsFollowStatus = !mIsFollowStatus;
                    if (mCollectionStatusChangeListener != null) {
                        mCollectionStatusChangeListener.onCollectionStatusChangeListener(mIsFollowStatus);
                    }
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                if (baseActivity.getRequestDialog() != null) {
                    baseActivity.getRequestDialog().dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Repaints from the last confirmed state, undoing the immediate flip made by the
                // click.
                setCollectUI(mIsFollowStatus);
            }
        });

    }

    /**
     * Sets the confirmed state from outside and repaints. Unlike a click, it sends no request and
     * does not notify the listener.
     */
    public void setCollectStatus(boolean status) {
        mIsFollowStatus = status;
        setCollectUI(mIsFollowStatus);
    }

    /**
     * Repaints both collect buttons for isFocus without touching mIsFollowStatus. With skins
     * loaded, the icon tint follows the store skin. The labels are always the literal texts, not
     * the string resources used at build time. It relies on getDetailBottomView having assigned
     * the view fields first.
     */
    public void setCollectUI(boolean isFocus) {
        // 修改收藏图标颜色

        if (mLoadSkin){
            if (isFocus) {
                Integer skinColor = SkinColorKt.getStoreSkinColor("shop_tabbarIconCollection_selected", PageEnum.STORE_DETAILS);
                if (skinColor != null) {
                    mIvCollect.setColorFilter(skinColor);
                    mIvCollectBig.setColorFilter(skinColor);
                }
            }else {
                Integer skinColor = SkinColorKt.getStoreSkinColor("shop_tabbarIconDefault", PageEnum.STORE_DETAILS);
                if (skinColor != null) {
                    mIvCollect.setColorFilter(skinColor);
                    mIvCollectBig.setColorFilter(skinColor);
                }
            }
        }

        if (isFocus) {
            mIvCollect.setImageResource(R.drawable.mall_icon_collected);
            mIvCollectBig.setImageResource(R.drawable.mall_icon_collected);
            mTvCollect.setText("已收藏");
            mTvCollectBig.setText("已收藏");
        } else {
            mIvCollect.setImageResource(R.drawable.mall_icon_collect);
            mIvCollectBig.setImageResource(R.drawable.mall_icon_collect);
            mTvCollect.setText("收藏");
            mTvCollectBig.setText("收藏");
        }
    }



}
