/*
 * Runs the forum search page: it loads saved search history, requests hot keywords and the full
 * store list, and lets the user search by typing, tapping a suggestion or tapping a chip. Each
 * keystroke filters the full store list (mSimpleListAll) into mSimpleList, which SimpleListAdapter
 * shows with the matched text highlighted. Every search path calls saveSearchHistory before
 * checkkeyword. saveSearchHistory keeps a JSON history in SharedPreferences, newest first and at
 * most eight entries. checkkeyword opens BbsSearchResultActivity with the keyword and the hot
 * keyword list. onPause reloads the history so chips reflect searches made before leaving.
 */
package com.solletia.bbs.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.bbs.R;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.bbs.searchresult.BbsSearchResultActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.SimpleStoreResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 论坛搜索页
 */
public class BbsSearchActivity extends JHBaseActivity {

    /**
     * Used both as the SharedPreferences file name and as the key inside it; the stored value is a
     * JSON array of Keyword objects.
     */
    public static final String SEARCH_HISTORY = "ts_search_history";

    private ScrollView scroll_view;
    private TextView search_hotkeys, search_tv_cancel;
    private EditText search_ed;
    private LinearLayout search_history, search_history_word_layout, seller_flow;
    private ImageView search_bt, search2_clear;
    private TextWatcher textChangeListenr;
    private ListView mSimpleLv;
    private SimpleListAdapter mAdapter;
    private List<SimpleStoreResult.Store> mSimpleList;
    /**
     * The complete store list from the server; filtering always restarts from this copy so
     * deleting characters brings earlier matches back.
     */
    private List<SimpleStoreResult.Store> mSimpleListAll;//比对用的
    /**
     * searchkeyword is what the keyboard search action submits; mSimpleContent is the query the
     * adapter highlights, and empty means no highlighting.
     */
    private String searchkeyword = "", mSimpleContent = "";
    private String default_word;// 默认一个搜索关键字
    /**
     * Hot keywords from the server, passed as a Serializable extra to the result page; stays null
     * until a non-empty hot word list arrives.
     */
    private ArrayList<KeyWordResult.Keyword> keywords;
    /**
     * History entries loaded from preferences that sethistory renders as chips.
     */
    private ArrayList<KeyWordResult.Keyword> mOriginalValues = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_search;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        scroll_view = (ScrollView) findViewById(R.id.scroll_view);
        search_hotkeys = (TextView) findViewById(R.id.search_hotkeys);
        search_ed = (EditText) findViewById(R.id.search2_ed);
        search_history = (LinearLayout) findViewById(R.id.search_history);
        search_history_word_layout = (LinearLayout) findViewById(R.id.search_history_word_layout);
        mSimpleLv = (ListView) findViewById(R.id.searchlist2);
        search_tv_cancel = (TextView) findViewById(R.id.search2_tv_cancel);
        search_bt = (ImageView) findViewById(R.id.search_del);
        // Must run after search_history and search_history_word_layout are bound above, because it
        // shows, hides and fills them.
        initSearchHistory();
        seller_flow = (LinearLayout) findViewById(R.id.seller_flow);
        search2_clear = (ImageView) findViewById(R.id.search2_clear);

        textChangeListenr = new TextChangeListenr();
        search_ed.addTextChangedListener(textChangeListenr);
    }

    @Override
    public void initData() {
        // Listeners are wired first, then initViews() starts both requests and creates the
        // suggestion lists and adapter.
        addListeners();
        initViews();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each time the page becomes visible, focus the box, ask for the keyboard and put the
        // cursor after the existing text.
        search_ed.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) search_ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(search_ed, InputMethodManager.SHOW_IMPLICIT);
        search_ed.setSelection(search_ed.length());
    }

    protected void addListeners() {

        scroll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 触摸页面时隐藏联想列表
                mSimpleLv.setVisibility(View.INVISIBLE);
                // Returning false lets the ScrollView still handle the touch, so scrolling works
                // while the suggestions are hidden.
                return false;
            }
        });
        // 点击搜索跳转到结果
        search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // The keyword is saved before the action id is checked, so any editor action records
            // it, but only the search action navigates; returning false keeps the default
            // handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 保存搜索历史
                saveSearchHistory(searchkeyword);
                //搜索框回车
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Setting the text fires TextChangeListenr again, which re-filters suggestions
                    // and sets searchkeyword to the same text.
                    search_ed.setText(searchkeyword);
                    checkkeyword(searchkeyword);
                }
                return false;
            }
        });


        // 取消：隐藏键盘并关闭页面
        search_tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && mBaseActivity.getCurrentFocus() != null && mBaseActivity.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(mBaseActivity
                            .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });


        search2_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The watcher's empty branch then hides the clear button and the suggestion list.
                search_ed.setText("");
            }
        });

        search_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new CommonDialog.Builder(mContext)
                        .setContent("确定清空搜索历史？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences preferences = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();

                                // Writing "[]" instead of removing the key keeps later fromJson
                                // calls returning an empty list, so initSearchHistory hides the
                                // section.
                                edit.putString(SEARCH_HISTORY, "[]");
                                // commit writes synchronously, so the re-read on the next line
                                // sees the empty list.
                                edit.commit();
                                initSearchHistory();
                                search_history.setVisibility(View.GONE);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }


    // 初始化搜索条目
    protected void initViews() {
        // The store callback writes into mSimpleListAll and mAdapter, which are created only by
        // the lines below, so it must not run before they do.
        doRequst();
        mSimpleList = new ArrayList<>();
        mSimpleListAll = new ArrayList<>();
        mAdapter = new SimpleListAdapter();
        mSimpleLv.setAdapter(mAdapter);
    }


    /**
     * 请求热门关键字和店铺列表
     */
    private void doRequst() {
        doSearchRequest();

        doSmipleRequest();
    }

    /**
     * 请求热门关键字列表
     */
    private void doSearchRequest() {
        HashMap<String, Object> params = new HashMap<>();

        // The subscription is tied to the activity's destroy lifecycle, and NetSubscriber gets the
        // page's request dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchHot(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.<HttpResult<KeyWordResult>>bindToLifecycleDestroy(), new NetSubscriber<KeyWordResult>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<KeyWordResult> base) {
                        if (base != null && base.getData() != null) {
                            // Both hot word views are shown first and hidden again below if the
                            // list turns out to be empty.
                            search_hotkeys.setVisibility(View.VISIBLE);
                            seller_flow.setVisibility(View.VISIBLE);
                            // A typed keyword becomes the hint; otherwise the clear button follows
                            // whether the box has text.
                            if (!"".equals(searchkeyword)) {
                                search_ed.setHint(searchkeyword);
                                search_ed.setSelection(search_ed.length());
                            } else if (search_ed.getText().toString().length() > 0) {
                                search2_clear.setVisibility(View.VISIBLE);
                            } else {
                                search2_clear.setVisibility(View.GONE);
                            }
                            search_ed.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) search_ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Unlike showSoftInput in onStart, toggleSoftInput flips the
                            // keyboard's current state.
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            search_ed.setSelection(search_ed.length());
                            // Returning here leaves keywords unchanged, so it can still be null
                            // when a search is started.
                            if (base.getData().getHot_words() == null || base.getData().getHot_words().size() == 0) {
                                search_hotkeys.setVisibility(View.GONE);
                                seller_flow.setVisibility(View.GONE);
                                return;
                            } else {
                                // The cast needs getHot_words() to return an ArrayList at runtime;
                                // any other List type throws ClassCastException.
                                keywords = (ArrayList<KeyWordResult.Keyword>) base.getData().getHot_words();
                                setkeywords();
                            }

                        } else {
                            mBaseActivity.showToast("数据异常");
                            search_hotkeys.setVisibility(View.GONE);
                            seller_flow.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the hot word section is hidden; the store request runs on its own
                        // and is not affected.
                        search_hotkeys.setVisibility(View.GONE);
                        seller_flow.setVisibility(View.GONE);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                    }
                });
    }

    /**
     * 请求店铺列表，用于输入联想
     */
    private void doSmipleRequest() {
        HashMap<String, Object> params = new HashMap<>();

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchStore(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.<HttpResult<SimpleStoreResult>>bindToLifecycleDestroy(), new NetSubscriber<SimpleStoreResult>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<SimpleStoreResult> base) {
                        if (base != null && base.getData() != null) {
                            mSimpleListAll.clear();
                            // getStores() must return a non-null list, since addAll throws
                            // NullPointerException on null.
                            mSimpleListAll.addAll(base.getData().getStores());
                            mSimpleList.clear();
                            // The visible list is reset to every store, which holds until the next
                            // text change filters it.
                            mSimpleList.addAll(mSimpleListAll);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                    }
                });
    }

    /**
     * 设置热门关键字列表
     */
    private void setkeywords() {

        if (keywords.size() > 0) {
            // Clearing first keeps repeated calls from stacking several flow layouts.
            seller_flow.removeAllViews();
            final FlowLayout flowLayout = new FlowLayout(mBaseActivity);
            flowLayout.setVerticalSpacing(18);
            flowLayout.setHorizontalSpacing(16);
            for (int i = 0; i < keywords.size(); i++) {
                KeyWordResult.Keyword str = keywords.get(i);
                final TextView textView = new TextView(mBaseActivity);
                textView.setBackgroundResource(R.drawable.bbs_shape_white_corner);
                textView.setPadding(20, 15, 20, 15);
                textView.setGravity(Gravity.CENTER);
                // valueOf("END") yields the same constant as TruncateAt.END.
                textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                textView.setText(str.getTitle());
                textView.setTextColor(ParseUtil.parseColor("#666666"));
                flowLayout.addView(textView);
                // Each listener holds its own Keyword, so a tap acts on that chip's word and not
                // on the loop's last value.
                textView.setOnClickListener(new HotWordsListener(keywords.get(i)));
            }
            seller_flow.addView(flowLayout);
        } else {
            seller_flow.setVisibility(View.GONE);
        }
    }

    /**
     * 设置历史存储的关键字列表
     */
    private void sethistory() {

        // initSearchHistory only calls this with a non-empty list, so the else branch is a
        // fallback that hides the section.
        if (mOriginalValues.size() > 0) {
            search_history_word_layout.removeAllViews();
            final FlowLayout flowLayout = new FlowLayout(mBaseActivity);
            flowLayout.setVerticalSpacing(18);
            flowLayout.setHorizontalSpacing(16);
            for (int i = 0; i < mOriginalValues.size(); i++) {
                String str = mOriginalValues.get(i).getTitle();
                final TextView textView = new TextView(mBaseActivity);
                textView.setBackgroundResource(R.drawable.bbs_shape_white_corner);
                textView.setPadding(20, 15, 20, 15);
                textView.setGravity(Gravity.CENTER);
                // History chips are cut to one line of at most 22 ems, ending in an ellipsis.
                textView.setMaxEms(22);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(str);
                textView.setTextColor(ParseUtil.parseColor("#666666"));
                flowLayout.addView(textView);
                textView.setOnClickListener(new WordsListener(mOriginalValues.get(i)));
            }
            search_history_word_layout.addView(flowLayout);
        } else {
            search_history.setVisibility(View.GONE);
        }
    }

    /**
     * 将搜索关键字保存到SharedPreferences中
     *
     * @param searchWord
     */
    private void saveSearchHistory(String searchWord) {
        // Null or empty words are never stored, so the IME action with an empty box writes
        // nothing.
        if (searchWord == null || searchWord.length() < 1) {

            return;
        }
        SharedPreferences preferences = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
        Gson gs = new Gson();
        // The "[]" default makes the first save start from an empty list.
        ArrayList<KeyWordResult.Keyword> arrayList = gs.fromJson(preferences.getString(SEARCH_HISTORY, "[]"), new TypeToken< List<KeyWordResult.Keyword>>() {
        }.getType());

        // Keyword is an inner class, so it needs an enclosing KeyWordResult instance.
        KeyWordResult.Keyword keyword = new KeyWordResult().new Keyword();
        keyword.setTitle(searchWord);

        // 已经有了 就先删掉
        if (arrayList.size() > 0) {

            // Only the first match is removed; because every save removes duplicates, at most one
            // exists. Example: history [a, b, c] and saving b gives [b, a, c].
            for (int i = 0; i < arrayList.size(); i++) {
                if (searchWord.equals(arrayList.get(i).getTitle())) {
                    arrayList.remove(i);
                    break;
                }
            }
        }

        // 加到前面
        arrayList.add(0, keyword);

        // 数据大于8个就删掉最后一个
        if (arrayList.size() > 8) {
            arrayList.remove(arrayList.size() - 1);
        }
        // 转成json存入SharedPreferences
        String strJson = gs.toJson(arrayList);
        preferences.edit().putString(SEARCH_HISTORY, strJson).commit();
    }

    /**
     * 初始化历史搜索信息
     */
    public void initSearchHistory() {
        SharedPreferences preferences = mBaseActivity.getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
        String content = preferences.getString(SEARCH_HISTORY, "");
        Gson gs = new Gson();
        ArrayList<KeyWordResult.Keyword> arrayList = new ArrayList<>();

        // Reads with a "[]" default, so a missing key or a cleared history both give an empty list
        // and hide the section.
        arrayList = gs.fromJson(preferences.getString(SEARCH_HISTORY, "[]"), new TypeToken<List<KeyWordResult.Keyword>>() {
        }.getType());

        if (null == arrayList || arrayList.size() <= 0) {
            search_history.setVisibility(View.GONE);
            return;
        }
        search_history.setVisibility(View.VISIBLE);
        // Cleared before refilling because this runs on every onPause; without it the chips would
        // duplicate.
        mOriginalValues.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            mOriginalValues.add(arrayList.get(i));
        }

        if (mOriginalValues.size() > 0) {
            sethistory();
            search_history.setVisibility(View.VISIBLE);
        } else {
            search_history.setVisibility(View.GONE);
        }
    }




    /**
     * 检查输入是否正确关键字，如果是空的则返回
     *
     * @param keyword
     */
    private void checkkeyword(String keyword) {

        // An empty or null keyword shows a toast and does not navigate.
        if (keyword == null || "".equals(keyword)) {

            showToast("输入不能为空");
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, BbsSearchResultActivity.class);
        mIntent.putExtra("keyword", keyword);
        Bundle bundle = new Bundle();
        // May pass null if the hot word request failed or returned no words.
        bundle.putSerializable("keywords", keywords);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
        // Moves the cursor to the end of the box after the result page is started.
        search_ed.setSelection(search_ed.getText().length());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        search_ed.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) search_ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(search_ed, InputMethodManager.SHOW_IMPLICIT);
        // Setting the same text again fires the watcher, which re-filters the suggestions against
        // the current stores.
        search_ed.setText(search_ed.getText().toString());
        search_ed.setSelection(search_ed.getText().length());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the highlight query so stale highlighting is not shown on return.
        mSimpleContent = "";
        // Reloads the chips so words saved just before leaving appear, newest first, when the page
        // returns.
        initSearchHistory();
    }

    /**
     * 监听输入框内容
     */
    class TextChangeListenr implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the box directly; it holds the same text as s.
            if (search_ed.getText().toString().length() > 0) {
                //有字符
                search2_clear.setVisibility(View.VISIBLE);
                // 根据 ListView条目来决定是否显示
                mSimpleLv.setVisibility(View.VISIBLE);
                mSimpleContent = s.toString();
                mSimpleList.clear();
                mSimpleList.addAll(mSimpleListAll);

                //把不符合关键字的移除
                for (int i = mSimpleList.size() - 1; i >= 0; i--) {
                    if (!mSimpleList.get(i).getStore_name().toLowerCase().contains(s.toString().toLowerCase())) {
                        mSimpleList.remove(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // With no match the list is hidden and the highlight query cleared, so an empty
                // list is not shown.
                if (mSimpleList.size() == 0) {
                    mSimpleContent = "";
                    mSimpleLv.setVisibility(View.INVISIBLE);
                }
                // Non-empty text becomes the keyword the IME search action will submit.
                searchkeyword = search_ed.getText().toString();
            } else {
                // default_word is not assigned in this class, so it stays null; !"".equals(null)
                // is true, and searchkeyword becomes null, which saveSearchHistory and
                // checkkeyword treat like empty.
                if (!"".equals(default_word)) {
                    searchkeyword = default_word;
                } else {
                    searchkeyword = "";
                }

                search2_clear.setVisibility(View.GONE);
                // 根据 ListView条目来决定是否显示
                mSimpleContent = "";
                mSimpleLv.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 历史关键词-点击事件
     */
    class WordsListener implements View.OnClickListener {

        private KeyWordResult.Keyword result;

        /**
         * Private, but the outer class can still call it; each listener is bound to one history
         * entry.
         */
        private WordsListener(KeyWordResult.Keyword result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            // Saving first moves the word to the front of the history before the result page
            // opens.
            saveSearchHistory(result.getTitle());
            checkkeyword(result.getTitle());
        }
    }

    /**
     * 热门词汇-点击事件
     */
    class HotWordsListener implements View.OnClickListener {

        private KeyWordResult.Keyword result;

        private HotWordsListener(KeyWordResult.Keyword result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            // A hot word with a link opens that link through CiwHelper instead of the result page;
            // in both branches the title is saved to history.
            if (result.getLink() != null && !"".equals(result.getLink())) {
                CiwHelper.startActivity(mBaseActivity, result.getLink());
                saveSearchHistory(result.getTitle());
            } else {
                saveSearchHistory(result.getTitle());
                checkkeyword(result.getTitle());
            }
        }
    }


    private class SimpleListAdapter extends BaseAdapter {


        public SimpleListAdapter() {

        }

        @Override
        public int getCount() {
            return mSimpleList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSimpleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because stores have no stable id here.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Recycled rows reuse their ViewHolder from the tag, so findViewById runs only when a
            // row is first inflated.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mBaseActivity.getLayoutInflater().inflate(R.layout.bbs_search_list_item, viewGroup, false);
                viewHolder.text = (TextView) view.findViewById(R.id.s_l_i_text);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            SimpleStoreResult.Store smipleContent = mSimpleList.get(position);
            // Highlighting only happens while a query is active; otherwise the plain name is
            // shown.
            if (mSimpleContent.length() > 0) {
                int index = 0;
                // Finds where to colour: first the lower-case query if it has a-z letters, then
                // the upper-case query if it has A-Z, else the raw query. Example: query "ca" on
                // "ACAB" fails lower-case, finds "CA" at index 1, and colours characters 1 to 3.
                if (smipleContent.getStore_name().contains(mSimpleContent.toLowerCase()) && Pattern.compile("[a-z]").matcher(mSimpleContent.toLowerCase()).find()) {
                    index = smipleContent.getStore_name().indexOf(mSimpleContent.toLowerCase());
                } else if (smipleContent.getStore_name().contains(mSimpleContent.toUpperCase()) && Pattern.compile("[A-Z]").matcher(mSimpleContent.toUpperCase()).find()) {
                    index = smipleContent.getStore_name().indexOf(mSimpleContent.toUpperCase());
                } else {
                    index = smipleContent.getStore_name().indexOf(mSimpleContent);
                }
                SpannableString ss = new SpannableString(smipleContent.getStore_name());
                // A -1 index, when no form of the query appears exactly in the name, leaves the
                // name uncoloured.
                if (index >= 0) {
                    try {
                        // The span length is the query length; the catch keeps a bad range from
                        // setSpan from stopping the row from drawing.
                        ss.setSpan(new ForegroundColorSpan(BbsSearchActivity.this.getResources().getColor(R.color.holo_red_light)), index, index + mSimpleContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                viewHolder.text.setText(ss);
            } else {
                viewHolder.text.setText(smipleContent.getStore_name());
            }
            final ViewHolder holder = viewHolder;
            // The listener is set on every bind, so a recycled row drops its old listener and acts
            // on its current store.
            viewHolder.text.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // 根据 ListView条目来决定是否显示
                    mSimpleLv.setVisibility(View.INVISIBLE);

                    // Setting the store name fires the watcher, which filters to names containing
                    // it and sets searchkeyword to it.
                    search_ed.setText(holder.text.getText().toString());
                    // Guards against a store with an empty name, which would otherwise start a
                    // search with no keyword.
                    if (TextUtils.isEmpty(search_ed.getText().toString())) {
                        showToast("请输入搜索内容！");
                    } else {
                        saveSearchHistory(search_ed.getText().toString());
                        checkkeyword(search_ed.getText().toString());
                    }

                }
            });
            return view;
        }

        class ViewHolder {
            TextView text;
        }
    }

}
