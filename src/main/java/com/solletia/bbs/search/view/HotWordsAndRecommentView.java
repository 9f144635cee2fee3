/*
 * Inflates and drives a reusable block of hot search words and an "also like" recommendation grid.
 * Constructing it inflates the layout without attaching it, binds the fields and creates a
 * presenter that loads both lists for the page given as usePage; the caller adds getView() to a
 * parent. The presenter answers through the nitify and show callbacks, which fill or hide each
 * section and wire click handlers. Hot-word taps go to the optional HotWordClickCall, and the
 * "more" buttons open their app links. The change-batch button asks the presenter for another set
 * of hot words.
 */
package com.solletia.bbs.search.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.search.EqualGapItemDecoration;
import com.solletia.bbs.search.adapter.AlsoLikeAdaper;
import com.solletia.bbs.search.adapter.BSSSearcHotWordsAdapter;
import com.solletia.bbs.search.contract.HotWordsAndRecomendContract;
import com.solletia.bbs.search.presenter.HotWordsAndRecommendPresenter;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.callback.HotWordClickCall;
import com.solletia.componentservice.helper.CiwHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class HotWordsAndRecommentView implements HotWordsAndRecomendContract.View {
    @BindView(R2.id.tv_hot_key_words_title)
    TextView mTvHotKeyWordsTitle;
    //换一批
    @BindView(R2.id.tv_hot_key_words_another_text)
    TextView mTvHotKeyWordsAnotherText;
    @BindView(R2.id.tv_hot_key_words_another_img)
    ImageView mTvHotKeyWordsAnotherImg;
    @BindView(R2.id.group_change_batch_btn)
    Group mGroupChangeBatchBtn;
    @BindView(R2.id.tfl_hot_words)
    TagFlowLayout mTflHotWords;
    @BindView(R2.id.rl_hot_key_words_layout)
    ConstraintLayout mRlHotKeyWordsLayout;
    @BindView(R2.id.tv_also_like_title)
    TextView mTvAlsoLikeTitle;
    @BindView(R2.id.im_also_like_more_img)
    ImageView mImAlsoLikeMoreImg;
    @BindView(R2.id.tv_also_like_more_text)
    TextView mTvAlsoLikeMoreText;
    @BindView(R2.id.rl_also_like_layout)
    ConstraintLayout mRlAlsoLikeLayout;
    @BindView(R2.id.rv_also_like_list)
    RecyclerView mRvAlsoLikeList;
    @BindView(R2.id.tv_more)
    TextView mTvMore;
    @BindView(R2.id.group_also_like)
    Group mGroupAlsoLike;
    @BindView(R2.id.cl_more_layout)
    ConstraintLayout mClMoreLayout;

    private AlsoLikeAdaper mAlsoLikeAdapter;

    private BaseActivity mBaseActivity;
    /**
     * Passed unchanged to every presenter load, so both lists are requested for the page hosting
     * this block.
     */
    private int mUsePage;
    private HotWordsAndRecomendContract.Presenter mPresenter;
    /**
     * Root inflated in init and handed out by getView.
     */
    private View view;
    private ViewGroup mIntoParent;
    /**
     * Null when the three-argument constructor is used; hot-word taps then only log analytics.
     */
    private HotWordClickCall mHotWordClickCall;

    public HotWordsAndRecommentView(BaseActivity baseActivity, ViewGroup intoParent, int usePage) {
        this.mBaseActivity = baseActivity;
        this.mUsePage = usePage;
        this.mIntoParent = intoParent;
        init();
    }

    public HotWordsAndRecommentView(BaseActivity baseActivity, ViewGroup intoParent, int usePage, HotWordClickCall hotWordClickCall) {
        this.mBaseActivity = baseActivity;
        this.mUsePage = usePage;
        this.mIntoParent = intoParent;
        this.mHotWordClickCall = hotWordClickCall;
        init();
    }

    private void init() {
        // With attachToRoot false, mIntoParent only supplies layout parameters, and the parent
        // must add getView() itself.
        view = LayoutInflater.from(mBaseActivity).inflate(R.layout.bbs_view_hot_word_and_recommend, mIntoParent, false);
        // Binding must come before initViews, which configures the bound RecyclerView.
        ButterKnife.bind(this, view);
        initViews();
        // The loads start only after the adapter exists, since nitifyAlsoLikeList calls replaceAll
        // on it.
        initDatas();
    }

    private void initViews() {
        mAlsoLikeAdapter = new AlsoLikeAdaper(mBaseActivity);
        new RecyclerBuild(mRvAlsoLikeList).bindAdapter(mAlsoLikeAdapter, true)
                .setStaggeredGridLayoutNoScrollVertical(2);
        mRvAlsoLikeList.addItemDecoration(new EqualGapItemDecoration(2, AbDisplayUtil.dip2px(10f)));
    }

    private void initDatas() {
        mPresenter = new HotWordsAndRecommendPresenter(mBaseActivity, this);
        //默认展示  0 不换一批
        mPresenter.getHotWords(mUsePage, 0);
        mPresenter.getAlsoLikeList(mUsePage);
    }

    public View getView() {
        return view;
    }

    @Override
    public void nitifyHotWords(final List<BBSSearchKeyWordsResult.KeyWordVo> list) {
        // An empty list hides the hot-word section. Otherwise a new adapter replaces the previous
        // set, for example after a batch change.
        if (AbPreconditions.checkNotEmptyList(list)) {
            mRlHotKeyWordsLayout.setVisibility(View.VISIBLE);
            //当前的热词
            BSSSearcHotWordsAdapter tagAdapter = new BSSSearcHotWordsAdapter(list);
            mTflHotWords.setAdapter(tagAdapter);
            mTflHotWords.setOnTagClickListener((v, position, parent) -> {
                HashMap<String, String> map = new HashMap<>();
                // position indexes the same list the adapter was built from, so the click reports
                // that word and its app link.
                map.put("itemName", list.get(position).getWord());
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_hot", map);
                if (mHotWordClickCall != null) {
                    mHotWordClickCall.onHotWordClick(list.get(position).getWord(), list.get(position).getApp_link());
                }
                return false;
            });
            HashMap<String, String> map = new HashMap<>();
            // Joins all words with "|", so words "a", "b" and "c" become "a|b|c". list.get(0) is
            // reached only in the branch where the non-empty check passed.
            StringBuilder words = new StringBuilder(list.get(0).getWord());
            for (int i = 1; i < list.size(); i++) {
                words.append("|").append(list.get(i).getWord());
            }
            map.put("search_hot_lists", words.toString());
            AnalysisUtils.getInstance().postBuryingPoint("search_word_appear", map, "logic");
        } else {
            mRlHotKeyWordsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void nitifyAlsoLikeList(List<BBSSearchRecommendResult.RecommendItemVo> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            mGroupAlsoLike.setVisibility(View.VISIBLE);
            mAlsoLikeAdapter.replaceAll(list);
        } else {
            mGroupAlsoLike.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotWordsChangeBatchBtn(int hotWordType) {
        if (hotWordType == 0) {
            // INVISIBLE rather than GONE keeps the button's space in the layout; listeners set by
            // an earlier call stay attached.
            mGroupChangeBatchBtn.setVisibility(View.INVISIBLE);
        } else {
            mGroupChangeBatchBtn.setVisibility(View.VISIBLE);
            // One listener is shared by the image and the text. Passing 1 requests a new batch
            // instead of the default 0, and each call replaces the previous listeners.
            View.OnClickListener call = v -> {
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_change");
                mPresenter.getHotWords(mUsePage, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            mTvHotKeyWordsAnotherImg.setOnClickListener(call);
            mTvHotKeyWordsAnotherText.setOnClickListener(call);
        }
    }

    @Override
    public void showRecommendTopMoreBtn(BBSSearchRecommendResult.MoreVo moreVo) {
        if (moreVo != null) {
            // Shows the name and opens its app link on tap. A null moreVo hides this top button as
            // INVISIBLE, while the bottom button below uses GONE and frees its space.
            mClMoreLayout.setVisibility(View.VISIBLE);
            mTvAlsoLikeMoreText.setText(moreVo.getName());
            mClMoreLayout.setOnClickListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", moreVo.getApp_link());
                AnalysisUtils.getInstance().setBuryingPoint(view, "search_rcmd_more", map);
                CiwHelper.startActivity(moreVo.getApp_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mClMoreLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showRecommendBottomMoreBtn(BBSSearchRecommendResult.MoreVo moreVo) {
        if (moreVo != null) {
            // Same behaviour as the top button but with its own analytics key,
            // "search_rcmd_more_b".
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setText(moreVo.getName());
            mTvMore.setOnClickListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", moreVo.getApp_link());
                AnalysisUtils.getInstance().setBuryingPoint(view, "search_rcmd_more_b", map);
                CiwHelper.startActivity(moreVo.getApp_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mTvMore.setVisibility(View.GONE);
        }
    }
}
