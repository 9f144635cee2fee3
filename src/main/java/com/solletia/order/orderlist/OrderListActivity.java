/*
 * Shows the user's orders as four swipeable tabs, one OrderFragment per status, with a
 * MagicIndicator strip bound to the ViewPager. initViews builds the fragments and the indicator.
 * initData picks the starting tab from the launch extras, preferring a non-zero "order_index" over
 * the "ORDER_KEY_STATUS" string, then requests store-order info. When that response carries a
 * store order URL, a right-hand title-bar link is added that opens it.
 */
package com.solletia.order.orderlist;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.api.ApiManager;
import com.solletia.order.orderlist.list.OrderFragment;
import com.solletia.order.vo.StoreOrderVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderListActivity extends JHBaseTitleActivity {
    @BindView(R2.id.mTabOrder)
    MagicIndicator mTabOrder;
    @BindView(R2.id.vp)
    ViewPager vp;
    /**
     * The order of these tabs fixes the status codes: position i is sent to its fragment as
     * getStatus(i) and is matched back to a tab by getIndex.
     */
    private String[] titles = {"全部", "待付款", "待完成", "已完成",};

    @Autowired(name = "order_index")
    int index;
    @Autowired(name = "ORDER_KEY_STATUS")
    String mInitStatus;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     *  fragment适配器
     */
    private MyFragmentPagerAdapter mAdapter;
    private List<String> tabTitleList;

    @Override
    public int layoutId() {
        return R.layout.order_activity_order_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // 注入ARouter
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle("我的订单");
        hideTitleBottomLine();
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mFragmentList.clear();
        tabTitleList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabTitleList.add(titles[i]);
        }

        for (int i = 0; i < titles.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its status in its arguments: position 0 gets "", and
            // positions 1 to 3 get "1" to "3".
            bundle.putString("orderStatus", getStatus(i));
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        mAdapter.setFragments(mFragmentList);
        vp.setAdapter(mAdapter);
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext,vp,mTabOrder)
                .setTabTitle(tabTitleList)
                .isAdjust(true)
                .setTextSize(13)
                .isLvPai(false)
                .builder();

    }

    @Override
    public void initData() {

        // 获取上一个页面传递过来的参数
        index = getIntent().getIntExtra("order_index",0);
        if(index!=0){
            vp.setCurrentItem(index, true);
        }else {
            // Example: with no index and status "2", getIndex("2") returns 2, which opens the
            // third tab; a null or unknown status opens tab 0.
            vp.setCurrentItem(getIndex(mInitStatus), true);
        }

        loadTitleStoreOrder();
    }

    /**
     * 获取门店订单信息
     */
    private void loadTitleStoreOrder(){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderUrl(), getLifecycleDestroy(), new NetSubscriber<StoreOrderVo>() {
            @Override
            public void onNext(HttpResult<StoreOrderVo> result) {
                // A null payload leaves the title bar unchanged; errors get only NetSubscriber's
                // default handling.
                if(result.getData() != null){
                    setTitleRight(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    private void setTitleRight(StoreOrderVo data){
        // The right-hand link appears only when a store order URL exists, and it is styled with
        // the skin's main color at 15sp.
        if(!AbStringUtils.isNullOrEmpty(data.getStoreOrderUrl())){
            mTitleBar.setRightFirstTxt(AbStringUtils.nullOrString(data.getStoreOrderTabName()));
            mTitleBar.getRightFirstTextView().setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            mTitleBar.getRightFirstTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTitleBar.setRightFirstOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the store order URL, then reports the click to Sensors analytics.
                    CiwHelper.startActivity(data.getStoreOrderUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Inverse of getStatus: "1", "2" and "3" map to their tab, and anything else, including null
     * and "", maps to 0.
     */
    private int getIndex(String status) {
        if (status == null)
            return 0;

        switch (status) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
        }
        return 0;
    }

    /**
     * Positions outside 0 to 3 also return "", the same status as tab 0.
     */
    public String getStatus(int position) {
        if (position == 0)
            return "";
        if (position == 1)
            return "1";
        if (position == 2)
            return "2";
        if (position == 3)
            return "3";
        return "";
    }
}
