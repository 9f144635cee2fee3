/*
 * Lets the user pick a city from a list and records the choice in the shared application state.
 * findViews decodes the city list cached as JSON in the user info into the application-wide
 * mCityVos when a city is set. initViews titles the screen with the passed local address and shows
 * a GPS row when the GPS address matches a listed city, and MyAddressAdapter draws mCityVos below
 * a header row. Tapping a city writes its id and short name into the user info, returns result
 * 1005, posts a relogin event and sends a publish_shuo broadcast before closing. GetCityTask
 * fetches the list when doRequest finds mCityVos empty.
 */
package com.obnolin.jhgl.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GetCitysResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CityVo;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SelectCityActivity extends BaseActivity {
    private CommonTitlebar mCommonTitlebar;
    private LinearLayout mGpsLi;
    private TextView mAddressTv;
    private ListView mAddressLv;
    private MyAddressAdapter mMyAddressAdapter;
    private GetCityTask mCityTask;
    private String mLocalAddress;

    @Override
    protected void getIntentData() {
        // Optional; when it is null, initViews leaves the title blank.
        mLocalAddress = getIntent().getStringExtra("EXTRA_LOCAL_ADDRESS");

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.select_city_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mCommonTitlebar.withoutPic();

        mGpsLi = (LinearLayout) findViewById(R.id.li_gps);
        mAddressTv = (TextView) findViewById(R.id.tv_address);
        mAddressLv = (ListView) findViewById(R.id.lv_address);

        // The header takes ListView position 0, so list positions are one ahead of mCityVos
        // indexes.
        mAddressLv.addHeaderView(View.inflate(this, R.layout.select_city__item_head_layout, null));

        // The cached list is decoded only when a current city is set and the citys JSON exists.
        // Otherwise mCityVos keeps whatever the application already holds.
        if (mBaseActivity.mMyApplication.mUserInfoVo.getCity() != null) {
            String citys = mBaseActivity.mMyApplication.mUserInfoVo.getCitys();
            if (citys != null) {
                mMyApplication.mCityVos = new Gson().fromJson(citys, new TypeToken<List<CityVo>>() {
                }.getType());
            }
        }
        Log.d("LLJ", "citys_size ---- " + mMyApplication.mCityVos.size());
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAddressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position != 0) {
                    // Shifted by one for the header: ListView position 1 is mCityVos index 0.
                    CityVo cityVo = mMyApplication.mCityVos.get(position - 1);
                    if (cityVo != null) {
                        mMyApplication.mUserInfoVo.setCityId(cityVo.getCity_id());
                        mMyApplication.mUserInfoVo.setCity(cityVo.getSname());
                    }
                    // The result, the relogin event and the broadcast are sent even when the
                    // tapped entry is null.
                    setResult(1005);
                    EventBus.getDefault().post(new Selected("relogin"));
                    Intent intent = new Intent();
                    intent.setAction("publish_shuo");
                    sendBroadcast(intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected void initViews() {

        String addressString;
        if (mLocalAddress == null) {
            addressString = "";
        } else {
            // For example, a local address of Hangzhou gives the title 所在城市-Hangzhou.
            addressString = "所在城市-" + mLocalAddress;
        }
        mCommonTitlebar.getCenterTextView().setText(addressString);

        // The row is hidden when there is no GPS address or no city. Otherwise the first city
        // whose full name equals the GPS address and contains 市 shows the part before the first 市,
        // so 杭州市 becomes 杭州. If no city matches, the row keeps its layout visibility.
        if (mMyApplication.mUserInfoVo.getGpsAddress() == null || mMyApplication.mCityVos.size() == 0) {
            mGpsLi.setVisibility(View.GONE);
        } else {
            for (CityVo cityVo : mMyApplication.mCityVos) {
                if (cityVo != null && cityVo.getSname() != null
                        && mMyApplication.mUserInfoVo.getGpsAddress().equals(cityVo.getName())
                        && cityVo.getName().contains("市")) {
                    String city = cityVo.getName().split("市")[0];
                    mAddressTv.setText(city);
                    mGpsLi.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        mMyAddressAdapter = new MyAddressAdapter();
        mAddressLv.setAdapter(mMyAddressAdapter);
    }

    @Override
    protected void requestOnCreate() {
    }

    /**
     * Looks up the same views as findViews(Bundle) without setting the layout or the titlebar
     * mode. Each call adds another header to the list.
     */
    private void findViews() {
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mGpsLi = (LinearLayout) findViewById(R.id.li_gps);
        mAddressTv = (TextView) findViewById(R.id.tv_address);
        mAddressLv = (ListView) findViewById(R.id.lv_address);

        mAddressLv.addHeaderView(View.inflate(this, R.layout.select_city__item_head_layout, null));
    }

    /**
     * Fetches only when the application holds no city, so a cached or decoded list is reused.
     */
    private void doRequest() {
        if (mMyApplication.mCityVos.size() == 0) {
            mCityTask = new GetCityTask();
            mCityTask.execute();
        }
    }

    /**
     * Positions here are mCityVos indexes without the header. getItem returns the city's short
     * name, or null for a null entry.
     */
    class MyAddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMyApplication.mCityVos == null ? 0 : mMyApplication.mCityVos.size();
        }

        @Override
        public Object getItem(int position) {
            return mMyApplication.mCityVos.get(position) != null ? mMyApplication.mCityVos.get(position).getSname() : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given. A null entry or name leaves
            // the recycled row's previous text.
            if (convertView == null) {
                convertView = View.inflate(SelectCityActivity.this, R.layout.select_city__item_layout, null);
            }
            TextView tvAddress = (TextView) ViewHold.get(convertView, R.id.tv_address);
            CityVo cityVo = mMyApplication.mCityVos.get(position);
            if (cityVo != null && cityVo.getSname() != null) {
                tvAddress.setText(cityVo.getSname());
            }
            return convertView;
        }
    }

    /**
     * Fetches the city list with its own JSONAccessor and shows the loading dialog while it runs.
     * Cancelling the dialog calls stop.
     */
    private class GetCityTask extends AsyncTask<Void, Void, GetCitysResult> {
        JSONAccessor accessor = new JSONAccessor(SelectCityActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is set up and shown only when it exists and is not already showing.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected GetCitysResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(SelectCityActivity.this);
            // city_id is cleared on the param before it is passed to RequestUtil.setAppUsign with
            // GET and the city-list key.
            param.setCity_id(null);
            RequestUtil.setAppUsign("GET", Settings.COMMON_CITY_LISTS, param);
            return accessor.execute(Settings.COMMON_CITY_LISTS_URL, param, GetCitysResult.class);

        }

        @Override
        protected void onPostExecute(GetCitysResult result) {
            super.onPostExecute(result);
            // The dialog is dismissed and stop releases the accessor before ResultHandler
            // dispatches the reply.
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<GetCitysResult>(SelectCityActivity.this, result, new ResultHandler.ResultCodeListener<GetCitysResult>() {
                @Override
                public void resultCodeOk(GetCitysResult result) {
                    // The reply replaces mCityVos even when it is null or empty. The adapter is
                    // refreshed only for a non-empty list, and getCount treats null as 0.
                    mMyApplication.mCityVos = result.getData();
                    if (mMyApplication.mCityVos != null && mMyApplication.mCityVos.size() != 0) {
                        mMyAddressAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void networkUnavailable() {

                }

            });
        }

        /**
         * Each reference is nulled after it is released, so a second call, from the cancel
         * listener or from onPostExecute, finds nothing left to stop.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCityTask != null) {
                mCityTask.cancel(true);
                mCityTask = null;
            }
        }
    }
}
