/*
 * Shows a pull-to-refresh list of gift images fetched from the gift home endpoint, where each
 * row's height follows a width-to-height rule sent with the image and tapping a row opens its
 * link. The title bar's back action and the list's pull-down gesture are wired up in addListeners.
 * A pull-down calls requestOnCreate, which stops any running GetImgTask before starting a new one.
 * When the task finishes it ends the refresh animation, releases its accessor and hands the result
 * to ResultHandler. A non-empty list then goes into ImageAdapter, which redraws the rows.
 */
package com.obnolin.jhgl.my;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GiftHomeResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GiftHomeInfoVo;

import java.util.List;

/**
 * 礼品home页
 */
public class GiftHomeActivity extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    
    private PullToRefreshListView pull_listview;
    
    private GetImgTask getImgTask;
    
    private ImageAdapter mAdapter;
    
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.gift_home_layout);
        
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        pull_listview = (PullToRefreshListView) findViewById(R.id.pull_list);
        // Only the pull-down gesture is enabled, so onPullUpToRefresh below is never triggered.
        pull_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        
        mAdapter = new ImageAdapter();
        pull_listview.getRefreshableView().setAdapter(mAdapter);
        
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new OnSingleClickListener() {
            
            @Override
            public void doOnClick(View v) {
                onBackPressed();
            }
        });
        
        pull_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestOnCreate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
            
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        // Stopping the previous task first means at most one request is in flight, and a stale
        // response cannot overwrite the adapter later.
        if (getImgTask != null) {
            getImgTask.stop(); // getImgTask不为空，则已经请求该接口则直接终止
        }
        getImgTask = new GetImgTask();
        getImgTask.execute();
    }
    
    
    /**
     * Runs one GET for the gift list off the main thread and applies the result on the main
     * thread. Its accessor is used once, then set to null by stop().
     */
    private class GetImgTask extends AsyncTask<Void, Void, GiftHomeResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected GiftHomeResult doInBackground(Void... params) {
            // 开始打开json解析log
            final JSONAccessor currentAccessor = accessor;
            // The accessor is null once stop() has run, so a task stopped before it starts returns
            // null without making a request.
            if (currentAccessor == null) {
                return null;
            }
            currentAccessor.enableJsonLog(true);
            BaseParam baseParam = new BaseParam(mBaseActivity);
            // The request is signed with the GIFT_HOME key and the GET method before it is
            // executed against GIFT_HOME_URL.
            RequestUtil.setAppUsign("GET", Settings.GIFT_HOME, baseParam);
            return currentAccessor.execute(Settings.GIFT_HOME_URL, baseParam, GiftHomeResult.class);
        }

        @Override
        protected void onPostExecute(GiftHomeResult giftHomeResult) {
            super.onPostExecute(giftHomeResult);
            // The refresh spinner is ended before the result is checked, so it stops even when the
            // request failed.
            pull_listview.onRefreshComplete();
            stop();
            new ResultHandler<GiftHomeResult>(mBaseActivity, giftHomeResult, new ResultHandler.ResultCodeListener<GiftHomeResult>() {

                @Override
                public void resultCodeOk(GiftHomeResult result) {
                    // An empty or missing list leaves the rows already shown in place instead of
                    // clearing them.
                    if (result.getData() != null && result.getData().getList() != null && result.getData().getList().size() != 0) {
                        mAdapter.setData(result.getData().getList());
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Releases this task's accessor, then cancels and clears the task held in the activity's
         * getImgTask field, so that requestOnCreate starts a new one.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (getImgTask != null) {
                getImgTask.cancel(true);
                getImgTask = null;
            }
        }
    }
    
    /**
     * Holds the gift list set by the task. getItem and getItemId are never needed, because each
     * row's click handler captures its own item.
     */
    private class ImageAdapter extends BaseAdapter{
        
        private List<GiftHomeInfoVo> list = null;
        
        public void setData(List<GiftHomeInfoVo> data){
            this.list = data;
            notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            // The list is null until the first successful response, so this reports zero rows
            // until then.
            return list ==null?0:list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                // Rows are recycled through the ViewHolder tag, so only new views are inflated and
                // searched.
                view = View.inflate(mBaseActivity, R.layout.gift_home_item, null);
                holder = new ViewHolder();
                holder.draweeView = (SimpleDraweeView) view.findViewById(R.id.iv_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            
            final GiftHomeInfoVo item = list.get(position);
            
            if (item.getImg_url() != null && item.getImg_url().length()>0) {
                // This default ratio is kept whenever img_rule is missing, has no separator, has
                // fewer than two parts, or holds non-numeric parts (the parse exception is
                // swallowed). For example, "750x300" parses to 750/300 = 2.5, and "750X300" takes
                // the uppercase branch with the same result.
                float ratio = 2.1642857f;
                // img_rule 形如 "宽x高" 或 "宽X高"
                if (item.getImg_rule() != null) {
                    String rule = item.getImg_rule();
                    if (rule.contains("x")) {
                        String [] wh = rule.split("x");
                        if (wh.length>1) {
                            try {
                                int width = Integer.parseInt(wh[0]);
                                int height = Integer.parseInt(wh[1]);
                                ratio = width*1.0f/height;
                            } catch (Exception e) {
                            }
                        }
                    }else if(rule.contains("X")){
                        String [] wh = rule.split("X");
                        if (wh.length>1) {
                            try {
                                int width = Integer.parseInt(wh[0]);
                                int height = Integer.parseInt(wh[1]);
                                ratio = width*1.0f/height;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                holder.draweeView.setAspectRatio(ratio);
                holder.draweeView.setImageURI(Uri.parse(item.getImg_url()));
            } else {
                // A recycled row must be reset, or it would keep the previous item's image and
                // height.
                holder.draweeView.setAspectRatio(0);
                holder.draweeView.setImageURI((Uri) null);
            }
            
            view.setOnClickListener(new OnSingleClickListener() {
                
                @Override
                public void doOnClick(View v) {
                    // Rows without a link ignore taps.
                    if (item.getLink() != null) {
                        mBaseActivity.gotoInerPage(null, item.getLink());
                    }
                }
            });
            
            return view;
        }
        
        class ViewHolder {
            SimpleDraweeView draweeView;
        }
    }

}
