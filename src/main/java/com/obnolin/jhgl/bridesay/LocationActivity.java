/*
 * Lets the user pick a nearby place from a pull-to-refresh list of points of interest and returns
 * the choice to the calling screen. getIntentData supplies any previous address, coordinates and
 * city. If the coordinates or city are missing, the location client's first fix fills them in and
 * starts a refresh. Each pull-down clears the list and asks PoiSearch for page 0 of the keyword
 * "商户" (merchants) in mCityName, and each pull-up asks for the next page. poiListener appends the
 * results to mList, which LocationAdapter renders. Tapping a row, or the hide row, sets result
 * 1014 with the chosen address and finishes.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity {
    private static final String HIDE = "不显示地理位置";
    private LatLng center;
    private CommonTitlebar mTitleBar;
    private LocationClient mLocClient;
    private BaiduMap mBaiduMap;

    private List<Address> mList;
    private LocationAdapter mAdapter;
    private PoiSearch mPoiSearch;
    private PullToRefreshListView mListView;
    /**
     * Page number for PoiSearch: reset to 0 on pull-down and incremented on each pull-up, so pages
     * arrive as 0, 1, 2 and are appended.
     */
    private int load_Index = 0;

    private SuggestionSearch mSuggestionSearch = null;
    private GeoCoder mGeoSearch;

    /**
     * City for POI searches, taken from the intent or from the first location fix; when empty,
     * pull-down waits for a fix instead of searching.
     */
    private String mCityName;

    BitmapDescriptor mCurrentMarker;

    private LinearLayout mHideLayout;
    /**
     * Address to show as currently chosen; null becomes "" so the equals() calls in findViews and
     * getView never see null.
     */
    private String mAddressIntent;
    private ImageView mSelect;
    private MapView mMap;
    /**
     * "lat,lng" text; initViews parses it, and the first location fix overwrites it.
     */
    private String mLatLng;
    private MyLocationListenner myListener = new MyLocationListenner();

    @Override
    protected void getIntentData() {
        mAddressIntent = getIntent().getStringExtra("address");
        // Normalised before findViews, which calls equals() on this value, so getIntentData has to
        // run first.
        mAddressIntent = mAddressIntent == null ? "" : mAddressIntent;
        mLatLng = getIntent().getStringExtra("latlng");
        mCityName = getIntent().getStringExtra("intent_city");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.location_layout);

        mTitleBar = (CommonTitlebar) findViewById(R.id.l_titlebar);

        mListView = (PullToRefreshListView) findViewById(R.id.l_listview);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mSelect = (ImageView) findViewById(R.id.l_select_img);

        mHideLayout = (LinearLayout) findViewById(R.id.l_hide_layout);
        // The check mark on the hide row is shown only when the caller's address is the
        // dismiss-location string itself.
        if (mAddressIntent.equals(getString(R.string.dismiss_location)))
            mSelect.setVisibility(View.VISIBLE);
        else
            mSelect.setVisibility(View.INVISIBLE);
        init();
    }

    private void init() {
        // The map view is built in code with zoom controls hidden; it receives the my-location
        // data and needs the lifecycle calls in onPause, onResume and onDestroy.
        mMap = new MapView(mBaseActivity);
        mMap.showZoomControls(false);
        mBaiduMap = mMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestListener);
        mGeoSearch = GeoCoder.newInstance();
        mGeoSearch.setOnGetGeoCodeResultListener(geoListener);

        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);

        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms; only the first fix after isFirstLoc is set drives a
        // refresh, and later fixes only move the my-location marker.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        // Positioning starts only when the intent lacks coordinates or a city; otherwise initViews
        // parses the given ones and refreshes straight away.
        if (mLatLng == null || mLatLng.length() == 0 || mCityName == null || mCityName.length() == 0) {
            mLocClient.start();
        }

        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker));
    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHideLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("address", getString(R.string.dismiss_location));
                // Result code 1014 is also used by a row tap, so the caller tells the two cases
                // apart by the "address" extra.
                setResult(1014, intent);
                finish();
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With a city known, the list is emptied and page 0 is requested; poiListener
                // later fills the list and ends the refresh.
                if (mCityName != null && mCityName.length() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    load_Index = 0;
                    mPoiSearch.searchInCity(new PoiCitySearchOption().keyword("商户").pageNum(load_Index)
                            .city(mCityName));
                }else{
                    // Without a city there is nothing to search yet, so the next location fix is
                    // armed to trigger a refresh, and the spinner is closed after 100 ms.
                    isFirstLoc=true;
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mListView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    },100);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before searching, so the first pull-up after a refresh asks
                // for page 1; the results are appended to what is already listed.
                load_Index++;
                mPoiSearch.searchInCity(new PoiCitySearchOption().keyword("商户").pageNum(load_Index)
                        .city(mCityName));
            }
        });
    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    protected void initViews() {
        // The list and adapter are created here, and the refresh handlers dereference them, so a
        // refresh must not start before this method has run.
        mList = new ArrayList<LocationActivity.Address>();
        mAdapter = new LocationAdapter();
        mListView.setAdapter(mAdapter);
        // Example: "31.23,121.47" splits into lat 31.23 and lng 121.47 and starts a refresh. Text
        // without a comma skips this block. A non-numeric part throws, the exception is swallowed,
        // and center stays null with no refresh.
        if (mLatLng != null && mLatLng.length() > 0 && mLatLng.contains(",") && mCityName != null
                && mCityName.length() > 0) {
            try {
                double lat = Double.parseDouble(mLatLng.split(",")[0]);
                double lng = Double.parseDouble(mLatLng.split(",")[1]);
                center = new LatLng(lat, lng);
                mListView.setRefreshing();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second updates first, then destroys the map and sets it to null; any fix
        // delivered later returns early on the mMap null check in onReceiveLocation.
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMap.onDestroy();
        mMap = null;
        mPoiSearch.destroy();
        mGeoSearch.destroy();
        mSuggestionSearch.destroy();
    }

    /**
     * One list row. simple is the place name shown and compared with mAddressIntent, detail is the
     * street address, and latlng is "lat,lng" text returned to the caller.
     */
    class Address {
        String simple;
        String detail;
        String latlng;

        public String getLatlng() {
            return latlng;
        }

        public void setLatlng(String latlng) {
            this.latlng = latlng;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Set to true at start and again by a pull-down that has no city, so the next fix sets the
     * city, coordinates and center and starts a refresh; it is cleared on use.
     */
    private boolean isFirstLoc = true;// 是否首次定位

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // After onDestroy mMap is null, so updates that arrive late are ignored.
            if (location == null || mMap == null) {
                return;
            }
            // Passes the reported radius as accuracy and a fixed direction of 100 degrees.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                mCityName = location.getCity();
                mLatLng = location.getLatitude() + "," + location.getLongitude();
                center = new LatLng(location.getLatitude(), location.getLongitude());
                mListView.setRefreshing();
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private class LocationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Address getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.location_item, parent, false);
                holder.name = (TextView) convertView.findViewById(R.id.l_i_name);
                holder.place = (TextView) convertView.findViewById(R.id.l_i_place);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.p_i_layout);
                holder.img = (ImageView) convertView.findViewById(R.id.l_address_img);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(mList.get(position).getSimple());
            holder.place.setText(mList.get(position).getDetail());
            // The check mark marks the row whose name equals the current choice; each bind sets
            // the visibility both ways because recycled views keep their old state.
            if (mAddressIntent.equals(mList.get(position).getSimple()))
                holder.img.setVisibility(View.VISIBLE);
            else
                holder.img.setVisibility(View.INVISIBLE);
            final ViewHolder holder1 = holder;
            holder.layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Updates the choice and check marks before returning "address" and
                    // "address_latlng" under result code 1014 and finishing.
                    mSelect.setVisibility(View.INVISIBLE);
                    mAddressIntent = mList.get(position).getSimple();
                    LocationAdapter.this.notifyDataSetChanged();
                    holder1.img.setVisibility(View.VISIBLE);
                    Intent intent = new Intent();
                    intent.putExtra("address", mList.get(position).getSimple());
                    intent.putExtra("address_latlng", mList.get(position).getLatlng());
                    setResult(1014, intent);
                    finish();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView name;
            TextView place;
            LinearLayout layout;
            ImageView img;
        }
    }

    OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {

        }

        // Replaces the whole list with the reverse-geocoded POIs; these rows get a name and
        // address but no latlng.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                showToast("抱歉，未能找到结果");
            } else {
                mList.clear();
                List<PoiInfo> info = result.getPoiList();
                for (int i = 0; i < info.size(); i++) {
                    Address add = new Address();
                    add.setSimple(info.get(i).name);
                    add.setDetail(info.get(i).address);
                    mList.add(add);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // Null or no-result responses end the refresh and turn off pull-up, so no further page
            // is requested past the last one.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mListView.onRefreshComplete();
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Rows are appended, not replaced; pull-down has already cleared the list, so a
                // pull-up adds the next page below the current one. latlng is stored as "lat,lng"
                // text.
                List<PoiInfo> info = result.getAllPoi();
                for (int i = 0; i < info.size(); i++) {
                    Address add = new Address();
                    add.setSimple(info.get(i).name);
                    add.setDetail(info.get(i).address);
                    LatLng latlng = info.get(i).location;
                    add.setLatlng(latlng.latitude + "," + latlng.longitude);
                    mList.add(add);
                }
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
                // BOTH turns on pull-up once a page arrives, allowing the next page to be loaded.
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                    // Lists the suggested cities, e.g. A and B give "在A,B,找到结果", each name
                    // followed by a comma.
                    String strInfo = "在";
                    for (CityInfo cityInfo : result.getSuggestCityList()) {
                        strInfo += cityInfo.city;
                        strInfo += ",";
                    }
                    strInfo += "找到结果";
                    showToast(strInfo);
                }
                // Any other error also turns off pull-up and ends the refresh, so the list stays
                // usable.
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mListView.onRefreshComplete();
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                showToast("抱歉，未找到结果");
            } else {
                showToast(result.getName() + ": " + result.getAddress());
            }
            mListView.onRefreshComplete();
        }
    };

    private OnGetSuggestionResultListener suggestListener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            if (res == null || res.getAllSuggestions() == null) {
            }
        }
    };
}
