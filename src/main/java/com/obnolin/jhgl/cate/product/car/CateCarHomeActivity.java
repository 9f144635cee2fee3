/*
 * Shows the car-rental home screen and refreshes it from one server request. A pull-down on the
 * scroll view, or setRefreshing at start-up, runs a GetAllTask in the background. On success the
 * task stores the response in mAllDatas, and initAllViews rebuilds four sections from it: the
 * banner carousel, a horizontal strip of model tiles, up to three hot series and up to three hot
 * types. mGetAllTask and indicateImage are shared between the task, the renderer and onDestroy,
 * which cancels a pending request and stops the carousel timer.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.CateCarHomeAllResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.CarSetMenuListVo;
import com.obnolin.jhgl.vo.CarTypeVo;
import com.obnolin.jhgl.vo.CateCarHomeAll;

import java.util.ArrayList;
import java.util.List;

/** 租车首页 */
public class CateCarHomeActivity extends TitleActivity {
    
    /**
     * Area for the error picture and text placed by setErrPicTxt; hidden once data has been
     * rendered.
     */
    private RelativeLayout mInCludeRl;
    /**
     * Only pull-from-start is enabled, so a pull-down is the only gesture that starts a reload.
     */
    private PullToRefreshScrollView mScrollView;

    /**
     * Carousel pager; its height is kept at 380/640 of the display width to match the banner
     * images.
     */
    private ViewPager mCarouselVp;
    /**
     * Row of model tiles built from getMenu; cleared and refilled on every render.
     */
    private LinearLayout mModelsLl;
    /**
     * Hot series cards, capped at three per render.
     */
    private LinearLayout mCarSetMenuContentLl;
    /**
     * Hot type rows, capped at three per render.
     */
    private LinearLayout mCarTypeContentLl;
    /**
     * Dot indicator row; hidden when there are zero or one banners.
     */
    private LinearLayout mCarouselPointLl;
    
    /**
     * Request in flight, or null after stop() has run in onPostExecute, so onDestroy only cancels
     * a request that has not finished.
     */
    private GetAllTask mGetAllTask;
    
    /**
     * Data last rendered; starts as an empty instance and is replaced by result.getData(), which
     * may be null and then leads initAllViews to its error branch.
     */
    private CateCarHomeAll mAllDatas;
    
    // 轮播自动刷新工具类
    private IndicateImageUtilLj indicateImage;

    /**
     * Cancelling with cancel(true) keeps AsyncTask from calling onPostExecute, so a late response
     * does not touch this destroyed screen's views; the carousel timer is stopped for the same
     * reason.
     */
    @Override
    protected void onDestroy() {
        if (mGetAllTask != null) {
            mGetAllTask.stop();
        }
        if (indicateImage != null) {
            indicateImage.stopTask();
        }
        super.onDestroy();
    }
    
    @Override
    protected void getIntentData() {
        
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.car_home_layout);
        
        showBackbtn(R.string.car_lease);
        
        mInCludeRl = (RelativeLayout) findViewById(R.id.cate_car_home_rl_include);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.cate_car_home_scroll_view);
        
        mCarouselVp = (ViewPager) findViewById(R.id.cate_car_home_carousel_vp);
        // Integer math truncates: for a 720-pixel-wide display, 720 * 380 / 640 = 427.
        mCarouselVp.getLayoutParams().height = Settings.DISPLAY_WIDTH * 380 / 640;
        
        mCarouselPointLl = (LinearLayout) findViewById(R.id.cate_car_home_carousel_points_ll);
        // Created once here and reused on every refresh; it drives the dots and the auto-advance
        // of mCarouselVp.
        indicateImage = new IndicateImageUtilLj(this, mCarouselVp, mCarouselPointLl);
        
        mModelsLl = (LinearLayout) findViewById(R.id.cate_car_home_models_ll);
        mCarSetMenuContentLl = (LinearLayout) findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll);
        mCarTypeContentLl = (LinearLayout) findViewById(R.id.cate_car_home_hot_rec_car_type_content_ll);
        
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        
        // Gives mAllDatas a non-null value before the first response arrives.
        mAllDatas = new CateCarHomeAll();
    }

    @Override
    protected void addListeners() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            
            // Never called in practice, since the mode set in findViews allows only pulls from the
            // start.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
            
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Each pull-down creates a new task and overwrites mGetAllTask.
                updateAllRequest();
            }
        });
        mCarouselVp.setOnPageChangeListener(new OnMyPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the carousel page.
                indicateImage.onPagerSelected(position);
            }
        });
    }

    @Override
    protected void initViews() {
        
    }

    /**
     * Rebuilds every section from mAllDatas. Each container is emptied before refilling so
     * repeated refreshes do not stack duplicate views. A null mAllDatas hides the content and
     * shows the error view with the flag true.
     */
    protected void initAllViews() {
        if (mAllDatas != null) {
            mInCludeRl.setVisibility(View.GONE);
            findViewById(R.id.cate_car_home_whole_ll).setVisibility(View.VISIBLE);
            // 无轮播图时要隐藏点页
            if (mAllDatas.getBanner() != null && mAllDatas.getBanner().size() != 0){
            	// A single banner uses adapter type 1, a count of one, with no dots and no
            	// auto-advance.
            	if (mAllDatas.getBanner().size() == 1) {
                    mCarouselPointLl.setVisibility(View.GONE);
                    mCarouselVp.setAdapter(new ImageViewPager(mAllDatas.getBanner(), 1));
                } else {
                    mCarouselPointLl.setVisibility(View.VISIBLE);
                    // 最多保留6张轮播图
                    if(mAllDatas.getBanner().size()>6){
                    	// Trims the list in place from the end: with 9 banners it removes indexes
                    	// 8, 7 and 6, leaving 6. This changes the list held by mAllDatas.
                    	for(int i=mAllDatas.getBanner().size();i>6;i--){
                    		mAllDatas.getBanner().remove(i - 1);
                     	}
                    }
                    // Type 2 makes the page count Integer.MAX_VALUE, so swiping keeps cycling
                    // through the banners.
                    mCarouselVp.setAdapter(new ImageViewPager(mAllDatas.getBanner(), 2));
                    // 创建点页
                    indicateImage.initPointView(10, mAllDatas.getBanner().size(), R.drawable.home_point_select_icon,
                            R.drawable.home_point_normal_icon);
                    // 创建定时刷新的任务
                    indicateImage.initTask();
                    // 启动轮播图自动刷新
                    indicateImage.startRepeat();
                }
            }
            else{
            	mCarouselPointLl.setVisibility(View.GONE);
            	// With no banners, a single empty BannerVo under type 0 fills the carousel with
            	// one placeholder page whose image URL is whatever an empty BannerVo returns.
            	List<BannerVo> noCarousel = new ArrayList<BannerVo>();
            	BannerVo noBanner = new BannerVo();
            	noCarousel.add(noBanner);
                mCarouselVp.setAdapter(new ImageViewPager(noCarousel, 0));
            }
            
            
            mModelsLl.removeAllViews();
            // The strip and its two divider lines are shown or hidden together.
            if (mAllDatas.getMenu() != null && mAllDatas.getMenu().size() > 0) {
                findViewById(R.id.cate_car_home_models_scrollview_up_line).setVisibility(View.VISIBLE);
                findViewById(R.id.cate_car_home_models_scrollview).setVisibility(View.VISIBLE);
                findViewById(R.id.cate_car_home_models_scrollview_down_line).setVisibility(View.VISIBLE);
                for (int i = 0; i < mAllDatas.getMenu().size(); i++) {
                    // Null entries are skipped but the index still advances. If entry 0 is null,
                    // entry 1 still gets the left margin that initModel gives every index except
                    // 0.
                    if (mAllDatas.getMenu().get(i) != null) {
                        initModel(mModelsLl, mAllDatas.getMenu().get(i), i);
                    }
                }
            } else {
                findViewById(R.id.cate_car_home_models_scrollview_up_line).setVisibility(View.GONE);
                findViewById(R.id.cate_car_home_models_scrollview).setVisibility(View.GONE);
                findViewById(R.id.cate_car_home_models_scrollview_down_line).setVisibility(View.GONE);
            }
            
            
            mCarSetMenuContentLl.removeAllViews();
            if (mAllDatas.getHot_serie() != null && mAllDatas.getHot_serie().size() > 0) {
                findViewById(R.id.cate_car_home_hot_car_set_menu_ll).setVisibility(View.VISIBLE);
                // With, say, five series, only indexes 0 to 2 are shown.
                if (mAllDatas.getHot_serie().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        initCarSetMenuItem(mCarSetMenuContentLl, mAllDatas.getHot_serie().get(i));
                    }
                } else {
                    for (int i = 0; i < mAllDatas.getHot_serie().size(); i++) {
                        initCarSetMenuItem(mCarSetMenuContentLl, mAllDatas.getHot_serie().get(i));
                    }
                }
            } else {
                findViewById(R.id.cate_car_home_hot_car_set_menu_ll).setVisibility(View.GONE);
            }
            
            
            mCarTypeContentLl.removeAllViews();
            if (mAllDatas.getHot_type() != null && mAllDatas.getHot_type().size() > 0) {
                findViewById(R.id.cate_car_home_hot_rec_car_type_ll).setVisibility(View.VISIBLE);
                // Same cap of three as the hot series section.
                if (mAllDatas.getHot_type().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        initCarTypeItem(mCarTypeContentLl, mAllDatas.getHot_type().get(i));
                    }
                } else {
                    for (int i = 0; i < mAllDatas.getHot_type().size(); i++) {
                        initCarTypeItem(mCarTypeContentLl, mAllDatas.getHot_type().get(i));
                    }
                }
            } else {
                findViewById(R.id.cate_car_home_hot_rec_car_type_ll).setVisibility(View.GONE);
            }
        } else {
            // Reached when the response carried no data; the network-failure path calls
            // setErrPicTxt with false instead.
            findViewById(R.id.cate_car_home_whole_ll).setVisibility(View.GONE);
            setErrPicTxt(true, mInCludeRl);
        }
    }
    
    /**
     * Carousel adapter whose type selects the page count: 0 for the placeholder, 1 for a single
     * banner, and anything else for a looping set.
     */
    private class ImageViewPager extends PagerAdapter {
        private int type;
        private List<BannerVo> imgs;

        public ImageViewPager(List<BannerVo> imgs, int type) {
            this.imgs = imgs;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Any type other than 0 or 1 is treated as looping.
            if (type != 0 && type != 1) {
                return Integer.MAX_VALUE;
            }
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final BannerVo vo;
            if (imgs != null && imgs.size() > 0) {
                // Maps the virtual position back onto the list: with 6 banners, position 13 gives
                // 13 % 6 = 1, the second banner.
                vo = imgs.get(position % imgs.size());
            } else {
                // An empty or null list still yields a page, backed by a blank BannerVo.
                vo = new BannerVo();
            }
            View view = getLayoutInflater().inflate(R.layout.car_home_carousel_item, container, false);
            ImageView pic = (ImageView) view.findViewById(R.id.cate_car_carousel_item_img);
            pic.getLayoutParams().height = Settings.DISPLAY_WIDTH * 380 / 640;
            loadImage(vo.getImg_url(), pic, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 380 / 640);

            view.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // 跳到轮播子图所指定内部页面
                    if (vo != null && vo.getLink() != null
                            && vo.getLink().contains("ciw://common/home/cate/hunchezulin")) {
                        showBackbtn(vo.getTitle());
                        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        mScrollView.setRefreshing();
                    } else {
                        // Any other link, including a null one, is handed to gotoInerPage with the
                        // banner's title.
                        gotoInerPage(vo.getTitle(), vo.getLink());
                    }
                }
            });
            // The inflated view is both added and returned, so isViewFromObject's identity check
            // and destroyItem's cast both apply to it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
    
    /**
     * Adds one model tile to the strip. For a 720-pixel display the width is (720 - 56) / 3 = 221
     * and the height 720 * 120 / 640 = 135. Every tile except index 0 gets a 20-pixel left margin.
     */
    private void initModel(LinearLayout container, final BannerVo bannerVo, int i) {
        View view = getLayoutInflater().inflate(R.layout.car_home_model_item, container, false);
        
        ImageView pic = (ImageView) view.findViewById(R.id.car_home_model_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = (Settings.DISPLAY_WIDTH - 10 - 10 - 18 - 18) / 3;
        params.height = Settings.DISPLAY_WIDTH * 120 / 640;
        if (i != 0) {
            params.setMargins(20, 0, 0, 0);
        }
        pic.setLayoutParams(params);
        
        loadImage(bannerVo.getImg_url(), pic, params.width, params.height);

        view.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Same in-place reload rule as the carousel: a matching link refreshes this
                // screen, and any other link opens through gotoInerPage.
                if (bannerVo != null && bannerVo.getLink() != null
                        && bannerVo.getLink().contains("ciw://common/home/cate/hunchezulin")) {
                    showBackbtn(bannerVo.getTitle());
                    mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mScrollView.setRefreshing();
                } else {
                    gotoInerPage(bannerVo.getTitle(), bannerVo.getLink());
                }
            }
        });

        container.addView(view);
        
    }

    /**
     * The first load goes through setRefreshing, the same entry as a manual pull, so the spinner
     * shows while loading.
     */
    @Override
    protected void requestOnCreate() {
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setRefreshing();
    }
    
    /**
     * Adds one hot-type row with an 80dp square image. A null item, or an empty name, colour or
     * price, falls back to the "none" strings, and the price unit is hidden whenever no price is
     * shown.
     */
    private void initCarTypeItem(LinearLayout container, final CarTypeVo carTypeVo) {
        View view = getLayoutInflater().inflate(R.layout.car_home_hot_rec_type_item, container, false);
        
        ImageView pic = (ImageView) view.findViewById(R.id.cate_car_hot_rec_car_type_item_img);
        TextView name = (TextView) view.findViewById(R.id.cate_car_hot_rec_car_type_item_name);
        TextView color = (TextView) view.findViewById(R.id.cate_car_hot_rec_car_type_item_color);
        TextView price = (TextView) view.findViewById(R.id.cate_car_hot_rec_car_type_item_price);
        int picWighHei = DensityUtils.dp2px(this, 80);
        
        if (carTypeVo != null) {
            loadImage(carTypeVo.getFace_img(), pic, picWighHei, picWighHei);
            if (!CommonUtils.isEmpty(carTypeVo.getSerie_name())) {
                name.setText(carTypeVo.getSerie_name());
            } else {
                name.setText(R.string.car_name_none);
            }
            
            if (!CommonUtils.isEmpty(carTypeVo.getColor())) {
                color.setText(carTypeVo.getColor());
            } else {
                color.setText(R.string.color_none);
            }
            
            if (!CommonUtils.isEmpty(carTypeVo.getMall_price())) {
                view.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.VISIBLE);
                price.setText(carTypeVo.getMall_price());
            } else {
                view.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.GONE);
                price.setText(R.string.price_none);
            }
        } else {
            view.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.GONE);
            loadImage(null, pic, picWighHei, picWighHei);
            name.setText(R.string.car_name_none);
            color.setText(R.string.color_none);
            price.setText(getString(R.string.price_none));
        }

        view.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The series id travels under the key "car_info_id". A null item starts the detail
                // screen with no extra.
                Intent intent = new Intent(CateCarHomeActivity.this, CarTypeDetailActivity.class);
                if(carTypeVo != null ){
                	intent.putExtra("car_info_id", carTypeVo.getSerie_id());
                }
                startActivity(intent);
            }
        });
        
        container.addView(view);
    }
    
    /**
     * Adds one hot-series card: the image is the display width minus 20 wide and half the display
     * width tall (320/640). It uses the same placeholder and price-unit rules as initCarTypeItem.
     */
    private void initCarSetMenuItem(LinearLayout container, final CarSetMenuListVo carSetMenuVo) {
        View view = getLayoutInflater().inflate(R.layout.car_home_hot_car_set_menu_item, container, false);
        
        ImageView pic = (ImageView) view.findViewById(R.id.cate_car_hot_car_set_menu_item_img);
        pic.getLayoutParams().height = Settings.DISPLAY_WIDTH * 320 / 640;
        TextView desc = (TextView) view.findViewById(R.id.cate_car_hot_car_set_menu_item_title);
        TextView price = (TextView) view.findViewById(R.id.cate_car_hot_car_set_menu_item_price);
        
        if (carSetMenuVo != null) {
            loadImage(carSetMenuVo.getFace_img(), pic, Settings.DISPLAY_WIDTH - 20, Settings.DISPLAY_WIDTH * 320 / 640);
            if (!CommonUtils.isEmpty(carSetMenuVo.getSerie_name())) {
                desc.setText(carSetMenuVo.getSerie_name());
            } else {
                desc.setText(R.string.group_name_none);
            }
            
            if (!CommonUtils.isEmpty(carSetMenuVo.getMall_price())) {
                view.findViewById(R.id.cate_car_hot_car_set_menu_item_price_unit).setVisibility(View.VISIBLE);
                price.setText(carSetMenuVo.getMall_price());
            } else {
                view.findViewById(R.id.cate_car_hot_car_set_menu_item_price_unit).setVisibility(View.GONE);
                price.setText(getString(R.string.price_none));
            }
        } else {
            view.findViewById(R.id.cate_car_hot_car_set_menu_item_price_unit).setVisibility(View.GONE);
            loadImage(null, pic, Settings.DISPLAY_WIDTH - 20, Settings.DISPLAY_WIDTH * 320 / 640);
            desc.setText(getString(R.string.group_name_none));
            price.setText(getString(R.string.price_none));
        }

        view.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Same "car_info_id" key as the hot type rows, here opening
                // CarSetMenuDetailActivity.
                Intent intent = new Intent(CateCarHomeActivity.this, CarSetMenuDetailActivity.class);
                if(carSetMenuVo != null ){
                	intent.putExtra("car_info_id", carSetMenuVo.getSerie_id());
                }
                startActivity(intent);
            }
        });
        
        container.addView(view);
    }
    
    /**
     * Replaces the reference to any earlier task without cancelling it.
     */
    private void updateAllRequest() {
        mGetAllTask = new GetAllTask();
        mGetAllTask.execute();
    }
    
    /**
     * Fetches the whole home payload in one call. The varargs params are not used; the request
     * parameters are built inside doInBackground.
     */
    private class GetAllTask extends AsyncTask<BaseParam, Void, CateCarHomeAllResult> {
        JSONAccessor accessor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CateCarHomeAllResult doInBackground(BaseParam... params) {
            // Kept in a field so stop() can abort it from the UI thread.
            accessor = new JSONAccessor(CateCarHomeActivity.this, 2);
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(CateCarHomeActivity.this);
            // Runs on the parameter object before it is serialized for the log and before it is
            // sent.
            RequestUtil.setAppUsign("GET", Settings.CAR_HOME, param);
            String json = param.tojson();
            Log.i("RequestParams", json);
            return accessor.execute(Settings.CAR_HOME_URL, param, CateCarHomeAllResult.class);
        }

        @Override
        protected void onPostExecute(CateCarHomeAllResult result) {
            super.onPostExecute(result);
            // By now the task has finished, so cancel has no further effect here. The useful parts
            // are releasing the accessor and clearing mGetAllTask so onDestroy skips it.
            stop();
            // Ends the spinner before the result is judged, so it stops on success and on failure
            // alike.
            mScrollView.onRefreshComplete();
            // On success the data replaces mAllDatas and the screen is rebuilt. Without a network
            // the content is hidden and the error view is shown with the flag false.
            new ResultHandler<CateCarHomeAllResult>(CateCarHomeActivity.this, result,
                    new ResultHandler.ResultCodeListener<CateCarHomeAllResult>() {

                        @Override
                        public void resultCodeOk(CateCarHomeAllResult result) {
                            mAllDatas = result.getData();
                            initAllViews();
                        }

                        @Override
                        public void networkUnavailable() {
                            findViewById(R.id.cate_car_home_whole_ll).setVisibility(View.GONE);
                            setErrPicTxt(false, mInCludeRl);
                        }

                    });
        }

        /**
         * Can be called when nothing is pending: both the accessor and the task are null-checked.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
            }
            if (mGetAllTask != null) {
                mGetAllTask.cancel(true);
                mGetAllTask = null;
            }
        }
    }
    
}
