/*
 * Builds the sections of a store detail page. Each public method inflates one section layout,
 * appends it to the given parent, fills its text views or a RecyclerView adapter from data the
 * caller already holds, and wires taps to navigation through JHRoute, ARouter or CiwHelper URIs.
 * Most list sections follow one rule: when totalCount is greater than that section's threshold
 * field, a see-all link showing the total is made visible and opens the full list; otherwise the
 * link is hidden and the adapter gets a count of -1. The only state is those thresholds, so the
 * methods can run in any order, each appending after what parent already holds. Click handlers
 * capture the arguments, so the lists and ids passed in are read again at tap time.
 */
package com.solletia.storedetails;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.storedetails.hoteldetail.adapter.BanquetAdapter;
import com.solletia.storedetails.hoteldetail.adapter.CaseAdapter;
import com.solletia.storedetails.hoteldetail.adapter.CommentFiltrateAdapter;
import com.solletia.storedetails.hoteldetail.adapter.CommentPhotoAdapter;
import com.solletia.storedetails.hoteldetail.adapter.DiamondAdapter;
import com.solletia.storedetails.hoteldetail.adapter.MenuAdapter;
import com.solletia.storedetails.hoteldetail.adapter.PhotoAdapter;
import com.solletia.storedetails.hoteldetail.adapter.SeriesAdapter;
import com.solletia.storedetails.vo.StoreDetailVo.AlbumPageData;
import com.solletia.storedetails.vo.StoreDetailVo.AreaNameData;
import com.solletia.storedetails.vo.StoreDetailVo.Introduce;
import com.solletia.storedetails.vo.StoreDetailVo.RemarkModule;
import com.solletia.storedetails.vo.StoreDetailVo.Tehui;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CommonView {
    /**
     * Thresholds compared with totalCount; a section shows its see-all link only when totalCount
     * is strictly greater. No shown code writes them, and caseNum also serves the diamond section.
     */
    private int hallNum = 3;
    private int mMenuNum = 3;
    private int photoNum = 4;
    private int caseNum = 2;
    private int seriesNum = 4;

    /**
     * The list in result is given to the adapter and also indexed directly by the tap handler. A
     * tap therefore resolves against result as it is at tap time. industryId and storeId must
     * parse as longs, but this is checked only when the see-all link is tapped.
     */
    public void addHallModule(final Context context , ViewGroup parent, final List<AreaNameData> result, final String storeId, int totalCount, final String industryId) {//宴会厅
        View view = View.inflate(context, R.layout.view_banquet_hall, null);
        parent.addView(view);
        RecyclerView bnRcyc = (RecyclerView) view.findViewById(R.id.banquet_recycler_view);
        // Keeps the list from taking focus when the section is added to the page.
        bnRcyc.setFocusable(false);

        final TextView allBanquetTv = (TextView) view.findViewById(R.id.tv_all_banquet);
        final BanquetAdapter bqAdapter = new BanquetAdapter(context,industryId);
        // With hallNum at 3, totalCount 7 shows the link with 7 in its label and sets the adapter
        // count to result.size(). totalCount 3 is not greater, so the link is hidden and -1 is
        // passed.
        if(totalCount > hallNum){
            allBanquetTv.setVisibility(View.VISIBLE);
            allBanquetTv.setText("全部宴会厅 "+totalCount);
            bqAdapter.setCount(result.size());
        }else {
            bqAdapter.setCount(-1);
            allBanquetTv.setVisibility(View.GONE);
        }

        RecyclerBuild build = new RecyclerBuild(bnRcyc).
                bindAdapter(bqAdapter, true).setLinerLayout(true).
                setItemSpaceWithMargin(true, true, -1, -1, -1).
                setLinearLayouNoScroll();
        // Rows are added only after the count has been set and the adapter is bound to the
        // RecyclerView.
        bqAdapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                Log.e("sss", "position="+((AreaNameData)bqAdapter.getItem(position)).getProductId());
                // Rows without a productId open nothing. A productId that is not a plain number
                // makes Long.valueOf throw NumberFormatException.
                if(result != null && result.get(position).getProductId() != null){
                     JHRoute.start("/app/goods/detail", "goods_id", Long.valueOf(result.get(position).getProductId()));
                }
            }
        });

        allBanquetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store's goods list with cate_type 104. The menu, goods and diamond
                // sections use the same route with 105, 0 and 138.
                JHRoute.start("/app/goods/goodsList", "is_from_store", true,
                        "product_cate_id", Long.valueOf(industryId), "store_id", Long.valueOf(storeId), "cate_type", 104);
            }
        });
    }

    /**
     * Same layout pattern as the banquet halls, but this method takes a JHBaseActivity and opens
     * item details through ARouter instead of JHRoute.
     */
    public void addMenuModule(final JHBaseActivity context , ViewGroup parent, final List<AreaNameData> result, final String storeId, int totalCount, final String industryId) {//菜单
        View view = View.inflate(context, R.layout.view_menu_child, null);
        parent.addView(view);

        RecyclerView menuRcyc = (RecyclerView) view.findViewById(R.id.menu_recycler_view);
        menuRcyc.setFocusable(false);
        final TextView allMenuTv = (TextView) view.findViewById(R.id.tv_all_menu);

        MenuAdapter adapter = new MenuAdapter(context);
        // Unlike the other sections, the count here is capped at mMenuNum. totalCount 10 with 5
        // rows gives a count of 3, and with 2 rows gives 2. totalCount 3 or less hides the link
        // and passes -1.
        if (totalCount > mMenuNum) {
            allMenuTv.setVisibility(View.VISIBLE);
            allMenuTv.setText("全部菜单 " + totalCount);
            if (result.size() > mMenuNum) {
                adapter.setCount(mMenuNum);
            } else {
                adapter.setCount(result.size());
            }
        } else {
            adapter.setCount(-1);
            allMenuTv.setVisibility(View.GONE);
        }

        RecyclerBuild build = new RecyclerBuild(menuRcyc).
                bindAdapter(adapter, true).setLinerLayout(true).
                setItemSpaceWithMargin(true, true, -1, -1, -1).
                setLinearLayouNoScroll();
        adapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                Log.e("sss", "position=" + position);
                // productId must be a numeric string. As in the banquet hall handler, taps on items
                // with a null productId are ignored.
                if (result.get(position).getProductId() != null) {
                    // goods_id goes out as a long extra, the same route the banquet and goods
                    // sections reach through JHRoute.
                    ARouter.getInstance().build("/app/goods/detail")
                            .withLong("goods_id", Long.valueOf(result.get(position).getProductId())).navigation();
                }
            }
        });

        allMenuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/app/goods/goodsList", "is_from_store", true,
                        "product_cate_id", Long.valueOf(industryId), "store_id", Long.valueOf(storeId), "cate_type", 105);
            }
        });
    }


    /**
     * Both tap handlers cast context to JHBaseActivity, so a caller passing any other Context gets
     * a ClassCastException on the first tap, not when the section is built.
     */
    public void addPhotoModule(final Context context, ViewGroup parent, List<AlbumPageData> result, int albumCount, final String storeId,int totalCount, final String industryId){//婚宴相册
        View view = View.inflate(context, R.layout.view_photo_child, null);
        parent.addView(view);

        RecyclerView photoRcyc = (RecyclerView) view.findViewById(R.id.photo_recycler_view);
        photoRcyc.setFocusable(false);
        final TextView allPhotoTv = (TextView) view.findViewById(R.id.tv_all_photo);

        final PhotoAdapter photoAdapter = new PhotoAdapter(context,industryId);
        // With photoNum at 4, totalCount 4 keeps the link hidden, while 5 shows it and sets the
        // count to result.size().
        if(totalCount > photoNum){
            allPhotoTv.setVisibility(View.VISIBLE);
            allPhotoTv.setText("全部相册 "+totalCount);
            photoAdapter.setCount(result.size());
        }else {
            photoAdapter.setCount(-1);
            allPhotoTv.setVisibility(View.GONE);
        }
        // Albums are shown as a two-column grid.
        RecyclerBuild build = new RecyclerBuild(photoRcyc).
                bindAdapter(photoAdapter, true).setGridLayout(2).
                setGridLayoutNoScroll(2);
        photoAdapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                // Items with a null or empty albumId open nothing. The album id is appended to the
                // URI as it is, without encoding.
                if(!AbStringUtils.isNullOrEmpty(photoAdapter.getItem(position).getAlbumId())){
                    String uri = "ciw://album/detail?album_id=" + photoAdapter.getItem(position).getAlbumId();
                    CiwHelper.startActivity((JHBaseActivity) context, uri);
                }
            }
        });
        allPhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only storeId is checked here. industryId is appended as it is, so a null becomes
                // the text "null" through string concatenation.
                if(!AbStringUtils.isNullOrEmpty(storeId)){
                    String uri = "ciw://album?store_id="+storeId+"&cate_id="+industryId;
                    Log.e("dev","---->"+uri);
                    CiwHelper.startActivity((JHBaseActivity) context, uri);
                }
            }
        });
    }

    /**
     * Works like the album grid but as a single-column list. It uses the caseNum threshold of 2
     * and adds the type argument to the see-all URI. context must also be a JHBaseActivity for the
     * taps.
     */
    public void addCaseModule(final Context context, ViewGroup parent, List<AlbumPageData> result, final String storeId,int totalCount, final String type, final String industryId){//婚礼案例
        View view = View.inflate(context, R.layout.view_case_child, null);
        parent.addView(view);
        RecyclerView caseRcyc = (RecyclerView) view.findViewById(R.id.case_recycler_view);
        caseRcyc.setFocusable(false);
        final TextView allCaseTv = (TextView) view.findViewById(R.id.tv_all_case);

        final CaseAdapter caseAdapter = new CaseAdapter(context, industryId);

        if(totalCount > caseNum){
            allCaseTv.setVisibility(View.VISIBLE);
            allCaseTv.setText("全部案例 "+totalCount);
            caseAdapter.setCount(result.size());
        }else {
            caseAdapter.setCount(-1);
            allCaseTv.setVisibility(View.GONE);
        }

        RecyclerBuild build = new RecyclerBuild(caseRcyc).
                bindAdapter(caseAdapter, true).setLinerLayout(true).
                setLinearLayouNoScroll();

        caseAdapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                if(!AbStringUtils.isNullOrEmpty(caseAdapter.getItem(position).getAlbumId())){
                    String uri = "ciw://album/detail?album_id="+caseAdapter.getItem(position).getAlbumId();
                    CiwHelper.startActivity((JHBaseActivity) context, uri);
                }
            }
        });
        allCaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AbStringUtils.isNullOrEmpty(storeId)){
                    String uri = "ciw://album?store_id="+storeId+"&cate_id="+industryId+"&type="+type;
                    CiwHelper.startActivity((JHBaseActivity) context, uri);
                }

            }
        });
    }

    /**
     * Fills the review summary: the average score as stars and text, the remark status tags, and
     * one featured remark with user name, avatar, text and up to three photos. result must be
     * non-null. A null getRemark() leaves the featured-remark views as inflated. Unlike most
     * sections, the view is appended to parent only at the end, after all wiring.
     */
    public void addCommentModule(final Context context, ViewGroup parent, final RemarkModule result, final String storeId){
        View view = View.inflate(context, R.layout.view_comment_child, null);
        StarBar storeStarBar = (StarBar) view.findViewById(R.id.store_star_bar);
        RecyclerView commentRcyc = (RecyclerView) view.findViewById(R.id.comment_pic_recycler_view);
        TextView allCommentTv = (TextView) view.findViewById(R.id.tv_all_comment);
        final TextView storeScoreTv = (TextView) view.findViewById(R.id.tv_store_score);
        TagFlowLayout commentFlowLayout = (TagFlowLayout) view.findViewById(R.id.comment_flow_layout);
        GlideImageView ivLogo=(GlideImageView) view.findViewById(R.id.iv_user_logo);
        RelativeLayout rl_Container=(RelativeLayout) view.findViewById(R.id.rl_container);


        // 星星
        if(!AbStringUtils.isNullOrEmpty(result.getScoreAvg())) {
            // A score that fails to parse only skips the star bar. The text view below still shows
            // the raw string. For example, "4.5" sets both, while a non-numeric score sets only
            // the text.
            try {
                Float storeScore = Float.valueOf(result.getScoreAvg());
                storeStarBar.setStarMark(storeScore);
            } catch (NumberFormatException e) {
            }
        }

        if(!AbStringUtils.isNullOrEmpty(result.getScoreAvg())){
            storeScoreTv.setText(result.getScoreAvg());
        }

        rl_Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/list/commentcommentstoreviewimpl")
                        .withString("store_id", storeId)
                        .withString("label", "all").navigation();
            }
        });

        // The star bar only displays the score; taps cannot change it.
        storeStarBar.setTouchable(false);

        // Tags come from the remark status list, the same list the tap handler indexes by
        // position.
        CommentFiltrateAdapter commentFiltrateAdapter = new CommentFiltrateAdapter(result.getRemarkStatusList(), commentFlowLayout, context);
        commentFlowLayout.setAdapter(commentFiltrateAdapter);
        // A max select count of 0 keeps taps from selecting tags. Each tap instead opens the
        // comment list filtered by that tag's val.
        commentFlowLayout.setMaxSelectCount(0);
        commentFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("main", "position" + position);
                ARouter.getInstance().build("/list/commentcommentstoreviewimpl")
                        .withString("store_id", storeId)
                        .withString("label", result.getRemarkStatusList().get(position).getVal()).navigation();

                return false;
            }
        });

        final TextView allTxt = (TextView) view.findViewById(R.id.tv_all_txt);
        final TextView userNameTv = (TextView) view.findViewById(R.id.tv_user_name);
        final TextView commentContentTv = (TextView) view.findViewById(R.id.tv_comment_content);


        if (result.getRemark() != null) {
            if (!AbStringUtils.isNullOrEmpty(result.getRemark().getContent())) {
                commentContentTv.setText(result.getRemark().getContent());
            }
        }

        // Loads an empty URL first so the default header image is shown even when there is no
        // user. The call below replaces it when a user is present.
        ivLogo.loadCircleImage("",R.drawable.def_user_header);
        if (result.getRemark() != null && result.getRemark().getUser() != null) {
            if (!AbStringUtils.isNullOrEmpty(result.getRemark().getUser().getUname())) {
                userNameTv.setText(result.getRemark().getUser().getUname());
            }

            ivLogo.loadCircleImage(result.getRemark().getUser().getHeadPic(),R.drawable.def_user_header);
        }

        // Deferred with post so the line count is read after the text has been laid out; before
        // layout, TextView.getLineCount returns 0. Text of 6 lines is cut to 3 and shows the
        // full-text hint, while 5 lines or fewer shows up to 5 lines and hides the hint.
        commentContentTv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = commentContentTv.getLineCount();
                if (lineCount > 5) {
                    commentContentTv.setMaxLines(3);
                    allTxt.setVisibility(View.VISIBLE);
                    Log.e("main", "line3=" + commentContentTv.getLineCount());
                } else {
                    commentContentTv.setMaxLines(5);
                    allTxt.setVisibility(View.GONE);
                    Log.e("main", "line5=" + commentContentTv.getLineCount());
                }
            }
        });

        if (result.getRemark() != null) {
            if (result.getRemark().getImgs() != null && !result.getRemark().getImgs().isEmpty()) {
                CommentPhotoAdapter adapter = new CommentPhotoAdapter(context);
                // At most three photos are shown: 5 images give a count of 3, and 2 images give 2.
                if(result.getRemark().getImgs().size() > 3){
                    adapter.setCount(3);
                }else {
                    adapter.setCount(result.getRemark().getImgs().size());
                }
                RecyclerBuild build = new RecyclerBuild(commentRcyc).
                        bindAdapter(adapter, true).
                        setLinerLayout(false).setHorizontalLinearLayouNoScroll();
                adapter.addAll(result.getRemark().getImgs());
                build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                        Log.e("sss", "点击");
                    }
                });
            }
        }

        allCommentTv.setText(R.string.look_all_comment);
        allCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list only when a featured remark with an id exists. It
                // uses the same "all" label as the score area tap.
                if (result.getRemark() != null) {
                    if(result.getRemark().getRemarkId() != null){
                        ARouter.getInstance().build("/list/commentcommentstoreviewimpl")
                                .withString("store_id", storeId)
                                .withString("label", "all").navigation();
                    }
                }
            }
        });

        view.findViewById(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("sss", "点击");
            }
        });
        // Added last, so the section appears after anything the parent already holds when this
        // method returns.
        parent.addView(view);
    }

    /**
     * Shows the store description, collapsed to three lines when it is longer, with a link that
     * expands it. introduce must be non-null; a null description leaves the text as inflated.
     */
    public void addMerchantModule(final JHBaseActivity context, ViewGroup parent, final Introduce introduce){//商家介绍
        View view = View.inflate(context, R.layout.view_merchant_introduce_child, null);
        parent.addView(view);
        final TextView lookAllTv = (TextView) view.findViewById(R.id.tv_look_all);
        final TextView contentTv = (TextView) view.findViewById(R.id.merchant_introduce_content);
        if(introduce.getDescribe() != null){
            contentTv.setText(introduce.getDescribe());
        }
        // Posted for the same reason as in the comment section: the line count is valid only after
        // layout. For example, 4 lines are cut to 3 and the link is shown.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = contentTv.getLineCount();
                if (lineCount > 3) {
                    lookAllTv.setVisibility(View.VISIBLE);
                    contentTv.setMaxLines(3);
                } else {
                    lookAllTv.setVisibility(View.GONE);
                }
            }
        });
        lookAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 10000 lines lifts the limit for any realistic text. Expansion is one-way,
                // because the link is hidden and nothing here restores the 3-line limit.
                contentTv.setMaxLines(10000);
                lookAllTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reuses the album grid ids (photo_recycler_view, tv_all_photo) in the series layout and sets
     * the title from a string resource. The seriesNum threshold is 4; for example, totalCount 6
     * shows the link.
     */
    public void addSeriesModule(final Context context , ViewGroup parent, List<AreaNameData> result,int seriesCount, final String storeId,int totalCount, final String industryId) {//商品
        View view = View.inflate(context, R.layout.view_series_child, null);
        parent.addView(view);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText(R.string.goods);

        RecyclerView photoRcyc = (RecyclerView) view.findViewById(R.id.photo_recycler_view);
        photoRcyc.setFocusable(false);
        final TextView allGoodsTv = (TextView) view.findViewById(R.id.tv_all_photo);

        final SeriesAdapter seriesAdapter = new SeriesAdapter(context,industryId);
        if(totalCount > seriesNum){
            allGoodsTv.setVisibility(View.VISIBLE);
            allGoodsTv.setText("全部商品 "+totalCount);
            seriesAdapter.setCount(result.size());
        }else {
            seriesAdapter.setCount(-1);
            allGoodsTv.setVisibility(View.GONE);
        }

        RecyclerBuild build = new RecyclerBuild(photoRcyc).
                bindAdapter(seriesAdapter, true).setGridLayout(2).
                setGridLayoutNoScroll(2);

        seriesAdapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                Log.e("sss", "position="+((AreaNameData)seriesAdapter.getItem(position)).getProductId());
                // productId must be a numeric string. Long.valueOf throws on non-digits. Taps on
                // items with a null productId are ignored.
                if (((AreaNameData)seriesAdapter.getItem(position)).getProductId() != null) {
                    JHRoute.start("/app/goods/detail", "goods_id", Long.valueOf(((AreaNameData)seriesAdapter.getItem(position)).getProductId()));
                }
            }
        });

        allGoodsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/app/goods/goodsList", "is_from_store", true,
                        "product_cate_id", Long.valueOf(industryId), "store_id", Long.valueOf(storeId), "cate_type", 0);
            }
        });
    }

    /**
     * Adds up to three rows from the same layout, in the order agift, ogift, activity, each only
     * when its part is non-null. tehui itself must be non-null. The tv_youhui label is meant to
     * appear only on the first row.
     */
    public void addDiscountsView(Context context , ViewGroup parent, Tehui tehui) {//优惠
        if(tehui.getAgift() != null){
            View view = View.inflate(context, R.layout.view_discounts_child, null);
            TextView typeTv = (TextView) view.findViewById(R.id.tv_discounts_type);
            TextView contentTv = (TextView) view.findViewById(R.id.tv_discounts_content);
            TextView youhuiTv = (TextView) view.findViewById(R.id.tv_youhui);
            youhuiTv.setVisibility(View.VISIBLE);
            if(!AbStringUtils.isNullOrEmpty(tehui.getAgift().getIcon())){
                typeTv.setText(tehui.getAgift().getIcon());
            }
            if(!AbStringUtils.isNullOrEmpty(tehui.getAgift().getTitle())){
                contentTv.setText(tehui.getAgift().getTitle());
            }
            parent.addView(view);
        }

        if(tehui.getOgift() != null){
            View view = View.inflate(context, R.layout.view_discounts_child, null);
            TextView typeTv = (TextView) view.findViewById(R.id.tv_discounts_type);
            TextView contentTv = (TextView) view.findViewById(R.id.tv_discounts_content);
            TextView youhuiTv = (TextView) view.findViewById(R.id.tv_youhui);
            // The label is decided by whether parent is still empty. If agift is null and ogift is
            // present, the count is 0 and the label shows; the activity row then sees a count of 1
            // and stays unlabelled. If parent already had children before this call, only an agift
            // row shows the label.
            if(parent.getChildCount() == 0){
                youhuiTv.setVisibility(View.VISIBLE);
            }
            if(!AbStringUtils.isNullOrEmpty(tehui.getOgift().getIcon())){
                typeTv.setText(tehui.getOgift().getIcon());
            }
            if(!AbStringUtils.isNullOrEmpty(tehui.getOgift().getTitle())){
                contentTv.setText(tehui.getOgift().getTitle());
            }
            parent.addView(view);
        }

        //活动
        if(tehui.getActivity() != null){
            View view = View.inflate(context, R.layout.view_discounts_child, null);
            TextView typeTv = (TextView) view.findViewById(R.id.tv_discounts_type);
            TextView contentTv = (TextView) view.findViewById(R.id.tv_discounts_content);
            TextView youhuiTv = (TextView) view.findViewById(R.id.tv_youhui);
            if(parent.getChildCount() == 0){
                youhuiTv.setVisibility(View.VISIBLE);
            }
            // The activity row uses a fixed type label instead of an icon from the data.
            typeTv.setText("活动");
            if(!AbStringUtils.isNullOrEmpty(tehui.getActivity().getNoticeTitle())){
                contentTv.setText(tehui.getActivity().getNoticeTitle());
            }
            parent.addView(view);
        }

    }

    /**
     * Reuses the series layout with its title set in code, but as a single-column list. The view
     * is appended to parent only at the end. It uses caseNum (2) as its threshold, so totalCount 3
     * already shows the link. Here the count is set after the rows are added.
     */
    public void addDiamondView(final Context context , ViewGroup parent, List<AreaNameData> result, final String storeId,int totalCount, final String industryId) {//裸钻
        View view = View.inflate(context, R.layout.view_series_child, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText("裸钻");
        final TextView allDiamondTv = (TextView) view.findViewById(R.id.tv_all_photo);
        RecyclerView photoRcyc = (RecyclerView) view.findViewById(R.id.photo_recycler_view);
        final DiamondAdapter diamondAdapter = new DiamondAdapter(context, industryId);
        RecyclerBuild build = new RecyclerBuild(photoRcyc).
                bindAdapter(diamondAdapter, true).setLinerLayout(true).
                setItemSpaceWithMargin(true, true, -1, -1, -1).
                setLinearLayouNoScroll();
        diamondAdapter.addAll(result);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder viewHolder, int position) {
                Log.e("sss", "position="+position);
                // Same rule as the menu section: a null productId opens nothing, and a non-numeric
                // one makes Long.valueOf throw.
                if (diamondAdapter.getItem(position).getProductId() != null) {
                    ARouter.getInstance().build("/app/goods/detail")
                            .withLong("goods_id", Long.valueOf(diamondAdapter.getItem(position).getProductId())).navigation();
                }
            }
        });

        if (totalCount > caseNum) {
            allDiamondTv.setVisibility(View.VISIBLE);
            allDiamondTv.setText("全部裸钻 " + totalCount);
            diamondAdapter.setCount(result.size());
        } else {
            diamondAdapter.setCount(-1);
            allDiamondTv.setVisibility(View.GONE);
        }

        allDiamondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cate_type 138 selects the list for this section. storeId and industryId must
                // parse as longs when the link is tapped.
                JHRoute.start("/app/goods/goodsList", "is_from_store", true,
                        "product_cate_id", Long.valueOf(industryId), "store_id", Long.valueOf(storeId), "cate_type", 138);
            }
        });
        parent.addView(view);
    }
}
