/*
 * Shows the ways a template can be unlocked for one theme id and carries out the chosen way. Each
 * resume requests the unlock options and VIP data, and the combined result feeds setUnlockItems,
 * which reshapes the options into adapter rows. Selecting a row enables the pay button and sets
 * its label. A click then routes by the row's option type to an assist request, the assist page,
 * the order confirmation fragment or a card-unlock request. mBizType, mOptionType,
 * mThemeUserCardId and the button's tag carry state between these steps, and event codes 1515 to
 * 1518 reload the data.
 */
package com.solletia.invitation.unlock.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.inv.model.VipDataVo;
import com.solletia.invitation.unlock.ui.adapter.UnlockItemAdapter;
import com.solletia.invitation.unlock.vm.InvUnlockViewModel;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvTemplateUnlockActivityBinding;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * 模板解锁
 */
@PageName(value = "inv_template_unlock_options")
public class TemplateUnlockActivity extends JHBaseActivity<MvTemplateUnlockActivityBinding> {
    /**
     * Theme id sent as "themeId" in every request; it is package-private so the injector in this
     * package can fill it from the intent extra.
     */
    long mThemeId;

    private UnlockItemAdapter mItemAdapter;
    /**
     * Holds the loading flag, the request methods and the LiveData streams observed in initViews.
     */
    private InvUnlockViewModel mViewModel;
    /**
     * Option type for the card-unlock request; it stays -1 until a confirm dialog sets it to 3 or
     * 5 just before requestTemplateUnlock.
     */
    private int mOptionType = -1;
    /**
     * Card id of the most recently selected row; getTemUnlockParams sends it only when it is not
     * -1.
     */
    private long mThemeUserCardId = -1;
    /**
     * Business type from the last loaded options; 1, 2 and 3 pick the graphic, video or wedding MV
     * wording in the card dialogs, and any other value keeps the graphic wording.
     */
    private int mBizType;

    @Override public void getIntentData(Intent intent) {
        // Runs the generated injector, which fills mThemeId before any request reads it.
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(InvUnlockViewModel.class);
        // Mirrors the shared loading flag into the request dialog; initViews and onResume both use
        // mViewModel, so this setup must come first.
        mViewModel.getMDataLoading().observe((LifecycleOwner) mContext, loading -> {
            if (loading) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Raising the flag before both requests shows the dialog; the compose-data observer lowers
        // it when results arrive.
        mViewModel.getMDataLoading().setValue(true);
        // Reloads on every resume, so coming back from the assist page or the order fragment shows
        // fresh options.
        mViewModel.requestUnlockList(getUnlockListParams(), 0, true);
        mViewModel.requestVip(new HashMap<>(), 0);
    }

    @Override public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        applyNavigationInsets(mViewBinder.vRoot);

        mViewBinder.tvTitle.setText(getString(R.string.mv_unlock_template));
        mViewBinder.clToolbar.setBackground(
                SkinManagerHelper.getInstance().getMvGradient(mContext));
        // Disabled and grey until the selection observer sees a chosen row.
        mViewBinder.btnPay.setEnabled(false);
        mViewBinder.btnPay.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 22,
                R.color.service_cl_cccccc));
        // Keeps the adapter so the click and load code can read the selection and replace rows.
        mItemAdapter = (UnlockItemAdapter) new UniversalBind.Builder(mViewBinder.recyclerView,
                new UnlockItemAdapter(mContext)).setLinearLayoutManager().build().getAdapter();
        // One debounced listener serves the back icon, the redeem link and the pay button, and it
        // dispatches by view id.
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (v.getId() == R.id.btn_pay) {
                    // Reads the assist status that setUnlockItems stored on the button; 0 means no
                    // assist is running and 1 means one is in progress, as the branches below
                    // treat it.
                    int assistStatus = (int) v.getTag();
                    TemplateUnlockVo.TemplateUnlockItemVo ItemVo = (TemplateUnlockVo.TemplateUnlockItemVo) mItemAdapter.getSelectItem();
                    // Type 1 is assist: with no assist running it starts one, otherwise it opens
                    // the assist page for this theme.
                    if (ItemVo.getOptionType() == 1) {
                        if (assistStatus == 0) {
                            //开始助力
                            mViewModel.getMDataLoading().setValue(true);
                            // The create-assist observer clears the loading flag raised just
                            // above.
                            mViewModel.requestCreateInvAssist(getAssistParams(), 0);
                        } else {
                            // With an assist already under way, the button only reopens the assist
                            // page.
                            ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                                    .withLong("KEY_THEME_ID", mThemeId)
                                    .navigation();
                        }
                    } else if (ItemVo.getOptionType() == 2) {
                            //支付
                        if (assistStatus == 1) {
                            //正在助力
                            new CommonDialog.Builder(mContext).setContent(
                                    "您正在助力解锁模板，若此时选择其他方式解锁，助力结果将失效")
                                    .setShowClose(true)
                                    .setNegativeButton(R.string.mv_let_me_think_again,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                        int which) {
                                                    dialog.dismiss();
                                                    // Reports the dialog click to the analytics helper
                                                    // after dismissing.
                                                    SensorsDataAutoTrackHelper.trackDialog(
                                                            dialog, which);
                                                }
                                            })
                                    .setPositiveButton(getString(R.string.mv_continue_to_pay),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                        int which) {
                                                    // Type 2 is payment. This confirm path, shown only
                                                    // while an assist runs, opens the same order
                                                    // confirmation with the selected row as the
                                                    // no-assist path below; the notice warns that paying
                                                    // another way voids the running assist.
                                                    dialog.dismiss();
                                                    ((JHBaseDialogFragment)ARouter.getInstance().build(
                                                            "/hbh_inv/invitation/ConfirmOrderFragment")
                                                            .withSerializable(
                                                                    "KEY_TEMPLATEUNLOCKITEM",
                                                                    (Serializable) mItemAdapter.getSelectItem())
                                                            .navigation()).smartShow(
                                                            getSupportFragmentManager());
                                                    SensorsDataAutoTrackHelper.trackDialog(
                                                            dialog, which);
                                                }
                                            })
                                    .create()
                                    .show();
                        } else {

                            ((JHBaseDialogFragment)ARouter.getInstance()
                                    .build("/hbh_inv/invitation/ConfirmOrderFragment")
                                    .withSerializable("KEY_TEMPLATEUNLOCKITEM",
                                            (Serializable) mItemAdapter.getSelectItem())
                                    .navigation()).smartShow(getSupportFragmentManager());
                        }

                    } else if (ItemVo.getOptionType() == 3) {
                        //普通模板卡
                        String bizTypeName = getString(R.string.mv_graphic);
                        // Type 3 consumes one template card; mBizType names the card kind in the
                        // confirmation text.
                        if (TemplateUnlockActivity.this.mBizType == 1) {
                            bizTypeName = getString(R.string.mv_graphic);      //图邀
                        } else if (TemplateUnlockActivity.this.mBizType == 2) {
                            bizTypeName = getString(R.string.mv_video);      //视频
                        } else if (TemplateUnlockActivity.this.mBizType == 3) {
                            bizTypeName = getString(R.string.mv_wedding_mv);           //婚礼MV
                        }
                        new CommonDialog.Builder(mContext).setContent(getString(
                                R.string.mv_this_unlock_will_consume1_xx_invitation_template_card_please_click_the_confirm_use_button,
                                bizTypeName))
                                .setShowClose(false)
                                .setNegativeButton(R.string.mv_let_me_think_again,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackDialog(
                                                        dialog, which);
                                            }
                                        })
                                .setPositiveButton(getString(R.string.mv_confirm_use),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // mOptionType must be set before getTemUnlockParams
                                                // runs, because that method reads it into
                                                // "optionType".
                                                mOptionType = 3;
                                                // No loading flag is raised on this path, and the
                                                // unlock-result observer does not clear it.
                                                mViewModel.requestTemplateUnlock(getTemUnlockParams(),
                                                        0);
                                                SensorsDataAutoTrackHelper.trackDialog(
                                                        dialog, which);
                                            }
                                        })
                                .create()
                                .show();

                    } else if (ItemVo.getOptionType() == 5) {
                        //模板卡时间检查
                        long createdAt = ItemVo.getCreatedAt();     //有效时间-开始
                        // Type 5 is a dated card row built in setUnlockItems. The bounds are
                        // compared with currentTimeMillis, so they are epoch milliseconds. For
                        // example, createdAt 1000 and expireAt 5000 let the click through only
                        // while the clock reads 1000 to 5000 inclusive.
                        long expireAt = ItemVo.getExpireAt();        //有效时间-结束
                        if (System.currentTimeMillis() < createdAt) {
                            showLongToast("使用时间未开始");
                            // Returning here stops before the dialog, so no unlock request is sent
                            // outside the card's window.
                            return;
                        }
                        if (System.currentTimeMillis() > expireAt) {
                            showLongToast("使用时间已经截止");
                            return;
                        }
                        // Uses the same wording choice and confirmation as type 3; only the option
                        // type sent differs.
                        String bizTypeName = getString(R.string.mv_graphic);
                        if (TemplateUnlockActivity.this.mBizType == 1) {
                            bizTypeName = getString(R.string.mv_graphic);      //图邀
                        } else if (TemplateUnlockActivity.this.mBizType == 2) {
                            bizTypeName = getString(R.string.mv_video);      //视频
                        } else if (TemplateUnlockActivity.this.mBizType == 3) {
                            bizTypeName = getString(R.string.mv_wedding_mv);           //婚礼MV
                        }
                        new CommonDialog.Builder(mContext).setContent(
                                getString(R.string.mv_this_unlock_will_consume1_xx_invitation_template_card_please_click_the_confirm_use_button,
                                        bizTypeName))
                                .setShowClose(false)
                                .setNegativeButton(R.string.mv_let_me_think_again,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackDialog(
                                                        dialog, which);
                                            }
                                        })
                                .setPositiveButton(getString(R.string.mv_confirm_use),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Type 5 rows carry a card id, which the selection
                                                // observer stored in mThemeUserCardId, so the
                                                // request names the exact card.
                                                mOptionType = 5;
                                                mViewModel.requestTemplateUnlock(getTemUnlockParams(),
                                                        0);
                                                SensorsDataAutoTrackHelper.trackDialog(
                                                        dialog, which);
                                            }
                                        })
                                .create()
                                .show();

                    }
                } else if (v.getId() == R.id.iv_back) {
                    onBackPressed();

                } else if (v.getId() == R.id.tv_mine) {
                    // The tag holds the redeem URL built from a type-4 option in setUnlockItems;
                    // it stays null when no such option was loaded, and then the click does
                    // nothing.
                    Object mineUrl = mViewBinder.tvMine.getTag();
                    if (mineUrl != null) {
                        ARouter.getInstance().build("/hbh_inv/invitation/SecretUnlockActivity")
                                .withString("extra_url", (String) mineUrl)
                                .navigation();
                    }
                }
            }
        };
        mViewBinder.ivBack.setOnClickListener(clickListener);
        mViewBinder.tvMine.setOnClickListener(clickListener);
        mViewBinder.btnPay.setOnClickListener(clickListener);
        // Handles the assist-creation result; the loading flag is cleared whether or not the
        // request failed.
        mViewModel.getCreateInvAssistData().observe(this, assistEvent -> {
            mViewModel.getMDataLoading().setValue(false);
            if (assistEvent.hasError() || assistEvent.getData() == null) {
                return;
            }
            //助力成功
            post(1515);
            // On success it posts command 1515, one of the codes onReceive answers with a reload,
            // and then opens the assist page for this theme.
            ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                    .withLong("KEY_THEME_ID", mThemeId)
                    .navigation();
        });

        // This stream delivers both the unlock options and the VIP data, which setUnlockItems
        // needs together.
        mViewModel.getInvBgmComposeData().observe(this, invBgmEvent -> {
            mViewModel.getMDataLoading().setValue(false);
            // On error or empty data the previous rows stay shown.
            if (invBgmEvent.hasError() || invBgmEvent.getData() == null) {
                return;
            }
            setUnlockItems(invBgmEvent.getData().getTemplateUnlockVo(),
                    invBgmEvent.getData().getVipDataVo());
        });

        // Handles the card-unlock result. Only an error is checked, so a success with null data
        // still shows the toast, posts 1519 and calls payFailJump.
        mViewModel.getTemplateUnlockData().observe(this, assistEvent -> {
            if (assistEvent.hasError()) {
                return;
            }
            showLongToast(getString(R.string.mv_unlocked_successfully));
            post(1519);
            MvRouterUtil.payFailJump(this);
        });
        // Handles a selected row: stores its card id, enables the button with the skin gradient
        // and sets the label by option type.
        mViewModel.getMSelectUnlockItemData().observe(this, unlockEvent -> {
            if (unlockEvent.hasError() || unlockEvent.getData() == null) {
                return;
            }
            TemplateUnlockVo.TemplateUnlockItemVo itemVo = unlockEvent.getData();
            //选中数据监听
            mThemeUserCardId = itemVo.getUserCardId();
            mViewBinder.btnPay.setEnabled(true);
            mViewBinder.btnPay.setBackground(
                    SkinManagerHelper.getInstance().getMvGradient(mContext, 22));

            if (itemVo.getOptionType() == 1) {
                // For example, an assistTargetNum of 3 gives "邀请3位好友助力解锁".
                setText(mViewBinder.btnPay,
                        "邀请" + itemVo.getAssistTargetNum() + "位好友助力解锁");

            } else if (itemVo.getOptionType() == 2) {
                // 有可用余额时显示 "使用余额后"
                if (isEmpty(itemVo.getAccountCanPayAmount()) || "0".equals(
                        itemVo.getAccountCanPayAmount())) {
                    // Only an empty value or the exact string "0" counts as no balance; "0.00"
                    // would still get the balance wording.
                    setText(mViewBinder.btnPay, "支付¥" + itemVo.getNeedPayAmount());
                } else {
                    setText(mViewBinder.btnPay, "使用余额后 支付¥" + itemVo.getNeedPayAmount());
                }
            } else if (itemVo.getOptionType() == 3) {
                setText(mViewBinder.btnPay, "使用模板卡（本次消耗1张模板卡）");
            } else if (itemVo.getOptionType() == 5) {
                // A row of type 6 or any other type enables the button but keeps the label it
                // already had.
                setText(mViewBinder.btnPay, "确认使用模板卡（本次消耗1张模板卡）");

            }

        });
    }

    /**
     * Rebuilds the option rows from the loaded data. It lays out the cover, sets the titles and
     * resets the pay button. It also moves the type-4 option to the redeem link, expands each
     * type-5 card into its own row and may add a type-6 SVIP row.
     */
    private void setUnlockItems(
            TemplateUnlockVo unlockVo, VipDataVo vipDataVo) {
        // A null result or an empty option list returns before anything changes, so the previous
        // rows and header stay as they were.
        if (!(unlockVo != null && !isEmpty(unlockVo.getUnlockOptionItemNew()))) {
            return;
        }
        mBizType = unlockVo.getBizType();
        // The adapter receives the business type before any rows are added.
        mItemAdapter.setBizType(mBizType);
        ConstraintLayout.LayoutParams layoutParams;
        if (unlockVo.getBizType() == 1
                || unlockVo.getBizType() == 2) {
            layoutParams
                    = (ConstraintLayout.LayoutParams) mViewBinder.cvTop.getLayoutParams();
            layoutParams.topMargin = dip2px(mContext, 20);
            layoutParams.height = dip2px(mContext, 190);
            // The width keeps the cover's aspect ratio against the fixed height, and multiplying
            // by 1.f makes the division floating point before the result is truncated. For
            // example, if 190dp is 570px and the cover is 600x900, the width is 570*600/900.0 =
            // 380px.
            layoutParams.width = (int) (dip2px(mContext, 190) * unlockVo.getCoverShowWidth()
                    / (unlockVo.getCoverShowHeight() * 1.f));
        } else {
            layoutParams
                    = (ConstraintLayout.LayoutParams) mViewBinder.cvTop.getLayoutParams();
            // Other business types use a shorter 140dp cover placed lower, 45dp from the top.
            layoutParams.topMargin = dip2px(mContext, 45);
            layoutParams.height = dip2px(mContext, 140);
            layoutParams.width = (int) (dip2px(mContext, 140) * unlockVo.getCoverShowWidth()
                    / (unlockVo.getCoverShowHeight() * 1.f));
        }

        // With no description from the server, the title depends on the business type and the
        // subtitle on whether an assist is running; a description that is present replaces only
        // the title.
        if (isEmpty(unlockVo.getUnlockDescription())) {
            if (unlockVo.getBizType() == 1
                    || unlockVo.getBizType() == 2) {
                mViewBinder.tvLockTitle.setText(
                        getString(R.string.mv_super_series_templates_need_to_be_unlocked_to_share));
            } else {
                mViewBinder.tvLockTitle.setText(getString(
                        R.string.mv_super_series_templates_need_to_be_unlocked_before_downloading_ultra_clear));
            }
            if (unlockVo.getAssistStatus() == 1) {
                //正在助力中
                mViewBinder.tvSubTitle.setText(
                        getString(R.string.mv_you_are_helping_to_unlock_it));
            } else {
                //无助力状态
                mViewBinder.tvSubTitle.setText(
                        getString(R.string.mv_please_choose_your_unlock_method));
            }
        } else {
            setText(mViewBinder.tvLockTitle, unlockVo.getUnlockDescription());
        }
        // Applies the edited params and requests layout on a posted task, so the new size takes
        // effect after the current pass.
        mViewBinder.cvTop.setLayoutParams(layoutParams);
        mViewBinder.cvTop.post(
                () -> mViewBinder.cvTop.requestLayout());
        new FrescoLoaderUtils.FrescoBuilder(mViewBinder.sdvImage)
                .setUrl(unlockVo.getCover(), ImgCropRuleEnum.RULE_750,
                        unlockVo.getCoverShowWidth(), unlockVo.getCoverShowHeight())
                .builder();
        // Each reload resets the button to the disabled grey "去解锁" state until the next selection.
        mViewBinder.btnPay.setText("去解锁");
        mViewBinder.btnPay.setEnabled(false);
        mViewBinder.btnPay.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                22, R.color.service_cl_cccccc));
        // Stores the assist status for the pay-button click, which casts it back to an int.
        mViewBinder.btnPay.setTag(unlockVo.getAssistStatus());
        Iterator<TemplateUnlockVo.TemplateUnlockItemVo> iterator = unlockVo.getUnlockOptionItemNew().iterator();
        while (iterator.hasNext()) {
            TemplateUnlockVo.TemplateUnlockItemVo unlockItemVo = iterator.next();
            if (unlockItemVo == null) {
                continue;
            }
            // Type 4 is a redeem option. Its name goes on the tvMine link, and its URL, with the
            // encoded return path appended as "hbh_app_link", becomes the link's tag.
            if (unlockItemVo.getOptionType() == 4) {
                //兑换解锁
                setText(mViewBinder.tvMine, unlockItemVo.getOptionName());
                mViewBinder.tvMine.setTag(
                        unlockItemVo.getRedeemUnlockUrl() + "&hbh_app_link="
                                + URLEncoder.encode(MvRouterUtil.getReturnOutPath()));
                // Removing through the iterator drops the item from the list it walks without a
                // ConcurrentModificationException, so it does not become a row.
                iterator.remove();
            }
            // The assist row is disabled while an assist is running; every other row is enabled.
            unlockItemVo.setEnable(!(unlockItemVo.getOptionType() == 1
                    && unlockVo.getAssistStatus() == 1));
        }

        //将模板卡里面的内部数组拆解
        ArrayList<TemplateUnlockVo.TemplateUnlockItemVo> newUnLockOptionItems = new ArrayList<>();
        // This second pass builds the shown list, replacing each type-5 row with one row per user
        // card. For example, a type-5 row with two cards yields two rows, each with its own card's
        // dates and id, and one with no cards yields none.
        for (int i = 0; i < unlockVo.getUnlockOptionItemNew().size(); i++) {
            TemplateUnlockVo.TemplateUnlockItemVo templateUnlockItemVo
                    = unlockVo.getUnlockOptionItemNew().get(i);
            if (templateUnlockItemVo == null) {
                continue;
            }
            if (5 == templateUnlockItemVo.getOptionType()) {
                ArrayList<TemplateUnlockVo.TemplateUnlockItemVo.UserCard> userCards
                        = templateUnlockItemVo.getUserCards();
                if (!isEmpty(userCards)) {
                    for (TemplateUnlockVo.TemplateUnlockItemVo.UserCard userCard : userCards) {
                        TemplateUnlockVo.TemplateUnlockItemVo itemVo
                                = new TemplateUnlockVo.TemplateUnlockItemVo();
                        itemVo.setExpireAt(userCard.getExpireAt());
                        itemVo.setCreatedAt(userCard.getCreatedAt());
                        itemVo.setUserCardId(userCard.getUserCardId());
                        itemVo.setOptionType(templateUnlockItemVo.getOptionType());
                        newUnLockOptionItems.add(itemVo);
                    }
                }
            } else {
                newUnLockOptionItems.add(templateUnlockItemVo);
            }
        }
        //添加官方会员解锁
        if (unlockVo.getShowSvipAd() == 1) {
            // The SVIP row needs showSvipAd 1 and business type 1 or 2, or 3 with mvShowSvipAd 1.
            // The VIP data must also show svip 0 and exhibitionCity 1, and a null VIP result skips
            // the row.
            if (mBizType == 1
                    || mBizType == 2
                    || (mBizType == 3
                    && unlockVo.getMvShowSvipAd() == 1)) {
                if (vipDataVo != null && vipDataVo.getSvip() == 0
                        && vipDataVo.getExhibitionCity() == 1) {
                    TemplateUnlockVo.TemplateUnlockItemVo templateUnlockItemVo
                            = new TemplateUnlockVo.TemplateUnlockItemVo();
                    templateUnlockItemVo.setOptionType(6);
                    templateUnlockItemVo.setOpenSvipUrl(vipDataVo.getOpenSvipUrl());
                    // Added last, so it comes after every other row.
                    newUnLockOptionItems.add(templateUnlockItemVo);
                }
            }
        }

        // Clearing first keeps a reload from stacking new rows onto the old ones.
        mItemAdapter.clear();
        mItemAdapter.addAll(newUnLockOptionItems);
    }

    @Override public void initData() {
    }

    /**
     * Commands 1515 to 1518 each reload the VIP data and the option list; unlike onResume, this
     * path does not raise the loading flag itself.
     */
    @Override public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if (response.getCmd() == 1515) {
            mViewModel.requestVip(new HashMap<>(), 0);
            mViewModel.requestUnlockList(getUnlockListParams(), 0, true);
        } else if (response.getCmd() == 1516) {
            mViewModel.requestVip(new HashMap<>(), 0);
            mViewModel.requestUnlockList(getUnlockListParams(), 0, true);
        } else if (response.getCmd() == 1517) {
            mViewModel.requestVip(new HashMap<>(), 0);
            mViewModel.requestUnlockList(getUnlockListParams(), 0, true);
        } else if (response.getCmd() == 1518) {
            mViewModel.requestVip(new HashMap<>(), 0);
            mViewModel.requestUnlockList(getUnlockListParams(), 0, true);
        }
    }

    /**
     * The option-list request carries only themeId.
     */
    public HashMap<String, Object> getUnlockListParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    /**
     * Carries the same single themeId entry as the list request.
     */
    public HashMap<String, Object> getAssistParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        return map;
    }

    /**
     * Adds optionType, and adds themeUserCardId when it is not -1. For example, mThemeId 42,
     * mOptionType 5 and card id 7 give {themeId=42, optionType=5, themeUserCardId=7}; with a card
     * id of -1 the last key is left out.
     */
    public HashMap<String, Object> getTemUnlockParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("themeId", mThemeId);
        map.put("optionType", mOptionType);
        if (mThemeUserCardId != -1) {
            map.put("themeUserCardId", mThemeUserCardId);
        }
        return map;
    }
}
