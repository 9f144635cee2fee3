/*
 * Builds the chat's action panel, a paged set of actions shown in a ViewPager with a circle
 * indicator. initData reads the chat settings from the arguments written by getInstance. It then
 * requests CMS-configured actions and, for customer service chats, also requests report entrance
 * buttons. Each request fills its own list and calls initFunction from its commonCall callback,
 * which rebuilds the whole panel from the fixed actions plus whatever both lists hold at that
 * moment.
 */
package com.solletia.im.ui.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.api.ApiManager;
import com.solletia.im.extension.model.CmsActionVo;
import com.solletia.im.ui.actions.ActionsPagerAdapter;
import com.solletia.im.ui.actions.AlbumAction;
import com.solletia.im.ui.actions.BaseAction;
import com.solletia.im.ui.actions.CMSAction;
import com.solletia.im.ui.actions.CameraAction;
import com.solletia.im.ui.actions.Container;
import com.solletia.im.ui.actions.GoodsAction;
import com.solletia.im.ui.actions.IActionClickCallBack;
import com.solletia.im.ui.actions.ImageAction;
import com.solletia.im.ui.actions.JoinExhibitionGiftAction;
import com.solletia.im.ui.actions.LicensePlateAction;
import com.solletia.im.ui.actions.VideoAction;
import com.solletia.im.ui.vo.ReportEntranceVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 聊天对话功能
 */

public class ChatFunctionFragment extends JHBaseFragment {
    @BindView(R2.id.vp_actions)
    ViewPager mActionsVp;
    @BindView(R2.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    /**
     * Rebuilt in place by initFunction. It is created in initData, so initFunction must not run
     * before initData.
     */
    private List<BaseAction> mActions;
    // 拍照
    private CameraAction mCameraAction;
    /**
     * Read only when initFunction builds the adapter. It must therefore be set before the requests
     * call back, or the pager never receives it.
     */
    private IActionClickCallBack mIActionClickCallBack;

    private File mCameraSavePath;
    private Uri mUri;
    private String mTeamId;
    private long mIndustryId;
    private long mStoreId;
    /**
     * Created empty right before its request, and left null for chats that are not customer
     * service.
     */
    private List<BaseAction> mReportEntranceActions; //上报入口接口
    private List<BaseAction> mCmsActions; //记录 cms 配置 type
    private boolean mIsCustomerService;
    private boolean mIsInv;

    /**
     * Report button types mapped to JoinExhibitionGiftAction and LicensePlateAction; any other
     * type is ignored.
     */
    private String giftType = "gift";
    private String parkType = "park";

    /**
     * The only place that sets the arguments initData reads. A fragment built any other way has no
     * arguments, and initData fails.
     */
    public static ChatFunctionFragment getInstance(String teamId, long storeId, long industryId,
                                                   boolean isCustomerService, boolean isInv) {
        ChatFunctionFragment fragment = new ChatFunctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_team_id", teamId);
        bundle.putLong("key_store_id", storeId);
        bundle.putLong("key_industry_id", industryId);
        bundle.putBoolean("key_is_customer_service", isCustomerService);
        bundle.putBoolean("key_is_inv", isInv);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.im_fragment_chat_function;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    /**
     * Accepts only 0..255; any higher bit, including the sign bit of a negative value, throws. The
     * result is shifted into 256..511, so 5 becomes 261.
     */
    private int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        return (requestCode & 255) + 256;
    }

    public void setIActionClickCallBack(IActionClickCallBack iActionClickCallBack) {
        mIActionClickCallBack = iActionClickCallBack;
    }


    private void initFunction() {
        // Clearing first lets initFunction run once per finished request without duplicating
        // actions.
        mActions.clear();
        // 上报入口
        if (mReportEntranceActions != null) {
            mActions.addAll(mReportEntranceActions);
        }

        // 图库功能
        mActions.add(new ImageAction(getActivity()));

        // 拍照功能
        mCameraAction = new CameraAction(getActivity());
        mActions.add(mCameraAction);

        // 录视频
        mActions.add(new VideoAction(getActivity()));

        // 选品和案例功能, 客服/邀请来的聊天不展示
        if (!mIsCustomerService && !mIsInv) {
            mActions.add(new GoodsAction(mIndustryId, mStoreId, mTeamId, getActivity()));

            // Industry 1000 gets goods but no album.
            if (mIndustryId != 1000) {
                // 案例功能
                mActions.add(new AlbumAction(mIndustryId, mStoreId, mTeamId, getActivity()));
            }
        }

        // cms 动态下发功能
        if (mCmsActions != null) {
            mActions.addAll(mCmsActions);
        }

        // A single Container is shared by every action in this build.
        Container container = new Container(getActivity());

        for (BaseAction action : mActions) {
            action.setContainer(container);
        }

        ActionsPagerAdapter actionsPagerAdapter = new ActionsPagerAdapter(mActionsVp, mActions);
        actionsPagerAdapter.setIActionClickCallBack(mIActionClickCallBack);
        mActionsVp.setAdapter(actionsPagerAdapter);

        CircleNavigator circleNavigator = new CircleNavigator(mContext);
        // The circle count follows the adapter's page count.
        circleNavigator.setCircleCount(actionsPagerAdapter.getCount());
        circleNavigator.setCircleColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
        circleNavigator.setCircleClickListener(position -> mActionsVp.setCurrentItem(position));
        mMagicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mActionsVp);
    }

    public CameraAction getCameraAction() {
        return mCameraAction;
    }

    @Override
    public void initData() {
        mActions = new ArrayList<>();
        // getArguments() is null unless the fragment came from getInstance.
        mTeamId = getArguments().getString("key_team_id");
        mStoreId = getArguments().getLong("key_store_id");
        mIndustryId = getArguments().getLong("key_industry_id");
        mIsCustomerService = getArguments().getBoolean("key_is_customer_service");
        mIsInv = getArguments().getBoolean("key_is_inv");

        // Report entrances are fetched only for customer service chats. Otherwise
        // mReportEntranceActions stays null and initFunction skips it.
        if (mIsCustomerService) {
            getReportEntranceList();
        }

        getChatCmsAction();
    }

    private void getReportEntranceList() {
        // Created before the request, so a rebuild triggered by the other request sees an empty
        // list instead of null.
        mReportEntranceActions = new ArrayList<>();
        HashMap<String, Object> mMap = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getReportEntranceList(mMap), getLifecycleDestroy(),
                new NetSubscriber<ReportEntranceVo>() {
                    @Override
                    public void onNext(HttpResult<ReportEntranceVo> result) {
                        // A null result, null data or an empty button list leaves the list empty.
                        if (result != null && result.getData() != null &&
                                !isEmpty(result.getData().getReport_btns())) {
                            for (ReportEntranceVo.ReportBtn btn : result.getData().getReport_btns()) {
                                if (giftType.equals(btn.getType())) {
                                    mReportEntranceActions.add(new JoinExhibitionGiftAction(btn.getName(), 1,
                                            ((BaseActivity) getActivity())));
                                } else if (parkType.equals(btn.getType())) {
                                    mReportEntranceActions.add(new LicensePlateAction(btn.getName(), 1,
                                            ((BaseActivity) getActivity())));
                                }
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // The panel is rebuilt from this callback and picks up whatever both lists
                        // hold at that point.
                        initFunction();
                    }
                });
    }


    /**
     * cms 动态下发
     */
    private void getChatCmsAction() {
        mCmsActions = new ArrayList<>();
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("teamId", mTeamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getChatCmsAction(mMap), getLifecycleDestroy(),
                new NetSubscriber<List<CmsActionVo>>() {
                    @Override
                    public void onNext(HttpResult<List<CmsActionVo>> result) {
                        List<CmsActionVo> cmsActionVos = result.getData();
                        // Cleared before refilling, so each response replaces any earlier CMS
                        // actions.
                        mCmsActions.clear();
                        if (AbPreconditions.checkNotEmptyList(cmsActionVos)) {
                            for (CmsActionVo vo : cmsActionVos) {
                                // Each CMS entry becomes one action carrying its type, icon URL,
                                // name and target URL.
                                CMSAction action = new CMSAction(vo.getType(), vo.getIconUrl(), vo.getName(),
                                        vo.getCiwUrl());
                                mCmsActions.add(action);
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        initFunction();
                    }
                });

    }
}
