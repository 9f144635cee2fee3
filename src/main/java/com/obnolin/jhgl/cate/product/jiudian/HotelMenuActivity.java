/*
 * Shows a store's menus as swipeable tabs, with one MenuFragment page per menu, above a booking
 * bar. The store id from the intent goes to both the booking bar and MenuTask, which loads the
 * menu list off the main thread. MenuTask's success callback refills mList, which both
 * GoogleMusicAdapter and the TabPageIndicator read, then jumps to the tab of the menu id that was
 * passed in. Each MenuFragment then loads its own menu detail. getIntentData must run before
 * findViews, because findViews hands mStoreId to the booking bar.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetExampleParam;
import com.obnolin.jhgl.result.HotelMenuResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FreeAppointSeeView;
import com.obnolin.jhgl.vo.MenuList;

import java.util.ArrayList;
import java.util.List;

public class HotelMenuActivity extends BaseActivity {
    private CommonTitlebar mTitleBar;//head
    
    private TabPageIndicator indicator;
    private ViewPager pager;
    
    private MenuTask mMenuTask;
    /**
     * Backing list shared by the pager adapter and the tab indicator; it is replaced as a whole,
     * and only with a non-empty server list.
     */
    private List<MenuList> mList;
    private GoogleMusicAdapter adapter;
    
    private LinearLayout mNetError;
    private FreeAppointSeeView mAppoint;
    private int mStoreId;//商家id
    /**
     * Menu to preselect; it is -1 when the intent has no intent_menu_id extra.
     */
    private int mMenuId;
    private String mStoreName;
    
    @Override
    protected void getIntentData() {
        // Integer.parseInt throws NumberFormatException if store_id is missing or not a number, so
        // callers must pass a numeric string.
        mStoreId = Integer.parseInt(getIntent().getStringExtra("store_id"));
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.hotel_menu_layout);
        mMenuId = getIntent().getIntExtra("intent_menu_id",-1);
        mStoreName = getIntent().getStringExtra("intent_store_name");
        mNetError = (LinearLayout) findViewById(R.id.h_m_net_error);
        mAppoint = (FreeAppointSeeView)findViewById(R.id.h_m_order);
        mAppoint.setStoreId(mStoreId);
        pager = (ViewPager) findViewById(R.id.pager);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        mTitleBar = (CommonTitlebar)findViewById(R.id.hotel_menu_titlebar);
    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        mAppoint.getRightBtn().setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Only a logged-in user is sent on. The bar's type picks the booking screen: hbh
                // opens BookToHunbohuiActivity, store opens BookToSellerActivity, and any other
                // type starts nothing. The store id is passed as a string.
                if(isLogin()){
                    if("hbh".equals(mAppoint.getType())){
                        Intent intent = new Intent(HotelMenuActivity.this, BookToHunbohuiActivity.class);
                        intent.putExtra("INTENT_STORE_ID",mStoreId + "");
                        startActivity(intent);
                    }else if("store".equals(mAppoint.getType())){
                        Intent intent = new Intent(HotelMenuActivity.this, BookToSellerActivity.class);
                        intent.putExtra("INTENT_STORE_ID",mStoreId+"");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The list must exist before the adapter is set, since getCount reads its size; it starts
        // empty, so the pager has no pages until MenuTask succeeds.
        mList = new ArrayList<MenuList>();
        adapter = new GoogleMusicAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
    }

    @Override
    protected void requestOnCreate() {
        // Offline, the error view is shown, the booking button stops taking clicks and no request
        // is made; nothing here retries later.
        if (isNetworkAvailable()) {
            mNetError.setVisibility(View.GONE);
            mAppoint.getRightBtn().setClickable(true);
            mMenuTask = new MenuTask();
            mMenuTask.execute();
        } else {
            mNetError.setVisibility(View.VISIBLE);
            mAppoint.getRightBtn().setClickable(false);
        }
    }
    
    private class MenuTask extends AsyncTask<Void, Void, HotelMenuResult> {
        /**
         * Each task owns one accessor; stop() stops it and nulls the field, so it serves a single
         * request.
         */
        JSONAccessor accessor = new JSONAccessor(HotelMenuActivity.this, 2);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null) {
                
                // Cancelling the loading dialog stops the request and cancels this task.
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                
            }
        }
        @Override
        protected HotelMenuResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            GetExampleParam param = new GetExampleParam(HotelMenuActivity.this);
            param.setStore_id(mStoreId);
            // Applied to the param before the request is sent, with the same method and endpoint
            // key as the GETMENUS_URL request below.
            RequestUtil.setAppUsign("GET", Settings.GETMENUS, param);
            return accessor.execute(Settings.GETMENUS_URL, param,
                    HotelMenuResult.class);
        }
        
        @Override
        protected void onPostExecute(HotelMenuResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            // stop() releases the accessor and clears mMenuTask; because both fields end up null,
            // the second call in resultCodeOk has nothing left to do.
            stop();
            new ResultHandler<HotelMenuResult>(HotelMenuActivity.this, result,
                    new ResultHandler.ResultCodeListener<HotelMenuResult>() {
                        @Override
                        public void resultCodeOk(HotelMenuResult result) {
                            stop();
                            List<MenuList> list = result.getData().getList();
                            // A null or empty list keeps the previous pages. Both the adapter and
                            // the indicator are notified, so tabs and pages stay in step.
                            if(list!=null && list.size()>0){
                                mList.clear();
                                mList.addAll(list);
                                adapter.notifyDataSetChanged();
                                indicator.notifyDataSetChanged();
                            }
                            // Selects the first tab whose menu id matches the requested one: ids
                            // [5, 9, 12] with mMenuId 9 select tab 1. With no match, or no
                            // requested id, the current tab stays.
                            if(mMenuId!=-1 && list!=null){
                                for(int i = 0; i < list.size(); i++){
                                    if(list.get(i).getMenu_id()==mMenuId){
                                        indicator.setCurrentItem(i);
                                        return;
                                    }
                                }
                                
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }

                    });
        }
        
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mMenuTask != null) {
                mMenuTask.cancel(true);
                mMenuTask = null;
            }
        }
    }
    
    class GoogleMusicAdapter extends FragmentPagerAdapter {

        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild the shown pages
            // instead of keeping those made for the old list.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its menu id and price as arguments, under the keys
            // MenuFragment.createView reads.
            MenuFragment fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_hotel_menuid", mList.get(position).getMenu_id());
            bundle.putString("intent_hotel_menuprice",mList.get(position).getMenu_price());
            fragment.setArguments(bundle);
            return fragment;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo maps a position back into the list; for example, position 4 with 3 menus
            // gives menu 1.
            return mList.get(position % mList.size()).getMenu_name();
        }
        @Override
        public int getCount() {
            return mList.size();
        }
    }

}
