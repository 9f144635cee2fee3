/*
 * Drives a search screen: the user types or picks a term, which is recorded in a local history and
 * then passed, stripped of spaces and punctuation, to SearchResultActivity. When the views are set
 * up, two background tasks load server data: one fetches hot keywords and lays them out as
 * tappable chips, the other fetches the full store list that the input box filters as the user
 * types. Search history lives in shared preferences as one comma-joined string. saveSearchHistory
 * writes it and initSearchHistory reloads it into mOriginalValues, which SearchAutoAdapter
 * captures when it is built, so that adapter is rebuilt whenever history must be shown afresh.
 * Each search path ends in checkkeyword, which closes any open result screen and this one.
 */
package com.obnolin.jhgl.index;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.KeywordResult;
import com.obnolin.jhgl.result.SimpleListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.FlowLayout;
import com.obnolin.jhgl.vo.SimpleList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Overview: 搜索
 */
public class SearchActivity extends BaseActivity {
    private EditText search_ed;
    private LinearLayout search_history;
    private UnscrollableListView mSearch_lv;
    /**
     * History terms filled by initSearchHistory; each reload replaces this with a new list, so an
     * adapter keeps showing the list it was built with.
     */
    private ArrayList<String> mOriginalValues;
    private SearchAutoAdapter searchadapter;
    private LinearLayout seller_flow;
    private ArrayList<KeywordResult.keywords> keywords;
    private TextView search_hotkeys;
    private ScrollView scroll_view;
    private ListView mSimpleLv;
    /**
     * mSimpleListAll holds every store from the server and mSimpleList is the filtered part of it
     * that SimpleListAdapter shows. Both are created in initViews, and the text watcher and the
     * task callback reuse those same instances.
     */
    private List<SimpleList> mSimpleList;
    private List<SimpleList> mSimpleListAll;
    /**
     * Text currently typed, used by SimpleListAdapter to find the part of each store name to
     * color; an empty value means plain names.
     */
    private String mSimpleContent = "";
    private SimpleListAdapter mAdapter;
    private SimpleListTask mSimpleListTask;
    private String keyword = "";
    private KeywordAdapter keywordAdapter;
    private SearchTask mSearchTask;
    private TextView search_tv_cancel;
    private TextView search_bt;
    public static final String SEARCH_HISTORY = "search_history";

    @Override
    protected void requestOnCreate() {
    }


    @Override
    protected void getIntentData() {
        // May be null when no extra was passed; findViews only fills the box for a non-empty
        // value.
        keyword = getIntent().getStringExtra("EXTRA_KEYWORD");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.search_layout);
        scroll_view = (ScrollView) this.findViewById(R.id.scroll_view);
        search_hotkeys = (TextView) this.findViewById(R.id.search_hotkeys);
        search_ed = (EditText) this.findViewById(R.id.search_ed);
        if (keyword != null && !keyword.equals("")) {
            search_ed.setText(keyword);
        }
        //添加历史记录布局
        search_history = (LinearLayout) this.findViewById(R.id.search_history);
        mSearch_lv = (UnscrollableListView) this.findViewById(R.id.search_listview);
        mSimpleLv = (ListView) this.findViewById(R.id.h_l_searchlist);
        search_tv_cancel = (TextView) this.findViewById(R.id.search_tv_cancel);
        search_bt = (TextView) this.findViewById(R.id.search_bt);
        // 8 is the match cap used by the adapter's filtering; the constructor also loads the
        // stored history.
        searchadapter = new SearchAutoAdapter(this, 8);
        mSearch_lv.setAdapter(searchadapter);
        seller_flow = (LinearLayout) this.findViewById(R.id.seller_flow);
    }

    @Override
    protected void addListeners() {
        // Any touch on the scroll area hides the soft keyboard, if a focused window exists, and
        // hides the store suggestion list.
        scroll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && mBaseActivity.getCurrentFocus() != null && mBaseActivity.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(mBaseActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mSimpleLv.setVisibility(View.INVISIBLE);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }
        });
        search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action records the trimmed text, even before the action id is
                // checked; saveSearchHistory ignores an empty string.
                saveSearchHistory(search_ed.getText().toString().trim());
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索
                    if (TextUtils.isEmpty(search_ed.getText().toString().trim())) {
                        showToast("请输入搜索内容！");
                    } else {
                        // The untrimmed text is passed because checkkeyword trims and removes
                        // spaces itself.
                        checkkeyword(search_ed.getText().toString());
                    }
                }
                return false;
            }
        });
        search_tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing writes an empty string instead of removing the key; read back, it
                // splits to a single empty entry, which initSearchHistory treats as no history.
                SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
                sp.edit().putString(SEARCH_HISTORY, "").commit();
                initSearchHistory();
                // A fresh adapter is needed because the old one still holds the previous history
                // list.
                searchadapter = new SearchAutoAdapter(mBaseActivity, 8);
                mSearch_lv.setAdapter(searchadapter);
                searchadapter.notifyDataSetChanged();
                search_history.setVisibility(View.GONE);
            }
        });
//搜索输入框的词条变化监听
        search_ed.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming only decides whether the list shows; the filter itself uses the raw
                // text s, lowercased on both sides. Example: typing "Ab" keeps a store named "cab
                // shop".
                if (search_ed.getText().toString().trim().length() > 0) {
                    mSimpleLv.setVisibility(View.VISIBLE);
                    mSimpleContent = s.toString();
                    // Rebuilt from the full list on every change so deleting characters brings
                    // stores back.
                    mSimpleList.clear();
                    mSimpleList.addAll(mSimpleListAll);
                    // Walks backward so removing an entry does not shift the indices still to be
                    // visited.
                    for (int i = mSimpleList.size() - 1; i >= 0; i--) {
                        if (!mSimpleList.get(i).getStore_name().toLowerCase().contains(s.toString().toLowerCase())) {
                            mSimpleList.remove(i);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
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
        });
        mSearch_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are history strings; the cursor moves to the end of the text before the
                // term is saved and searched.
                String searchstring = (String) parent.getItemAtPosition(position);
                search_ed.setText(searchstring);
                search_ed.setSelection(searchstring.length());
                saveSearchHistory(searchstring);
                checkkeyword(searchstring);
            }
        });
    }


    @Override
    protected void initViews() {
        // The tasks start before the lists and adapter exist; their results are applied in
        // onPostExecute on the main thread, which runs only after this method returns.
        doRequst();
        mSimpleList = new ArrayList<SimpleList>();
        mSimpleListAll = new ArrayList<SimpleList>();
        mAdapter = new SimpleListAdapter();
        mSimpleLv.setAdapter(mAdapter);
    }

    private void doRequst() {
        // Stops an earlier hot-keyword task before starting a new one; the store-list task is
        // started without that check.
        if (mSearchTask != null)
            mSearchTask.stop();
        mSearchTask = new SearchTask();
        mSearchTask.execute();
        this.mSimpleListTask = new SimpleListTask();
        this.mSimpleListTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any task still running; each stop also clears the matching field.
        if (mSearchTask != null) {
            mSearchTask.stop();
        }
        if (mSimpleListTask != null) {
            mSimpleListTask.stop();
        }
    }

    /**
     * Click handler for one hot-keyword chip: records the chip's title in history and searches for
     * it.
     */
    class wordsListener implements View.OnClickListener {

        private KeywordResult.keywords result;
        private ImageView img;

        private wordsListener(KeywordResult.keywords result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            saveSearchHistory(result.getTitle());
            checkkeyword(result.getTitle());
        }
    }

    /**
     * 首页获取热门搜索词汇
     */
    private class SearchTask extends AsyncTask<Void, Void, KeywordResult> {
        /**
         * Created with the task, so each run has its own accessor; stop() releases it.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressWarnings("deprecation")
        @Override
        protected KeywordResult doInBackground(Void... voids) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // RequestUtil.setAppUsign gets the method and endpoint together with the parameters
            // before the GET call is made.
            RequestUtil.setAppUsign("GET", Settings.COMMON_SEARCH_RESULT_NEW, param);
            return accessor.execute(Settings.COMMON_SEARCH_RESULT_URL_NEW, param, KeywordResult.class);
        }

        @Override
        protected void onPostExecute(KeywordResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            // stop() drops the accessor and clears mSearchTask, so a later doRequst or onDestroy
            // finds nothing to stop.
            stop();
            if (result == null) {
                showToast("网络错误");
            } else if (result.getData() != null) {
                // An empty keyword list hides the heading; the chip container is hidden in the
                // else branch below.
                if (result.getData().getKeywords().size() == 0) {
                    search_hotkeys.setVisibility(View.GONE);
                }
                // The cast holds only if the returned list is an ArrayList at runtime.
                keywords = (ArrayList<KeywordResult.keywords>) result.getData().getKeywords();
                if (keywords.size() > 0) {
                    // Old chips are removed first so a repeated request does not duplicate them;
                    // all chips go into one FlowLayout with spacing of 10 both ways.
                    seller_flow.removeAllViews();
                    FlowLayout fl = new FlowLayout(mBaseActivity);
                    fl.setVerticalSpacing(10);
                    fl.setHorizontalSpacing(10);
                    for (int i = 0; i < keywords.size(); i++) {
                        KeywordResult.keywords rs = keywords.get(i);
                        TextView tv = new TextView(mBaseActivity);
                        tv.setBackgroundResource(R.drawable.shape_white_normal);
                        tv.setPadding(20, 25, 20, 25);
                        tv.setGravity(Gravity.CENTER);
                        tv.setText(rs.getTitle());
                        tv.setTextColor(Color.parseColor("#898989"));
                        fl.addView(tv);
                        // Each chip gets its own listener bound to its keyword entry.
                        tv.setOnClickListener(new wordsListener(keywords.get(i)));
                    }
                    seller_flow.addView(fl);
                } else {
                    seller_flow.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Used by onPostExecute and by the outer class; each step checks for null first, so a
         * repeated call finds nothing left to stop.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mSearchTask != null) {
                mSearchTask.cancel(true);
                mSearchTask = null;
            }
        }
    }

    /**
     * 保存用户搜索记录
     *
     * @param recommeng 搜索词
     */
    private void saveSearchHistory(String recommeng) {
        // Empty terms are not recorded.
        if (recommeng.length() >= 1) {
            recommeng = recommeng.replace(",", "，");
            SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
            // History is one comma-joined string with a trailing comma, such as "b,a,". split
            // drops trailing empty parts, so an empty stored value yields [""]. Commas in a term
            // are stored as full-width commas so the term is read back as one entry.
            String tmpHistory[] = sp.getString(SEARCH_HISTORY, "").split(",");
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list that cannot
            // be added to or removed from.
            ArrayList<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
            // A term already present is moved to the front instead of being repeated. Example:
            // stored "b,a," and term "a" give [a, b], written as "a,b,".
            if (history.size() > 0) {
                for (int i = 0; i < history.size(); i++) {
                    if (recommeng.equals(history.get(i))) {
                        history.remove(i);
                        break;
                    }
                }
                // For an empty store the list is [""], so adding "x" gives [x, ""], written as
                // "x,,", which reads back as [x] because split drops trailing empty parts.
                history.add(0, recommeng);
            }
            // Only the oldest entry, at the end, is dropped: a list of eight plus a new term makes
            // nine, cut back to eight.
            if (history.size() > 8) {
                history.remove(history.size() - 1);
            }
            if (history.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < history.size(); i++) {
                    sb.append(history.get(i) + ",");
                }
                // commit writes synchronously, so the next read of the preferences sees the new
                // history.
                sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
            } else {
                sp.edit().putString(SEARCH_HISTORY, recommeng + ",").commit();
            }
        }
    }

    /**
     * 在用户点击历史记录之后重新加载用户的历史
     */
    public void initSearchHistory() {
        SharedPreferences sp = mBaseActivity.getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
        String hisArrays[] = sp.getString(SEARCH_HISTORY, "").split(",");
        mOriginalValues = new ArrayList<String>();
        // An empty store splits to one empty string, meaning no history; in that case the
        // section's visibility is left as it was.
        if (!(hisArrays.length == 1 && "".equals(hisArrays[0]))) {
            //如果历史记录不为空，那么就将历史记录显示
            search_history.setVisibility(View.VISIBLE);
            for (int i = 0; i < hisArrays.length; i++) {
                mOriginalValues.add(hisArrays[i]);
            }
        }
    }

    /**
     * 搜索自动补齐的适配器
     */
    public class SearchAutoAdapter extends BaseAdapter {
        /**
         * Used only by performFiltering; zero or below means no limit.
         */
        private int mMaxMatch = 10;
        /**
         * Guards only the reset of mObjects to the full history.
         */
        private final Object mLock = new Object();
        private Context mContext;
        private List<String> mObjects;

        public SearchAutoAdapter(Context context, int maxMatch) {
            mContext = context;
            mMaxMatch = maxMatch;
            initSearchHistory();
            // Holds the same list object as mOriginalValues at this moment; a later
            // initSearchHistory creates a new list, which this adapter will not see.
            mObjects = mOriginalValues;
        }

        @Override
        public int getCount() {
            Log.i("cyl", "getCount");
            return mObjects == null ? 0 : mObjects.size();
        }

        @Override
        public Object getItem(int position) {
            return mObjects == null ? 0 : mObjects.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AutoHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_layout_item, parent, false);
                holder = new AutoHolder();
                holder.edit_text = (TextView) convertView.findViewById(R.id.search_item_tv);
                convertView.setTag(holder);
            } else {
                holder = (AutoHolder) convertView.getTag();
            }
            String data = mObjects.get(position);
            holder.edit_text.setText(data);
            return convertView;
        }

        /**
         * Constraints the given prefix.
         *
         * @param prefix The constraint used to filter the data
         */
        public void performFiltering(CharSequence prefix) {
            // A null or empty prefix restores the full history list.
            if (prefix == null || prefix.length() == 0) {
                synchronized (mLock) {
                    mObjects = mOriginalValues;
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();
                int count = mOriginalValues.size();
                ArrayList<String> newValues = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    String value = mOriginalValues.get(i);
                    String valueText = value.toLowerCase();

                    // First match against the whole, non-splitted value
                    if (valueText.contains(prefixString)) {
                    }
                    // A value that starts with the prefix is added in lowercase; otherwise it is
                    // split on spaces and added unchanged if any word starts with the prefix.
                    // Example: prefix "ch" adds "red chair" through its second word.
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(valueText);
                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;
                        // Start at index 0, in case valueText starts with space(s)
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                    // With mMaxMatch 8 the loop stops once eight matches are collected.
                    if (mMaxMatch > 0) {
                        if (newValues.size() > mMaxMatch - 1) {
                            break;
                        }
                    }
                }


                mObjects = newValues;
            }
            notifyDataSetChanged();
        }

        private class AutoHolder {
            TextView edit_text;
        }
    }

    /**
     * Shows the rows of mSimpleList, coloring the typed text inside each store name, and starts a
     * search when a row is tapped.
     */
    private class SimpleListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mSimpleList.size();
        }

        @Override
        public SimpleList getItem(int position) {
            return mSimpleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.simple_list_item, parent, false);
                holder.text = (TextView) convertView.findViewById(R.id.s_l_i_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final SimpleList item = mSimpleList.get(position);
            if (mSimpleContent.length() > 0) {
                int index;
                // The match position is looked up with the lowercased text, then the uppercased
                // text, each only if it holds a letter a-z after the case change, then the raw
                // text. Example: typed "ab" and store "xABy": "ab" is absent, "AB" is at 1, so
                // characters 1 to 3 turn red.
                if (item.getStore_name().contains(mSimpleContent.toLowerCase()) && Pattern.compile("[a-z]").matcher(mSimpleContent.toLowerCase()).find()) {
                    index = item.getStore_name().indexOf(mSimpleContent.toLowerCase());
                } else if (item.getStore_name().contains(mSimpleContent.toUpperCase()) && Pattern.compile("[A-Z]").matcher(mSimpleContent.toUpperCase()).find()) {
                    index = item.getStore_name().indexOf(mSimpleContent.toUpperCase());
                } else {
                    index = item.getStore_name().indexOf(mSimpleContent);
                }
                SpannableString ssb = new SpannableString(item.getStore_name());
                // A store kept by the case-insensitive filter can still miss all three forms and
                // give -1, and then the name is shown uncolored. Example: typed "Ab" and store
                // "xaBy": "ab", "AB" and "Ab" are all absent.
                if (index >= 0) {
                    try {
                        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), index, index + mSimpleContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.text.setText(ssb);
            } else {
                holder.text.setText(item.getStore_name());
            }
            // The listener is replaced on every bind, so it always reads the text this row
            // currently shows.
            final ViewHolder clickedHolder = holder;
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSimpleLv.setVisibility(View.INVISIBLE);
                    // Setting the text fires the watcher, which shows and refilters the list
                    // again; the screen finishes right after the search starts.
                    search_ed.setText(clickedHolder.text.getText().toString());
                    if (TextUtils.isEmpty(search_ed.getText().toString().trim())) {
                        showToast("请输入搜索内容！");
                    } else {
                        saveSearchHistory(search_ed.getText().toString().trim());
                        checkkeyword(search_ed.getText().toString().trim());
                        if (SearchResultActivity.context != null) {
                            SearchResultActivity.context.finish();
                        }
                        finish();
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView text;
        }
    }

    private class SimpleListTask extends AsyncTask<Void, Void, SimpleListResult> {

        int mode = 0;
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressWarnings("deprecation")
        @Override
        protected SimpleListResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            CateIdParam param = new CateIdParam(mBaseActivity);
            RequestUtil.setAppUsign("GET", Settings.STORE_SIMPLELIST, param);
            return accessor.execute(Settings.STORE_SIMPLELIST_URL, param, SimpleListResult.class);
        }

        @Override
        protected void onPostExecute(SimpleListResult result) {
            super.onPostExecute(result);
            // Stopped before the result is handled, so the accessor and mSimpleListTask are
            // cleared whatever ResultHandler does.
            this.stop();
            new ResultHandler<SimpleListResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<SimpleListResult>() {
                        @Override
                        public void resultCodeOk(SimpleListResult result) {
                            // The cached copy is rewritten only when none exists or its etag
                            // differs from the fresh result's.
                            SimpleListResult localresult = mBaseActivity.getJsonData(Settings.STORE_SIMPLELIST, SimpleListResult.class);
                            if (localresult == null || !localresult.getEtag().equals(result.getEtag())) {
                                mBaseActivity.saveJsonData(Settings.STORE_SIMPLELIST, result);
                            }
                            if (result.getData() != null) {
                                // Both lists are refilled; the filtered list equals the full list
                                // until the user types again.
                                mSimpleListAll.clear();
                                mSimpleListAll.addAll(result.getData().getList());
                                mSimpleList.clear();
                                mSimpleList.addAll(mSimpleListAll);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });

        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mSimpleListTask != null) {
                mSimpleListTask.cancel(true);
                mSimpleListTask = null;
            }
        }
    }

    /**
     * 获取热门关键字数据
     */
    private class KeywordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return keywords.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_search_item, null);
            }
            RelativeLayout back = ViewHold.get(convertView, R.id.rl_contain);
            TextView content = ViewHold.get(convertView, R.id.tv_content);

            final String recommeng = keywords.get(position).getTitle();
            // Only a non-null title gets text and a click handler.
            if (recommeng != null) {
                setText(content, recommeng);
                back.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        saveSearchHistory(recommeng);
                        checkkeyword(recommeng);
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * 执行搜索之前进行的操作
     */
    private void checkkeyword(String keyword) {
        // Spaces are removed throughout, then every character in the punctuation class, in ASCII
        // and full-width forms, is deleted. Example: " a b!c " becomes "abc". The parameter hides
        // the keyword field, so the field keeps its value.
        Intent mIntent = new Intent(mBaseActivity, SearchResultActivity.class);
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        keyword = p.matcher(keyword.trim().replace(" ","")).replaceAll("").trim();
        mIntent.putExtra("EXTRA_KEYWORD", keyword);
        // SearchResultActivity.context is a static handle; an open result screen is closed before
        // the new one starts, and this screen then finishes as well.
        if (SearchResultActivity.context != null) {
            SearchResultActivity.context.finish();
        }
        startActivity(mIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so the list shows history saved while the screen was away, since
        // an adapter keeps the list it was built with.
        searchadapter = new SearchAutoAdapter(mBaseActivity, 8);
        mSearch_lv.setAdapter(searchadapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the highlight text and reloads history into a new list, which the adapter built
        // in onResume then picks up.
        mSimpleContent = "";
        initSearchHistory();
    }
}
