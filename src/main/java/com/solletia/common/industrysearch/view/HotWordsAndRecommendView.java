/*
 * Builds the hot-search-words panel and a recommendation list, and shows whatever results it is
 * given. The constructor inflates a layout and binds its widgets with ButterKnife. It then sets up
 * a folding tag layout and a two-column staggered list, creates a presenter that holds this
 * object, and requests both hot words and the recommendation list. Results come back through the
 * contract's View methods. Each of these methods fills tags or the adapter, shows or hides
 * sections, and attaches click handlers that log analytics events and open links. mUsePage and
 * mIndustryId go with every hot-word request, and the change-batch button repeats that request
 * with a different second argument.
 */
package com.solletia.common.industrysearch.view;

import android.text.TextUtils;
import android.util.TypedValue;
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

import com.solletia.R;
import com.solletia.common.industrysearch.adapter.AlsoLikeAdaper;
import com.solletia.common.industrysearch.contract.HotWordsAndRecomendContract;
import com.solletia.common.industrysearch.presenter.HotWordsAndRecommendPresenter;
import com.solletia.common.industrysearch.vo.SearchKeyWordsResult;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.common.util.EqualGapItemDecoration;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.callback.HotWordClickCall;
import com.solletia.componentservice.helper.CiwHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Created by a host screen, which places getView() into its own hierarchy.
 */
public class HotWordsAndRecommendView implements HotWordsAndRecomendContract.View {
    @BindView(R.id.tv_hot_key_words_title)
    TextView mTvHotKeyWordsTitle;
    @BindView(R.id.tv_hot_key_words_another_text)
    TextView mTvHotKeyWordsAnotherText;
    @BindView(R.id.tv_hot_key_words_another_img)
    ImageView mTvHotKeyWordsAnotherImg;
    @BindView(R.id.group_change_batch_btn)
    Group mGroupChangeBatchBtn;
    @BindView(R.id.rl_hot_key_words_layout)
    ConstraintLayout mRlHotKeyWordsLayout;
    @BindView(R.id.tv_also_like_title)
    TextView mTvAlsoLikeTitle;
    @BindView(R.id.im_also_like_more_img)
    ImageView mImAlsoLikeMoreImg;
    @BindView(R.id.tv_also_like_more_text)
    TextView mTvAlsoLikeMoreText;
    @BindView(R.id.rl_also_like_layout)
    ConstraintLayout mRlAlsoLikeLayout;
    @BindView(R.id.rv_also_like_list)
    RecyclerView mRvAlsoLikeList;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.group_also_like)
    Group mGroupAlsoLike;
    @BindView(R.id.cl_more_layout)
    ConstraintLayout mClMoreLayout;
    @BindView(R.id.fl_hot_words)
    FoldFlowTagLayout mflHotWords;

    /**
     * Used as the Context for inflation, tag views, drawables and colors, and handed to the
     * presenter and adapter.
     */
    private BaseActivity mBaseActivity;
    private HotWordsAndRecomendContract.Presenter mPresenter;
    private View view;
    /**
     * Passed unchanged to every presenter request, both hot words and the recommendation list.
     */
    private int mUsePage;
    private AlsoLikeAdaper mAlsoLikeAdapter;

    /**
     * Optional; null means the search content from each hot-word result is dropped.
     */
    private SearchContentListener mSearchContentListener;
    /**
     * Used only for layout params during inflation; the inflated view is not attached to it.
     */
    private ViewGroup mIntoParent;

    /**
     * Null when the three-argument constructor is used, so tapping a hot-word tag then does
     * nothing.
     */
    private HotWordClickCall mHotWordClickCall;
    /**
     * Stays 0 when the three-argument constructor is used, and 0 is then sent with every hot-word
     * request.
     */
    private long mIndustryId;

    public HotWordsAndRecommendView(BaseActivity baseActivity, ViewGroup intoParent,
                                    int usePage) {
        this.mBaseActivity = baseActivity;
        this.mUsePage = usePage;
        this.mIntoParent = intoParent;
        init();
    }

    /**
     * Fields are assigned before init() because init() already issues the first hot-word request
     * with mIndustryId.
     */
    public HotWordsAndRecommendView(BaseActivity baseActivity, ViewGroup intoParent,
                                    int usePage, long industryId, HotWordClickCall hotWordClickCall) {
        this.mBaseActivity = baseActivity;
        this.mUsePage = usePage;
        this.mIntoParent = intoParent;
        this.mHotWordClickCall = hotWordClickCall;
        this.mIndustryId = industryId;
        init();
    }

    private void init() {
        // attachToRoot is false, so the caller must add getView() to a parent itself.
        view = LayoutInflater.from(mBaseActivity).inflate(R.layout.search_view_hot_word_and_recommend, mIntoParent, false);
        // Must run before initViews(), which dereferences the @BindView fields; before binding
        // they are still null.
        ButterKnife.bind(this, view);
        initViews();
        // Runs last so that presenter results only reach widgets and an adapter that already
        // exist.
        initDatas();
    }

    private void initViews() {
        // The adapter must exist before RecyclerBuild binds it below and before nitifyAlsoLikeList
        // calls replaceAll on it.
        mAlsoLikeAdapter = new AlsoLikeAdaper(mBaseActivity);
        initHistoryView();
        new RecyclerBuild(mRvAlsoLikeList)
                .bindAdapter(mAlsoLikeAdapter, true)
                .setStaggeredGridLayoutNoScrollVertical(2);
        // The first argument matches the two staggered columns set just above, with a 10dp gap
        // between items.
        mRvAlsoLikeList.addItemDecoration(new EqualGapItemDecoration(2, AbDisplayUtil.dip2px(10)));
    }

    private void initDatas() {
        mPresenter = new HotWordsAndRecommendPresenter(mBaseActivity, this);
        // 0 is the initial load; the change-batch click handler sends 1 with the same page and
        // industry id.
        mPresenter.getHotWords(mUsePage, 0,mIndustryId);
        mPresenter.getAlsoLikeList(mUsePage);
    }

    public View getView() {
        return view;
    }

    /**
     * 初始化热门搜索展示
     */
    private void initHistoryView() {
        // Tags fold after two rows; the expand button shown when folded is set in nitifyHotWords.
        mflHotWords.setMaxLines(2);
        mflHotWords.setVerticalSpacing(AbDisplayUtil.dip2px(10));
        mflHotWords.setHorizontalSpacing(AbDisplayUtil.dip2px(10));
    }

    @Override
    public void nitifyHotWords(SearchKeyWordsResult wordsData) {
        if (mSearchContentListener != null) {
            mSearchContentListener.getSearchContent(wordsData.getSearch_content());
        }
        List<SearchKeyWordsResult.KeyWordVo> list = wordsData.getWords();
        // A list that fails the not-empty check hides the whole hot-words section.
        if (AbPreconditions.checkNotEmptyList(list)) {
            if (!AbPreconditions.checkNotEmptyList(list)) {
                mRlHotKeyWordsLayout.setVisibility(View.GONE);
            } else {
                mRlHotKeyWordsLayout.setVisibility(View.VISIBLE);
                // Clears the previous batch so a new result replaces the tags instead of adding to
                // them.
                mflHotWords.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    SearchKeyWordsResult.KeyWordVo vo = list.get(i);
                    TextView textView = new TextView(mBaseActivity);
                    // Each tag gets a rounded background, 12dp by 7dp padding, a single ellipsized
                    // line and 13dip text.
                    textView.setBackground(new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.service_cl_F5F8FA).setCornerRadii(18).build());
                    textView.setPadding(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(7), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(7));
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setText(AbStringUtils.nullOrString(vo.getWord()));
                    textView.setLines(1);
                    textView.setTextColor(mBaseActivity.getResources().getColor(R.color.service_cl_666666));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    // The lambda captures this iteration's vo, and it reads mHotWordClickCall at
                    // tap time rather than at build time.
                    textView.setOnClickListener(v -> {
                        if (mHotWordClickCall != null) {
                            mHotWordClickCall.onHotWordClick(vo.getWord(), vo.getApp_link());
                        }
                    });
                    mflHotWords.addView(textView);
                }
                // A new expand button is created for every result and handed to the flow layout.
                ImageView imageView = new ImageView(mBaseActivity);
                imageView.setImageResource(R.drawable.img_expand_btn);
                mflHotWords.setExpandButton(imageView);
            }
        } else {
            mRlHotKeyWordsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void nitifyAlsoLikeList(List<SearchRecommendResult.RecommendItemVo> relist) {
        // Shows the group and replaces the adapter's contents when the list passes the not-empty
        // check; otherwise the whole group is hidden.
        if (AbPreconditions.checkNotEmptyList(relist)) {
            mGroupAlsoLike.setVisibility(View.VISIBLE);
            mAlsoLikeAdapter.replaceAll(relist);
        } else {
            mGroupAlsoLike.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotWordsChangeBatchBtn(int batch) {
        // A batch of 0 hides the button with INVISIBLE, so it keeps its space in the layout.
        if (batch == 0) {
            mGroupChangeBatchBtn.setVisibility(View.INVISIBLE);
        } else {
            mGroupChangeBatchBtn.setVisibility(View.VISIBLE);
            // One listener is shared by the image and the text. It logs "search_change" and asks
            // for another batch with a second argument of 1.
            View.OnClickListener listener = v -> {
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_change");
                mPresenter.getHotWords(mUsePage, 1,mIndustryId);
            };
            mTvHotKeyWordsAnotherImg.setOnClickListener(listener);
            mTvHotKeyWordsAnotherText.setOnClickListener(listener);
        }
    }

    @Override
    public void showRecommendTopMoreBtn(SearchRecommendResult.MoreVo data) {
        // A null value hides the top link with INVISIBLE, keeping its space. The bottom link uses
        // GONE instead.
        if (data != null) {
            mClMoreLayout.setVisibility(View.VISIBLE);
            mTvAlsoLikeMoreText.setText(data.getName());
            mClMoreLayout.setOnClickListener(v -> {
                // The link is sent with the analytics event under the key "link" and is then
                // opened through CiwHelper.
                HashMap<String, String> map = new HashMap<>();
                map.put("link", data.getApp_link());
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_rcmd_more", map);
                CiwHelper.startActivity(data.getApp_link());
            });
        } else {
            mClMoreLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showRecommendBottomMoreBtn(SearchRecommendResult.MoreVo data) {
        if (data != null) {
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setText(data.getName());
            mTvMore.setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", data.getApp_link());
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_rcmd_more_b", map);
                CiwHelper.startActivity(data.getApp_link());
            });
        } else {
            // GONE removes the bottom link from the layout entirely.
            mTvMore.setVisibility(View.GONE);
        }
    }

    public void setSearchContentListener(SearchContentListener mSearchContentListener) {
        this.mSearchContentListener = mSearchContentListener;
    }

    /**
     * Receives the search_content value of each hot-word result, before the tags are built.
     */
    public interface SearchContentListener {
        void getSearchContent(String content);
    }
}
