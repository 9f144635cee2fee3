/*
 * Shows gift and wish records for invitations: a horizontal strip of covers, a blurred copy of the
 * selected cover behind it, and a two-tab pager of wish and gift fragments for the selected
 * invitation. initData fires three requests. Each asks the activity for its parameters, subscribes
 * through AbRxJavaUtils.toSubscribe2 with the destroy lifecycle, and reports to the matching
 * onDataSuccess method. The list callback prepends an extra entry, picks the selection from the
 * injected mInvitationId, then drives the blur and the pager. mSelectedIndex is shared by that
 * callback, the adapter's binding, which draws the selection, and item clicks, which change it.
 */
package com.solletia.invitation.inv.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.itemdecorator.SpaceLayoutDecoration;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.databinding.MvActivityInvGiftBinding;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.GiftPayVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements three IInvitationView callbacks, so the activity itself is passed as the view to each
 * request method below and receives its results.
 */
@PageName("invitation_info")
public class InvGiftWishActivity extends JHBaseTitleActivity<MvActivityInvGiftBinding> implements
        IInvitationView.ActiveInvitationList, IInvitationView.WithdrawSwitch, IInvitationView.GiftPaySwitch {
    /**
     * Filled by ARouter.inject in initViews. When the extra is absent it stays 0, because the
     * field's own value is the default.
     */
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
 
    private ItemAdapter mDataAdapter;
    /**
     * Adapter index of the highlighted invitation, where 0 is the leading entry built in
     * onDataSuccess7.
     */
    private int mSelectedIndex = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        // Fills mInvitationId, which onDataSuccess7 compares item ids against.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle("礼物•祝福");
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.getTitleTextView().setTextColor(Color.WHITE);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        hideTitleBottomLine();
        int width = AbDisplayUtil.getDisplayWidth(48);
        ((MvActivityInvGiftBinding) mViewBinder).rvInvitationList.getLayoutParams().width = -1;
        //封面图宽/高
        int imageWidth = (int) (width / 4.2f);
        // Same formula as ItemAdapter, so the strip is one item tall. If getDisplayWidth(48)
        // returns 1032, imageWidth = (int)(1032 / 4.2) = 245 and imageHeight = (int)(245 /
        // 0.63559324) = 385. The list height then adds the top padding twice, so 8px of padding
        // gives 401.
        int imageHeight = (int) (imageWidth / 0.63559324f);
        ((MvActivityInvGiftBinding) mViewBinder).rvInvitationList.getLayoutParams().height = imageHeight + ((MvActivityInvGiftBinding) mViewBinder).rvInvitationList.getPaddingTop() * 2;
        // Attaches a new ItemAdapter with a horizontal layout and spacing values of 16dp, 8dp and
        // 16dp. The cast relies on getAdapter returning the ItemAdapter passed in.
        mDataAdapter = (ItemAdapter) new UniversalBind.Builder<>(((MvActivityInvGiftBinding) mViewBinder).rvInvitationList, new ItemAdapter())
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .addItemDecoration(new SpaceLayoutDecoration.Builder(1)
                        .headCut(AbDisplayUtil.dip2px(16))
                        .linearSpace(AbDisplayUtil.dip2px(8))
                        .tailCut(AbDisplayUtil.dip2px(16))
                        .build())
                .build().getAdapter();
    }

    @Override
    public void initData() {
        // The two switch requests pass isSync false and the list request passes true; each result
        // updates a different part of the screen.
        getDrawCarshSwitch(false, this);
        getGiftPaySwitch(false, this);
        getActiveInvitationList(true, this);
    }

    /**
     * Skips the request when the view returns null parameters. Otherwise it tags the request
     * dialog with the view's hashCode, calls the withdraw switch API and hands the boolean in the
     * response's biz data to onDataSuccessWithdrawSwitch. Errors go first to NetSubscriber's own
     * onError, then to onDataError with code 1.
     */
    public void getDrawCarshSwitch(boolean isSync, IInvitationView.WithdrawSwitch iActive23) {
        HashMap<String, Object> params = iActive23.getParamsWithdrawSwitch(iActive23.hashCode());
        if (params == null )return;
        if (iActive23.getRequestDialog() != null) {
            iActive23.getRequestDialog().setTag(iActive23.hashCode());
        }
        Observable<Response<JHHttpResult<Boolean>>> observable = ApiManager.getInstance().getApi().getDrawCarshSwitch(params);
        // With isSync true the API call is subscribed on the io scheduler, while the doOnSubscribe
        // action, the view itself, runs on the main thread because the outer subscribeOn decides
        // where subscription starts. With false the observable is passed on unchanged.
        AbRxJavaUtils.toSubscribe2(isSync ? observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(iActive23).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                iActive23.getLifecycleDestroy(), new NetSubscriber<Boolean>(iActive23.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Boolean> result) {
                        iActive23.onDataSuccessWithdrawSwitch(result.getBiz().getBizData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iActive23.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * Same flow as getDrawCarshSwitch, for the gift payment switch; the GiftPayVo from biz data
     * goes to onDataSuccessGiftPaySwitch.
     */
    public void getGiftPaySwitch(boolean isSync, IInvitationView.GiftPaySwitch iActive24) {
        HashMap<String, Object> params = iActive24.getParamsGiftPaySwitch(iActive24.hashCode());
        if (params == null )return;
        if (iActive24.getRequestDialog() != null) {
            iActive24.getRequestDialog().setTag(iActive24.hashCode());
        }
        Observable<Response<JHHttpResult<GiftPayVo>>> observable = ApiManager.getInstance().getApi().getGiftPaySwitch(params);
        AbRxJavaUtils.toSubscribe2(isSync ? observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(iActive24).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                iActive24.getLifecycleDestroy(), new NetSubscriber<GiftPayVo>(iActive24.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<GiftPayVo> result) {
                        iActive24.onDataSuccessGiftPaySwitch(result.getBiz().getBizData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iActive24.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * Same flow again, but the fixed keys getType 0, pageNum 1 and pageSize 100 are added to the
     * view's map. Unlike the switch calls, the result is read from getData, and failures report
     * code 101.
     */
    public void getActiveInvitationList(boolean isSync, IInvitationView.ActiveInvitationList iActive) {
        HashMap<String, Object> params = iActive.getParams7(iActive.hashCode());
        if (params == null )return;
        if (iActive.getRequestDialog() != null) {
            iActive.getRequestDialog().setTag(iActive.hashCode());
        }
        params.put("getType",0);
        params.put("pageNum",1);
        params.put("pageSize",100);
        Observable<Response<JHHttpResult<InvitationWrapVo>>> observable = ApiManager.getInstance().getApi().getActiveInvitationList(params);
        AbRxJavaUtils.toSubscribe2(isSync ? observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(iActive).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                iActive.getLifecycleDestroy(), new NetSubscriber<InvitationWrapVo>(iActive.getRequestDialog()) {

            @Override
            public void onNext(HttpResult<InvitationWrapVo> result) {
                iActive.onDataSuccess7(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iActive.onDataError(101, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams7(int tag) {
        // A fresh empty map on each call, so the request is never skipped and the paging keys put
        // into it are not carried between calls.
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess7(InvitationWrapVo models, int tag) {
        // Index 0 is always a built entry with id -1, the local all-invitation drawable as cover,
        // and the totals from models, or zeros when models is null. Server invitations follow from
        // index 1.
        List<InvitationWrapVo.InvitationVo> list = new ArrayList<>();
        list.add(new InvitationWrapVo.InvitationVo(-1,"res:///" + R.drawable.mv_ic_all_invitation,
                models != null ? models.getGiftCount() : 0, models != null ? models.getWishCount() : 0));
        if (models != null && models.getInvitationList() != null && !isEmpty(models.getInvitationList().getList())){
            list.addAll(models.getInvitationList().getList());
            // The scan starts at 0, so an mInvitationId of -1 would select the leading entry, and
            // later matches overwrite earlier ones. Without a match, mSelectedIndex keeps its
            // current value, which is 0 on first load. With ids [-1, 7, 9] and mInvitationId 9,
            // the index becomes 2.
            for (int i = 0; i < list.size(); i++) {
                InvitationWrapVo.InvitationVo item = list.get(i);
                if (item != null && item.getInvitationId() == mInvitationId) {
                    mSelectedIndex = i;
                }
            }
        }
        // The list is scrolled to the selection; the selected item's cover is then blurred into
        // the background and its id and counts build the pager.
        mDataAdapter.addAll(list);
        ((MvActivityInvGiftBinding) mViewBinder).rvInvitationList.scrollToPosition(mSelectedIndex);
        InvitationWrapVo.InvitationVo  item =  mDataAdapter.get(mSelectedIndex);
        if (item != null){
            showUrlBlur(((MvActivityInvGiftBinding) mViewBinder).sdvListBg, Uri.parse(item.getCover()), 6, 10);
            turnChildPage(item.getInvitationId(), item.getGiftCount(), item.getWishCount());
        }
        ((MvActivityInvGiftBinding) mViewBinder).stateLayout.checkEmptyView(list.size()-1);
    }

    /**
     * A count of 0 shows the bare label and any other count is appended, so wishCount 3 gives
     * 收到祝福(3). Wishes come first to match position 0 in createTabPager.
     */
    private void turnChildPage(long invitationId, int giftCount, int wishCount) {
        List<String> tabs = new ArrayList<>(2);
        tabs.add(wishCount == 0 ? "收到祝福" : "收到祝福(" + wishCount + ")");
        tabs.add(giftCount == 0 ? "收到礼物" : "收到礼物(" + giftCount + ")");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add((Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvWishFragment")
                    .withLong("KEY_INVITATION_ID", invitationId).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvGiftFragment")
                .withLong("KEY_INVITATION_ID", invitationId).navigation());

        createTabPager(tabs, invitationId);
    }

    @Override
    public HashMap<String, Object> getParamsWithdrawSwitch(int tag) {
        return new HashMap<>(0);
    }

    @Override
    public void onDataSuccessWithdrawSwitch(Boolean show, int tag) {
        // Only a non-null true adds the right-hand title action; false or null leaves the title
        // bar untouched.
        if (show != null && show) {
            mTitleBar.setRightFirstTxt("提现");
            mTitleBar.setRightFirstTextColor(Color.WHITE);
            // ButterKnife's debouncing listener drops taps that arrive before the previous one is
            // handled, so rapid taps open the wallet route once.
            mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    ARouter.getInstance().build("/hbh_app/mine/MyWalletActivity").navigation();
                }
            });
        }
    }

    @Override
    public HashMap<String, Object> getParamsGiftPaySwitch(int tag) {
        return new HashMap<>(0);
    }

    @Override
    public void onDataSuccessGiftPaySwitch(GiftPayVo biz, int tag) {
        // A null result leaves the tip text as laid out; otherwise getAndroidCanPay picks which of
        // two notices is shown.
        if (biz != null){
            if (biz.getAndroidCanPay()) {
                ((MvActivityInvGiftBinding) mViewBinder).tvGiftTip.setText("宾客赠送的免费礼物不可提现，付费礼物可支持提现～");
            } else {
                ((MvActivityInvGiftBinding) mViewBinder).tvGiftTip.setText("宾客赠送的均为免费的虚拟礼物，不包含任何礼金哟~");
            }
        }
    }

    /**
     * Receives code 1 from both switch requests and 101 from the list request; nothing is done
     * with them here.
     */
    @Override
    public void onDataError(int errorCode, Throwable e, int tag) {

    }

    /**
     * 模糊处理
     */
    public void showUrlBlur(SimpleDraweeView sureCancelBg, Uri url, int iterations, int blurRadius) {
        try {
            // The postprocessor box-blurs the decoded image iterations times with the given
            // radius; callers here pass 6 and 10. Passing the old controller lets Fresco reuse it
            // when the view is rebound.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(url)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(sureCancelBg.getController())
                    .setAutoPlayAnimations(true)
                    .setImageRequest(imageRequest)
                    .build();
            sureCancelBg.setController(controller);
        } catch (Exception e) {
            // If building the request throws, the cover is shown unblurred after ImgLoadHelper's
            // RULE_750 preprocessing. A null url leaves the view as it was.
            if (url != null) {
                sureCancelBg.setImageURI(ImgLoadHelper.preprocessImageUrl(url.toString(), ImgCropRuleEnum.RULE_750));
            }
        }
    }

    /**
     * Links the tab layout to the pager through MagicIndicatorUtils and sets a new adapter on each
     * call, which is how switching invitation replaces both pages. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    private void createTabPager(List<String> tabs, final long invitationId) {
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, ((MvActivityInvGiftBinding) mViewBinder).vpDataPager, ((MvActivityInvGiftBinding) mViewBinder).tabLayout)
            .setTabTitle(tabs)
            .isAdjust(true)
            .setTextSize(14)
            .isLvPai(false).builder();
        ((MvActivityInvGiftBinding) mViewBinder).vpDataPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Creates a fresh fragment through ARouter with the captured invitationId whenever
                // the adapter needs one. Position 0 gives wishes and any other position gives
                // gifts.
                if (position == 0) {
                    return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvWishFragment").withLong("KEY_INVITATION_ID", invitationId).navigation();
                }
                return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvGiftFragment").withLong("KEY_INVITATION_ID", invitationId).navigation();
            }

            @Override
            public int getCount() {
                // Two, from the tabs list built in turnChildPage.
                return tabs.size();
            }
        });
    }

    /**
     * Binds invitation covers into the strip, sizing each item with the formula used in initViews
     * and highlighting the entry at mSelectedIndex.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<InvitationWrapVo.InvitationVo, ViewHolderHelper> {
        private int width,height;
        private ItemAdapter() {
            addItemLayout(R.layout.mv_item_guest_invitation_list);
            //封面图宽/高
            width = (int) (AbDisplayUtil.getDisplayWidth(48) / 4.2f);
            height = (int) (width / 0.63559324f);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, InvitationWrapVo.InvitationVo item, int position) {
            // A null entry is left unbound, so a recycled view keeps what it showed before.
            if (item == null){
                return;
            }
            RelativeLayout rootView = (RelativeLayout) helper.getView(R.id.rl_root_view);
            SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.sdv_image);
            TextView selectBtn = (TextView) helper.getView(R.id.tv_select_btn);
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            rootView.setLayoutParams(layoutParams);
            RoundingParams roundingParams = new RoundingParams();
            int borderWidth = 0;
            // The selected item shows its select marker and a 2dp border. Others hide the marker
            // and get a 0dp border, so the old selection is cleared when notifyDataSetChanged
            // rebinds it.
            if (mSelectedIndex == position) {
                selectBtn.setVisibility(View.VISIBLE);
                borderWidth = 2;
            } else {
                selectBtn.setVisibility(View.GONE);
                borderWidth = 0;
            }
            roundingParams.setBorder(ContextCompat.getColor(InvGiftWishActivity.this.mContext, R.color.service_cl_FF3B50), AbDisplayUtil.dip2px(borderWidth));
            float radius2 = AbDisplayUtil.dip2px(2);
            // Eight values, an x and a y radius for each of the four corners, all 2dp.
            roundingParams.setCornersRadii(new float[]{radius2, radius2, radius2, radius2, radius2, radius2, radius2, radius2});
            // A new hierarchy on each bind, so border and rounding follow the current selection.
            GenericDraweeHierarchy mHierarchy = GenericDraweeHierarchyBuilder.newInstance(imageView.getContext().getResources()).build();
            mHierarchy.setRoundingParams(roundingParams);
            mHierarchy.setPlaceholderImage(R.color.cl_eeeeee);
            imageView.setHierarchy(mHierarchy);
            // Position 0 is the leading entry from onDataSuccess7, so its local drawable is loaded
            // directly instead of through ImgLoadHelper.
            if (position == 0){
                imageView.setImageURI(Uri.parse("res:///" + R.drawable.mv_ic_all_invitation));
            }else {
                imageView.setImageURI(ImgLoadHelper.preprocessImageUrl(item.getCover(), ImgCropRuleEnum.RULE_750));
            }
            // The listener captures this bind's position and item. A tap moves the selection,
            // rebinds all items to redraw borders, re-blurs the background with the tapped cover
            // and rebuilds the pager for its id and counts.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedIndex = position;
                    notifyDataSetChanged();
                    showUrlBlur(((MvActivityInvGiftBinding) mViewBinder).sdvListBg, Uri.parse(item.getCover()), 6, 10);
                    turnChildPage(item.getInvitationId(), item.getGiftCount(), item.getWishCount());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
