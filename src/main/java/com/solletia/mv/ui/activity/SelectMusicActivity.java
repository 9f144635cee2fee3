/*
 * Lets the user pick background music for an invitation and then confirm it. initViews injects the
 * intent extras and builds two paged lists: a main list of uploaded, hot and all songs under
 * header rows, and a keyword search list. Both lists load through getInvBgms, and mSearchResponse
 * tells onDataSuccess5 which list a response fills. mInvitationBgmId holds the current choice;
 * each load and tap marks matching rows and hands the song to a MusicPlayFragment in fl_contain.
 * Confirming either posts the default song and closes, for a video invitation, or saves through
 * updateInvBgms and closes in onDataSuccess6.
 */
package com.solletia.mv.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.ui.fragment.MusicPlayFragment;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.SelectMusicVo;
import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.IRefresh;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.norrorio.lib.utils.ATimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@describe 选择音乐
 */
public class SelectMusicActivity extends JHBaseTitleActivity implements IInvitationView.SelectMusicList, IInvitationView.SelectMusic {
    @BindView(R2.id.cl_default)
    ConstraintLayout mClDefault;
    @BindView(R2.id.iv_select)
    ImageView mIvSelect;
    @BindView(R2.id.cl_search)
    ConstraintLayout mClSearch;
    @BindView(R2.id.ll_upload_music)
    LinearLayout mLlUploadMusic;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.rv_music_list)
    RecyclerView mRvMusicList;
    @BindView(R2.id.tv_select_title)
    TextView mTvSelectTitle;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_right_arrow)
    TextView mTvRightArrow;
    @BindView(R2.id.fl_contain)
    FrameLayout mFlContain;
    @BindView(R2.id.tv_select)
    TextView mTvSelect;
    /**
     * Created on the first playMusic call and reused after that, so every later pick goes to the
     * same fragment instance.
     */
    private MusicPlayFragment mMusicPlayFragment;
    /**
     * Paging state and data for the main list. It is wired to mRefreshLayout and the ItemAdapter
     * in initViews, and onDataSuccess5 reads it to tell a first page from a later one.
     */
    private RefreshHelper<SelectMusicVo.BgmItem, ViewHolderHelper> mNormalRefreshHelper;
    @BindView(R2.id.state_layout)
    StateLayout mSearchStateLayout;
    @BindView(R2.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R2.id.search_refresh_layout)
    JHSmartRefreshLayout mSearchRefreshLayout;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    /**
     * Paging state and data for the search list; getInvBgms compares a helper with it by identity
     * to decide which list a response fills.
     */
    private RefreshHelper<SelectMusicVo.BgmItem, ViewHolderHelper> mSearchRefreshHelper;
    /**
     * Size of the uploaded list from the last first page that had one; used in working out
     * mDefaultPosition.
     */
    private int mUserBgmsCount;
    /**
     * Size of the hot list from the last first page that had one; shown in the hot header title
     * and used in mDefaultPosition.
     */
    private int mHeatBgmsCount;
    /**
     * Adapter position of the default theme song in the main list; the target of the scroll when
     * the default bar is tapped.
     */
    private int mDefaultPosition;
    /**
     * Default theme song from the last response. It is null until a response carries one, and the
     * default bar and confirm button do nothing while it is null.
     */
    private SelectMusicVo.BgmItem mDefaultThemeBgm;
    /**
     * Set in getInvBgms as each response arrives, true when the search helper sent the request,
     * and read straight after in onDataSuccess5 to route the data.
     */
    private boolean mSearchResponse;
    /**
     * Id of the chosen song, -1 until an intent extra or a tap sets it; every load compares it
     * with each row's id to mark the selection.
     */
    long mInvitationBgmId = -1;
    /**
     * Filled by ARouter injection. The save request always sends it, and list requests send it
     * only when it is above zero.
     */
    long mInvitationId;
    /**
     * Filled by ARouter injection; list requests send it only when it is above zero.
     */
    long mThemeId;
    /**
     * Filled by ARouter injection. When true, the default bar shows its own selected state, and
     * the confirm button posts the default song and closes without a save request.
     */
    boolean mVideoInvitation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it comes ahead of anything the base class does with the
        // window.
        setTranslucentAll(getWindow(), false);//关闭透明状态栏
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_activity_select_music;
    }

    @Override
    public void initViews(Bundle state) {
        // Fills mInvitationBgmId, mInvitationId, mThemeId and mVideoInvitation from the intent.
        // This must happen before any request, because getParams5, getParams6 and the selection
        // checks all read these fields.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(R.string.mv_edit_soundtrack);
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.getTitleTextView().setTextColor(Color.WHITE);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTitleBar.setRightFirstImage(R.drawable.mv_ic_select_music_search_white);
        // The search icon hides the default bar, the upload row and the main list, then shows the
        // search bar and search list, focuses the field and opens the keyboard. mTvCancel reverses
        // each of these steps.
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE);
                mClDefault.setVisibility(View.GONE);
                mLlUploadMusic.setVisibility(View.GONE);
                mClSearch.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.INVISIBLE);
                mSearchStateLayout.showContentView();
                mSearchStateLayout.setVisibility(View.VISIBLE);
                mEtSearch.requestFocus();
                AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
            }
        });
        mTvSelect.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 14));
        // The field starts unfocused and single-line, and its keyboard shows a search action; the
        // editor action listener below handles that action.
        mEtSearch.clearFocus();
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEtSearch.setSingleLine(true);

        //选择默认主题音乐
        mClDefault.setOnClickListener(new DebouncingOnClickListener() {
            // A tap on the default bar selects the default theme song in the player and in the
            // main list.
            @Override
            public void doClick(View v) {
                // There is nothing to select until a response has supplied a default theme song.
                if (mDefaultThemeBgm == null) {
                    return;
                }
                // For a video invitation, the default bar itself shows the selected color and
                // check icon.
                if (mVideoInvitation) {//视频邀请函
                    mTvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    mIvSelect.setVisibility(View.VISIBLE);
                }
                // Passes shouldPlay true, unlike the load in onDataSuccess5, which passes false.
                playMusic(mDefaultThemeBgm, true);
                //更新列表选中结果
                if (mNormalRefreshHelper.getAdapter() != null) {
                    // Marks only rows whose id equals the default song's id and clears every other
                    // row, header rows included. mInvitationBgmId is left unchanged here.
                    List<SelectMusicVo.BgmItem> datas = mNormalRefreshHelper.getAdapter().getList();
                    for (int i = 0; i < datas.size(); i++) {
                        SelectMusicVo.BgmItem bgmItem = datas.get(i);
                        if (bgmItem != null) {
                            bgmItem.setSelect(mDefaultThemeBgm.getInvitationBgmId() == bgmItem.getInvitationBgmId());
                        }
                    }
                    mNormalRefreshHelper.getAdapter().notifyDataSetChanged();
                }
                // Only a non-video invitation scrolls. mDefaultPosition comes from onDataSuccess5
                // and already counts the header rows above the song.
                if (!mVideoInvitation) {//非视频邀请函时滚动到默认音乐的位置
                    mRvMusicList.smoothScrollToPosition(mDefaultPosition);
                }
            }
        });
        // Fixed texts for the upload row, the same ones the upload header row in the main list
        // shows.
        setText(mTvTitle, "上传音乐");
        setText(mTvRightArrow, "最多可上传5首");
        mLlUploadMusic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tag holds the share page value from the last response. It stays null until
                // the first response, so taps before then do nothing.
                Object tag = mLlUploadMusic.getTag();
                if (tag == null) {
                    return;
                }
                CiwHelper.startActivity((String) tag);
            }
        });

        mEtSearch.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field holds text.
                if (s.length() == 0) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Also accepts IME_ACTION_UNSPECIFIED. Returning true consumes every editor
                // action, including ones that start no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    mRefreshLayout.setVisibility(View.INVISIBLE);
                    mSearchStateLayout.setVisibility(View.VISIBLE);
                    showRequestDialog();
                    // Loads from page one with the search helper; getParams5 takes the typed
                    // keyword from the field.
                    getInvBgms(true, mSearchRefreshHelper, SelectMusicActivity.this);
                }
                return true;
            }
        });//搜索按钮

        mIvDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clearing the text also fires the text watcher, which hides the clear button as
                // well.
                mEtSearch.setText("");
                mIvDelete.setVisibility(View.GONE);
            }
        });
        // Leaves search mode: empties the keyword and the search list and restores the default
        // bar, upload row, search icon and main list that the search icon hid.
        mTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mEtSearch.setText("");
                mIvDelete.setVisibility(View.GONE);
                mEtSearch.clearFocus();
                AInputMethodManagerUtils.hideSoftInputFromWindow((Activity) mContext);//关闭键盘
                mTitleBar.getRightFirstTextView().setVisibility(View.VISIBLE);
                mClDefault.setVisibility(View.VISIBLE);
                mLlUploadMusic.setVisibility(View.VISIBLE);
                mClSearch.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // Emptying the search adapter makes the next search start from an empty list.
                if (mSearchRefreshHelper != null && mSearchRefreshHelper.getAdapter() != null) {
                    mSearchRefreshHelper.getAdapter().clear();
                }
                mSearchStateLayout.setVisibility(View.INVISIBLE);
            }
        });

        mTvSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The confirm button applies the default theme song; it does nothing until a
                // response has provided one.
                if (mDefaultThemeBgm == null) {
                    return;
                }
                // For a video invitation, the default song is posted under code 1526 and the
                // screen closes with no request.
                if (mVideoInvitation) {//视频的不走接口 关闭页面
                    post(1526, mDefaultThemeBgm);
                    SelectMusicActivity.this.onBackPressed();
                } else {//走接口
                    //选中默认主题
                    mInvitationBgmId = mDefaultThemeBgm.getInvitationBgmId();
                    // The choice was just overwritten with the default song's id, which getParams6
                    // sends with this save request.
                    updateInvBgms(true, SelectMusicActivity.this);
                }
            }
        });

        //构建列表
        ItemAdapter itemAdapter = (ItemAdapter) new UniversalBind.Builder<>(mRvMusicList, new ItemAdapter())
                .setLinearLayoutManager()
                .build().getAdapter();
        // Pull-to-refresh is switched off, so paging goes through load more, which asks getInvBgms
        // for the next page of the main list.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInvBgms(true, mNormalRefreshHelper, SelectMusicActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInvBgms(false, mNormalRefreshHelper, SelectMusicActivity.this);
            }
        }).setEnableRefresh(false);
        // initData passes this helper to getInvBgms, so it must exist before the first load.
        mNormalRefreshHelper = new RefreshHelper<>(mRefreshLayout, itemAdapter);

        //构建搜索列表
        ItemSearchAdapter searchAdapter = (ItemSearchAdapter) new UniversalBind.Builder<>(mRvSearch, new ItemSearchAdapter())
                .setLinearLayoutManager()
                .build().getAdapter();
        // Refresh is also off for the search list; only load more fetches its further pages, and
        // the search action starts each new search.
        mSearchRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInvBgms(false, mSearchRefreshHelper, SelectMusicActivity.this);
            }
        }).setEnableRefresh(false);
        mSearchRefreshHelper = new RefreshHelper<>(mSearchRefreshLayout, searchAdapter);
    }


    @Override
    public void initData() {
        // The first load always goes to the main list.
        showRequestDialog();
        // Also called from the refresh icon on the upload header, which reloads the main list from
        // page one with the dialog shown.
        getInvBgms(true, mNormalRefreshHelper, this);
    }

    /**
     * Shared by the main list and the search list. iRefresh owns the paging state, and the
     * response is routed in onDataSuccess5 by which helper sent the request.
     */
    private void getInvBgms(boolean isRefresh, IRefresh iRefresh, IInvitationView.SelectMusicList view) {
        // getParams5 receives the view's hash code as its tag, the same value written to the
        // request dialog's tag. A null map cancels the request before anything is reset.
        HashMap<String, Object> params = view.getParams5(view.hashCode());
        if (params == null) {
            return;
        }
        view.getRequestDialog().setTag(view.hashCode());
        // A refresh resets the helper to its first page before the page number is read; load more
        // keeps the page the helper is already on.
        if (isRefresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        // The request is tied to the view's destroy lifecycle and is handed the view's request
        // dialog through NetSubscriber.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getInvBgms(params)
                , view.getLifecycleDestroy(), new NetSubscriber<SelectMusicVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<SelectMusicVo> httpResult) {
                        // Ends the refresh or load-more state before the data is applied.
                        iRefresh.finishRefreshOrLoadMore(true);
                        // Routing is by identity: a request sent with mSearchRefreshHelper marks
                        // the response as a search result, and any other helper marks it as a
                        // main-list response.
                        mSearchResponse = iRefresh == mSearchRefreshHelper;
                        view.onDataSuccess5(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure ends the load state and reports code 103; onDataError in this
                        // activity has an empty body, so the lists stay as they were.
                        iRefresh.finishRefreshOrLoadMore(false);
                        view.onDataError(103, t, getTag());
                    }
                });
    }

    /**
     * The keyword is always the current search field text, even for main-list loads. themeId and
     * invitationId are added only when positive, so a zero value leaves them out.
     */
    @Override
    public HashMap<String, Object> getParams5(int tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", getTextStr(mEtSearch));
        if (mThemeId > 0) {
            params.put("themeId", mThemeId);
        }
        if (mInvitationId > 0) {
            params.put("invitationId", mInvitationId);
        }
        return params;
    }

    /**
     * Applies a list response. For the main list it builds header rows and songs, marks the
     * selection and the default, and loads a song into the player; for search it appends matching
     * songs only.
     */
    @Override
    public void onDataSuccess5(SelectMusicVo data, int tag) {
        // A null response changes nothing, and the lists keep their current rows.
        if (data == null) {
            return;
        }
        // The value 3 stands for the three header rows of a first page in mDefaultPosition; in the
        // hot rank it turns i + 3 - 2 into i + 1.
        int flag = 3;
        // Stored as the upload row's tag so both upload click handlers can open it.
        mLlUploadMusic.setTag(data.getUserBgmSharePage());
        mDefaultThemeBgm = data.getDefaultThemeBgm();
        // The default song is flagged before the lists are compared with it. A video invitation
        // whose current choice is the default shows the default bar as selected.
        if (mDefaultThemeBgm != null) {
            mDefaultThemeBgm.setDefault(true);
            //视频邀请函
            if (mVideoInvitation && mInvitationBgmId == mDefaultThemeBgm.getInvitationBgmId()) {
                mTvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                mIvSelect.setVisibility(View.VISIBLE);
            }
        }
        // Rows for this page, handed to the helper in this order.
        List<SelectMusicVo.BgmItem> datas = new ArrayList<>();
        // A response to a main-list request fills the main list; otherwise the response belongs to
        // the search list.
        if (!mSearchResponse) {
            // The upload header is added only with the first page, which also carries the
            // uploaded songs.
            if (mNormalRefreshHelper.isFirstPage()) {
                // This marker row has view type -3, which selects the upload header layout in
                // ItemAdapter.
                datas.add(new SelectMusicVo.BgmItem(-3));
            }
            List<SelectMusicVo.BgmItem> items;
            SelectMusicVo.BgmItem select = null;
            items = data.getUserBgms();
            // Uploaded songs are taken only on a first page. Each one gets view type 1 and is
            // marked if it matches the current choice.
            if (!isEmpty(items) && mNormalRefreshHelper.isFirstPage()) {
                for (int i = 0; i < items.size(); i++) {
                    SelectMusicVo.BgmItem item = items.get(i);
                    if (item != null) {
                        item.setItemViewType(1);
                        if (item.getInvitationBgmId() == mInvitationBgmId) {
                            item.setSelect(true);
                            select = item;
                        }
                    }
                }
                // Set only when a first page has uploaded songs; otherwise the previous count
                // stays.
                mUserBgmsCount = items.size();
                datas.addAll(items);
            }
            items = data.getHeatBgms();
            // Hot songs are also taken only on a first page, and they follow their own header row
            // of type -1.
            if (!isEmpty(items) && mNormalRefreshHelper.isFirstPage()) {
                //筛选选中项
                //判断是否有默认item
                for (int i = 0; i < items.size(); i++) {
                    SelectMusicVo.BgmItem item = items.get(i);
                    if (item != null) {
                        // The rank counts from 1, so the first hot song gets 0 + 3 - 2 = 1.
                        item.setHotIndex(i + flag - 2);
                        if (item.getInvitationBgmId() == mInvitationBgmId) {
                            item.setSelect(true);
                            select = item;
                        }
                        // A hot song with the default song's id is flagged as default as well.
                        if (mDefaultThemeBgm != null && mDefaultThemeBgm.getInvitationBgmId() == item.getInvitationBgmId()) {
                            item.setDefault(true);
                        }
                    }
                }
                mHeatBgmsCount = items.size();
                datas.add(new SelectMusicVo.BgmItem(-1));
                datas.addAll(items);
            }
            PageVo<SelectMusicVo.BgmItem> notEmpty = data.getAllBgms();
            // With no songs in the all list, the page goes to the helper with no next page, and
            // load more stops.
            if (notEmpty == null || isEmpty(notEmpty.getList())) {
                mNormalRefreshHelper.handleData(false, datas);
            } else {
                //全部音乐
                for (int i = 0; i < notEmpty.getList().size(); i++) {
                    // Each song in the all list is checked against the current choice and the
                    // default song.
                    SelectMusicVo.BgmItem item = notEmpty.getList().get(i);
                    if (item != null) {
                        if (item.getInvitationBgmId() == mInvitationBgmId) {
                            item.setSelect(true);
                            select = item;
                        }
                        if (mDefaultThemeBgm != null && mDefaultThemeBgm.getInvitationBgmId() == item.getInvitationBgmId()) {
                            item.setDefault(true);
                            // On a first page the position skips the upload header, the uploaded
                            // songs, the hot header, the hot songs and the all header. With 2
                            // uploaded, 10 hot and the song at index 4, that gives 2 + 10 + 3 + 4
                            // = 19. On later pages it is the list's current size plus the index.
                            mDefaultPosition = mNormalRefreshHelper.isFirstPage() ? mUserBgmsCount + mHeatBgmsCount + flag + i : mNormalRefreshHelper.size() + i;
                        }
                    }
                }
                // The "all" header is added only with the first page, so later pages
                // append songs without adding a second header.
                if (mNormalRefreshHelper.isFirstPage()) {
                    datas.add(new SelectMusicVo.BgmItem(-2));
                }
                datas.addAll(notEmpty.getList());
                // hasNextPage from the response decides whether load more stays on.
                mNormalRefreshHelper.handleData(notEmpty.isHasNextPage(), datas);
            }
            // select holds the last match found, because later sections overwrite it. If nothing
            // matched the current choice, the default song goes to the player instead.
            if (select == null) {
                select = mDefaultThemeBgm;
            }
            if (select != null) {
                // Passes shouldPlay false, so a load hands the song to the player without asking
                // it to start.
                playMusic(select, false);
            }
        } else {//搜索
            // Search results have no headers, uploaded songs or hot songs; only the all list is
            // used.
            PageVo<SelectMusicVo.BgmItem> notEmpty = data.getAllBgms();
            if (notEmpty == null || isEmpty(notEmpty.getList())) {
                // An empty result is still handed to the helper, with no next page.
                mSearchRefreshHelper.handleData(false, datas);
            } else {
                for (int i = 0; i < notEmpty.getList().size(); i++) {
                    SelectMusicVo.BgmItem item = notEmpty.getList().get(i);
                    if (item != null) {
                        // Search rows are marked for the current choice and the default, but
                        // nothing is sent to the player on a search load.
                        if (item.getInvitationBgmId() == mInvitationBgmId) {
                            item.setSelect(true);
                        }
                        if (mDefaultThemeBgm != null && mDefaultThemeBgm.getInvitationBgmId() == item.getInvitationBgmId()) {
                            item.setDefault(true);
                        }
                    }
                }
                datas.addAll(notEmpty.getList());
                mSearchRefreshHelper.handleData(notEmpty.isHasNextPage(), datas);
            }
            // Gives the state layout the search list's size after this page has been added.
            mSearchStateLayout.checkEmptyView(mSearchRefreshHelper.size());
        }
    }

    /**
     * Main list adapter. Each row's own view type picks one of five layouts: -3 upload header, 1
     * uploaded song, -1 hot header, -2 all header, 0 song.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<SelectMusicVo.BgmItem, ViewHolderHelper> {
        private ItemAdapter() {
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -3));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_uploaded_music, 1));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -1));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music_title, -2));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_select_music, 0));
        }

        @Override
        public int getItemViewType(int position) {
            // A null item falls back to type 0, the plain song layout.
            SelectMusicVo.BgmItem bgmItem = get(position);
            if (bgmItem != null) {
                return bgmItem.getItemViewType();
            }
            return 0;
        }

        /**
         * Partial rebind: only song rows of type 0 with an updateColor payload get their colors
         * and check icon refreshed. Other payloads change nothing here.
         */
        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, SelectMusicVo.BgmItem item, int position, List<Object> payloads) {
            TextView tvIndex = helper.getView(R.id.tv_index);
            TextView tvMusicName = helper.getView(R.id.tv_music_name);
            TextView tvAuthorName = helper.getView(R.id.tv_author_name);
            TextView tvDivide = helper.getView(R.id.tv_divide);
            TextView tvDuring = helper.getView(R.id.tv_during);
            ImageView ivSelect = helper.getView(R.id.iv_select);
            if (item != null && item.getItemViewType() == 0) {
                if (payloads.contains("updateColor")) {
                    if (item.getSelect()) {
                        tvIndex.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvDivide.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvDuring.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        tvIndex.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                        tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                        tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        tvDivide.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        tvDuring.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        ivSelect.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, SelectMusicVo.BgmItem item, int position) {
            // Null rows bind nothing; each branch below fills one layout type.
            if (item == null) {
                return;
            }
            if (item.getItemViewType() == 0) {
                LinearLayout llIndex = helper.getView(R.id.ll_index);
                TextView tvIndex = helper.getView(R.id.tv_index);
                TextView tvHotNum = helper.getView(R.id.tv_hot_num);
                TextView tvMusicName = helper.getView(R.id.tv_music_name);
                TextView tvAuthorName = helper.getView(R.id.tv_author_name);
                TextView tvDivide = helper.getView(R.id.tv_divide);
                TextView tvDuring = helper.getView(R.id.tv_during);
                ImageView ivSelect = helper.getView(R.id.iv_select);
                // The rank shows only for songs that have a heat value, so songs without one show
                // no number.
                llIndex.setVisibility(View.VISIBLE);
                //没有热度时不显示排名
                if (isEmpty(item.getInvitationBgmHeat())) {
                    llIndex.setVisibility(View.GONE);
                    setText(tvIndex, "");
                } else {
                    llIndex.setVisibility(View.VISIBLE);
                    setText(tvIndex, "" + item.getHotIndex());
                }
                setText(tvHotNum, item.getInvitationBgmHeat());
                setText(tvMusicName, item.getInvitationBgmName());
                setText(tvAuthorName, item.getInvitationBgmSinger());
                // The divider between singer and duration is hidden when there is no singer.
                tvDivide.setVisibility(isEmpty(item.getInvitationBgmSinger()) ? View.GONE : View.VISIBLE);
                // A zero or negative duration shows an empty time.
                if (item.getInvitationBgmDuration() > 0) {
                    setText(tvDuring, getDuringStr(item));
                } else {
                    tvDuring.setText("");
                }
                // A selected row records its position as the click position whenever it is bound.
                if (item.getSelect()) {
                    setClickPosition(position);
                    tvIndex.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvDivide.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvDuring.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    tvIndex.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    tvDivide.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    tvDuring.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    ivSelect.setVisibility(View.INVISIBLE);
                }
                // A tap makes this song the choice and clears the selected look of the video
                // default bar. It then marks only type 0 and 1 rows with the same id and plays the
                // song.
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        mInvitationBgmId = item.getInvitationBgmId();

                        if (mVideoInvitation) {//视频邀请函
                            mTvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                            mIvSelect.setVisibility(View.INVISIBLE);
                        }

                        if (mNormalRefreshHelper.getAdapter() != null) {
                            ListBasedAdapter adapter = mNormalRefreshHelper.getAdapter();
                            List<SelectMusicVo.BgmItem> datas = adapter.getList();
                            for (int i = 0; i < datas.size(); i++) {
                                SelectMusicVo.BgmItem bgmItem = datas.get(i);
                                // Header rows are skipped. Uploaded and plain rows with the same
                                // id are both marked, so a song that appears in two sections shows
                                // as selected in each.
                                if (bgmItem != null && (bgmItem.getItemViewType() == 0 || bgmItem.getItemViewType() == 1)) {
                                    if (bgmItem.getInvitationBgmId() == item.getInvitationBgmId()) {
                                        bgmItem.setSelect(true);
                                    } else {
                                        bgmItem.setSelect(false);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        setClickPosition(position);
                        // Passes shouldPlay true, so the player is asked to start right away.
                        playMusic(item, true);
                    }
                });
            } else if (item.getItemViewType() == 1) {//上传的音乐
                // Uploaded song row: shows only the name and check state, and a tap is handled the
                // same way as on a plain song row.
                TextView tvMusicName = helper.getView(R.id.tv_music_name);
                ImageView ivSelect = helper.getView(R.id.iv_select);
                setText(tvMusicName, item.getInvitationBgmName());
                if (item.getSelect()) {
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    ivSelect.setVisibility(View.INVISIBLE);
                }
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        mInvitationBgmId = item.getInvitationBgmId();

                        if (mVideoInvitation) {//视频邀请函
                            mTvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                            mIvSelect.setVisibility(View.INVISIBLE);
                        }

                        if (mNormalRefreshHelper.getAdapter() != null) {
                            ListBasedAdapter adapter = mNormalRefreshHelper.getAdapter();
                            List<SelectMusicVo.BgmItem> datas = adapter.getList();
                            for (int i = 0; i < datas.size(); i++) {
                                SelectMusicVo.BgmItem bgmItem = datas.get(i);
                                if (bgmItem != null && (bgmItem.getItemViewType() == 0 || bgmItem.getItemViewType() == 1)) {
                                    if (bgmItem.getInvitationBgmId() == item.getInvitationBgmId()) {
                                        bgmItem.setSelect(true);
                                    } else {
                                        bgmItem.setSelect(false);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        setClickPosition(position);
                        playMusic(item, true);
                    }
                });
            } else if (item.getItemViewType() == -3) {//上传音乐标题
                // Upload header: the refresh icon reloads the main list through initData. A tap on
                // the row opens the share page held in mLlUploadMusic's tag, as the fixed upload
                // row does.
                View vBg = helper.getView(R.id.v_bg);
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivUpdate = helper.getView(R.id.iv_update);
                TextView tvRightArrow = helper.getView(R.id.tv_right_arrow);
                vBg.setVisibility(View.VISIBLE);
                setText(tvTitle, "上传音乐");
                ivUpdate.setVisibility(View.VISIBLE);
                tvRightArrow.setVisibility(View.VISIBLE);
                setText(tvRightArrow, "最多可上传5首");
                ivUpdate.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        initData();
                    }
                });
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Object tag = mLlUploadMusic.getTag();
                        if (tag == null) {
                            return;
                        }
                        CiwHelper.startActivity((String) tag);
                    }
                });
            } else if (item.getItemViewType() == -1) {//热门标题
                // Hot header: shows no refresh icon or arrow text.
                View vBg = helper.getView(R.id.v_bg);
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivUpdate = helper.getView(R.id.iv_update);
                TextView tvRightArrow = helper.getView(R.id.tv_right_arrow);
                vBg.setVisibility(View.VISIBLE);
                // The title takes mHeatBgmsCount as a format argument, the hot list size from the
                // last first page.
                setText(tvTitle, SelectMusicActivity.this.getString(R.string.mv_hot_top_num, mHeatBgmsCount));
                ivUpdate.setVisibility(View.INVISIBLE);
                tvRightArrow.setVisibility(View.INVISIBLE);
            } else if (item.getItemViewType() == -2) {//全部配乐标题
                // All-songs header: shows a fixed title and no refresh icon or arrow text.
                View vBg = helper.getView(R.id.v_bg);
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivUpdate = helper.getView(R.id.iv_update);
                TextView tvRightArrow = helper.getView(R.id.tv_right_arrow);
                vBg.setVisibility(View.VISIBLE);
                setText(tvTitle, SelectMusicActivity.this.getString(R.string.mv_all_soundtrack));
                ivUpdate.setVisibility(View.INVISIBLE);
                tvRightArrow.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Splits the duration into a minute part and a remainder. For 125, that is 125 / 60 = 2
         * and 125 - 120 = 5, and each part goes through append0IfLessThan9 before the two are
         * joined with a colon.
         */
        private String getDuringStr(SelectMusicVo.BgmItem item) {
            return ATimeUtils.append0IfLessThan9(item.getInvitationBgmDuration() / 60) + ":" + ATimeUtils.append0IfLessThan9(item.getInvitationBgmDuration() - (item.getInvitationBgmDuration() / 60) * 60);
        }
    }


    /**
     * Search list adapter: a single song layout with no header rows.
     */
    private class ItemSearchAdapter extends ListBasedAdapterWrap<SelectMusicVo.BgmItem, ViewHolderHelper> {
        private ItemSearchAdapter() {
            addItemLayout(R.layout.mv_item_select_music);
        }

        /**
         * Same partial rebind as the main list for updateColor, except that the check mark is set
         * or cleared as an image.
         */
        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, SelectMusicVo.BgmItem item, int position, List<Object> payloads) {
            TextView tvIndex = helper.getView(R.id.tv_index);
            TextView tvMusicName = helper.getView(R.id.tv_music_name);
            TextView tvAuthorName = helper.getView(R.id.tv_author_name);
            TextView tvDivide = helper.getView(R.id.tv_divide);
            TextView tvDuring = helper.getView(R.id.tv_during);
            ImageView ivSelect = helper.getView(R.id.iv_select);
            if (item != null && item.getItemViewType() == 0) {
                if (payloads.contains("updateColor")) {
                    if (item.getSelect()) {
                        tvIndex.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvDivide.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        tvDuring.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                        ivSelect.setImageResource(R.drawable.mv_ic_inv_music_list_select);
                    } else {
                        tvIndex.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                        tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                        tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        tvDivide.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        tvDuring.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                        ivSelect.setImageResource(0);
                    }
                }
            }
        }

        @Override
        protected void onBindViewHolder(ViewHolderHelper helper, SelectMusicVo.BgmItem item, int position) {
            if (item == null) {
                return;
            }
            if (item.getItemViewType() == 0) {
                TextView tvIndex = helper.getView(R.id.tv_index);
                TextView tvHotNum = helper.getView(R.id.tv_hot_num);
                TextView tvMusicName = helper.getView(R.id.tv_music_name);
                TextView tvAuthorName = helper.getView(R.id.tv_author_name);
                TextView tvDivide = helper.getView(R.id.tv_divide);
                TextView tvDuring = helper.getView(R.id.tv_during);
                ImageView ivSelect = helper.getView(R.id.iv_select);
                // The rank is the adapter position plus one, since the search list has no header
                // rows.
                setText(tvIndex, position + 1 + "");
                setText(tvHotNum, item.getInvitationBgmHeat());
                setText(tvMusicName, item.getInvitationBgmName());
                setText(tvAuthorName, item.getInvitationBgmSinger());
                tvDivide.setVisibility(isEmpty(item.getInvitationBgmSinger()) ? View.GONE : View.VISIBLE);
                if (item.getInvitationBgmDuration() > 0) {
                    setText(tvDuring, getDuringStr(item));
                } else {
                    tvDuring.setText("");
                }
                if (item.getSelect()) {
                    setClickPosition(position);
                    tvIndex.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvDivide.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    tvDuring.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    // The check mark is shown by setting the image and hidden by clearing it to
                    // resource 0, where the main list toggles visibility instead.
                    ivSelect.setImageResource(R.drawable.mv_ic_inv_music_list_select);
                } else {
                    tvIndex.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    tvMusicName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    tvAuthorName.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    tvDivide.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    tvDuring.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
                    ivSelect.setImageResource(0);
                }
                // A tap works as in the main list, and it also marks the selection among the
                // search rows, so both lists show the same choice.
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        mInvitationBgmId = item.getInvitationBgmId();

                        if (mVideoInvitation) {//视频邀请函
                            mTvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                            mIvSelect.setVisibility(View.INVISIBLE);
                        }

                        if (mNormalRefreshHelper.getAdapter() != null) {
                            ListBasedAdapter adapter = mNormalRefreshHelper.getAdapter();
                            List<SelectMusicVo.BgmItem> datas = adapter.getList();
                            for (int i = 0; i < datas.size(); i++) {
                                SelectMusicVo.BgmItem bgmItem = datas.get(i);
                                if (bgmItem != null && (bgmItem.getItemViewType() == 0 || bgmItem.getItemViewType() == 1)) {
                                    if (bgmItem.getInvitationBgmId() == item.getInvitationBgmId()) {
                                        bgmItem.setSelect(true);
                                    } else {
                                        bgmItem.setSelect(false);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                        if (mSearchRefreshHelper.getAdapter() != null) {
                            ListBasedAdapter adapter = mSearchRefreshHelper.getAdapter();
                            List<SelectMusicVo.BgmItem> datas = adapter.getList();
                            for (int i = 0; i < datas.size(); i++) {
                                SelectMusicVo.BgmItem bgmItem = datas.get(i);
                                if (bgmItem != null && bgmItem.getItemViewType() == 0) {
                                    if (bgmItem.getInvitationBgmId() == item.getInvitationBgmId()) {
                                        bgmItem.setSelect(true);
                                    } else {
                                        bgmItem.setSelect(false);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // position here is the row's place in the search list, not in the main
                        // list.
                        setClickPosition(position);
                        playMusic(item, true);
                    }
                });
            }
        }

        private String getDuringStr(SelectMusicVo.BgmItem item) {
            return ATimeUtils.append0IfLessThan9(item.getInvitationBgmDuration() / 60) + ":" + ATimeUtils.append0IfLessThan9(item.getInvitationBgmDuration() - (item.getInvitationBgmDuration() / 60) * 60);
        }
    }

    /**
     * Saves the current choice for the invitation. getParams6 supplies both ids; a success goes to
     * onDataSuccess6 and a failure to onDataError with code 101.
     */
    public void updateInvBgms(boolean showDialog, IInvitationView.SelectMusic view) {
        HashMap<String, Object> params = view.getParams6(view.hashCode());
        if (params == null) {
            return;
        }
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<Object>>> observableHttp = ApiManager.getInstance().getApi().updateInvBgms(params);
        if (showDialog) {
            // With showDialog set, the request runs on an io thread. The view runs as the
            // on-subscribe action on the main thread, because of the later subscribeOn.
            observableHttp = observableHttp.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observableHttp, view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> jhResult) {
                view.onDataSuccess6(jhResult.getData(), getTag());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onDataError(101, t, getTag());
            }
        });
    }

    /**
     * Sends mInvitationBgmId and mInvitationId with no positive check, unlike getParams5.
     */
    @Override
    public HashMap<String, Object> getParams6(int tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invitationBgmId", mInvitationBgmId);
        params.put("invitationId", mInvitationId);
        return params;
    }

    /**
     * After a save it closes the dialog, posts an item carrying only the saved id under event code
     * -1000, and then closes the screen.
     */
    @Override
    public void onDataSuccess6(Object data, int tag) {
        dismissRequestDialog();
        SelectMusicVo.BgmItem bgmItem = new SelectMusicVo.BgmItem();
        bgmItem.setInvitationBgmId(mInvitationBgmId);
        post(-1000, bgmItem);
        ((Activity) mContext).onBackPressed();
    }


    /**
     * Receives code 103 from list loads and 101 from saves; its body is empty.
     */
    @Override
    public void onDataError(int code, Throwable e, int tag) {

    }


    /**
     * 播放音乐
     */
    private void playMusic(SelectMusicVo.BgmItem item, boolean shouldPlay) {
        // The first call builds the player through its ARouter path with the video flag, song,
        // invitation id and play flag, then shows it inside fl_contain instead of as a dialog.
        // Later calls only hand the existing player the new song and play flag.
        if (mMusicPlayFragment == null) {
            mMusicPlayFragment = (MusicPlayFragment) ARouter.getInstance().build("/mv/invitation/MusicPlayFragment")
                    .withBoolean("KEY_VIDEO_INVITATION", mVideoInvitation)
                    .withParcelable("KEY_BGM_ITEM", item)
                    .withLong("KEY_INVITATION_ID", mInvitationId)
                    .withBoolean("KEY_SHOULD_PLAY", shouldPlay)
                    .navigation();
            mMusicPlayFragment.setShowsDialog(false);
            mMusicPlayFragment.smartShowNow(getSupportFragmentManager(), "MusicPlayFragment", R.id.fl_contain);
        } else {
            mMusicPlayFragment.setBgmItem(item, shouldPlay);
        }
    }
}
