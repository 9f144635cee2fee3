/*
 * Builds the forum search entry screen, which has a search box, a folding row of history tags and
 * a hot-word and recommendation section. Each search path (keyboard search action, history tag
 * tap, hot-word tap) passes the word to the presenter's saveSearchWord and opens
 * "/bbs/NewBBSSearchActivity" with the word under "param_key_word". The keyboard and history paths
 * also log an analytics event and go through jump2Result. The presenter is created in initData and
 * reports back through nitifyHistoryWords, which rebuilds the history tags. History is reloaded on
 * creation, on restart and after clearing.
 */
package com.solletia.bbs.search.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.search.contract.BBSSearchContract;
import com.solletia.bbs.search.presenter.BBSSearchPresenter;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;
import com.solletia.componentservice.utils.Keyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BBSSearchActivity extends BaseActivity implements BBSSearchContract.View {
    @BindView(R2.id.search2_tv_cancel)
    TextView mSearch2TvCancel;
    @BindView(R2.id.search2_ed)
    EditText mSearch2Ed;
    @BindView(R2.id.search2_clear)
    ImageView mSearch2Clear;
    @BindView(R2.id.iv_clear_history)
    ImageView mIvClearHistory;
    @BindView(R2.id.tfl_history)
    FoldFlowTagLayout mTflHistory;
    @BindView(R2.id.cl_hot_recommend)
    ConstraintLayout mClHotRecommend;
    @BindView(R2.id.rl_history_layout)
    ConstraintLayout mRlHistoryLayout;

    /**
     * Created in initData. Every listener and the hot-word callback call into it, so none of them
     * may fire before initData has run.
     */
    private BBSSearchContract.Presenter mPresenter;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("bbs_search");
        // Hidden from the start because the text watcher only toggles it when the text later
        // changes.
        mSearch2Clear.setVisibility(View.GONE);
        initHistoryView();
        // The service is looked up by its simple class name. When none is registered, nothing is
        // added to mClHotRecommend and the rest of the screen still works.
        BbsService service = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
        if (service != null) {
            // A hot word with a non-empty link opens that link. Without a link it opens the result
            // screen directly rather than through jump2Result, so no blank check or shared-element
            // transition applies. In both cases the word is then saved.
            View searchHotWordAndRecomment = service.getSearchHotWordAndRecomment(this, mClHotRecommend, 2, (key, link) -> {
                if (!TextUtils.isEmpty(link)) {
                    CiwHelper.startActivity(link);
                } else {
                    JHRoute.start("/bbs/NewBBSSearchActivity", "param_key_word", key);
                }
                mPresenter.saveSearchWord(key);
            });
            // The returned view goes into mClHotRecommend, the same container passed as the parent
            // argument above.
            mClHotRecommend.addView(searchHotWordAndRecomment);
        }
        mSearch2Ed.setFocusable(true);
        mSearch2Ed.setFocusableInTouchMode(true);
        mSearch2Ed.requestFocus();
        // Must match the name given to makeSceneTransitionAnimation in jump2Result, or the
        // shared-element animation has no partner view.
        mSearch2Ed.setTransitionName("search_view");
        addListener();
    }

    private void initHistoryView() {
        // Folds the history to two rows; the image set as expand button in nitifyHistoryWords
        // belongs to this folding layout.
        mTflHistory.setMaxLines(2);
        mTflHistory.setVerticalSpacing(AbDisplayUtil.dip2px(10f));
        mTflHistory.setHorizontalSpacing(AbDisplayUtil.dip2px(10f));
    }

    @Override
    public void initData() {
        mPresenter = new BBSSearchPresenter(this);
        mPresenter.getHistyWords();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads history when the user comes back, for example from the result screen, so a word
        // saved just before leaving shows up.
        mPresenter.getHistyWords();
    }

    private void addListener() {
        mSearch2Clear.setOnClickListener(view -> {
            mSearch2Ed.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mSearch2TvCancel.setOnClickListener(view -> {
            Keyboard.closeKeyboard(mSearch2Ed, mContext);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Only the search action is handled. Returning false leaves the action unconsumed, so the
        // editor's default handling still follows.
        mSearch2Ed.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    Map<String, String> map = new HashMap<>();
                    // The text is trimmed each time, so "  abc " is logged, saved and searched as
                    // "abc".
                    map.put("keyword", mSearch2Ed.getText().toString().trim());
                    AnalysisUtils.getInstance().postBuryingPoint("search_confirm", map, "tap");
                    mPresenter.saveSearchWord(mSearch2Ed.getText().toString().trim());
                    jump2Result(mSearch2Ed.getText().toString().trim());
                    break;
            }
            return false;
        });
        AbViewUtils.setOnclickLis(mIvClearHistory, view -> {
            new CommonDialog.Builder(mContext)
                    .setContent(getString(R.string.bbs_make_sure_to_clear_your_search_history))
                    .setNegativeButton(getString(R.string.bbs_cancel), (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setPositiveButton(getString(R.string.bbs_confirm), (dialog, which) -> {
                        // Clearing is followed by a reload, so the presenter reports the emptied
                        // history and nitifyHistoryWords can hide the section.
                        mPresenter.clearHistoryKeyWords();
                        mPresenter.getHistyWords();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mSearch2Ed.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the edit box rather than s; both hold the new text. An empty box hides the
                // clear button and any character shows it.
                if (mSearch2Ed.getText().toString().length() == 0) {
                    mSearch2Clear.setVisibility(View.GONE);
                } else {
                    mSearch2Clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void nitifyHistoryWords(List<BBSSearchKeyWordsResult.KeyWordVo> list) {
        // A non-empty list rebuilds every tag; an empty one hides the whole history section.
        if (!isEmpty(list)) {
            mRlHistoryLayout.setVisibility(View.VISIBLE);
            // Drops earlier tags so repeated reloads (creation, restart, clear) don't stack
            // duplicates.
            mTflHistory.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final BBSSearchKeyWordsResult.KeyWordVo vo = list.get(i);
                // Copy of the loop index that the lambda can capture; list.get(finalI) is the same
                // item as vo.
                int finalI = i;
                TextView textView = new TextView(this);
                textView.setBackground(new AbDrawableUtil(this)
                        .setBackgroundColor(R.color.service_cl_F5F8FA)
                        .setCornerRadii(18f)
                        .build());
                textView.setPadding(AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f),
                        AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f));
                textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
                textView.setText(vo.getWord());
                // One line with an end ellipsis keeps a long word to a single-row tag.
                textView.setLines(1);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                textView.setOnClickListener(view -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("keyword", list.get(finalI).getWord());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "search_history", map);
                    jump2Result(list.get(finalI).getWord());
                    mPresenter.saveSearchWord(list.get(finalI).getWord());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                mTflHistory.addView(textView);
            }
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.bbs_expand_btn);
            // A fresh image is created on each rebuild, after all tags have been added.
            mTflHistory.setExpandButton(imageView);
        } else {
            mRlHistoryLayout.setVisibility(View.GONE);
        }
    }

    private void jump2Result(String word) {
        // A blank word shows a toast and opens nothing.
        if (AbStringUtils.isNull(word)) {
            showToast(getString(R.string.bbs_input_can_not_be_empty));
            return;
        }
        // Animates the edit box, under the shared name "search_view", into the result screen,
        // which ARouter opens with these options.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mSearch2Ed, "search_view");
        ARouter.getInstance().build("/bbs/NewBBSSearchActivity")
                .withString("param_key_word", word)
                .withOptionsCompat(options)
                .navigation(this);
    }
}
