/*
 * Shows the store accounts the signed-in user can switch between and switches them in place.
 * preLoadData asks SettingViewModel for the list, the list observer fills ItemAdapter, and each
 * row's button asks the same view model to switch to that row's user. When a switch succeeds, the
 * observer reloads the global user info and works out the current row again by comparing each
 * userId with the stored user id, so the button states follow the new account without fetching the
 * list again. The view model is created in getIntentData and handed to the adapter in initViews.
 */
package com.solletia.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.databinding.SettingActivityStoreAccountListBinding;
import com.solletia.databinding.SettingItemStoreAccountListBinding;
import com.solletia.mine.vm.SettingViewModel;
import com.solletia.vo.StoreAccountVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelperWrap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 多店铺列表
 */
public class StoreAccountListActivity extends JHBaseTitleActivity<SettingActivityStoreAccountListBinding> {

    /**
     * Assigned in initViews before addObserver registers the observers that fill it and refresh
     * it.
     */
    private ItemAdapter mDataAdapter;
    private SettingViewModel mViewModel;

    @Override
    public void getIntentData(Intent intent) {
        ARouter.getInstance().inject(this);
        // Scoped to this activity, so the adapter and both observers share one instance and its
        // LiveData.
        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public boolean preLoadData() {
        // Results arrive only through the list observer registered in addObserver, not through a
        // return value here.
        refresh();
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 沉浸式状态栏
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);
        mTitleBar.setTitle("店铺小号切换");

        // The builder attaches the adapter to the RecyclerView with a linear layout manager; the
        // cast holds because the adapter passed in is an ItemAdapter.
        mDataAdapter = (ItemAdapter) new UniversalBind.Builder<>(mViewBinder.recyclerView, new ItemAdapter(mViewModel)).setLinearLayoutManager().build().getAdapter();

        // Pull-to-refresh and load-more are both off, so the list loads only when preLoadData
        // runs.
        mViewBinder.refreshLayout.setEnableRefresh(false);
        mViewBinder.refreshLayout.setEnableLoadMore(false);

        // 添加数据监听
        addObserver();
    }

    private void refresh() {
        mViewModel.requestStoreAccountList(new HashMap<>(), true, null, 0);
    }

    private void addObserver() {
        mViewModel.getStoreAccountListData().observe(this, listEvent -> {
            // On error the observer returns at once, so the current rows and button states stay as
            // they were.
            if (listEvent.hasError()) {
                return;
            }
            ArrayList<StoreAccountVo> data = listEvent.getData();
            // An empty result keeps the previous rows; a non-empty one replaces them all, so three
            // old rows and two new ones leave two rows.
            if (!isEmpty(data)) {
                mDataAdapter.clear();
                mDataAdapter.addAll(data);
            }
        });
        mViewModel.getSwitchStoreAccountData().observe(this, mainOrpenInfoVoEvent -> {
            if (mainOrpenInfoVoEvent.hasError()) {
                return;
            }
            // Runs before the loop, which compares each row with the user id read from
            // UserInfoPreference.
            BaseApplication.initUserInfo(mainOrpenInfoVoEvent.getData());
            for (int i = 0; i < mDataAdapter.size(); i++) {
                StoreAccountVo item = mDataAdapter.getList().get(i);
                // userId is turned into a String to match the stored id, so after switching to
                // 1002 only rows whose userId is 1002 are marked current.
                item.setCurrentUser(String.valueOf(item.getUserId()).equals(UserInfoPreference.getInstance().getUserId()));
            }
            // Rebinds every row so each switch button reflects the recomputed current flag.
            mDataAdapter.notifyDataSetChanged();
            showLongToast("切换成功");
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Static, so it holds no reference to the activity and reaches the view model only through the
     * field passed to its constructor.
     */
    private static class ItemAdapter extends ListBasedAdapterWrap<StoreAccountVo, ViewHolderHelperWrap<SettingItemStoreAccountListBinding>> {

        private final SettingViewModel viewModel;

        public ItemAdapter(SettingViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the row view itself.
            return SettingItemStoreAccountListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<SettingItemStoreAccountListBinding> helper, final StoreAccountVo item,
                                     int position) {
            // A null entry returns before binding, so a recycled view keeps whatever it showed
            // before.
            if (item == null) {
                return;
            }
            SettingItemStoreAccountListBinding mViewBinder = helper.mViewBinder;

            // Loads the avatar at 40dp square with the RULE_330 crop and rounds it, showing the
            // default avatar as a placeholder.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.userImage)
                    .setUrl(item.getAvatar(), ImgCropRuleEnum.RULE_330, AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();
            mViewBinder.userName.setText(item.getNickname());
            // switchType 0 is labelled as the main account; any other value is shown as a store
            // sub-account.
            if (item.getSwitchType() == 0) {
                mViewBinder.type.setText("主账号");
            } else {
                mViewBinder.type.setText("店铺小号");
            }
            // The button of the account in use is disabled, so the user cannot switch to the
            // account already active.
            if (item.isCurrentUser()) {
                mViewBinder.switchBtn.setEnabled(false);
                mViewBinder.switchBtn.setText("使用中");
            } else {
                mViewBinder.switchBtn.setEnabled(true);
                mViewBinder.switchBtn.setText("切换");
            }
            // A new listener is set on every bind, so a recycled view always acts on the item it
            // shows now.
            mViewBinder.switchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = new HashMap<>();
                    // Only the target userId is sent; the result comes back through
                    // getSwitchStoreAccountData and is handled in addObserver.
                    params.put("switchUserId", item.getUserId());
                    viewModel.requestSwitchStoreAccount(params, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
