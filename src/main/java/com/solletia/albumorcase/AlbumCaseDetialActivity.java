/*
 * Shows the detail page of one album or case, with its id taken from the "album_id" intent extra.
 * initViews builds a RecyclerView with an inflated header (cover image, title, description,
 * attributes) and footer ("more" row, related links), then calls getList to fetch the album. The
 * response is the only source of the screen's content: it fills the header and footer by hand,
 * replaces the adapter's picture/text items and stores the share, VR and favourite state that the
 * click handlers read later. A scroll listener adds up vertical scroll distance and fades the
 * title bar from transparent with white icons to opaque white with black icons. The favourite icon
 * depends on both isCollec and mDistance, so the click handler, the network callbacks and the
 * scroll listener all redraw it.
 */
package com.solletia.albumorcase;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.collection.CollectionCallBack;
import com.solletia.collection.CollectionResult;
import com.solletia.collection.CommentCollection;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open it through the route string
 * rather than the class. Callers must put the album id in the "album_id" extra.
 */
@Route(path = "/app/albumorcase/AlbumCaseDetialActivity")
public class AlbumCaseDetialActivity extends JHBaseActivity implements View.OnClickListener, IPullRefreshLister {
    private String albumId;
    private View headView;
    private View footMore;
    private SimpleDraweeView imgFace;
    private TextView tvTimes, tvMore;
    private ImageView imgVr, img_like;
    private RecyclerView rv;
    private JHPullLayout rf_layout;
    private LinearLayout llRelate, llMore, llAttrs, llDescContent;
    private View vFenGe;
    /**
     * Every picture/text item from the last response. The adapter may show only the first six of
     * them until the user expands the list.
     */
    private List<AlbumCaseDetailResult.TuWen> list = new ArrayList<>();
    private List<AlbumCaseDetailResult.Relate> relates = new ArrayList<>();
    private AlbumCaseDetailResult.Share share_content;
    private LayoutInflater inflater;
    private RelativeLayout rl;
    private AlbumCaseDetailItemAdapter adapter;
    private ImageView imgback, imgShare;
    private TextView tvBartitle;
    private LinearLayout llTitle;
    private List<AlbumCaseDetailResult.Attrs> attrs;
    private TextView tvAlbumDesc;
    private TextView tvTitle;
    /**
     * Favourite state as last shown to the user. The favourite button sets it before its request
     * returns, and the scroll listener reads it to choose the heart icon.
     */
    private boolean isCollec = false;
    // 0 取消收藏 1 收藏
    private int mode = 0;


    /**
     * Sum of every dy seen by the scroll listener, in pixels. It is never reset, so it stands for
     * the distance from the top only while every scroll step is reported.
     */
    private int mDistance;
    /**
     * Scroll distance over which the title bar fades in. On a 3x density screen this is 250 * 3 =
     * 750 px.
     */
    private int maxDistance = AbDisplayUtil.dip2px(250);
    private PullRefreshHelper mPullRefreshHelper;
    private RelativeLayout rl_consult;
    private TextView tv_consult;
    private String vr_link;

    @Override
    public void initViews(Bundle savedInstanceState) {

        // May be null if the caller left out the extra. It is then sent as the album_id request
        // value as it stands.
        albumId = getIntent().getStringExtra("album_id");
        inflater = LayoutInflater.from(mContext);
        // Inflated without a parent because RecyclerBuild attaches the header and footer to the
        // list.
        headView = inflater.inflate(R.layout.album_case_detail_head_layout, null);
        footMore = inflater.inflate(R.layout.ablum_case_view_more_layout, null);
        llDescContent = headView.findViewById(R.id.llDescContent);
        rl = findViewById(R.id.rl);
        imgback = findViewById(R.id.imgback);
        imgShare = findViewById(R.id.imgShare);
        tvBartitle = findViewById(R.id.tvBartitle);
        // The bar title starts fully transparent, which matches the mDistance <= 0 case of the
        // scroll listener.
        tvBartitle.setTextColor(Color.argb(0, 41, 193, 246));
        tvMore = footMore.findViewById(R.id.tvMore);
        llTitle = findViewById(R.id.llTitle);
        tvTimes = headView.findViewById(R.id.tvTimes);
        imgVr = headView.findViewById(R.id.imgVr);
        imgFace = headView.findViewById(R.id.imgFace);
        llRelate = footMore.findViewById(R.id.llRelate);
        vFenGe = footMore.findViewById(R.id.vFenGe);
        llMore = footMore.findViewById(R.id.llMore);
        llAttrs = headView.findViewById(R.id.llAttrs);
        tvAlbumDesc = headView.findViewById(R.id.tvAlbumDesc);
        tvTitle = headView.findViewById(R.id.tvTitle);
        img_like = findViewById(R.id.img_like);
        rf_layout = findViewById(R.id.rf_layout);
        rv = findViewById(R.id.rv);
        rl_consult = findViewById(R.id.rl_consult);
        tv_consult = findViewById(R.id.tv_consult);

        adapter = new AlbumCaseDetailItemAdapter(mContext);
        // This activity is the refresh listener, so the helper's callbacks arrive at onRefresh and
        // onLoadMore below.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        // Pull-down refresh is off, so the list only reloads when something calls onRefresh.
        // Load-more is switched on or off per response in getList.
        rf_layout.setPullToRefresh(false);

        // The header and footer must be added before the first response, because getList fills
        // their child views in place.
        new RecyclerBuild(rv).bindAdapter(adapter, true)
                .addHeadView(headView)
                .addFootView(footMore)
                .setLinerLayout(true).setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(0), 0);

        getList(true);
        imgVr.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        img_like.setOnClickListener(this);
        imgback.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        rv.addOnScrollListener(mOnScrollListener);

        // Twenty empty placeholders that getList hands to the refresh helper after each load. This
        // list's contents never change.
        for (int i = 0; i < 20; i++) {
            strings.add("");
        }
    }


    @Override
    public int layoutId() {
        return R.layout.activity_album_case_detial;
    }

    @Override
    public void initData() {

    }

    /**
     * Loads the album and redraws the whole screen from the result. When hasProgressBar is true,
     * the request dialog is shown while the request runs. bindToLifecycleDestroy() ties the
     * subscription to the activity's destroy event.
     */
    public void getList(final boolean hasProgressBar) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("album_id", albumId);
        AbRxJavaUtils.toSubscribe(hasProgressBar ? ApiManager.getInstance().getAlbumDetail(map).doOnSubscribe(this)
                        : ApiManager.getInstance().getAlbumDetail(map), bindToLifecycleDestroy(),
                new NetSubscriber<AlbumCaseDetailResult>(hasProgressBar ? mRequestDialog : null) {
                    @Override
                    public void onNext(final HttpResult<AlbumCaseDetailResult> result) {
                        // The root layout is made visible before the null check, so an empty
                        // response still shows the page frame with whatever it held before.
                        rl.setVisibility(View.VISIBLE);
                        if (null == result || null == result.getData()) return;

                        tvBartitle.setText(result.getData().getAlbum_name());
                        // Every successful load sends the list back to the top.
                        rv.scrollToPosition(0);
                        share_content = result.getData().getShare_content();
                        tvTitle.setText(result.getData().getAlbum_name());
                        if (AbStringUtils.isNull(result.getData().getAlbum_desc()))
                            tvAlbumDesc.setVisibility(View.GONE);
                        else {
                            tvAlbumDesc.setVisibility(View.VISIBLE);
                            tvAlbumDesc.setText(result.getData().getAlbum_desc());
                        }
                        tvTimes.setText("浏览 " + result.getData().getView_num());
                        if (result.getData().is_collerc()) {
                            isCollec = true;
                            img_like.setBackgroundResource(R.drawable.album_like_check);
                        } else {

                            isCollec = false;
                            img_like.setBackgroundResource(R.drawable.album_like_white);
                        }
                        // A show_lifu cover gets a 3:4 portrait box and any other cover a 4:3
                        // landscape box. On a 1080 px wide screen this gives 1080 * 4 / 3 = 1440
                        // px or 1080 * 3 / 4 = 810 px.
                        int imgHeight;
                        if (result.getData().isShow_lifu()) {
                            imgHeight = (AbDisplayUtil.getScreenWidth() * 4) / 3;
                        } else {
                            imgHeight = (AbDisplayUtil.getScreenWidth() * 3) / 4;
                        }
                        // The height is set on the existing layout params before Fresco loads the
                        // image, so the placeholder already takes up the final size.
                        imgFace.getLayoutParams().height = imgHeight;
                        FrescoLoaderUtils.getInstance()
                                .getFrescoBuilder(mContext, imgFace)
                                .setUrl(AbStringUtils.nullOrString(result.getData().getFace()),
                                        ImgCropRuleEnum.RULE_690,
                                        AbDisplayUtil.getScreenWidth(),
                                        imgHeight)
                                .setPlaceHolder(R.color.cl_eeeeee)
                                .builder();

                        vr_link = result.getData().getVr_link();
                        if (result.getData().isShow_vr()) imgVr.setVisibility(View.VISIBLE);
                        else imgVr.setVisibility(View.GONE);

                        // The old items are cleared even when the new response has no list. In
                        // that case the adapter and the "more" row keep their previous state.
                        list.clear();
                        if (result.getData().getList() != null) {
                            list.addAll(result.getData().getList());
                            adapter.replaceAll(list);

                            // More than six items: only six are shown and the "more" row appears.
                            // For example, 10 items show 6 until tvMore or onLoadMore raises the
                            // count to 10.
                            if (list.size() > 6) {
                                llMore.setVisibility(View.VISIBLE);
                                adapter.setItemSize(6);
                            } else {
                                llMore.setVisibility(View.GONE);
                                adapter.setItemSize(list.size());
                            }
                            adapter.notifyDataSetChanged();
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true, strings, rf_layout);
                            // The show_more flag runs after the six-item check and overrides the
                            // "more" row's visibility. When it is set, load-more is turned off and
                            // the row is the only way to expand. When it is not set, the row is
                            // hidden and load-more is turned on, so onLoadMore does the expanding.
                            if (result.getData().isShow_more()) {
                                tvMore.setText("查看更多");
                                llMore.setVisibility(View.VISIBLE);
                                rf_layout.setLoadMoreEnable(false);
                            } else {
                                tvMore.setText("");
                                llMore.setVisibility(View.GONE);
                                rf_layout.setLoadMoreEnable(true);
                            }
                        }

                        relates.clear();
                        if (result.getData().getWedding_related() != null && result.getData().getWedding_related().size() > 0) {
                            llRelate.setVisibility(View.VISIBLE);
                            relates.addAll(result.getData().getWedding_related());
                            vFenGe.setVisibility(View.VISIBLE);
                            // Old rows are removed before new ones are added, so a second load
                            // does not repeat the related entries.
                            llRelate.removeAllViews();
                            for (int i = 0; i < relates.size(); i++) {
                                View view = inflater.inflate(R.layout.relate_item_layout, null);
                                LinearLayout llro = view.findViewById(R.id.llro);
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                TextView tvDesc = view.findViewById(R.id.tvDesc);

                                // Each row gets its own listener that holds that entry's id and
                                // type, because the loop index is no longer valid when the click
                                // arrives.
                                llro.setOnClickListener(new MyListener(relates.get(i).getId(), relates.get(i).getType()));
                                tvDesc.setText(relates.get(i).getDesc());
                                tvTitle.setText(relates.get(i).getTitle());
                                llRelate.addView(view);
                            }
                        } else {
                            vFenGe.setVisibility(View.GONE);
                            llRelate.setVisibility(View.GONE);
                        }

                        // Attribute rows are cleared even when the new response has no attributes,
                        // so old values never stay on screen.
                        llAttrs.removeAllViews();
                        if (result.getData().getAttrs() != null) {
                            attrs = result.getData().getAttrs();
                            for (int i = 0; i < attrs.size(); i++) {
                                View view = inflater.inflate(R.layout.album_detail_attrs_item_layout, null);
                                TextView tvName = view.findViewById(R.id.tvattrsName);
                                TextView tvValues = view.findViewById(R.id.tvattrsValues);
                                tvName.setText(attrs.get(i).getName() + ": ");
                                tvValues.setText(attrs.get(i).getValue());
                                llAttrs.addView(view);
                            }
                        }
                        // The description block is hidden only when both the description is empty
                        // and attrs is null. An empty but non-null attrs list keeps the block
                        // visible.
                        if (AbStringUtils.isNull(result.getData().getAlbum_desc()) && result.getData().getAttrs() == null)
                            llDescContent.setVisibility(View.GONE);
                        else
                            llDescContent.setVisibility(View.VISIBLE);
                        if(result.getData().getDemand() != null) {
                            rl_consult.setVisibility(View.VISIBLE);
                            tv_consult.setText(AbStringUtils.nullOrString(result.getData().getDemand().getName()));
                            AbViewUtils.setOnclickLis(rl_consult, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The link is read from the result when the user clicks, not
                                    // when the listener is created.
                                    CiwHelper.startActivity(mBaseActivity,result.getData().getDemand().getLink());
                                }
                            });
                        }else{
                            rl_consult.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }

    /**
     * Opens the detail page for one related entry. Type "store" opens the store page with the id
     * as a string. Type "product" opens the goods page with the id parsed as a long, so a
     * non-numeric id throws NumberFormatException on click. Any other type is ignored.
     */
    class MyListener implements View.OnClickListener {
        private String id;
        private String type;

        public MyListener(String id, String type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if ("store".equals(type))
                JHRoute.start("/app/storedetails/HotelDetailActivity", "store_id", id);
            else if ("product".equals(type))
                JHRoute.start("/app/goods/detail", "goods_id", Long.parseLong(id));
        }
    }

    /**
     * Image URL handed to the share page. A null URL is replaced by an empty string.
     */
    private String shareImg;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgShare:
                // Share does nothing until a response has supplied share content.
                if (share_content == null) return;
                if (share_content.getImg_url() != null) {
                    shareImg = share_content.getImg_url();
                } else {
                    shareImg = "";
                }

                JHRoute.startShare("/socialization/ShareActivity",
                        share_content.getTitle(),
                        share_content.getContent(),
                        share_content.getLink(),
                        shareImg);
                break;
            case R.id.imgVr:
                // The cast requires mContext to be a BaseActivity. vr_link may still be null if
                // the button is pressed before a response arrives, although the button stays
                // hidden until show_vr is true.
                CiwHelper.startActivity((BaseActivity) mContext, vr_link);
                break;
            case R.id.img_like:
                // Flag and icon flip before the request returns. A failed request flips them back.
                if (checkLogin()) {
                    if (isCollec) {
                        mode = 0;
                        // Turning the favourite off always uses the black outline icon here,
                        // whatever the scroll position. The next scroll event redraws it by
                        // position.
                        img_like.setBackgroundResource(R.drawable.album_like_nocheck_black);
                        isCollec = false;
                    } else {
                        mode = 1;
                        img_like.setBackgroundResource(R.drawable.album_like_check);
                        isCollec = true;
                    }
                    // The mode is copied into a final local so the failure callback restores the
                    // state of this request, even if another tap has changed mode before the
                    // reply.
                    final int reqMode = mode;
                    new CommentCollection(this, albumId, 9, mode).getList(new CollectionCallBack() {
                        @Override
                        public void success(HttpResult<CollectionResult> result) {
                            if (null != result && result.getData() != null) {
                                Toast.makeText(mContext, result.getData().getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void fail() {
                            // Undo: a failed removal (reqMode 0) means the item is still a
                            // favourite, so isCollec becomes true; a failed add means false. When
                            // the item is not a favourite, the white or black outline is picked
                            // from mDistance, matching the scroll listener's last tier.
                            isCollec = reqMode == 0;
                            img_like.setBackgroundResource(isCollec ? R.drawable.album_like_check
                                    : (mDistance > maxDistance ? R.drawable.album_like_nocheck_black : R.drawable.album_like_white));
                            Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                break;
            case R.id.imgback:
                finish();
                break;
            case R.id.tvMore:
                // Shows every loaded item and hides the "more" row. Unlike onLoadMore, it leaves
                // load-more as it was.
                adapter.setItemSize(list.size());
                adapter.notifyDataSetChanged();
                llMore.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //滑动的距离(y):dx,dy是相对于前一次移动的大小
            mDistance = mDistance + dy;
            // Three tiers: at or above the top, the bar is transparent with white icons. Inside
            // (0, maxDistance] it fades in with white icons. Beyond maxDistance it is solid white
            // with black icons and a black title.
            if (mDistance <= 0) {
                llTitle.setBackgroundColor(Color.argb(0, 41, 193, 246));
                imgback.setBackgroundResource(R.drawable.ic_back_white);
                imgShare.setBackgroundResource(R.drawable.album_share_white);
                if (isCollec) {
                    img_like.setBackgroundResource(R.drawable.album_like_check);
                } else {
                    img_like.setBackgroundResource(R.drawable.album_like_white);
                }

                tvBartitle.setTextColor(Color.argb(0, 41, 193, 246));
            } else if (mDistance > 0 && mDistance <= maxDistance) {
                // The fade is linear in distance. With maxDistance 750 and mDistance 375, scale is
                // 0.5 and alpha 127.5, which gives (int) 127 for the title text and bar
                // background.
                float scale = (float) mDistance / maxDistance;
                float alpha = 255 * scale;
                imgback.setBackgroundResource(R.drawable.ic_back_white);
                imgShare.setBackgroundResource(R.drawable.album_share_white);
                if (isCollec) {
                    img_like.setBackgroundResource(R.drawable.album_like_check);
                } else {
                    img_like.setBackgroundResource(R.drawable.album_like_white);
                }
                tvBartitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                imgback.setAlpha(alpha);
                img_like.setAlpha(alpha);
                imgShare.setAlpha(alpha);
                llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            } else {
                // Past maxDistance only the icons, title color and background are set. The values
                // passed to setAlpha in the middle tier stay on the icon views.
                imgback.setBackgroundResource(R.drawable.album_back_black);
                imgShare.setBackgroundResource(R.drawable.ic_share);
                if (isCollec) {
                    img_like.setBackgroundResource(R.drawable.album_like_check);
                } else {
                    img_like.setBackgroundResource(R.drawable.album_like_nocheck_black);
                }
                tvBartitle.setTextColor(Color.argb(255, 0, 0, 0));
                llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        }
    };

    @Override
    public void onLoadMore() {
        // Triggered by pull-up when getList has enabled load-more. It shows every item, hides the
        // "more" row and turns load-more off, so it acts only once per load.
        adapter.setItemSize(list.size());
        adapter.notifyDataSetChanged();
        llMore.setVisibility(View.GONE);
        rf_layout.setLoadMoreEnable(false);
    }

    @Override
    public void onRefresh() {
        // Reloads without the progress dialog. getList then replaces all content, including the
        // related and attribute rows.
        getList(false);
    }

    private List<String> strings = new ArrayList<>();
}
