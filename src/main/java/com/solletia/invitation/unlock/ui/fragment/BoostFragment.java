/*
 * Shows the progress of a friend-boost unlock for one theme, identified by mThemeId. Two requests
 * run at startup: one loads the boost state and draws the progress bar, avatars, description and
 * countdown, and one loads the mini-program share data that the main button uses. While a boost is
 * running, a one-second countdown and a ten-second refresh both run on one static Handler. Each
 * refresh resets both timers before redrawing. The click handler then reads mAssistSwitch,
 * mSucceedFlag, mWXMiniProgramVo and the tag on the boost-count view, all cached from the latest
 * responses.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.unlock.ui.activity.BoostActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.view.IAssistInfoView;
import com.solletia.mv.vo.AssistVo;
import com.solletia.mv.vo.WXMiniProgramVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.ATimeUtils;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BoostFragment extends JHBaseDialogFragment implements IAssistInfoView.Detail, IAssistInfoView.ShareInfo {

    @BindView(R2.id.v_dot_left)
    View mVDotLeft;
    @BindView(R2.id.v_dot_right)
    View mVDotRight;
    @BindView(R2.id.cv_wrap)
    CardView mCvWrap;
    @BindView(R2.id.tv_end)
    TextView mTvEnd;
    @BindView(R2.id.tv_start)
    TextView mTvStart;
    @BindView(R2.id.cl_wrap)
    ConstraintLayout mClWrap;
    @BindView(R2.id.cl_wrap_error)
    ConstraintLayout mClWrapError;
    @BindView(R2.id.iv_ind)
    ImageView mIvInd;
    @BindView(R2.id.v_progress_bg)
    View mVProgressBg;
    @BindView(R2.id.v_progress)
    View mVProgress;
    @BindView(R2.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R2.id.ll_top)
    RelativeLayout mLlTop;
    @BindView(R2.id.btn_boost)
    TextView mBtnBoost;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.cl_step)
    ConstraintLayout mClStep;
    @BindView(R2.id.tv_other_way)
    TextView mTvOtherWay;

    @BindView(R2.id.tv_hour)
    TextView mTvHour;
    @BindView(R2.id.tv_min)
    TextView mTvMin;
    @BindView(R2.id.tv_sec)
    TextView mTvSec;

    @BindView(R2.id.g_time)
    LinearLayout mGTime;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    //活动规则
    @BindView(R2.id.tv_activity_rule)
    TextView mTvActivityRule;
    //已助力人数
    @BindView(R2.id.tv_boost_count)
    TextView mTvBoostCount;

    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;

    /**
     * The fallback bitmap is the app logo resource; the path wrapper returns null and share
     * results are ignored.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public Bitmap getExceptionImage() {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_hbs_logo);
        }

        @Override
        public String imageLocalPathWrap(String url) {
            return null;
        }

        @Override
        public void onShareResponse(ShareResult baseResp) {
        }
    };

    /**
     * Holds the share payload from getAssistShareInfo; it stays null until that request succeeds,
     * and the boost button does nothing until then.
     */
    private WXMiniProgramVo mWXMiniProgramVo;

    public BoostFragment() {
        // With showsDialog off, this DialogFragment is embedded in its host's layout instead of
        // opening as a separate dialog window.
        setShowsDialog(false);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_boost_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills mThemeId from the arguments, so the click handler and both request parameter maps
        // get the right theme id.
        ARouter.getInstance().inject(this);
        mLlTop.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext));
        mVProgress.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_FFEFF0));
        mBtnBoost.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 22));
        mTvOtherWay.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{50, 50, 0, 0,
                0, 0, 50, 50}, R.color.white));
        mTvActivityRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvActivityRule.getPaint().setAntiAlias(true);

        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_other_way) {
                    ARouter.getInstance().build("/hbh_inv/invitation/TemplateUnlockActivity").withLong("KEY_THEME_ID",
                            mThemeId).navigation();
                } else if (v.getId() == R.id.tv_activity_rule) {
                    // mAssistSwitch keeps its default of 0 until the first boost-info response, so
                    // the rules dialog stays closed until data has loaded with the switch on.
                    if (mAssistSwitch == 0) {
                        return;
                    }
                    JHBaseDialogFragment fragment = (JHBaseDialogFragment)
                            ARouter.getInstance().build("/hbh_inv/invitation/BoostRuleFragment").navigation();
                    fragment.smartShow(getChildFragmentManager());
                } else if (v.getId() == R.id.tv_boost_count) {
                    // The tag is set only in onDataSuccess1, as an Integer count; before that it
                    // is null, and an empty helper list stores 0, so the helper list opens only
                    // when someone has boosted.
                    Object tag = mTvBoostCount.getTag();
                    if (tag == null) {
                        return;
                    }
                    int count = (int) tag;
                    if (count <= 0) {
                        return;
                    }
                    JHBaseDialogFragment fragment = (JHBaseDialogFragment)
                            ARouter.getInstance().build("/hbh_inv/invitation/BoostListFragment").withLong("KEY_THEME_ID",
                                    mThemeId).navigation();
                    fragment.smartShow(getChildFragmentManager());
                } else if (v.getId() == R.id.btn_boost) {
                    // Uses the cached success flag: 0 (still running) shares the mini program; 1
                    // and 2 both go to payFailJump.
                    if (mSucceedFlag == 0) {
                        if (mWXMiniProgramVo == null) {
                            return;
                        }
                        ShareObject shareObject = new ShareObject();
                        shareObject.setTitle(mWXMiniProgramVo.getTitle());
                        shareObject.setDescription(mWXMiniProgramVo.getDescription());
                        shareObject.setImageUrlOrPath(mWXMiniProgramVo.getThumbImage());
                        shareObject.setMiniprogramType(mWXMiniProgramVo.getMiniProgramType());
                        shareObject.setPath(mWXMiniProgramVo.getPath());
                        shareObject.setUserName(mWXMiniProgramVo.getUserName());
                        shareObject.setTargetUrl(mWXMiniProgramVo.getWebpageUrl());
                        // The share data comes unchanged from the WXMiniProgramVo fields copied
                        // above.
                        ShareUtil.shareMiniProgram(mContext, 3, shareObject, mShareListener);
                    } else if (mSucceedFlag == 1) {
                        MvRouterUtil.payFailJump(getActivity());
                    } else if (mSucceedFlag == 2) {
                        MvRouterUtil.payFailJump(getActivity());
                    }
                }
            }
        };
        mTvOtherWay.setOnClickListener(listener);
        mTvActivityRule.setOnClickListener(listener);
        mTvBoostCount.setOnClickListener(listener);
        mBtnBoost.setOnClickListener(listener);
    }

    @Override
    public void initData() {
        // The first boost-info request passes true, which adds doOnSubscribe(detail); the
        // share-info request and later refreshes use the plain observable.
        getAssistInfo(true, this);
        getAssistShareInfo(false, this);
    }

    /**
     * Uses the Detail interface instead of this fragment directly, so the caller supplies the
     * parameters, loading dialog, lifecycle and result callbacks; here it is always the fragment
     * itself. A null parameter map stops the request before anything is sent.
     */
    public void getAssistInfo(boolean isShowDialog, IAssistInfoView.Detail detail) {
        HashMap<String, Object> map = detail.getParams1();
        if (map == null) {
            return;
        }
        // The caller's hashCode becomes the loading dialog's tag, which is used to match this
        // request.
        int tag = detail.hashCode();
        RequestDialogInterface requestDialog = detail.getRequestDialog();
        requestDialog.setTag(tag);

        AbRxJavaUtils.toSubscribe(isShowDialog ? ApiManager.getInstance().getAssistInfo(map).doOnSubscribe(detail)
                        : ApiManager.getInstance().getAssistInfo(map), detail.getLifecycleDestroy(),
                new NetSubscriber<AssistVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<AssistVo> result) {
                        detail.onDataSuccess1(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are reported with flag 92 to tell them apart from share-info
                        // errors (93); this fragment's onDataError ignores both.
                        detail.onDataError(92, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> map = new HashMap<>();
        // themeId is boxed as a Long and is the only request parameter.
        map.put("themeId", mThemeId);
        return map;
    }

    /**
     * Cached from the last response for the click handler: 0 means the feature is off, and the
     * success flag is 0 for running, 1 for succeeded and 2 for failed.
     */
    private int mAssistSwitch;
    private int mSucceedFlag;
    /**
     * Static, so every instance shares it; each instance removes only its own runnables.
     */
    private static Handler mHandler = new Handler();

    @Override
    public void onDataSuccess1(AssistVo assistVo) {
        // A null body leaves the screen and any running timers as they were.
        if (assistVo == null) {
            return;
        }
        if (mContext instanceof BoostActivity) {
            ((BoostActivity) mContext).setTitle(assistVo.getBizType());
        }
        // Removing both callbacks first keeps the periodic refresh, which calls back into this
        // method, from stacking a second countdown and a second poller on each response.
        mHandler.removeCallbacks(mDataRunnable);
        mHandler.removeCallbacks(mRunnable);
        mAssistSwitch = assistVo.getAssistSwitch();
        if (assistVo.getAssistSwitch() == 0) {
            mClWrap.setVisibility(View.GONE);
            mClWrapError.setVisibility(View.VISIBLE);
        } else {
            mClWrap.setVisibility(View.VISIBLE);
            mClWrapError.setVisibility(View.GONE);
            mSucceedFlag = assistVo.getSucceedFlag();
            if (assistVo.getSucceedFlag() == 0) {
                mGTime.setVisibility(View.VISIBLE);
                mTvHour.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_dd0018));
                mTvMin.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_dd0018));
                mTvSec.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_dd0018));
                mTvTip.setText("助力将失效");


                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getCompatColor(mContext, R.color.service_main_invitation_color));
                spannableStringBuilder.append("再邀请");
                // With a target of 5 and a current count of 2, countLeft is "3". The span covers
                // characters 3 to 4, which is just after the three-character prefix, so only the
                // number is colored.
                String countLeft = "" + (assistVo.getAssistTargetNum() - assistVo.getAssistCurrNum());
                spannableStringBuilder.append(countLeft);
                spannableStringBuilder.append("位好友助力，即可解锁该模板");
                spannableStringBuilder.setSpan(foregroundColorSpan, 3, 3 + countLeft.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvDesc.setText(spannableStringBuilder);

                mBtnBoost.setText("邀请好友助力");
                // The countdown is measured from mCurrent, the time the response arrived, and not
                // from the time the request was sent.
                mLeftMilliseconds = assistVo.getLeftMiliseconds();
                mCurrent = System.currentTimeMillis();
                // Running it once right away fills the timer text at once instead of after one
                // second; the first data refresh then runs in ten seconds.
                mRunnable.run();
                mHandler.postDelayed(mDataRunnable, 10000);
            } else if (assistVo.getSucceedFlag() == 1) {
                post(1516, mSucceedFlag);

                mGTime.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvTip.setText("助力完成");
                mTvDesc.setText("恭喜！助力成功，模板已解锁");
                mBtnBoost.setText("助力成功");
            } else if (assistVo.getSucceedFlag() == 2) {
                post(1516, mSucceedFlag);

                mGTime.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvTip.setText("助力失效");
                mTvDesc.setText("助力失败，您可以重新发起助力或购买模板");
                mBtnBoost.setText("重新解锁");
            }
            // The track's measured width is 0 until layout has happened, so the indicator is
            // placed in a one-time global layout callback that removes itself.
            mVProgressBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mVProgressBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The multiplication is done in ints and the division in float: a 300px track
                    // with 2 of 5 helpers gives 300*2/5.0 = 120px.
                    int ind = (int) (mVProgressBg.getMeasuredWidth() * assistVo.getAssistCurrNum() / (assistVo.getAssistTargetNum() * 1.0f));
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIvInd.getLayoutParams();
                    params.leftMargin = ind;
                    mIvInd.setLayoutParams(params);

                    ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mVProgress.getLayoutParams();
                    // The filled bar starts 13dp right of the indicator's left edge and is
                    // stretched to the right edge of the track.
                    params2.leftMargin = dip2px(mContext, 13);
                    params2.leftToLeft = R.id.iv_ind;
                    params2.rightToRight = R.id.v_progress_bg;
                    mVProgress.setLayoutParams(params2);
                }
            });

            mTvStart.setText("0人");
            mTvEnd.setText(assistVo.getAssistTargetNum() + "人");


            List<AssistVo.AssistItem> assistDetailVOs = assistVo.getAssistDetailVOs();

            // An empty or null helper list shows a zero count, no arrow, and a tag of 0, which
            // makes the count click do nothing.
            if (isEmpty(assistDetailVOs)) {
                mTvBoostCount.setTag(0);
                mTvBoostCount.setText("0位好友已助力");
                mTvBoostCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mTvBoostCount.setTag(assistVo.getAssistCurrNum());
                mTvBoostCount.setText(assistVo.getAssistCurrNum() + "位好友已助力");
                mTvBoostCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_boost_header_more, 0);
            }

            if (assistDetailVOs == null) {
                assistDetailVOs = new ArrayList<>();
            }
            // Pads the avatar row with nulls up to the target, with a cap of five. A target of 3
            // with 1 helper adds 2 placeholders. When there are already at least that many
            // helpers, the count is zero or negative and nothing is added.
            int addDefaultCount = Math.min(assistVo.getAssistTargetNum(), 5) - assistDetailVOs.size();
            for (int i = 0; i < addDefaultCount; i++) {
                assistDetailVOs.add(null);
            }

            // A new adapter is bound to mLlHeader on every successful response, so each refresh
            // rebuilds the avatar row from this list.
            UniversalBind.Builder<ItemAdapter> builder = new UniversalBind.Builder<>(mLlHeader, new ItemAdapter());
            ItemAdapter itemAdapter = builder.build().getAdapter();
            itemAdapter.addAll(assistDetailVOs);
        }
    }

    /**
     * Binds one avatar per entry in mLlHeader; null padding entries show only the default
     * placeholder.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<AssistVo.AssistItem, ViewHolderHelper> {
        {
            // The instance initializer registers the single item layout before the adapter is
            // used.
            addItemLayout(R.layout.mv_boost_header_item);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, AssistVo.AssistItem item, int position) {
            SimpleDraweeView sdvImage = (SimpleDraweeView) helper.getView(R.id.sdv_image);
            new FrescoLoaderUtils.FrescoBuilder(sdvImage)
                    .setPlaceHolder(R.drawable.mv_bg_boost_header_default)
                    .setUrl(item == null ? "" : item.getHeadImgUrl(), ImgCropRuleEnum.RULE_150, 100, 100)
                    .builder();
        }
    }

    private long mCurrent = 0;
    private long mLeftMilliseconds = 0;
    /**
     * Ticks once per second. With 65000 ms left and 5000 ms elapsed, 60000 ms remain and it posts
     * itself again; at zero or below it stops both timers and refetches once without a dialog, and
     * that response redraws the screen.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            long totalMills = mLeftMilliseconds - (System.currentTimeMillis() - mCurrent);
            if (totalMills <= 0) {
                mHandler.removeCallbacks(mDataRunnable);
                mHandler.removeCallbacks(mRunnable);
                getAssistInfo(false, BoostFragment.this);
            } else {
                List<Long> countDown = ATimeUtils.countDownLong(totalMills);
                setCountDownTime(countDown);
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };
    private void setCountDownTime(List<Long> countDown) {
        // Days from index 0 are folded into hours, so 1 day and 2 hours shows 26 in the hour box.
        mTvHour.setText(ATimeUtils.append0IfLessThan9(countDown.get(0) * 24 + countDown.get(1)));
        mTvMin.setText(ATimeUtils.append0IfLessThan9(countDown.get(2)));
        mTvSec.setText(ATimeUtils.append0IfLessThan9(countDown.get(3)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared static Handler would otherwise keep running these runnables against views
        // that have been destroyed.
        mHandler.removeCallbacks(mDataRunnable);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Polls the boost state every ten seconds while a boost is running. Each response cancels this
     * runnable, and only the running state posts it again, so it stops once the boost succeeds or
     * fails.
     */
    private Runnable mDataRunnable = new Runnable() {
        @Override
        public void run() {
            getAssistInfo(false, BoostFragment.this);
            mHandler.postDelayed(mDataRunnable, 10000);
        }
    };

    public void getAssistShareInfo(boolean isShowDialog, IAssistInfoView.ShareInfo shareInfo) {
        // Unlike getAssistInfo, the tag is worked out first because getParams2 takes it; this
        // fragment's implementation ignores it.
        int tag = shareInfo.hashCode();
        HashMap<String, Object> map = shareInfo.getParams2(tag);
        if (map == null) {
            return;
        }
        RequestDialogInterface requestDialog = shareInfo.getRequestDialog();
        requestDialog.setTag(tag);

        AbRxJavaUtils.toSubscribe(isShowDialog ? ApiManager.getInstance().getAssistShareInfo(map).doOnSubscribe(shareInfo)
                        : ApiManager.getInstance().getAssistShareInfo(map), shareInfo.getLifecycleDestroy(),
                new NetSubscriber<WXMiniProgramVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<WXMiniProgramVo> result) {
                        shareInfo.onDataSuccess2(result.getData(), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Share-info failures use flag 93 and leave mWXMiniProgramVo unchanged, so
                        // a boost button in the running state keeps doing nothing until some later
                        // share-info request succeeds.
                        shareInfo.onDataError(93, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams2(int tag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    @Override
    public void onDataSuccess2(WXMiniProgramVo wxMiniProgramVo, int invitationId) {
        // May store null; the boost click checks for this before sharing. The invitationId
        // argument is unused here.
        this.mWXMiniProgramVo = wxMiniProgramVo;
    }

    @Override
    public void onDataError(int flag, Throwable e, int tag) {
    }

}
