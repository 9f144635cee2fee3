/*
 * Shows a full-screen pager in one of three modes chosen by the launching intent: album images
 * passed in as a parcel, a list of micro films fetched by film detail id, or a single video post
 * fetched by community id. onCreate reads the extras. initViews then either builds the horizontal
 * image pager or leaves the list to be filled later. initData either fills the images at once or
 * starts a request whose result swaps in a vertical pager. A scroll listener acts only when the
 * pager settles: it updates the page counter or the current film's texts and restarts the first
 * visible video. The current film in microFilmVo, with the cached store id and link, drives the
 * collect, share and store buttons.
 */
package com.solletia.mall.album.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.album.custom.ViewPagerLayoutManager;
import com.solletia.mall.album.ui.adapter.ImagePreviewAdapter;
import com.solletia.mall.album.ui.adapter.MicroFilmDetailAdapter;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.MicroFilmResult;
import com.solletia.mall.album.vo.MicroFilmVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.CollectionResultVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片查看器
 */
public class PreviewActivity extends JHBaseActivity {

    private AlbumCaseDetailResult albumResult;    //详情数据
    /**
     * Album entries whose type is "1", filled by initImageDatas; it also keeps entries without an
     * image URL, so its indices can differ from the adapter's list.
     */
    private List<AlbumCaseDetailResult.TuWen> imageInfoList;

    private ImagePreviewAdapter imageAdapter;    //图片Adapter
    private int imgCount;   //图片总数
    private int currentPosition;  //查看大图位置
    /**
     * Demand buttons from the intent, used only in image mode; the film modes take theirs from the
     * response instead.
     */
    private ArrayList<DemandVo.CommonDemand> demandInfos;

    /*视图Holder*/
    private ImageView ivBackBtn;
    private RecyclerView rvRecyclerView;
    private SimpleDraweeView sdvStoreLogo;
    private TextView tvStoreName;
    private TextView tvCollectionBtn;
    private ImageView ivShareBtn;
    private TextView tvName, tvDesc, tvAdrees, tvKeZiOne, tvKeZiTwo, tvIndicator;
    private LinearLayout llKeZi;
    private ImageView ivAddressIcon;
    private LinearLayout llBottom;

    /**
     * Request key for the micro film mode, read from the intent only when no album was passed and
     * isVideoShow is false.
     */
    private String mFilmDetailId;
    private MicroFilmDetailAdapter mMicroFilmAdapter;
    /**
     * Network state captured once in initData and used as the baseline in onChangeListener; it is
     * not reassigned anywhere else in this class.
     */
    private int mNetWorkStatus;
    /**
     * Current pager manager: horizontal in image mode, replaced by a vertical one when film data
     * arrives; getVideoView returns null while it is still null.
     */
    private ViewPagerLayoutManager mLayoutManager;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    /**
     * 是否为图片预览，默认true
     */
    private Boolean isImage = true;
    /**
     * Films from the last successful response; it stays null in image mode, which makes
     * releaseVideo do nothing there.
     */
    private List<MicroFilmVo> microFilmList;
    /**
     * Store id and app link of the current item; the store name and logo clicks navigate only when
     * the id is non-empty.
     */
    private String mStoreId;
    private String mStoreLink;
    /**
     * The film whose texts are on screen, set by updateMicroFilmText or updateVideoShowText; the
     * collect and share handlers return early while it is null.
     */
    private MicroFilmVo microFilmVo;
    /**
     * True for a single video post loaded by community id; it only matters when isImage is false.
     */
    private boolean isVideoShow;
    private String communityId;
    private LinearLayout llVideoShowBottom;
    private TextView tvVideoShowBottomTitle;
    private SimpleDraweeView sdvVideoShowAdLogo;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every extra and businessJson is assigned before super.onCreate, so anything the base
        // class runs during its own onCreate already sees them.
        isImage = getIntent().getBooleanExtra("is_image", true);
        albumResult = getIntent().getParcelableExtra("param_album_detail_data");
        demandInfos = getIntent().getParcelableArrayListExtra("param_album_demand_data");
        currentPosition = getIntent().getIntExtra("param_current_image_position", 0);
        isVideoShow = getIntent().getBooleanExtra("bbs_video_show", false);

        ReportDataVo dataVo = new ReportDataVo();
        // The analytics payload carries one id: the album id when an album was passed, otherwise
        // the film id or the community id depending on isVideoShow.
        if(albumResult == null){
            if (!isVideoShow) {
                mFilmDetailId = getIntent().getStringExtra("film_detail_id");
                dataVo.setFilmId( mFilmDetailId + "" );
            } else {
                communityId = getIntent().getStringExtra("community_id");
                dataVo.setCommunityId(communityId);
            }
        }else {
            dataVo.setAlbumId(albumResult.getAlbum_id());
        }
        businessJson = AbJsonParseUtils.getJsonString(dataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViews();
        // Only the second demand button gets the skinned gradient background, with a corner value
        // of 20.
        tvKeZiTwo.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this,20, null));
        // The helper wraps the list so the film modes can show an empty or network-error state in
        // its place.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rvRecyclerView, this);
        mAbEmptyViewHelper.setEmptyViewData("暂无微电影", R.drawable.mall_empty_collection);
        // Image mode has all its data from the intent, so its pager, adapter and controls are set
        // up here; the film modes wait for initVideoDatas.
        if (isImage) {
            mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
            imageAdapter = new ImagePreviewAdapter(this, Glide.with(this));
            rvRecyclerView.setLayoutManager(mLayoutManager);
            rvRecyclerView.setAdapter(imageAdapter);
            // Jumps straight to the tapped image; initImageDatas writes the counter text for it
            // later.
            mLayoutManager.scrollToPosition(currentPosition);
            tvIndicator.setVisibility(View.VISIBLE);
            ivShareBtn.setVisibility(View.VISIBLE);
            tvCollectionBtn.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            // Descriptions are hidden in image mode; only film pages show tvDesc.
            tvDesc.setVisibility(View.GONE);
            initDemandBtns(demandInfos);
        }else {
            tvIndicator.setVisibility(View.GONE);
        }

        // Retry reloads only the micro film request; in image mode there is nothing to fetch, so
        // the tap is only tracked.
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            if(!isImage) {
                getMicroFilmData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        addListener();
    }

    /**
     * Shows up to two demand buttons for a list of zero, one or two entries; a list of three or
     * more leaves the views as they were. On each click the target comes from tpl_type: "2" opens
     * app_link, while "1", any other value or null opens link.
     */
    private void initDemandBtns(List<DemandVo.CommonDemand> demands) {
        if (!AbPreconditions.checkNotEmptyList(demands)) {
            llKeZi.setVisibility(View.GONE);
        } else if (demands.size() == 1) {
            // With a single entry the first button is hidden, so the lone demand sits in the
            // second slot.
            tvKeZiOne.setVisibility(View.GONE);
            if (demands.get(0) != null) {
                tvKeZiTwo.setVisibility(View.VISIBLE);
                llKeZi.setVisibility(View.VISIBLE);
                tvKeZiTwo.setText(demands.get(0).getName());
                AbViewUtils.setOnclickLis(tvKeZiTwo, view -> {
                    CiwHelper.startActivity(demands.get(0).getTpl_type() != null ?
                            "1".equals(demands.get(0).getTpl_type()) ? demands.get(0).getLink() :
                            "2".equals(demands.get(0).getTpl_type()) ? demands.get(0).getApp_link() : demands.get(0).getLink() : demands.get(0).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                tvKeZiTwo.setVisibility(View.GONE);
                llKeZi.setVisibility(View.GONE);
            }

        } else if (demands.size() == 2) {
            // With two entries, each button hides by itself when its entry is null or its name is
            // empty. The container is shown anyway, even if both buttons end up hidden.
            if (demands.get(0) != null) {
                if (isEmpty(demands.get(0).getName())) {
                    tvKeZiOne.setVisibility(View.GONE);
                } else {
                    tvKeZiOne.setVisibility(View.VISIBLE);
                    tvKeZiOne.setText(demands.get(0).getName());
                }
                // The listener is attached even when the name is empty, but the view is GONE then,
                // so it cannot be tapped.
                AbViewUtils.setOnclickLis(tvKeZiOne, view -> {
                    CiwHelper.startActivity(demands.get(0).getTpl_type() != null ?
                            "1".equals(demands.get(0).getTpl_type()) ? demands.get(0).getLink() :
                            "2".equals(demands.get(0).getTpl_type()) ? demands.get(0).getApp_link() : demands.get(0).getLink() : demands.get(0).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                tvKeZiOne.setVisibility(View.GONE);
            }
            if (demands.get(1) != null) {
                if (isEmpty(demands.get(1).getName())) {
                    tvKeZiTwo.setVisibility(View.GONE);
                } else {
                    tvKeZiTwo.setVisibility(View.VISIBLE);
                    tvKeZiTwo.setText(demands.get(1).getName());
                }
                AbViewUtils.setOnclickLis(tvKeZiTwo, view -> {
                    CiwHelper.startActivity(demands.get(1).getTpl_type() != null ?
                            "1".equals(demands.get(1).getTpl_type()) ? demands.get(1).getLink() :
                            "2".equals(demands.get(1).getTpl_type()) ? demands.get(1).getApp_link() : demands.get(1).getLink() : demands.get(1).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                tvKeZiTwo.setVisibility(View.GONE);
            }
            llKeZi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds every view field; it must run before any other method here touches a view.
     */
    private void findViews() {
        ivBackBtn = findViewById(R.id.iv_back_btn);
        rvRecyclerView = findViewById(R.id.rv_recycler_view);
        sdvStoreLogo = findViewById(R.id.sdv_store_logo);
        tvStoreName = findViewById(R.id.tv_store_name);
        tvCollectionBtn = findViewById(R.id.tv_collection_btn);
        ivShareBtn = findViewById(R.id.iv_share_btn);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        tvAdrees = findViewById(R.id.tv_adrees);
        tvKeZiOne = findViewById(R.id.tv_ke_zi_one);
        tvKeZiTwo = findViewById(R.id.tv_ke_zi_two);
        tvIndicator = findViewById(R.id.tv_indicator);
        llKeZi = findViewById(R.id.ll_ke_zi);
        ivAddressIcon = findViewById(R.id.iv_address_icon);
        llBottom = findViewById(R.id.ll_bottom);
        llVideoShowBottom = findViewById(R.id.ll_video_show_bottom);
        tvVideoShowBottomTitle = findViewById(R.id.tv_video_show_title);
        sdvVideoShowAdLogo = findViewById(R.id.sdv_video_show);

    }

    /**
     * Wires the pager's settle handling and every button click; called at the end of initViews,
     * after findViews.
     */
    private void addListener() {
        rvRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged (RecyclerView recyclerView,int newState){
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires the current manager to be a LinearLayoutManager; any other
                // type throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Work happens only once scrolling stops, so a fling across several pages updates
                // the texts and restarts playback a single time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns -1 when no item is fully visible; chengeImageDesc would then write
                    // "0/N", and updateMicroFilmText ignores it through its position check.
                    int visibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (isImage) {
                        chengeImageDesc(visibleItemPosition);
                    } else {
                        // The previous player is released before the first visible item's video
                        // starts, so only one film plays at a time.
                        CustomVideoView videoView = getVideoView();
                        if (videoView != null) {
                            videoView.releaseAll();
                            videoView.startVideoCheckNet();
                        }
                        // A video post has one fixed item whose texts updateVideoShowText sets
                        // once, so only the film mode refreshes them here.
                        if (!isVideoShow) {
                            updateMicroFilmText(visibleItemPosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled (RecyclerView recyclerView,int dx, int dy){
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Clears saved progress and stops playback before finishing; the system back path first
        // lets Jzvd take the press.
        ivBackBtn.setOnClickListener(view -> {
            releaseVideo();
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AbViewUtils.setOnclickLis(tvCollectionBtn, view -> {
            // The button's selected state decides the request: selected sends mode "0" to
            // uncollect, unselected sends "1".
            boolean selected = tvCollectionBtn.isSelected();
            Map<String,String> analysisParam = new HashMap<>();
            // In image mode the album id is parsed with Long.valueOf, so it must be a decimal
            // string or NumberFormatException is thrown.
            if(isImage) {
                if (selected) {
                    //取消收藏
                    postColloction(Long.valueOf(albumResult.getAlbum_id()), "0");
                } else {
                    //收藏
                    postColloction(Long.valueOf(albumResult.getAlbum_id()), "1");
                }
                analysisParam.put("albumId",albumResult.getAlbum_id());

            }else {
                // No film has been shown yet, so there is nothing to collect; the click is still
                // tracked before returning.
                if(microFilmVo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return; }
                if (selected) {
                    //取消收藏
                    postColloction(Long.valueOf(microFilmVo.getFilm_id()), "0");
                } else {
                    //收藏
                    postColloction(Long.valueOf(microFilmVo.getFilm_id()), "1");
                }
                analysisParam.put("filmId",microFilmVo.getFilm_id());
            }
            // Records a "collect" event keyed by albumId or filmId before the request's result is
            // known.
            AnalysisUtils.getInstance().setBuryingPoint(view,"collect",analysisParam);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //分享
        AbViewUtils.setOnclickLis(ivShareBtn, view -> {
            // Image mode reads the album's share content with no null check, while the film modes
            // return early when the current film has none.
            if (isImage) {
                HashMap<String, String> param = new HashMap<>();
                param.put("albumId", albumResult.getAlbum_id());
                param.put("show_type", "图片");
                param.put("link", albumResult.getShare_content().getLink());

                AnalysisUtils.getInstance().setBuryingPoint(view,"share_button",param);

                JHRoute.startShare( "/socialization/ShareActivity", albumResult.getShare_content().getTitle(),
                        albumResult.getShare_content().getContent(), albumResult.getShare_content().getLink(), albumResult.getShare_content().getImg_url());
            } else {
                if(microFilmVo == null || microFilmVo.getShare_content() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return; }

                // Either way a "share_button" event is recorded with the film id, the show type
                // and the share link.
                if(isVideoShow){
                    HashMap<String, String> param = new HashMap<>();
                    param.put("filmId",microFilmVo.getFilm_id());
                    param.put("show_type", "视频");
                    param.put("link", microFilmVo.getShare_content().getLink());
                    AnalysisUtils.getInstance().setBuryingPoint(view,"share_button",param);
                }else{
                    HashMap<String, String> param = new HashMap<>();
                    param.put("filmId",microFilmVo.getFilm_id());
                    param.put("show_type", "视频");
                    param.put("link", microFilmVo.getShare_content().getLink());
                    AnalysisUtils.getInstance().setBuryingPoint(view,"share_button",param);
                }

                // Film shares use the share content's desc as the body text, where the album share
                // uses its content.
                JHRoute.startShare("/socialization/ShareActivity",
                        microFilmVo.getShare_content().getTitle(), microFilmVo.getShare_content().getDesc(),
                        microFilmVo.getShare_content().getLink(), microFilmVo.getShare_content().getImg_url());

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Navigates to mStoreLink only when a store id is known. Pre-analysis data is attached to
        // both the name and the logo only in video post mode.
        AbViewUtils.setOnclickLis(tvStoreName, view -> {
            if (!isEmpty(mStoreId)) {
                CiwHelper.startActivity(mStoreLink);

                ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                actionAppDataVo.setDataId(mStoreId);

                if(!isImage){
                    if(isVideoShow) {
                        AnalysisUtils.getInstance().setPreAnalysisData(tvStoreName, "album_video_store", "store_news_video_store", null, actionAppDataVo);
                        AnalysisUtils.getInstance().setPreAnalysisData(sdvStoreLogo, "album_video_store", "store_news_video_store", null, actionAppDataVo);
                    }
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Same logic as the store name click; both handlers tag tvStoreName and sdvStoreLogo, not
        // only the tapped view.
        AbViewUtils.setOnclickLis(sdvStoreLogo, view -> {
            if (!isEmpty(mStoreId)) {
                CiwHelper.startActivity(mStoreLink);

                ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                actionAppDataVo.setDataId(mStoreId);

                if(!isImage){
                    if(isVideoShow) {
                        AnalysisUtils.getInstance().setPreAnalysisData(tvStoreName, "album_video_store", "store_news_video_store", null, actionAppDataVo);
                        AnalysisUtils.getInstance().setPreAnalysisData(sdvStoreLogo, "album_video_store", "store_news_video_store", null, actionAppDataVo);
                    }
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Turns the 0-based page into a 1-based counter: position 2 with imgCount 5 shows "3/5".
     */
    private void chengeImageDesc(int position) {
        tvIndicator.setText((position + 1) + "/" + imgCount);
    }

    /**
     * Copies the film at a pager position into the bottom panel and makes it the current film for
     * the collect, share and store clicks.
     */
    private void updateMicroFilmText(int position) {
        Log.e("position", "updateMicroFilmText: " + position);
        // A negative, out-of-range or null entry leaves the panel and microFilmVo unchanged, for
        // example -1 from an unsettled scroll or a sort index past the end of the list.
        if (!AbPreconditions.checkNotEmptyList(microFilmList) || position < 0 || microFilmList.size() <= position || microFilmList.get(position) == null) {
            return;
        }
        microFilmVo = microFilmList.get(position);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                .setUrl(microFilmVo.getStore_logo(),ImgCropRuleEnum.RULE_210)
                .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();

        // Each text view is hidden when its value is null or empty, so a page without a
        // description or destination collapses those rows.
        if (AbStringUtils.isNullOrEmpty(microFilmVo.getStore_name())) {
            tvStoreName.setVisibility(View.GONE);
        }else {
            tvStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(microFilmVo.getStore_name());
        }

        if (AbStringUtils.isNullOrEmpty(microFilmVo.getFilm_name())) {
            tvName.setVisibility(View.GONE);
        }else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(microFilmVo.getFilm_name());
        }

        if (AbStringUtils.isNullOrEmpty(microFilmVo.getFilm_desc())) {
            tvDesc.setVisibility(View.GONE);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(microFilmVo.getFilm_desc());
        }

        if (AbStringUtils.isNullOrEmpty(microFilmVo.getFilm_destina_name())) {
            tvAdrees.setVisibility(View.GONE);
            ivAddressIcon.setVisibility(View.GONE);
        }else {
            tvAdrees.setVisibility(View.VISIBLE);
            ivAddressIcon.setVisibility(View.VISIBLE);
            tvAdrees.setText(microFilmVo.getFilm_destina_name());
        }

        // Share is offered only when the film carries share content, matching the early return in
        // the share handler.
        if (microFilmVo.getShare_content() != null) {
            ivShareBtn.setVisibility(View.VISIBLE);
        }else {
            ivShareBtn.setVisibility(View.GONE);
        }
        // The selected state mirrors the film's own collected flag, which postColloction updates
        // after a successful request.
        tvCollectionBtn.setSelected(microFilmVo.isCollected());
        tvCollectionBtn.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        // Cached for the store clicks, which do nothing while the id is empty.
        mStoreId = microFilmVo.getStore_id();
        mStoreLink = microFilmVo.getStore_app_link();
    }

    @Override
    public void initData() {
        // Lets a long description scroll within the bounds of its own view.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Baseline for onChangeListener, which reacts only when this value was WiFi.
        mNetWorkStatus = NetworkUtils.getNetworkState();
        // Image mode fills the pager from the parcel at once; the two film modes go to the
        // network.
        if (isImage ) {
            initImageDatas();
        } else {
            if(isVideoShow){
                getVideoShowData();
            }else{
                getMicroFilmData();
            }

        }
    }

    /**
     * 获取视频动态详情
     */
    private void getVideoShowData() {
        // The dialog is closed on success, in onError through setOnError, and in commonCall.
        showDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVideoShowDetail(getVideoShowParam()), bindToLifecycleDestroy(),
                new NetSubscriber<MicroFilmResult>() {
                    @Override
                    public void onNext(HttpResult<MicroFilmResult> result) {
                        initVideoDatas(result.getData());
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setOnError();
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                        // Lets the empty-view helper pick what to show for the throwable, with a
                        // retry that repeats this same request.
                        mAbEmptyViewHelper.endRefreshNotList(t, view -> {
                            getVideoShowData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        dismissDialog();
                    }
                });
    }

    /**
     * The request body is only the community id from the intent.
     */
    private HashMap<String, Object> getVideoShowParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("community_id", communityId);
        return params;
    }

    /**
     * 获取微电影详情
     */
    private void getMicroFilmData() {
        // Same flow as getVideoShowData but keyed by the film detail id; both requests end in
        // initVideoDatas.
        showDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMicroFilmDetail(getMicroFilmParam()), bindToLifecycleDestroy(), new NetSubscriber<MicroFilmResult>() {
            @Override
            public void onNext(HttpResult<MicroFilmResult> result) {
                initVideoDatas(result.getData());
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setOnError();
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                mAbEmptyViewHelper.endRefreshNotList(t, view -> {
                    getMicroFilmData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                dismissDialog();
            }
        });
    }

    /**
     * Turns a film response into the vertical pager. The demand buttons come from the response
     * here. An empty film list leaves the old manager in place and only shows a toast.
     */
    private void initVideoDatas(MicroFilmResult data) {
        initDemandBtns(data.getDemand());
        microFilmList = data.getList();
        if (AbPreconditions.checkNotEmptyList(microFilmList)) {
            // A new vertical manager and a new adapter replace whatever was set before, so a retry
            // rebuilds the pager from scratch.
            mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
            rvRecyclerView.setLayoutManager(mLayoutManager);
            mMicroFilmAdapter = new MicroFilmDetailAdapter(this);
            rvRecyclerView.setAdapter(mMicroFilmAdapter);
            mMicroFilmAdapter.replaceAll(microFilmList);

            if (isVideoShow) {
                updateVideoShowText();
            } else {
                // data.getSort() is the index of the film to open; right after this scroll its
                // item view is not laid out yet, so playback waits for the next layout pass.
                rvRecyclerView.scrollToPosition(data.getSort());
                // Runs once after the scroll is laid out, because getVideoView needs
                // findViewByPosition to return a view; the listener removes itself so later
                // layouts do not restart the video.
                rvRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        CustomVideoView videoView = getVideoView();
                        if (videoView != null) {
                            videoView.releaseAll();
                            videoView.startVideoCheckNet();
                        }
                        rvRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
                // Fills the panel for the same index; if that index is outside the list, the panel
                // stays empty and microFilmVo is left as it was.
                updateMicroFilmText(data.getSort());
            }

        } else {
            AbToast.show("无数据");
        }

    }

    /**
     * Fills the video post's bottom bar from the first film only; an empty list or a null first
     * entry hides the bar and leaves the store fields unchanged.
     */
    private void updateVideoShowText() {
        if (isEmpty(microFilmList)) {
            llVideoShowBottom.setVisibility(View.GONE);
        } else {
            microFilmVo = microFilmList.get(0);
            if (microFilmVo == null) {
                llVideoShowBottom.setVisibility(View.GONE);
            } else {
                if (microFilmVo.getShare_content() != null) {
                    ivShareBtn.setVisibility(View.VISIBLE);
                } else {
                    ivShareBtn.setVisibility(View.GONE);
                }

                // Unlike the film panel, a missing logo URL hides the logo view here.
                if (isEmpty(microFilmVo.getStore_logo())) {
                    sdvStoreLogo.setVisibility(View.GONE);
                } else {
                    sdvStoreLogo.setVisibility(View.VISIBLE);
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                            .setUrl(microFilmVo.getStore_logo(),ImgCropRuleEnum.RULE_210)
                            .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();
                }

                if (AbStringUtils.isNullOrEmpty(microFilmVo.getStore_name())) {
                    tvStoreName.setVisibility(View.GONE);
                } else {
                    tvStoreName.setVisibility(View.VISIBLE);
                    tvStoreName.setText(microFilmVo.getStore_name());
                }

                if (isEmpty(microFilmVo.getFilm_name())) {
                    tvVideoShowBottomTitle.setVisibility(View.GONE);
                } else {
                    tvVideoShowBottomTitle.setVisibility(View.VISIBLE);
                    tvVideoShowBottomTitle.setText(microFilmVo.getFilm_name());
                }

                // The ad image appears only when it has a link, while the bar itself is shown
                // whenever the first film exists.
                if (isEmpty(microFilmVo.getAd_img_link())) {
                    sdvVideoShowAdLogo.setVisibility(View.GONE);
                } else {
                    sdvVideoShowAdLogo.setVisibility(View.VISIBLE);
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvVideoShowAdLogo)
                            .setUrl(microFilmVo.getAd_img_link(),ImgCropRuleEnum.RULE_330)
                            .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(6).builder();
                }

                // The listener reads the microFilmVo field when tapped, not a copy, and attaches
                // the pre-analysis data before opening the ad link.
                setOnclickLis(llVideoShowBottom, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                        actionAppDataVo.setLink(microFilmVo.getAd_app_link());
                        AnalysisUtils.getInstance().setPreAnalysisData(llVideoShowBottom, "album_video_res", "store_news_video_resource", null, actionAppDataVo);
                        CiwHelper.startActivity(microFilmVo.getAd_app_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                llVideoShowBottom.setVisibility(View.VISIBLE);
                // Cached for the store name and logo clicks.
                mStoreId = microFilmVo.getStore_id();
                mStoreLink = microFilmVo.getStore_app_link();
            }
        }
    }

    /**
     * The request body is only the film detail id from the intent.
     */
    private HashMap<String, Object> getMicroFilmParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("film_detail_id", mFilmDetailId);
        return params;
    }


    /**
     * Fills the image pager from the album passed in the intent, and does nothing without one. It
     * relies on the imageAdapter created in initViews, so initViews must run first.
     */
    public void initImageDatas() {
        if (albumResult == null) {
            return;
        }

        // Without store data, the logo, the name and mStoreId stay at their defaults.
        if (albumResult.getStore() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                    .setUrl(albumResult.getStore().getLogo_url(),ImgCropRuleEnum.RULE_210)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();
            tvStoreName.setText(albumResult.getStore().getStore_name());
            mStoreId = albumResult.getStore().getStore_id();
        }

        tvCollectionBtn.setSelected(albumResult.is_collerc());
        if (!isEmpty(albumResult.getDest())) {
            tvAdrees.setVisibility(View.VISIBLE);
            ivAddressIcon.setVisibility(View.VISIBLE);
            // Joins the destinations with "·", so ["A", "B", "C"] gives "A·B·C". The first entry
            // seeds the builder, so the loop appends only for i > 0, and each entry must be a
            // String for the cast.
            StringBuilder sbDest = new StringBuilder((String) albumResult.getDest().get(0));
            for (int i = 0; i < albumResult.getDest().size(); i++) {
                if (i > 0) {
                    sbDest.append("·");
                    sbDest.append((String) albumResult.getDest().get(i));
                }
            }
            tvAdrees.setText(sbDest);
        } else {
            tvAdrees.setVisibility(View.GONE);
            ivAddressIcon.setVisibility(View.GONE);
        }

        if (!isEmpty(albumResult.getAlbum_name())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(albumResult.getAlbum_name());
        } else {
            tvName.setVisibility(View.GONE);
        }

        // Only entries of type "1" become pages. An entry of that type without img_url still goes
        // into imageInfoList but not into imageList.
        List<String> imageList = new ArrayList<>();
        imageInfoList = new ArrayList<>();
        for (int i = 0; i < albumResult.getList().size(); i++) {
            if ("1".equals(albumResult.getList().get(i).getType())) {
                if (albumResult.getList().get(i).getImg_url() != null) {
                    imageList.add(albumResult.getList().get(i).getImg_url().getUrl());
                }
                imageInfoList.add(albumResult.getList().get(i));
            }
        }
        imageAdapter.replaceAll(imageList);
        // The counter uses the page count, so 4 images with currentPosition 0 read "1/4".
        imgCount = imageList.size();
        tvIndicator.setText((currentPosition + 1) + "/" + imgCount);
    }


    @Override
    protected void onPause() {
        super.onPause();
        CustomVideoView videoView = getVideoView();
        if (videoView != null) {
            videoView.releaseVideoSaveAdvance();
        }

    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the press, the activity stays open and no saved
        // progress is cleared.
        if (Jzvd.backPress()) {
            return;
        }
        releaseVideo();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears saved playback progress for every film URL in the list, then releases the visible
     * player; nothing happens when no film list was loaded, as in image mode.
     */
    public void releaseVideo() {
        if (AbPreconditions.checkNotEmptyList(microFilmList)) {
            for (int i = 0; i < microFilmList.size(); i++) {
                MicroFilmVo vo = microFilmList.get(i);
                if (vo != null && !AbStringUtils.isEmpty(vo.getFilm_url())) {
                    Jzvd.clearSavedProgress(this, vo.getFilm_url());
                }
            }
            if (getVideoView() != null) {
                getVideoView().releaseAll();
            }
        }
    }

    /**
     * Sends one collect or uncollect request for a single id. item_type is 9 in image mode and 16
     * otherwise, and mode is the "0" or "1" chosen by the click.
     */
    private void postColloction(long id, String state) {
        HashMap<String, Object> param = new HashMap<>();
        Long[] ids = new Long[]{id};
        if (isImage) {
            param.put("item_type", 9);
        }else {
            param.put("item_type", 16);
        }
        param.put("mode", state);
        // Holds the film from request time, so a response that arrives after paging updates that
        // film's flag and changes the button only if the film is still current.
        final MicroFilmVo collectVo = microFilmVo;

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(ids, param), bindToLifecycle(),
                new NetSubscriber<CollectionResultVo>() {
                    @Override
                    public void onNext(HttpResult<CollectionResultVo> result) {
                        // Only an "ok" status counts; anything else shows the failure toast and
                        // leaves every state unchanged.
                        if ("ok".equals(result.getData().getStatus())) {
                            if (isImage) {
                                // Image mode flips the button from its state at response time
                                // rather than from the mode sent, then posts the new state, 1 or
                                // 0, with 1101.
                                if(tvCollectionBtn.isSelected()){
                                    tvCollectionBtn.setSelected(false);
                                    AbToast.show(R.string.mall_collect_cancel);
                                    //通知收藏状态变化
                                    post(0, 1101);
                                }else {
                                    tvCollectionBtn.setSelected(true);
                                    AbToast.show(R.string.mall_collect_success);
                                    //通知收藏状态变化
                                    post(1, 1101);
                                }
                            }else {
                                if(collectVo.isCollected()){
                                    collectVo.setCollected(false);
                                    if (collectVo == microFilmVo) {
                                        tvCollectionBtn.setSelected(false);
                                    }
                                    AbToast.show(R.string.mall_collect_cancel);
                                }else {
                                    collectVo.setCollected(true);
                                    if (collectVo == microFilmVo) {
                                        tvCollectionBtn.setSelected(true);
                                    }
                                    AbToast.show(R.string.mall_collect_success);
                                }
                            }
                        } else {
                            AbToast.show(R.string.mall_collect_fail);
                        }
                    }
                }
        );
    }

    @Override
    public void onChangeListener(int networkState) {
        if ((networkState == NetworkUtils.NETWORK_MOBILE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI)
                || (networkState == NetworkUtils.NETWORK_NONE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI)) {
            CustomVideoView videoView = getVideoView();
            if (videoView != null) {
                if (videoView.progressBar.getSecondaryProgress() != 100
                        && !CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                    Log.v("onChangeListener", "networkStatus:" + networkState);
                    // Position and last frame are saved before releaseAll so the restart can
                    // resume from them; a seekTime of 42000, for example, is handed back through
                    // seekToInAdvance, and the frame serves as the thumbnail meanwhile.
                    long seekTime = videoView.getCurrentPositionWhenPlaying();
                    Bitmap bitmap = null;
                    // The frame is taken only when the texture view exists and returns a bitmap;
                    // otherwise the thumbnail is left as it is.
                    if (JZMediaManager.textureView != null
                            && JZMediaManager.textureView.getBitmap() != null) {
                        bitmap = JZMediaManager.textureView.getBitmap();
                    }
                    videoView.releaseAll();
                    videoView.seekToInAdvance = seekTime;
                    if (bitmap != null) {
                        videoView.thumbImageView.setImageBitmap(bitmap);
                    }
                    videoView.startVideoCheckNet();
                }
            }

        }

    }

    /**
     * Finds the player in the first visible pager item. Returns null when there is no manager, no
     * visible position, no laid-out view for that position, or no visible video_view in it.
     */
    public CustomVideoView getVideoView() {
        CustomVideoView videoView = null;
        if (mLayoutManager == null) {
            return null;
        }
        int firstPos = mLayoutManager.findFirstVisibleItemPosition();
        if (firstPos != -1) {
            View view = rvRecyclerView.getLayoutManager().findViewByPosition(firstPos);//当前view
            if (view == null) {
                return null;
            }
            videoView = view.findViewById(R.id.video_view);
            if (videoView == null || videoView.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return videoView;
    }

    /**
     * Both dialog helpers delegate to the request dialog of mBaseActivity.
     */
    private void showDialog() {
        mBaseActivity.showRequestDialog();
    }

    private void dismissDialog() {
        mBaseActivity.dismissRequestDialog();
    }

    /**
     * Error handling here only closes the dialog; the error view comes from the commonCall
     * override in each request.
     */
    private void setOnError() {
        dismissDialog();
    }

}
