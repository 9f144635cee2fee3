/*
 * Shows the ways a user can unlock the theme template whose id arrives through routing, and
 * carries out the option the user picks. initViews binds the views, builds the option list and
 * wires one debounced click listener to the back icon, the top-right link and the pay button.
 * initData asks the presenter for the unlock options, which come back in onDataSuccess6 and become
 * the cover card, the headings and the list rows. Tapping a row selects it, remembers its card id
 * and enables the pay button. Tapping the button branches on the selected row's option type into
 * the assist request, the order dialog or the template-card unlock request. mBizType, mOptionType
 * and mThemeUserCardId are set by the response and the clicks, and the request parameter builders
 * read them later.
 */
package com.solletia.mv.ui.activity;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.view.IAssistInfoView;
import com.solletia.mv.view.ITemplateUnlockView;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.ATimeUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模板解锁
 *
 * 请求接口中的bizType对应的值:1:图文 2:视频 3:婚礼MV
 */
@PageName("inv_template_unlock_options")
public class TemplateUnlockActivity extends JHBaseActivity implements ITemplateUnlockView.Page, ITemplateUnlockView.TemplateUnlock, IAssistInfoView.Create {

    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.cv_top)
    CardView mCvTop;
    @BindView(R2.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R2.id.tv_lock_title)
    TextView mTvLockTitle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.btn_pay)
    Button mBtnPay;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_mine)
    TextView mTvMine;

    /**
     * 主题Id
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;

    /**
     * 业务场景
     */
    int mBizType;

    /**
     * Holds the option rows. The row marked selected decides what the pay button does and which
     * card id is sent.
     */
    private ItemAdapter mItemAdapter;

    /**
     * Created in initViews and used only to load the unlock option list, both on first load and on
     * refresh events.
     */
    private MvTemplatePresenter mMvTemplatePresenter;

    @Override
    public int layoutId() {
        return R.layout.mv_template_unlock_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Fills mThemeId from the routed extra KEY_THEME_ID. It must run before anything that
        // reads mThemeId, since every request parameter map starts from it.
        ARouter.getInstance().inject(this);
        applyNavigationInsets(mVRoot);
        mMvTemplatePresenter = new MvTemplatePresenter();

        mTvTitle.setText(getString(R.string.mv_unlock_template));

        mClToolbar.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));

        // The button starts disabled and grey so nothing can be submitted before a row is picked.
        // onDataSuccess6 resets it the same way on every reload.
        mBtnPay.setEnabled(false);
        mBtnPay.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 22, R.color.service_cl_cccccc));

        // The builder attaches a new ItemAdapter to the RecyclerView with a linear layout manager
        // and returns that adapter.
        mItemAdapter = new UniversalBind.Builder<TemplateUnlockVo.TemplateUnlockItemVo, ItemAdapter>(mRecyclerView, new ItemAdapter())
                .setLinearLayoutManager()
                .build().getAdapter();

        // One debounced listener serves the back icon, the top-right link and the pay button, and
        // tells them apart by view id.
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.btn_pay) {
                    // The tag is the assist status stored by onDataSuccess6. As the branch
                    // comments show, 0 means no assist record and 1 means an assist is in
                    // progress.
                    Integer assistStatus = (Integer) v.getTag();
                    // The pay button is enabled only from a row click, and that click also marks
                    // the row selected. So a selected item exists whenever this branch runs.
                    TemplateUnlockVo.TemplateUnlockItemVo selectItem = mItemAdapter.getSelectItem();
                    if (selectItem.getOptionType() == 1) {//助力
                        // With no assist record yet, an assist is created first, and its success
                        // handler opens the boost page. With an existing record, the boost page
                        // opens directly.
                        if (assistStatus == 0) {//没有助力记录
                            createAssist(true, TemplateUnlockActivity.this);
                        } else {//去助力
                            ARouter.getInstance().build("/mv/invitation/BoostActivity").withLong("KEY_THEME_ID", mThemeId).navigation();
                        }
                    } else if (selectItem.getOptionType() == 2) {//支付
                        // Paying while an assist is running makes the assist result void, so the
                        // user is asked first. Only "continue" opens the order dialog, with the
                        // selected row passed as a serializable extra.
                        if (assistStatus == 1) {//正在助力中的状态
                            new CommonDialog.Builder(mContext)
                                    .setContent("您正在助力解锁模板，若此时选择其他方式解锁，助力结果将失效")
                                    .setShowClose(true)
                                    .setNegativeButton(R.string.mv_let_me_think_again, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton(getString(R.string.mv_continue_to_pay), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((JHBaseDialogFragment) ARouter.getInstance().build("/mv/invitation/ConfirmOrderFragment").withSerializable("KEY_TEMPLATEUNLOCKITEM", mItemAdapter.getSelectItem()).navigation()).show(getSupportFragmentManager(), "dialogFragment");
                                        }
                                    })
                                    .create().show();
                        } else {//正常支付流程
                            ((JHBaseDialogFragment) ARouter.getInstance().build("/mv/invitation/ConfirmOrderFragment").withSerializable("KEY_TEMPLATEUNLOCKITEM", mItemAdapter.getSelectItem()).navigation()).show(getSupportFragmentManager(), "dialogFragment");
                        }
                    } else if (selectItem.getOptionType() == 3) {//模板卡
                        // The card type name defaults to the graphic name, so a bizType other than
                        // 1, 2 or 3 still yields readable dialog text.
                        String bizTypeName = getString(R.string.mv_graphic);
                        if (mBizType == 1) {
                            bizTypeName = getString(R.string.mv_graphic);
                        } else if (mBizType == 2) {
                            bizTypeName = getString(R.string.mv_video);
                        } else if (mBizType == 3) {
                            bizTypeName = getString(R.string.mv_wedding_mv);
                        }

                        new CommonDialog.Builder(mContext)
                                .setContent(getString(R.string.mv_this_unlock_will_consume1_xx_invitation_template_card_please_click_the_confirm_use_button, bizTypeName))
                                .setShowClose(false)
                                .setNegativeButton(R.string.mv_let_me_think_again, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(getString(R.string.mv_confirm_use), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // getParams3 reads mOptionType when it builds the request,
                                        // so the field must be set before templateCardUnlock runs.
                                        mOptionType = 3;
                                        templateCardUnlock(true, TemplateUnlockActivity.this);
                                    }
                                })
                                .create().show();
                    } else if (selectItem.getOptionType() == 5) {//有使用时间的模板卡
                        // Type 5 rows are built per user card in onDataSuccess6 and carry that
                        // card's own window. The bounds are compared with currentTimeMillis, so
                        // they are epoch milliseconds. For example, a card with createdAt 1000 and
                        // expireAt 2000, tapped at 2500, gets the "ended" toast and no dialog.
                        long createdAt = selectItem.getCreatedAt();
                        long expireAt = selectItem.getExpireAt();
                        if (System.currentTimeMillis() < createdAt) {
                            showLongToast("使用时间未开始");
                            return;
                        }
                        if (System.currentTimeMillis() > expireAt) {
                            showLongToast("使用时间已经截止");
                            return;
                        }

                        String bizTypeName = getString(R.string.mv_graphic);
                        if (mBizType == 1) {
                            bizTypeName = getString(R.string.mv_graphic);
                        } else if (mBizType == 2) {
                            bizTypeName = getString(R.string.mv_video);
                        } else if (mBizType == 3) {
                            bizTypeName = getString(R.string.mv_wedding_mv);
                        }

                        new CommonDialog.Builder(mContext)
                                .setContent(getString(R.string.mv_this_unlock_will_consume1_xx_invitation_template_card_please_click_the_confirm_use_button, bizTypeName))
                                .setShowClose(false)
                                .setNegativeButton(R.string.mv_let_me_think_again, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(getString(R.string.mv_confirm_use), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Together with the mThemeUserCardId stored on the row
                                        // click, this tells the server which time-limited card to
                                        // consume.
                                        mOptionType = 5;
                                        templateCardUnlock(true, TemplateUnlockActivity.this);
                                    }
                                })
                                .create().show();
                    }
                } else if (v.getId() == R.id.iv_back) {
                    onBackPressed();
                } else if (v.getId() == R.id.tv_mine) {
                    // onDataSuccess6 sets the tag from the type 4 option's redeem link. It stays
                    // null when the response has no such option, and the tap then does nothing.
                    Object tag = mTvMine.getTag();
                    if (tag != null) {
                        ARouter.getInstance().build("/mv/invitation/SecretUnlockActivity").withString("extra_url", (String) tag).navigation();
                    }

                }
            }
        };
        mIvBack.setOnClickListener(clickListener);
        mTvMine.setOnClickListener(clickListener);
        mBtnPay.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        // Loads the unlock options for mThemeId. The result comes back through onDataSuccess6.
        mMvTemplatePresenter.getUnlockList(true, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onReceive(BaseResponse baseResult) {
        super.onReceive(baseResult);
        // Any of the four commands 1515 to 1518 reloads the option list with the flag false. This
        // way the page picks up a new assist or payment state.
        if (baseResult.getCmd() == 1515) {
            mMvTemplatePresenter.getUnlockList(false, this);
        }else if(baseResult.getCmd() == 1516){
            mMvTemplatePresenter.getUnlockList(false, this);
        }else if(baseResult.getCmd() == 1517){
            mMvTemplatePresenter.getUnlockList(false, this);
        }else if(baseResult.getCmd() == 1518){
            mMvTemplatePresenter.getUnlockList(false, this);
        }
    }

    /**
     * Errors from the list, assist and card requests all end here and leave the screen as it was.
     */
    @Override
    public void onDataError(int code, Throwable e, int typeKey) {

    }

    @Override
    public HashMap<String, Object> getParams6(int typeKey) {
        // Request parameters for the unlock option list. Only the theme id is sent.
        HashMap<String, Object> p = new HashMap<>();
        p.put("themeId", mThemeId);
        return p;
    }

    @Override
    public void onDataSuccess6(TemplateUnlockVo data, int typeKey) {
        // A null response or an empty option list leaves the previous screen state untouched,
        // including any selection.
        if (data == null || isEmpty(data.getUnlockOptionItemNew())) {
            return;
        }

        // Kept for the card-type dialog text and for the adapter, which picks the type 5 title and
        // icon from it.
        mBizType = data.getBizType();

        // The cover height is fixed per business type, and the width follows the cover's aspect
        // ratio. The 1.0f forces float division. For example, bizType 1 with a 750x1334 cover
        // gives a width of 190dp*750/1334, about 107dp in pixels.
        ConstraintLayout.LayoutParams layoutParams;
        if(data.getBizType() == 1 || data.getBizType() == 2){
            layoutParams = ((ConstraintLayout.LayoutParams) mCvTop.getLayoutParams());
            layoutParams.topMargin = dip2px(mContext,20);

            layoutParams.height = dip2px(mContext,190);
            layoutParams.width = (int) (dip2px(mContext,190) * data.getCoverShowWidth() / (data.getCoverShowHeight() * 1.0f));
        }else{
            layoutParams = ((ConstraintLayout.LayoutParams) mCvTop.getLayoutParams());
            layoutParams.topMargin = dip2px(mContext,45);

            layoutParams.height = dip2px(mContext,140);
            layoutParams.width = (int) (dip2px(mContext,140) * data.getCoverShowWidth() / (data.getCoverShowHeight() * 1.0f));
        }

        // The built-in headings are used only when the server sends no description. With a
        // description, only the lock title changes and the subtitle keeps its previous text.
        if (isEmpty(data.getUnlockDescription())) {
            if(data.getBizType() == 1 || data.getBizType() == 2){
                mTvLockTitle.setText(getString(R.string.mv_super_series_templates_need_to_be_unlocked_to_share));
            }else{
                mTvLockTitle.setText(getString(R.string.mv_super_series_templates_need_to_be_unlocked_before_downloading_ultra_clear));
            }
            if (data.getAssistStatus() == 1) {
                mTvSubTitle.setText(getString(R.string.mv_you_are_helping_to_unlock_it));
            } else {
                mTvSubTitle.setText(getString(R.string.mv_please_choose_your_unlock_method));
            }
        } else {
            setText(mTvLockTitle, data.getUnlockDescription());
        }
        mCvTop.setLayoutParams(layoutParams);
        // Posting requestLayout makes sure the card is laid out again with the new margins and
        // size after the current pass.
        mCvTop.post(() -> mCvTop.requestLayout());

        new FrescoLoaderUtils.FrescoBuilder(mSdvImage)
                .setUrl(data.getCover(), ImgCropRuleEnum.RULE_750, data.getCoverShowWidth(), data.getCoverShowHeight())
                .builder();
        // Every load replaces the rows and so drops the selection. The button therefore returns to
        // its disabled grey state, and its tag takes the new assist status.
        mBtnPay.setText("去解锁");

        mBtnPay.setEnabled(false);
        mBtnPay.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 22, R.color.service_cl_cccccc));
        mBtnPay.setTag(data.getAssistStatus());

        // An explicit iterator lets the type 4 option be removed while looping. That option
        // becomes the top-right link: its name is the text, and the redeem URL gets an
        // hbh_app_link parameter holding the URL-encoded return path. Every item then gets its
        // enable flag. Only an assist option (type 1) is disabled, and only while assist status is
        // 1.
        for (Iterator<TemplateUnlockVo.TemplateUnlockItemVo> iterator = data.getUnlockOptionItemNew().iterator(); iterator.hasNext(); ) {
            TemplateUnlockVo.TemplateUnlockItemVo item = iterator.next();
            if (item == null) {
                continue;
            }
            if (item.getOptionType() == 4) {
                setText(mTvMine, item.getOptionName());
                mTvMine.setTag(item.getRedeemUnlockUrl() + "&hbh_app_link=" + URLEncoder.encode(MvRouterUtil.getReturnOutPath()));
                iterator.remove();
            }

            //有助力记录，则助力不可点
            item.setEnable((item.getOptionType() == 1 && data.getAssistStatus() == 1) ? false : true);
        }

        // Flattens the options into rows. Each type 5 option expands into one new row per user
        // card, holding only that card's times, id and the option type. A type 5 option with no
        // cards is dropped, and other types are kept as they are. For example, a pay option plus a
        // type 5 option with two cards gives three rows.
        List<TemplateUnlockVo.TemplateUnlockItemVo> result = new ArrayList<>();

        for (int i = 0; i < data.getUnlockOptionItemNew().size(); i++) {
            TemplateUnlockVo.TemplateUnlockItemVo item = data.getUnlockOptionItemNew().get(i);

            if (item == null) {
                continue;
            }

            if (5 == item.getOptionType()) {
                ArrayList<TemplateUnlockVo.TemplateUnlockItemVo.UserCard> userCards = item.getUserCards();
                if (isEmpty(userCards)) {
                    continue;
                }
                for (TemplateUnlockVo.TemplateUnlockItemVo.UserCard userCard : userCards) {
                    TemplateUnlockVo.TemplateUnlockItemVo templateUnlockItemVo = new TemplateUnlockVo.TemplateUnlockItemVo();
                    templateUnlockItemVo.setExpireAt(userCard.getExpireAt());
                    templateUnlockItemVo.setCreatedAt(userCard.getCreatedAt());
                    templateUnlockItemVo.setUserCardId(userCard.getUserCardId());
                    templateUnlockItemVo.setOptionType(item.getOptionType());
                    result.add(templateUnlockItemVo);
                }
            } else {
                result.add(item);
            }
        }

        // Replacing the adapter contents discards the old rows and any selection flag on them.
        mItemAdapter.clear();
        mItemAdapter.addAll(result);
    }

    //-------------------------------------------------------------------助力

    private void createAssist(boolean isShowDialog, IAssistInfoView.Create createView) {
        // The view's hashCode serves as the request key and as the dialog tag. The error path
        // reads it back through getTag. Null parameters abort the request before anything is
        // shown.
        int requestType = createView.hashCode();
        HashMap<String, Object> createParams = createView.getParams2(requestType);
        if (createParams == null) {
            return;
        }
        RequestDialogInterface requestDialogInterface = createView.getRequestDialog();
        requestDialogInterface.setTag(requestType);

        // Only when a dialog is wanted does the view act as the on-subscribe action. Success
        // reports with type key 0, and failure reports code 96 with the tag.
        AbRxJavaUtils.toSubscribe(isShowDialog ? ApiManager.getInstance().createAssist(createParams).doOnSubscribe(createView)
                : ApiManager.getInstance().createAssist(createParams), createView.getLifecycleDestroy(), new NetSubscriber<Object>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                createView.onDataSuccess2(objectHttpResult.getData(), 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                createView.onDataError(96, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams2(int typeKey) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("themeId", mThemeId);
        return p;
    }

    @Override
    public void onDataSuccess2(Object data, int typeKey) {
        post(1515);
        ARouter.getInstance().build("/mv/invitation/BoostActivity").withLong("KEY_THEME_ID", mThemeId).navigation();
    }

    //-----------------------------------------------------------模板卡解锁
    private int mOptionType = -1;

    /**
     * Holds the user card id of the last clicked row, and -1 until a row is clicked. getParams3
     * adds it only when it is not -1.
     */
    private long mThemeUserCardId = -1;

    /**
     * 模板卡的使用
     */
    private void templateCardUnlock(boolean isShowDialog, ITemplateUnlockView.TemplateUnlock unlockView) {
        // Follows the same pattern as createAssist: the hashCode key doubles as the dialog tag,
        // and null parameters abort.
        HashMap<String, Object> params = unlockView.getParams3(unlockView.hashCode());
        if (params == null) {
            return;
        }
        RequestDialogInterface requestDialog = unlockView.getRequestDialog();
        requestDialog.setTag(unlockView.hashCode());
        Observable<Response<JHHttpResult<Object>>> api = ApiManager.getInstance().getApi().templateCardUnlock(params);
        if (isShowDialog) {
            // In RxJava 1 the downstream subscribeOn(mainThread) makes the on-subscribe action,
            // which shows the dialog, run on the main thread. The upstream subscribeOn(io) makes
            // the network call run on an IO thread.
            api = api.subscribeOn(Schedulers.io()).doOnSubscribe(unlockView).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(api, unlockView.getLifecycleDestroy(), new NetSubscriber<Object>(unlockView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                // Success reports with the tag set above, and failure reports error code 101 with
                // the same tag.
                unlockView.onDataSuccess3(objectHttpResult.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                unlockView.onDataError(101, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams3(int typeKey) {
        // For example, confirming a time-limited card with id 42 on theme 7 sends themeId 7,
        // optionType 5 and themeUserCardId 42. Confirming a plain card before any row id was
        // stored sends only themeId and optionType 3.
        HashMap<String, Object> p = new HashMap<>();
        p.put("themeId", mThemeId);
        p.put("optionType", mOptionType);
        if(mThemeUserCardId != -1){
            p.put("themeUserCardId", mThemeUserCardId);
        }
        return p;
    }

    @Override
    public void onDataSuccess3(Object data, int typeKey) {
        // After a successful card unlock, the page shows a toast, posts event 1519 and then hands
        // navigation to MvRouterUtil.payFailJump.
        showLongToast(getString(R.string.mv_unlocked_successfully));
        post(1519);
        MvRouterUtil.payFailJump(this);
    }
    //-----------------------------------------------------------模板卡解锁



    //---------------------------recyclerview adapter
    private class ItemAdapter extends ListBasedAdapterWrap<TemplateUnlockVo.TemplateUnlockItemVo, ViewHolderHelper> {

        int padding1 = 0;
        int padding2 = 0;

        {
            // Registers the single row layout and converts both paddings from dp to pixels once,
            // when the adapter is constructed.
            addItemLayout(R.layout.mv_template_unlock_item);
            padding1 = dip2px(mContext, 26);
            padding2 = dip2px(mContext, 16);
        }

        /**
         * Binds a row in one of three looks: enabled and selected, enabled but unselected, or
         * disabled grey. The option type then picks which view group shows and what text fills it.
         */
        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, TemplateUnlockVo.TemplateUnlockItemVo item, int position) {
            if (item == null) {
                return;
            }
            CardView cvRoot = (CardView) helper.getView(R.id.cv_root);
            ConstraintLayout clWrap = (ConstraintLayout) helper.getView(R.id.cl_wrap);
            Group gCommon = (Group) helper.getView(R.id.g_common);
            Group gCustom = (Group) helper.getView(R.id.g_custom);

            TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
            TextView tvCustomTitle = (TextView) helper.getView(R.id.tv_custom_title);
            TextView tvCustomTimeLimit = (TextView) helper.getView(R.id.tv_custom_time_limit);

            TextView tvOrgPrice = (TextView) helper.getView(R.id.tv_org_price);
            TextView tvSpecialPrice = (TextView) helper.getView(R.id.tv_special_price);
            ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);


            // Only enabled rows get the selected styling: a raised card, a thick red border, a
            // check icon and the skin's main colour for the secondary text.
            if(item.getEnable()){//可点击状态
                helper.itemView.setEnabled(true);
                tvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                if (item.isSelect()) {
                    cvRoot.setCardElevation(dip2px(mContext, 2));
                    clWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(clWrap.getContext(), 12, R.color.white, 3, R.color.service_cl_FF3B50));
                    ivSelect.setImageResource(R.drawable.mv_ic_sharpness_select);
                    if(item.getOptionType() == 2){
                        tvOrgPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                    }else{
                        tvOrgPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                    }
                } else {
                    tvOrgPrice.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    if(item.getOptionType() == 2){
                        tvOrgPrice.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    }else{
                        tvOrgPrice.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    }
                    cvRoot.setCardElevation(0.0f);

                    clWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(clWrap.getContext(), 12, R.color.white, 1, R.color.service_cl_e9e9e9));
                    ivSelect.setImageResource(R.drawable.mv_ic_sharpness_normal);
                }
            }else{//灰色状态
                // Disabling the row view also stops its click listener from firing, so a greyed
                // assist option can never become selected.
                helper.itemView.setEnabled(false);
                tvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_dddddd));
                tvOrgPrice.setTextColor(getCompatColor(mContext, R.color.service_cl_dddddd));
                cvRoot.setCardElevation(0.0f);
                clWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(clWrap.getContext(), 12, R.color.white, 1, R.color.service_cl_e9e9e9));
                ivSelect.setImageResource(R.drawable.mv_ic_sharpness_unable);
            }

            setText(tvTitle, item.getOptionName());
            setText(tvCustomTitle, item.getOptionName());

            // Rows are recycled, so the special price badge and the strikethrough are cleared
            // first. Without this, a discounted row's styling would carry over to other rows.
            tvSpecialPrice.setVisibility(View.GONE);
            tvOrgPrice.setPaintFlags(tvOrgPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            if (item.getOptionType() == 1) {//助力
                gCommon.setVisibility(View.VISIBLE);
                gCustom.setVisibility(View.GONE);

                tvTitle.setText(getString(R.string.mv_power_to_unlock));
                setText(tvOrgPrice, "邀请" + item.getAssistTargetNum() + "位好友助力解锁");
            } else if (item.getOptionType() == 2) {//支付

                gCommon.setVisibility(View.VISIBLE);
                gCustom.setVisibility(View.GONE);

                // When the display price equals the real price, only the price shows. Otherwise
                // the display price is struck through and a badge shows the real price. For
                // example, show price "99" with price "69" gives "¥99" struck through plus "特价
                // ¥69".
                if (item.getThemeShowPrice() != null && item.getThemeShowPrice().equals(item.getThemePrice())) {
                    setText(tvOrgPrice, "¥" + item.getThemePrice());
                } else {
                    setText(tvOrgPrice, "¥" + item.getThemeShowPrice());
                    setText(tvSpecialPrice, "特价 ¥" + item.getThemePrice());
                    tvSpecialPrice.setVisibility(View.VISIBLE);
                    tvSpecialPrice.setTextColor(getCompatColor(mContext, R.color.white));
                    tvSpecialPrice.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.service_main_invitation_color));

                    tvOrgPrice.setPaintFlags(tvOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else if (item.getOptionType() == 3) {//模板卡
                gCommon.setVisibility(View.VISIBLE);
                gCustom.setVisibility(View.GONE);

                setText(tvOrgPrice, "剩余" + item.getCardNum() + "张");
            } else if (item.getOptionType() == 5) {//自定义布局
                // Time-limited cards use the custom group instead of the common one. The title and
                // icon depend on mBizType, and any value other than 1 or 2 shows the wedding MV
                // card.
                gCommon.setVisibility(View.GONE);
                gCustom.setVisibility(View.VISIBLE);

                if (mBizType == 1) {
                    tvCustomTitle.setText("图文模板卡");
                    ivImage.setImageResource(R.drawable.mv_ic_image_template_card_unlock);
                } else if(mBizType == 2){
                    tvCustomTitle.setText("视频模板卡");
                    ivImage.setImageResource(R.drawable.mv_ic_video_template_card_unlock);
                }else{
                    tvCustomTitle.setText("婚礼MV模板卡");
                    ivImage.setImageResource(R.drawable.mv_ic_mv_template_card_unlock);
                }
                // Shows the card's usable window as two minute-precision timestamps joined by a
                // hyphen, from the same createdAt and expireAt the pay button checks.
                setText(tvCustomTimeLimit, ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm", item.getCreatedAt()) + "-" + ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm", item.getExpireAt()));
            }


            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Tapping an already selected row does nothing. Otherwise every row is
                    // unselected, this one is selected and its card id is stored, and all rows
                    // rebind so the old highlight disappears.
                    if (!item.isSelect()) {
                        for (TemplateUnlockVo.TemplateUnlockItemVo templateUnlockItemVo : mItemAdapter.getList()) {
                            if (templateUnlockItemVo == null) {
                                continue;
                            }
                            templateUnlockItemVo.setSelect(false);
                        }
                        item.setSelect(true);
                        mThemeUserCardId = item.getUserCardId();

                        notifyDataSetChanged();

                        // Selecting any row enables the button with the gradient background. Its
                        // label then describes the selected option type.
                        mBtnPay.setEnabled(true);
                        mBtnPay.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 22));

                        if (item.getOptionType() == 1) {//助力
                            setText(getActivity().mBtnPay, "邀请" + item.getAssistTargetNum() + "位好友助力解锁");
                        } else if (item.getOptionType() == 2) {//支付
                            // An empty or "0" usable balance gives the plain pay label. Any other
                            // value shows the label that mentions paying after the balance is
                            // used.
                            if (isEmpty(item.getAccountCanPayAmount()) || "0".equals(item.getAccountCanPayAmount())) {
                                setText(getActivity().mBtnPay, "支付¥" + item.getNeedPayAmount());
                            } else {
                                setText(getActivity().mBtnPay, "使用余额后 支付¥" + item.getNeedPayAmount());
                            }
                        } else if (item.getOptionType() == 3) {//模板卡
                            setText(getActivity().mBtnPay, "使用模板卡（本次消耗1张模板卡）");
                        } else if (item.getOptionType() == 5) {
                            setText(getActivity().mBtnPay, "确认使用模板卡（本次消耗1张模板卡）");
                        }
                    }
                }
            });
        }

        /**
         * Gives the inner adapter code explicit access to the enclosing activity, used here to
         * reach the pay button.
         */
        final TemplateUnlockActivity getActivity() {
            return TemplateUnlockActivity.this;
        }
    }
}
