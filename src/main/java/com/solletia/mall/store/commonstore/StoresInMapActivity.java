/*
 * Shows stores as markers on a map, with a card for the chosen store, area and type filters and,
 * when mShowAllIndustry is 1, a row of industry tabs. Every store request goes through
 * MapViewModel.requestLocateStoreV2 with the map from getParams_2, which pairs the visible map
 * corners with the current industry, type and center. Requests are sent when the map loads, after
 * each finished move, on a type pick, and on a tab tap that has no coordinates. The single
 * observer from addObserver handles every reply: it keeps the template type and filter, fills the
 * filter lists and the tabs, redraws the markers and opens the card for the first store. Area
 * picks, and tabs that have coordinates, only recenter the map through LocationHelper and send no
 * request of their own.
 */
package com.solletia.mall.store.commonstore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.dialog.MaterialDialog;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.Event;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.databinding.MallActivityStoresInMapBinding;
import com.solletia.mall.databinding.MallAdapterStoreMapAreaBinding;
import com.solletia.mall.databinding.MallStoresInMapNameMarkerBinding;
import com.solletia.mall.filter.vo.FilterAreaVo;
import com.solletia.mall.store.vm.MapViewModel;
import com.solletia.map.LocationHelper;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.TextureMapView;
import com.solletia.mall.store.vo.MapStoreListVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.util.ViewHolderHelperWrap;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 门店分布地图
 */
public class StoresInMapActivity extends JHBaseActivity<MallActivityStoresInMapBinding> {
    private static final String TAG = "StoresInMapActivity";
    /**
     * 个性化地图样式文件
     */
    private static final String CUSTOM_FILE_NAME_GRAY = "custom_map.sty";

    /**
     * Starting value of mZoom. Every centering call passes mZoom, so the map centers at zoom 15
     * until the user finishes a zoom gesture and mZoom takes the map's own value.
     */
    private  static final float S_DEFAULT_ZOOM = 15;

    private boolean mIsGettingData;
    /**
     * 1 selects the multi-industry header with tabs and the filter bar, and any other value the
     * single-industry header; initViews, addObserver, resetSelect and the setSelect methods all
     * branch on it. It is also sent as showAllIndustry in every request.
     */
    int mShowAllIndustry;
    /**
     * Current industry category id, sent as industryCateId. A tab tap replaces it with the tab's
     * id, or with an empty string when the tab item is null. The store card and its detail click
     * use Long.parseLong on it, which throws on anything other than digits.
     */
    String mIndustryId;
    /**
     * Start coordinates in degrees, read only by checkLocationPermission(false). When both are
     * non-empty, the map centers on them and does not follow the user's own fix.
     */
    String mLongitudeD;
    String mLatitudeD;
    /**
     * Map center sent as longitude and latitude in each request, kept as decimal strings. It is
     * updated by each finished move, tab coordinates, area coordinates and the start coordinates,
     * and it stays null until one of these happens.
     */
    private String mCurrentLngD;
    private String mCurrentLatD;
    /**
     * Last fix of the user's own position, written by the location callback. It is the start point
     * handed to goToMap for navigation, and the store card shows its distance row only when both
     * values are non-empty.
     */
    String mLocationLongitudeD;
    String mLocationLatitudeD;
    /**
     * When true, each location fix recenters the map on the user. checkLocationPermission sets it,
     * and only then starts location updates.
     */
    private boolean mLocationSetMap;
    /**
     * Created in getIntentData. It issues the store requests and exposes the LiveData that
     * addObserver watches.
     */
    private MapViewModel mViewModel;
    /**
     * Visible map corners from LocationHelper.getRectPoint. getParams_2 reads indexes 0 to 3 as
     * top-left latitude, top-left longitude, bottom-right latitude and bottom-right longitude, so
     * it needs the map-loaded callback to have filled this array first.
     */
    private String[] mRectPoint;
    /**
     * Id of the chosen area, where "0" means no area chosen and leaves the area button unselected.
     * It is not part of the request: an area pick only moves the map, and the stores change with
     * the move that follows.
     */
    private String mSysAreasId;
    /**
     * Chosen type label, sent as hotelType. The constructor's default label counts as no type
     * chosen, so the type button shows as selected only for any other non-empty label.
     */
    private String mHotelType;
    /**
     * Filter from the latest successful reply. Its area list and type list fill the two adapters,
     * and a missing type list hides the type button.
     */
    private MapStoreListVo.FilterVo mFilter;
    private AreaAdapter mAreaAdapter;
    private CateAdapter mCateAdapter;
    /**
     * Template type from the latest reply; it decides which one of five card views shows a store
     * (1, 2, 4, 5 or 6). Any other value, including the starting -1, shows no card and makes the
     * navigate button do nothing.
     */
    private int mTemplateType;
    /**
     * Label of the card's consult button. A tab tap sets it from that tab, and each reply
     * overwrites it from the industry entry whose id matches mIndustryId.
     */
    private String mImButtonText;
    /**
     * Marks that the next card comes from a filter pick, for tracking. The list rows set it only
     * when it is empty, and it is cleared after each reply and each card, so a card is tracked
     * only once per pick.
     */
    private String mClickType;

    /**
     * Store currently shown in the card; setBottomStorePop assigns it, and it keeps the last store
     * after the card hides.
     */
    private StoreListVo.StoreList mStoreList;

    /**
     * 切换tab后为true，用于刷新区域和类型筛选列表；数据返回后重置为false
     */
    private boolean mChangeTab;
    /**
     * Zoom passed to every setPointCenter call; each finished map move copies the map's zoom here,
     * so recentering keeps the zoom the user chose.
     */
    private float mZoom;
    /**
     * Created in initMap. It owns the map, its markers, its corners and location updates, and is
     * stopped in onDestroy.
     */
    private LocationHelper mLocationHelper;
    /**
     * Added in initMap as the page's first child; onResume, onPause and onDestroy forward the
     * activity lifecycle to it.
     */
    private TextureMapView mMapView;

    /**
     * Defaults are set here rather than in onCreate because onCreate reads mIndustryId before the
     * base class creates the page.
     */
    public StoresInMapActivity() {
        mShowAllIndustry = 0;
        mIndustryId = "1000";
        mSysAreasId = "0";
        mHotelType = "全部类型";
        mTemplateType = -1;
        mImButtonText = "咨询";
        mChangeTab = false;
        mZoom = S_DEFAULT_ZOOM;
    }

    /**
     * The view model must exist before initViews and its listeners run, since they use it to ask
     * for stores and to observe the replies.
     */
    @Override
    public void getIntentData(Intent intent) {
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(MapViewModel.class);
    }

    @Override
    public void initData() {
    }

    /**
     * inject runs before the report data is built, so businessJson copies the current mIndustryId;
     * businessJson is filled before super.onCreate so the base class already has it during its own
     * creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }


    /**
     * 初始化指示器
     * @param viewMagicIndicator
     * @param list
     */
    private void initTabIndicator(MagicIndicator viewMagicIndicator, List<MapStoreListVo.StoreMapIndustryDTO> list) {

        // Builds one title view per industry entry. With adjust mode off, each tab keeps its own
        // width and the row can scroll, instead of sharing the width evenly.
        final CommonNavigator commonNavigator = new CommonNavigator(viewMagicIndicator.getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the list passed in; addObserver builds the tabs once, so later
                // replies do not change them.
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab gets its own inflated container, created without a parent and then
                // handed to the CommonPagerTitleView as its content.
                FrameLayout titleContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.mall_activity_gold_price_tab, null);

                MapStoreListVo.StoreMapIndustryDTO item = list.get(index);

                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null entry gets an empty title; its click below then sets an empty industry
                // id.
                simplePagerTitleView.setText( item ==null?"" : item.getIndustryModelName());
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_main_invitation_color));
                simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setPadding(0, 0, 0, 0);

                // The title wraps and is centered inside the container.
                FrameLayout.LayoutParams pageTitleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                pageTitleParams.gravity = Gravity.CENTER;
                titleContainer.addView(simplePagerTitleView,pageTitleParams);
                titleContainer.setPadding(AbDisplayUtil.dip2px(7), 0, AbDisplayUtil.dip2px(7), 0);

                commonPagerTitleView.setContentView(titleContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

                // CommonPagerTitleView does not color its content itself, so each selection, enter
                // and leave event is passed to the inner SimplePagerTitleView to switch between
                // the selected and normal colors.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        simplePagerTitleView.onSelected(index, totalCount);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        simplePagerTitleView.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });

                // A tap selects the tab, switches the industry and button text, sets mChangeTab so
                // the next reply refills the filter lists, and clears the area and type choice
                // before any new request is built.
                titleContainer.setOnClickListener(v -> {
                    viewMagicIndicator.onPageSelected(index);

                    mIndustryId = item ==null?"" : item.getIndustryCateId();
                    mImButtonText = item ==null?"" : item.getImButtonText();

                    mChangeTab = true;
                    resetSelect();

                        // With tab coordinates, the map is only recentered and no request is sent
                        // here. Without coordinates, a request for the current view goes out at
                        // once with the new industry.
                        if (item !=null && !TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())){
                            // Tab coordinates are divided by one million before use; for example
                            // 121470000 becomes 121.47 and 31230000 becomes 31.23.
                            double lng = AParseUtils.parseDouble(item.getLongitude()) / 1E6;
                            double lat = AParseUtils.parseDouble(item.getLatitude()) / 1E6;
                            mCurrentLngD = ""+lng;
                            mCurrentLatD = ""+lat;
                            // Center and zoom are taken from the fields set just above, so the
                            // next request's center matches the tab even before the map reports
                            // the move.
                            mLocationHelper.setPointCenter(lng, lat, mZoom);
                        }else {
                            mViewModel.requestLocateStoreV2(getParams_2(), 0);
                        }
                    // Reports the tap to the analytics library, which this listener does by hand
                    // because it is a lambda.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the only mark of the selected tab is its title
                // color.
                return null;
            }

        });
        viewMagicIndicator.setNavigator(commonNavigator);

        // Marks the tab whose id equals mIndustryId, stopping at the first match. If none match,
        // the row shows no selected tab.
        for (int i = 0; i < list.size(); i++) {
            MapStoreListVo.StoreMapIndustryDTO item = list.get(i);
            if (mIndustryId.equals(item.getIndustryCateId())){
                viewMagicIndicator.onPageSelected(i);
                break;
            }

        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Draws the page under the status and navigation bars; the insets listener below moves the
        // title and the card clear of them.
        setTranslucentAll(getWindow(), true);
        getWindow().setNavigationBarColor(Color.WHITE);
        // 1 shows the multi-industry title and filter bar and hides the single title; any other
        // value does the reverse.
        if (mShowAllIndustry == 1){
            ((MallActivityStoresInMapBinding)mViewBinder).clTitleSingle.setVisibility(View.GONE);
            ((MallActivityStoresInMapBinding)mViewBinder).clTitle.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).clFiltrate.setVisibility(View.VISIBLE);
        }else{
            ((MallActivityStoresInMapBinding)mViewBinder).clTitleSingle.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).clTitle.setVisibility(View.GONE);
            ((MallActivityStoresInMapBinding)mViewBinder).clFiltrate.setVisibility(View.GONE);
        }

        ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setOnApplyWindowInsetsListener((v, insets) -> {
            // The insets are consumed as zero for the title's children and turned into margins
            // instead. The title's top margin is the status bar height plus 10dp, and the card's
            // bottom margin is the navigation bar height, or 16dp when that height is 0; a 48px
            // bar gives a 48px margin.
            WindowInsets consumed = v.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, 0));
            ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.getLayoutParams()).topMargin
                    = insets.getSystemWindowInsetTop() + dip2px(mContext, 10);
            // Bottom inset of the system bars; 0 means the fixed 16dp margin is used instead.
            int bot = insets.getSystemWindowInsetBottom();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).llPopStore.getLayoutParams();
            layoutParams.setMargins(AbDisplayUtil.dip2px(8),0,AbDisplayUtil.dip2px(8),bot == 0? AbDisplayUtil.dip2px(16):bot);
            ((MallActivityStoresInMapBinding)mViewBinder).llPopStore.setLayoutParams(layoutParams);
            return consumed;
        });
        ((MallActivityStoresInMapBinding)mViewBinder).llPopStore.setAlpha(0);

        //设置区域选择的最大高度(宽度取决于父亲布局，子view内容跟着变化)
        ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).rcArea.getLayoutParams()).matchConstraintMaxHeight = (int)(BaseLibConfig.UI_HEIGHT * 2 / 3f);
        //设置品类选择的最大高度(宽度取决于父亲布局，子view内容跟着变化)
        ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).rcCate.getLayoutParams()).matchConstraintMaxHeight = (int)(BaseLibConfig.UI_HEIGHT * 2 / 3f);

        ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{11, 11, 11, 11, 11, 11, 11, 11}, R.color.white));

        // Both adapters bind to rvArea and rvCate, the lists inside the rcArea and rcCate panels
        // that the show and hide methods fade.
        mAreaAdapter = new UniversalBind.Builder<>(((MallActivityStoresInMapBinding)mViewBinder).rvArea, new AreaAdapter()).setLinearLayoutManager().build().getAdapter();
        mCateAdapter = new UniversalBind.Builder<>(((MallActivityStoresInMapBinding)mViewBinder).rvCate, new CateAdapter()).setLinearLayoutManager().build().getAdapter();

        //获取个性化地图自定义样式文件
        mViewModel.getCustomStyleFilePath(mContext, CUSTOM_FILE_NAME_GRAY);
        // Listeners and the reply observer are set up before initMap, so they are in place before
        // the map-loaded callback sends the first request.
        addListener();
        addObserver();
        initMap();

        // false means the routed start coordinates, when present, win over following the user's
        // own fix.
        checkLocationPermission(false);
    }

    /**
     * The stores asked for are those inside the map's visible corners: once the map has loaded,
     * and again after each move. A tapped marker shows its store in the card. A fix of the user's
     * position is kept for the distance and navigation, and centers the map when it is to follow
     * the user.
     */
    private void initMap() {
        // The map is made here, under the page's other views (the layout holds none).
        TextureMapView mapView = new TextureMapView(mContext);
        // Kept in a field so the lifecycle methods can forward to it.
        mMapView = mapView;
        ((ViewGroup) mViewBinder.getRoot()).addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The map of the new view is handed to LocationHelper, which all later centering, marking
        // and corner reads go through.
        mLocationHelper = new LocationHelper(mContext).initMap(mapView.getMap(), true);
        // The first request waits for the map to load, because only then can the visible corners
        // be read for getParams_2.
        mLocationHelper.setMapLoadedListener(() -> {
            mRectPoint = mLocationHelper.getRectPoint();
            mViewModel.requestLocateStoreV2(getParams_2(), 0);
        });
        mLocationHelper.setOnMapStatusChangeListener(new LocationHelper.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart() {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each finished move records the new corners, center and zoom before the request,
                // so the request describes the view that is now on screen.
                mRectPoint = mLocationHelper.getRectPoint();
                mCurrentLatD = "" + mapStatus.target.latitude;
                mCurrentLngD = "" + mapStatus.target.longitude;
                mZoom = mapStatus.zoom;
                mViewModel.requestLocateStoreV2(getParams_2(), 0);
            }
        });
        // The marker's extra bundle holds the store under "storeList", put there by addObserver; a
        // tap shows that store in the card.
        mLocationHelper.setOnMarkerClickListener((extraInfo, latitude, longitude) -> setBottomStorePop((StoreListVo.StoreList) extraInfo.getSerializable("storeList")));
        mLocationHelper.setCallBack(new LocationHelper.LocationCallBack() {
            @Override
            public void callBack(String address, String streetNumber, double latitude, double longitude, String district, String street, String city, String province) {
                // Each fix updates the user's position and its dot on the map, whether or not the
                // map follows it.
                mLocationLatitudeD = "" + latitude;
                mLocationLongitudeD = "" + longitude;
                mLocationHelper.setLocationDataInMap();
                // Recenters on the user only when following is on, at the current zoom.
                if (mLocationSetMap) {
                    mLocationHelper.setPointCenter(longitude, latitude, mZoom);
                }
            }

            @Override
            public void locationFail() {
            }
        });
    }

    /**
     * 显示区域列表
     */
    private void showAreaListView() {
        // With no areas nothing opens, although the tap has already marked the area button
        // selected.
        if (mAreaAdapter.size() > 0) {
            ((MallActivityStoresInMapBinding)mViewBinder).llRight.setVisibility(View.INVISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{11, 11, 11, 11,0, 0, 0, 0}, R.color.white));
            if (((MallActivityStoresInMapBinding)mViewBinder).clArea.isSelected() || ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.isSelected()) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);
            }
            // The panel is made visible at the start of the fade, so the fade from 0 to 1 can be
            // seen.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((MallActivityStoresInMapBinding)mViewBinder).rcArea, "alpha", 0, 1);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ((MallActivityStoresInMapBinding)mViewBinder).rcArea.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();

            // The backdrop fades from transparent to the dim color, and it becomes visible, and so
            // clickable, at the start.
            ObjectAnimator objectAnimator_bg = ObjectAnimator.ofInt(((MallActivityStoresInMapBinding)mViewBinder).vBg, "backgroundColor", getCompatColor(mContext, R.color.transparent), getCompatColor(mContext, R.color.service_cl_66000000));
            objectAnimator_bg.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ((MallActivityStoresInMapBinding)mViewBinder).vBg.setVisibility(View.VISIBLE);
                }
            });
            // ArgbEvaluator blends the alpha, red, green and blue channels separately; without it
            // ofInt would step the packed color as one plain number.
            objectAnimator_bg.setEvaluator(new ArgbEvaluator());
            objectAnimator_bg.start();
        }
    }

    /**
     * 隐藏区域列表
     */
    private void hideAreaListView() {
        ((MallActivityStoresInMapBinding)mViewBinder).llRight.setVisibility(View.VISIBLE);
        ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{11, 11, 11, 11, 11, 11, 11, 11}, R.color.white));
        // After closing, the arrow is red when a real area is chosen, which the click handler
        // expresses through the selected state it set just before.
        if (((MallActivityStoresInMapBinding)mViewBinder).clArea.isSelected() || ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.isSelected()) {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
        } else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
        }
        // The panel is made INVISIBLE only after the fade ends. The click handler reads this
        // visibility to tell whether the list is open.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((MallActivityStoresInMapBinding)mViewBinder).rcArea, "alpha", 1, 0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((MallActivityStoresInMapBinding)mViewBinder).rcArea.setVisibility(View.INVISIBLE);
            }
        });
        objectAnimator.start();

        // The backdrop fades back to transparent and is hidden only after the fade, so taps during
        // the fade still reach it.
        ObjectAnimator objectAnimator_bg = ObjectAnimator.ofInt(((MallActivityStoresInMapBinding)mViewBinder).vBg, "backgroundColor", getCompatColor(mContext, R.color.service_cl_66000000), getCompatColor(mContext, R.color.transparent));
        objectAnimator_bg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((MallActivityStoresInMapBinding)mViewBinder).vBg.setVisibility(View.INVISIBLE);
            }
        });
        objectAnimator_bg.setEvaluator(new ArgbEvaluator());
        objectAnimator_bg.start();
    }

    /**
     * 显示类型列表
     */
    private void showCateListView() {
        // With no types nothing opens; the type button has already been marked selected by the
        // tap.
        if (mCateAdapter.size() > 0) {
            ((MallActivityStoresInMapBinding)mViewBinder).llRight.setVisibility(View.INVISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{11, 11, 11, 11,0, 0, 0, 0}, R.color.white));
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_up_arrow, 0);

            // Same fade as the area panel: visible at the start, alpha 0 to 1.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((MallActivityStoresInMapBinding)mViewBinder).rcCate, "alpha", 0, 1);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ((MallActivityStoresInMapBinding)mViewBinder).rcCate.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();

            ObjectAnimator objectAnimator_bg = ObjectAnimator.ofInt(((MallActivityStoresInMapBinding)mViewBinder).vBg, "backgroundColor", getCompatColor(mContext, R.color.transparent), getCompatColor(mContext, R.color.service_cl_66000000));
            objectAnimator_bg.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ((MallActivityStoresInMapBinding)mViewBinder).vBg.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator_bg.setEvaluator(new ArgbEvaluator());
            objectAnimator_bg.start();
        }
    }

    /**
     * 隐藏类型列表
     */
    private void hideCateListView() {
        ((MallActivityStoresInMapBinding)mViewBinder).llRight.setVisibility(View.VISIBLE);
        ((MallActivityStoresInMapBinding)mViewBinder).clTitleWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{11, 11, 11, 11, 11, 11, 11, 11}, R.color.white));
        // The closed arrow is red only when a type other than the default label is chosen.
        if (((MallActivityStoresInMapBinding)mViewBinder).clCate.isSelected() || ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.isSelected()) {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
        } else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
        }

        // The type panel hides only after its fade ends, which is what the click handler checks.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((MallActivityStoresInMapBinding)mViewBinder).rcCate, "alpha", 1, 0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((MallActivityStoresInMapBinding)mViewBinder).rcCate.setVisibility(View.INVISIBLE);
            }
        });
        objectAnimator.start();

        ObjectAnimator objectAnimator_bg = ObjectAnimator.ofInt(((MallActivityStoresInMapBinding)mViewBinder).vBg, "backgroundColor", getCompatColor(mContext, R.color.service_cl_66000000), getCompatColor(mContext, R.color.transparent));
        objectAnimator_bg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((MallActivityStoresInMapBinding)mViewBinder).vBg.setVisibility(View.INVISIBLE);
            }
        });
        objectAnimator_bg.setEvaluator(new ArgbEvaluator());
        objectAnimator_bg.start();
    }

    private void addListener() {
        // One debounced listener serves every button on the page, choosing the action by view id;
        // the single-industry and multi-industry variant of each button share a branch.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_close || v.getId() == R.id.iv_close_single) {
                    onBackPressed();
                } else if (v.getId() == R.id.cl_area || v.getId() == R.id.cl_area_single) {
                    // A tap on either area button first closes whichever list is open, and opens
                    // the area list only when none is. So with the type list open, the first tap
                    // closes it and a second tap opens the areas.
                    if (((MallActivityStoresInMapBinding)mViewBinder).rcArea.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        // Before closing, the selected state is set to whether a real area is
                        // chosen: not "0" and not empty.
                        hideAreaListView();
                    } else if (((MallActivityStoresInMapBinding)mViewBinder).rcCate.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        hideCateListView();
                    } else {
                        ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(true);
                        ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(true);
                        showAreaListView();
                    }
                } else if (v.getId() == R.id.cl_cate || v.getId() == R.id.cl_cate_single) {
                    // The type button mirrors the area logic: close the type list, else close the
                    // area list, else open the types.
                    if (((MallActivityStoresInMapBinding)mViewBinder).rcCate.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        hideCateListView();
                    } else if (((MallActivityStoresInMapBinding)mViewBinder).rcArea.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        hideAreaListView();
                    } else {
                        ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(true);
                        ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(true);
                        showCateListView();
                    }
                }else if (v.getId() == R.id.iv_search || v.getId() == R.id.iv_search_single) {
                    ARouter.getInstance().build("/search/SearchActivity").navigation();
                }
                else if (v.getId() == R.id.tv_list) {
                    // Opens the list page for the current industry; AParseUtils turns the id
                    // string into a long.
                    ARouter.getInstance().build("/hbh_mall/store/ChannelHomeActivity").withLong("industryId", AParseUtils.parseLong(mIndustryId)).navigation();
                } else if (v.getId() == R.id.tv_locate) {
                    // true means the map follows the user's fix from now on, whatever start
                    // coordinates were given.
                    checkLocationPermission(true);
                } else if (v.getId() == R.id.cl_nav) {
                    // Reads the store from the card that matches the current template type. Any
                    // other template, or no card yet, leaves vo null and the tap does nothing.
                    StoreListVo.StoreList vo = null;
                    if (mTemplateType == 1) {
                        vo = ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingCelebration.getStoreList();
                    } else if (mTemplateType == 2) {
                        vo = ((MallActivityStoresInMapBinding)mViewBinder).vStoreItem.getStoreList();
                    } else if (mTemplateType == 4) {
                        vo = ((MallActivityStoresInMapBinding)mViewBinder).vStoreDress.getStoreList();
                    } else if (mTemplateType == 5) {
                        vo = ((MallActivityStoresInMapBinding)mViewBinder).vStoreJewelry.getStoreList();
                    } else if (mTemplateType == 6) {
                        vo = ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingYm.getStoreList();
                    }
                    if (vo == null) {
                        return;
                    }
                    // Navigation runs from the user's last fix, which may still be null, to the
                    // store's coordinates.
                    mViewModel.goToMap(mContext, mLocationLatitudeD, mLocationLongitudeD, vo.getLatitudeD(), vo.getLongitudeD());
                } else if (v.getId() == R.id.cl_consult) {
                    // The tag is the store id that setBottomStorePop sets; before any card has
                    // been shown it is null and the tap does nothing.
                    Object tag = v.getTag();
                    if (tag != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("press_button_name", "咨询档期");
                        map.put("industry_id", mIndustryId);
                        map.put("store_id", tag + "");
                        AnalysisUtils.getInstance().trackTap(v, "consult_click", map);
                        // Opens the chat page for the store by appending the tag to the link.
                        CiwHelper.startActivity("ciw://IM/session/detail?needLogin=1&industryId=0&targetType=2&uploadInfo=地图找店&targetId=" + tag);
                    }
                }else if (v.getId() == R.id.v_bg) {
                    // A tap on the dim backdrop closes whichever list is open and sets its
                    // button's selected state to match the current choice.
                    if (((MallActivityStoresInMapBinding)mViewBinder).rcArea.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(!"0".equals(mSysAreasId) && !TextUtils.isEmpty(mSysAreasId));
                        hideAreaListView();
                    } else if (((MallActivityStoresInMapBinding)mViewBinder).rcCate.getVisibility() == View.VISIBLE) {
                        ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(!"全部类型".equals(mHotelType) && !TextUtils.isEmpty(mHotelType));
                        hideCateListView();
                    }
                }
            }
        };
        ((MallActivityStoresInMapBinding)mViewBinder).ivClose.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).ivCloseSingle.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clArea.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clCate.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).ivSearch.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).ivSearchSingle.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).tvList.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).tvLocate.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clNav.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).clConsult.setOnClickListener(debouncingOnClickListener);
        ((MallActivityStoresInMapBinding)mViewBinder).vBg.setOnClickListener(debouncingOnClickListener);
    }

    /**
     * 设置门店弹窗数据
     *
     * @param storeList
     */
    private void setBottomStorePop(StoreListVo.StoreList storeList) {
        // A card event is tracked only while mClickType is set, that is after a filter pick; the
        // view and show events both carry the store id, so storeList must not be null.
        if (!TextUtils.isEmpty(mClickType)) {
            HashMap<String,String> map = new HashMap<>();
            map.put("press_button_name", "咨询档期");
            map.put("industry_id", mIndustryId);
            map.put("store_id", storeList.getStoreId());
            map.put("click_type", mClickType);
            AnalysisUtils.getInstance().track(StoresInMapActivity.this,"store_card_view", map,"view");
            AnalysisUtils.getInstance().track(StoresInMapActivity.this,"store_card_show", map,"tap");
        }
        // Cleared right away so later cards, such as marker taps, are not tracked until the next
        // filter pick.
        mClickType = "";
        mStoreList = storeList;
        ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingCelebration.setVisibility(View.GONE);
        ((MallActivityStoresInMapBinding)mViewBinder).vStoreItem.setVisibility(View.GONE);
        ((MallActivityStoresInMapBinding)mViewBinder).vStoreDress.setVisibility(View.GONE);
        ((MallActivityStoresInMapBinding)mViewBinder).vStoreJewelry.setVisibility(View.GONE);
        ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingYm.setVisibility(View.GONE);
        // All five card views were hidden above; only the one matching the template type is shown
        // and filled. Long.parseLong throws if mIndustryId is empty or not digits.
        if (mTemplateType == 1) {
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingCelebration.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingCelebration.setStoreList(storeList, Long.parseLong(mIndustryId), mTemplateType);
        } else if (mTemplateType == 2) {
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreItem.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreItem.setStoreList(storeList, Long.parseLong(mIndustryId));
        } else if (mTemplateType == 4) {
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreDress.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreDress.setStoreList(storeList, Long.parseLong(mIndustryId), mTemplateType);
        } else if (mTemplateType == 5) {
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreJewelry.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreJewelry.setStoreList(storeList, Long.parseLong(mIndustryId), mTemplateType);
        } else if (mTemplateType == 6) {
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingYm.setVisibility(View.VISIBLE);
            ((MallActivityStoresInMapBinding)mViewBinder).vStoreWeddingYm.setStoreList(storeList, Long.parseLong(mIndustryId), mTemplateType);
        }

        ((MallActivityStoresInMapBinding)mViewBinder).flStoreItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each tap parses the industry id again. Two specific ids open their own detail
                // pages, the 2071 one taking the store id as a long, and every other id opens the
                // default detail page.
                long indId = Long.parseLong(mIndustryId);
                if (1080 == indId) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", storeList.getStoreId()).navigation();
                } else if (2071L == indId) {
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", ParseUtil.parseLong(storeList.getStoreId())).navigation();
                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeList.getStoreId()).navigation();
                }
            }
        });
        // The distance row is shown only when both parts of the user's fix are known.
        if (!TextUtils.isEmpty(mLocationLongitudeD) && !TextUtils.isEmpty(mLocationLatitudeD)) {
            ((MallActivityStoresInMapBinding)mViewBinder).tvNavDistance.setVisibility(View.VISIBLE);
        } else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvNavDistance.setVisibility(View.GONE);
        }

        ((MallActivityStoresInMapBinding)mViewBinder).clConsult.setTag(storeList.getStoreId());
        ((MallActivityStoresInMapBinding)mViewBinder).tvPopConsult.setText(mImButtonText);

        // The card fades in, with visibility switched on at the start; each new reply first hides
        // it again.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((MallActivityStoresInMapBinding)mViewBinder).llPopStore, "alpha", 0, 1);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ((MallActivityStoresInMapBinding)mViewBinder).llPopStore.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator.start();
    }


    /**
     * 监听进行数据刷新
     */
    private void addObserver() {
        // Handles every store reply. Errors change nothing but hiding the card, and leave
        // mClickType as it was.
        mViewModel.getLocateStoreData().observe(this, new Observer<Event<MapStoreListVo>>() {
            @Override
            public void onChanged(Event<MapStoreListVo> result) {
                // Cleared on each reply; nothing in this class sets it back to true.
                mIsGettingData = false;
                ((MallActivityStoresInMapBinding)mViewBinder).llPopStore.setVisibility(View.GONE);
                // A reply with null data only clears mClickType, leaving the markers and filter
                // lists as they were.
                if (!result.hasError()) {
                    if (result.getData() != null){
                        mTemplateType = result.getData().getTemplateType();
                        mFilter = result.getData().getFilter();
                        if (result.getData().getIndustryCateList() !=null){
                            // Every entry is checked and the last one matching mIndustryId wins.
                            // That entry sets the button text, and also the single title when
                            // mShowAllIndustry is 0.
                            for (MapStoreListVo.StoreMapIndustryDTO storeMapIndustryDTO : result.getData().getIndustryCateList()) {
                                if (mIndustryId.equals(storeMapIndustryDTO.getIndustryCateId())){
                                    if (mShowAllIndustry == 0){
                                        ((MallActivityStoresInMapBinding)mViewBinder).tvTitleSingle.setText(storeMapIndustryDTO.getIndustryModelName());
                                    }
                                    mImButtonText = storeMapIndustryDTO.getImButtonText();
                                }
                            }
                        }
                        // Without a type list the type button is hidden. The single area button
                        // grows to 178dp, or in the multi layout the weights become 1 for area and
                        // 2 for search so search fills the freed space.
                        if (mFilter == null || isEmpty(mFilter.getHotelTypeList())) {
                            if (mShowAllIndustry == 0){
                                ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setVisibility(View.GONE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams = ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.getLayoutParams();
                                layoutParams.width = dip2px(mContext,178);
                            }else{
                                ((MallActivityStoresInMapBinding)mViewBinder).clArea.setVisibility(View.VISIBLE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clCate.setVisibility(View.GONE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clSearch.setVisibility(View.VISIBLE);
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clArea.getLayoutParams()).horizontalWeight = 1;
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clCate.getLayoutParams()).horizontalWeight = 1;
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clSearch.getLayoutParams()).horizontalWeight = 2;
                            }
                        } else {
                            // With types, the single area button is 90dp to sit beside the type
                            // button; the multi layout splits area, type and search evenly with
                            // weights 1, 1, 1.
                            if (mShowAllIndustry == 0){
                                ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setVisibility(View.VISIBLE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams = ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.getLayoutParams();
                                layoutParams.width = dip2px(mContext,90);
                            }else{
                                ((MallActivityStoresInMapBinding)mViewBinder).clArea.setVisibility(View.VISIBLE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clCate.setVisibility(View.VISIBLE);
                                ((MallActivityStoresInMapBinding)mViewBinder).clSearch.setVisibility(View.VISIBLE);
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clArea.getLayoutParams()).horizontalWeight = 1;
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clCate.getLayoutParams()).horizontalWeight = 1;
                                ((ConstraintLayout.LayoutParams) ((MallActivityStoresInMapBinding)mViewBinder).clSearch.getLayoutParams()).horizontalWeight = 1;
                            }
                        }

                        // Tabs are built only the first time; once vgTabWrap is visible, later
                        // replies never rebuild them, even if the industry list changes.
                        if (mShowAllIndustry == 1 && result.getData().getIndustryCateList() != null && ((MallActivityStoresInMapBinding)mViewBinder).vgTabWrap.getVisibility() == View.GONE){
                            ((MallActivityStoresInMapBinding)mViewBinder).vgTabWrap.setVisibility(View.VISIBLE);
                            initTabIndicator( ((MallActivityStoresInMapBinding)mViewBinder).tab,result.getData().getIndustryCateList());
                        }

                        if (mFilter !=null){
                            // The lists are refilled only when empty or after a tab change, so
                            // ordinary map moves keep the rows, and with them the current
                            // highlight.
                            if (mAreaAdapter.size() == 0 || mChangeTab) mAreaAdapter.replaceAll(mFilter.getAreaList());
                            if (mCateAdapter.size() == 0 || mChangeTab) mCateAdapter.replaceAll(mFilter.getHotelTypeList());
                        }

                        // Reset only after a non-null reply; a failed reply keeps the refill
                        // pending for the next one.
                        if (mChangeTab){
                            mChangeTab = false;
                        }

                        if (showMapMarkView()) {
                            // Old markers are removed each time, so the map shows only this
                            // reply's stores.
                            mLocationHelper.removeAllMark();
                            List<StoreListVo.StoreList> storeList = result.getData().getStoreList();
                            if (!isEmpty(storeList)) {
                                // The loop runs from the last store to the first, so store 0, the
                                // only one with the name and price label, is marked last and its
                                // card is the one left open.
                                for (int i = storeList.size() -1; i >= 0;--i) {
                                    StoreListVo.StoreList mapStoreVo = storeList.get(i);
                                    if (mapStoreVo != null) {
                                        boolean top = false;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("storeList", mapStoreVo);
                                        // Only the first store gets the labelled marker; the
                                        // others get just the pin.
                                        if (i == 0) top = true;
                                        // The store's latitude and longitude strings are parsed to
                                        // doubles, and the store rides along in the bundle so a
                                        // tap can reopen its card.
                                        mLocationHelper.mark(AParseUtils.parseDouble(mapStoreVo.getLatitudeD()), AParseUtils.parseDouble(mapStoreVo.getLongitudeD()), bundle, getMarkView(mapStoreVo, top, top), 0);
                                        if (top) {
                                            setBottomStorePop(mapStoreVo);
                                        }
                                    }

                                }
                            } else {
                                // The no-match toast appears only when the empty reply follows a
                                // filter pick; an empty area from a plain map move stays silent.
                                if ("筛选-系统点击".equals(mClickType)) {
                                    showLongToast("未筛选到符合条件的商家，换个条件试试吧！");
                                }
                                mClickType = "";
                            }
                        }else{
                            mClickType = "";
                        }
                    } else {
                        mClickType = "";
                    }
                }

            }
        });
    }

    /**
     * top shows the name and price label above the pin. kdd chooses the red style with white text
     * over the white style with colored price parts; this class passes the same value for both.
     */
    private View getMarkView(StoreListVo.StoreList vo, boolean top, boolean kdd) {
        MallStoresInMapNameMarkerBinding inflate = MallStoresInMapNameMarkerBinding.inflate(LayoutInflater.from(mContext), null, false);
        if (top) {
            inflate.llTop.setVisibility(View.VISIBLE);
            inflate.tvMarkerName.setText(AbStringUtils.nullOrString(vo.getName()));
            if (kdd) {
                inflate.llName.setBackgroundResource(R.drawable.mall_bg_store_map_marker_red);
                inflate.ivArrowDown.setImageResource(R.drawable.mall_ic_store_map_marker_red_arrow);
                inflate.tvMarkerName.setTextColor(getCompatColor(mContext,R.color.white));
                inflate.tvPrice.setTextColor(getCompatColor(mContext,R.color.white));

                // The price line is built from up to four optional parts, each sized on its own; a
                // part that is null is skipped. For example "$" + "3999" + "/table" gets sizes 10,
                // 14 and 9 dp.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // Start of the next part; each span runs from here to the new end of the text.
                int charIndex = sb.length();
                if (vo.getCurrency() != null) {
                    sb.append(vo.getCurrency());
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from stretching over the parts
                    // appended after it.
                    sb.setSpan(new AbsoluteSizeSpan(10, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPrice() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPrice());
                    sb.setSpan(new AbsoluteSizeSpan(14, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPriceUnit() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPriceUnit());
                    sb.setSpan(new AbsoluteSizeSpan(9, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPriceSuffix() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPriceSuffix());
                    sb.setSpan(new AbsoluteSizeSpan(9, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The suffix is forced white here; the other parts take the white text color
                    // set above.
                    sb.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.white)),
                            charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                inflate.tvPrice.setText(sb);
            } else {
                inflate.llName.setBackgroundResource(R.drawable.mall_bg_store_map_marker_white);
                inflate.ivArrowDown.setImageResource(R.drawable.mall_ic_store_map_marker_white_arrow);
                inflate.tvMarkerName.setTextColor(getCompatColor(mContext,R.color.service_cl_000000));
                inflate.tvPrice.setTextColor(getCompatColor(mContext,R.color.service_cl_000000));

                SpannableStringBuilder sb = new SpannableStringBuilder();
                int charIndex = sb.length();
                // In the white style the currency, price and unit take the red price color, and
                // the suffix is gray.
                if (vo.getCurrency() != null) {
                    sb.append(vo.getCurrency());
                    sb.setSpan(new AbsoluteSizeSpan(10, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_FF3B50)),
                            charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPrice() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPrice());
                    sb.setSpan(new AbsoluteSizeSpan(14, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_FF3B50)),
                            charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPriceUnit() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPriceUnit());
                    sb.setSpan(new AbsoluteSizeSpan(9, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_FF3B50)),
                            charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (vo.getPriceSuffix() != null) {
                    charIndex = sb.length();
                    sb.append(vo.getPriceSuffix());
                    sb.setSpan(new AbsoluteSizeSpan(9, true), charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_999999)),
                            charIndex, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                inflate.tvPrice.setText(sb);
            }
        } else {
            // The label is INVISIBLE rather than GONE, so the marker view keeps its space and the
            // pin sits in the same place as on a labelled marker.
            inflate.llTop.setVisibility(View.INVISIBLE);
        }
        inflate.ivMarkerIcon.setImageResource(R.drawable.mall_ic_store_map_location_point);
        return inflate.getRoot();
    }

    private boolean showMapMarkView() {
        return true;
    }

    /**
     * 权限申请
     *
     * @param getMyLocation 是否需要获取用户当前位置，如果需要则让地图显示用户当前位置
     */
    private void checkLocationPermission(boolean getMyLocation) {
        // On grant, either follows the user or centers on the start coordinates; on a permanent
        // denial, offers the settings page.
        PermissionManager.checkLocation(this, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permission, boolean doNotAsk) {

                // true comes from the locate button, which always switches to following the user.
                if (getMyLocation) {
                    mLocationSetMap = true;
                } else {
                    // Start coordinates are parsed as plain degrees, with no scaling, and win over
                    // the user's fix.
                    if (!TextUtils.isEmpty(mLongitudeD) && !TextUtils.isEmpty(mLatitudeD)) {
                        mLocationSetMap = false;
                        double lng = AParseUtils.parseDouble(mLongitudeD);
                        double lat = AParseUtils.parseDouble(mLatitudeD);
                        mCurrentLngD = "" + lng;
                        mCurrentLatD = "" + lat;
                        mLocationHelper.setPointCenter(lng, lat, mZoom);
                    } else {
                        mLocationSetMap = true;
                    }
                }
                if (mLocationSetMap) {
                    // Location updates start only when the map is to follow the user; with start
                    // coordinates the user's fix is not requested here.
                    mLocationHelper.start();
                }


            }

            @Override
            public void onDenied(List<String> permission, boolean doNotAsk) {
                // Only a denial with "don't ask again" shows the dialog; an ordinary denial does
                // nothing and the map stays where it is.
                if (doNotAsk) {
                    final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
                    mMaterialDialog.setTitle(AbRxPermission.getPermissionCnStr(permission)
                            + getResources().getString(com.solletia.component.basiclib.R.string.permission_dialog_show_title)).setMessage(com.solletia.component.basiclib.R.string.permission_dialog_show_content)
                            .setPositiveButton("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the system permission page for the denied permissions;
                                    // its result callbacks are left empty, so returning from it
                                    // does not start location by itself.
                                    XXPermissions.startPermissionActivity((Activity) mContext, permission, new OnPermissionPageCallback() {
                                        @Override
                                        public void onGranted() {

                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    });
                                    mMaterialDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).setNegativeButton("稍后设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).setCanceledOnTouchOutside(false).show();
                }
            }
        }) ;
    }

    /**
     * 获取请求参数
     *
     * @return
     */
    public HashMap<String, Object> getParams_2() {
        // Builds the request from the current state; mRectPoint must already hold four entries,
        // which is true once the map-loaded callback has run.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topLeftLat", mRectPoint[0]);
        params.put("topLeftLon", mRectPoint[1]);
        params.put("bottomRightLat", mRectPoint[2]);
        params.put("bottomRightLon", mRectPoint[3]);
        params.put("industryCateId", mIndustryId);
        params.put("hotelType", mHotelType);
        params.put("longitude", mCurrentLngD);
        params.put("latitude", mCurrentLatD);
        params.put("showAllIndustry", mShowAllIndustry);
        return params;
    }

    /**
     * 去掉城市名中的“市”
     *
     * @param str
     * @return
     */
    private String replaceCity(String str) {
        // replace removes every occurrence of the character, including one inside the name, not
        // only a trailing one.
        return str.replace("市", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs the activity's resume, pause and destroy calls passed on to it.
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map view is destroyed, so no fix tries to draw on a
        // destroyed map.
        mLocationHelper.stop();
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * 区域筛选列表
     */
    class AreaAdapter extends ListBasedAdapterWrap<FilterAreaVo, ViewHolderHelperWrap< MallAdapterStoreMapAreaBinding>> {
        @Override
        public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows of both adapters use the same row layout.
            MallAdapterStoreMapAreaBinding inflate = MallAdapterStoreMapAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderHelperWrap<>(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallAdapterStoreMapAreaBinding> holder, FilterAreaVo item, int position) {
            // A null row is left as bound before, with no text or click change.
            if (item == null) {
                return;
            }
            MallAdapterStoreMapAreaBinding binding = holder.mViewBinder;
            // The name is set only when present; a row without a name keeps whatever text its view
            // held.
            if (item.getArea() != null && item.getArea().getAreaName() != null) {
                binding.tvContent.setText(item.getArea().getAreaName());
            }
            // The row is highlighted when its area id equals mSysAreasId; a row without an area or
            // id is never highlighted.
            boolean isUserDefined = (item.getArea() != null && item.getArea().getSysAreasId() != null && item.getArea().getSysAreasId().equals(mSysAreasId));
            binding.tvContent.setSelected(isUserDefined);
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Only a first pick sets the filter marker; an unused marker from an earlier
                    // pick is kept.
                    if (isEmpty(mClickType)) {
                        mClickType = "筛选-系统点击";
                    }
                    // The click assumes the row has an area, which the bind above does not check.
                    mSysAreasId = item.getArea().getSysAreasId();
                    // Every row is rebound, so the old highlight clears and the new one appears.
                    notifyDataSetChanged();
                    hideAreaListView();
                    setSelectArea(item.getArea().getAreaName());
                    // Area coordinates are divided by one million like tab coordinates. An area
                    // without them changes only the label and sends no request.
                    if (!TextUtils.isEmpty(item.getArea().getLongitude()) && !TextUtils.isEmpty(item.getArea().getLatitude())) {
                        double lng = AParseUtils.parseDouble(item.getArea().getLongitude()) / 1E6;
                        double lat = AParseUtils.parseDouble(item.getArea().getLatitude()) / 1E6;
                        mCurrentLngD = ""+lng;
                        mCurrentLatD = ""+lat;
                        mLocationHelper.setPointCenter(lng, lat, mZoom);
                    }

                }
            });
        }
    }

    /**
     * 类型筛选
     */
    class CateAdapter extends ListBasedAdapterWrap<String, ViewHolderHelperWrap< MallAdapterStoreMapAreaBinding>> {
        @Override
        public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MallAdapterStoreMapAreaBinding inflate = MallAdapterStoreMapAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderHelperWrap<>(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallAdapterStoreMapAreaBinding> holder, String item, int position) {
            if (item == null) {
                return;
            }
            MallAdapterStoreMapAreaBinding binding = holder.mViewBinder;
            binding.tvContent.setText(item);
            // A row is highlighted when its label equals the chosen type.
            binding.tvContent.setSelected(item.equals(mHotelType));
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (isEmpty(mClickType)) {
                        mClickType = "筛选-系统点击";
                    }
                    // The type is a request parameter, so unlike an area pick it sends a request
                    // right away for the current view.
                    mHotelType = item;
                    notifyDataSetChanged();
                    hideCateListView();
                    setSelectCate(item);
                    mViewModel.requestLocateStoreV2(getParams_2(), 0);
                }
            });
        }
    }


    /**
     * Run on a tab tap, before the new request is built, so the request uses the default area and
     * type.
     */
    private void resetSelect() {
        mSysAreasId = "0";
        mHotelType = "全部类型";
        // Both lists are rebound, so no row stays highlighted for the old choice.
        mCateAdapter.notifyDataSetChanged();
        mAreaAdapter.notifyDataSetChanged();
        // Only the buttons of the visible layout are reset. With the values just set, the button
        // is unselected and shows the plain arrow.
        if (mShowAllIndustry == 0){
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setText("全部地区");
            ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(!"0".equals(mSysAreasId));
            if ("0".equals(mSysAreasId)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }else{
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setText("全部地区");
            ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(!"0".equals(mSysAreasId));
            if ("0".equals(mSysAreasId)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }

        if (mShowAllIndustry == 0){
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setText("全部类型");
            ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(!"全部类型".equals(mHotelType));
            if ("全部类型".equals(mHotelType)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setText("全部类型");
            ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(!"全部类型".equals(mHotelType));
            if ("全部类型".equals(mHotelType)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }
    }


    /**
     * cate holds the picked area's name, shown on the area button of the visible layout. Red arrow
     * and selected state follow mSysAreasId, which the click sets before calling this.
     */
    private void setSelectArea(String cate) {
        if (mShowAllIndustry == 0){
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setText(cate);
            ((MallActivityStoresInMapBinding)mViewBinder).clAreaSingle.setSelected(!"0".equals(mSysAreasId));
            if ("0".equals(mSysAreasId)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapAreaSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setText(cate);
            ((MallActivityStoresInMapBinding)mViewBinder).clArea.setSelected(!"0".equals(mSysAreasId));
            if ("0".equals(mSysAreasId)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }

    }

    /**
     * Shows the picked type on the type button of the visible layout. The default label gives the
     * plain arrow and an unselected button, and any other label gives the red arrow.
     */
    private void setSelectCate(String cate) {
        if (mShowAllIndustry == 0){
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setText(cate);
            ((MallActivityStoresInMapBinding)mViewBinder).clCateSingle.setSelected(!"全部类型".equals(mHotelType));
            if ("全部类型".equals(mHotelType)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCateSingle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }else {
            ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setText(cate);
            ((MallActivityStoresInMapBinding)mViewBinder).clCate.setSelected(!"全部类型".equals(mHotelType));
            if ("全部类型".equals(mHotelType)) {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_down_arrow, 0);
            } else {
                ((MallActivityStoresInMapBinding)mViewBinder).tvMapCate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_store_map_red_down_arrow, 0);
            }
        }
    }
}
