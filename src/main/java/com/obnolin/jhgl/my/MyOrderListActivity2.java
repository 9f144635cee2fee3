/*
 * Shows the signed-in user's orders in a pull-to-refresh list, 20 per page. When a page comes back
 * empty, it shows a category grid built from cached home data instead. onResume starts a refresh
 * whenever the network is available. Pull-down resets mPage to 0 and pull-up keeps it; both go
 * through doRequest, which stops any running OrderListTask before starting a new one. The task
 * sends mPage as "_pn" and passes a successful result to initData, which fills mOrders, advances
 * mPage and decides whether pull-up stays enabled. ItemAdapter reads mOrders directly, so each
 * change to that list is followed by notifyDataSetChanged.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.cate.product.car.CarOrderListActivity2;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.CollectListBean;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.result.OrderListResult2;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No request is made in requestOnCreate; loading starts from onResume, so it also reloads each
 * time the screen comes back to the foreground.
 */
public class MyOrderListActivity2 extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    private PullToRefreshListView mPullToRefreshListView;
    private RelativeLayout mNetErrRl;
    private LinearLayout list_ll, list_ll1;
    private ImageView order_img;
    private Button mAddBtn;
    private OrderListTask mOrderListTask;
    private ItemAdapter mItemAdapter;
    private TextView order_tv;
    private ScrollView mScrollView;
    /**
     * Zero-based page number sent as "_pn". It is set to 0 by pull-down and incremented only when
     * a page returns at least one order.
     */
    private int mPage;
    private UnscrollableGridView mGridView;
    private List<OrderListResult2.OrderData> mOrders = new ArrayList<OrderListResult2.OrderData>();
    private List<CollectListBean.CollectBean> mCollectBeans = new ArrayList<CollectListBean.CollectBean>();
    private LinearLayout mDbLi;
    /**
     * Becomes true after the first successful response. While it is false, a missing network shows
     * the full error layout mNetErrRl as well as the showNetErr message.
     */
    private boolean mHasGetData;
    /**
     * Category items taken from cached home data. MyGridAdapter reads this field by position, so
     * it must hold the same items the adapter was built with.
     */
    private List<GuessVo> lists = new ArrayList<GuessVo>();
    private List<GuessVo> result;


    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_order_list_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        list_ll = (LinearLayout) findViewById(R.id.list_ll);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mAddBtn = (Button) findViewById(R.id.btn_add);
        list_ll1 = (LinearLayout) findViewById(R.id.list_ll);
        order_tv = (TextView) findViewById(R.id.order_tv);
        order_img = (ImageView) findViewById(R.id.order_img);
        mScrollView = (ScrollView) findViewById(R.id.mScrollview);
        mGridView = (UnscrollableGridView) findViewById(R.id.gv_cate);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderListResult2.OrderData order = (OrderListResult2.OrderData) parent.getAdapter().getItem(position);
                // Online and exhibition orders open the same detail screen, with exhibition adding
                // a type extra. Car orders pass the whole order object under "enty", which
                // requires OrderData to be Serializable. Any other type, or a null item, does
                // nothing.
                if(order!=null&&"online".equals(order.getType())){
                    Intent intent = new Intent(mBaseActivity, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID",order.getOrder_id());
                    startActivity(intent);
                }else if(order!=null&&"exhibition".equals(order.getType())){
                    Intent intent = new Intent(mBaseActivity, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID",order.getOrder_id());
                    intent.putExtra("EXTRA_ORDER_TYPE","exhibition");
                    startActivity(intent);
                }else if(order!=null&&"car".equals(order.getType())){
                    Intent intent = new Intent(mBaseActivity, CarOrderListActivity2.class);
                    Bundle bu = new Bundle();
                    bu.putSerializable("enty",order);
                    intent.putExtras(bu);
                    startActivity(intent);
                }

            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 0 makes initData replace mOrders instead of appending to it.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps mPage, which initData has already moved past the last loaded page,
                // so the next page is fetched.
                doRequest();
            }
        });
        // Opens the screen for uploading an order.
        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseActivity.goToActivity(UploadOrderActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);
    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network, the list is not refreshed. The error layout covers the screen only if
        // nothing has loaded yet; otherwise the old orders stay visible.
        if(mBaseActivity.isNetworkAvailable()){
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setRefreshing();
        }else{
            mBaseActivity.showNetErr();

            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Fetches page mPage. The previous task is stopped before a new one replaces it in
     * mOrderListTask, so a fast pull-down followed by a pull-up does not leave two tasks tracked
     * by this field.
     */
    private void doRequest(){
        if(mBaseActivity.isNetworkAvailable()){
            mNetErrRl.setVisibility(View.GONE);
            if(mOrderListTask != null){
                mOrderListTask.stop();
            }
            mOrderListTask = new  OrderListTask(mBaseActivity, 2);
            mOrderListTask.execute();

        }else{
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // Without network no task runs, so nothing reaches onPostFirst to end the refresh. The
            // indicator is closed here after 100 ms instead.
            mPullToRefreshListView.postDelayed(new Runnable() {
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            },100);
        }
    }

    /**
     * Applies one page of results. An empty or missing data list leaves mPage untouched, and
     * clears mOrders only on page 0.
     */
    private void initData(OrderListResult2 result){
        if(result.getData() != null
                && result.getData().getData() != null
                && result.getData().getData().size() > 0 ){
            if(mPage == 0){
                mOrders.clear();
            }
            mOrders.addAll(result.getData().getData());
            // Hides the empty-state category grid once there are orders to show.
            mScrollView.setVisibility(View.GONE);
            // Example: after a first page of 20 orders, mPage becomes 1, so the next pull-up sends
            // "_pn" as 1.
            mPage ++ ;
            mItemAdapter.notifyDataSetChanged();
            if(result.getData().getCnt()>0){
                list_ll.setVisibility(View.VISIBLE);
                // Example: a count of 12 gives "您有12个订单没有写点评", and the span below covers indexes 2
                // to 4, which hold "12".
                String str = "您有" + result.getData().getCnt() +
                        "个订单没有写点评";
                SpannableString ss = new SpannableString(str);
                // Colors the whole count, which starts at index 2, right after "您有".
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), 2, 2 + String.valueOf(result.getData().getCnt()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                order_tv.setText(ss);
                // The close icon hides the banner until a later page reports a positive count
                // again. A count of zero or less leaves the banner's visibility as it was.
                order_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list_ll.setVisibility(View.GONE);
                    }
                });
            }
            // Fewer orders than the page size sent as "_sz" mean this was the last page. Pull-up
            // is then turned off; otherwise both directions stay enabled.
            if(result.getData().getData().size() < 20){
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }else{
            // no orders: show the category grid from the cached home data
            if(mPage == 0){
                // Only an empty first page empties the list. An empty later page keeps the loaded
                // orders but still turns off pull-up and shows the grid below them.
                mOrders.clear();
                mItemAdapter.notifyDataSetChanged();
            }
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mScrollView.setVisibility(View.VISIBLE);
            // The grid is rebuilt only when getJsonData returns a result with at least one
            // category. Otherwise the grid keeps whatever adapter it had, or none.
            HomeAllResult result2 = ((BaseActivity) mBaseActivity).getJsonData(Settings.COMMON_HOME_ALL,HomeAllResult.class);
            if(result2!=null && result2.getData().getCategory()!=null && result2.getData().getCategory().size()>0){
                  lists.clear();
                  lists.addAll(result2.getData().getCategory());
                  MyGridAdapter adapter = new MyGridAdapter(MyOrderListActivity2.this, lists);
                  mGridView.setAdapter(adapter);
            }
        }
    }

    /**
     * Grid of home categories. Tapping a cell's image opens that category's link through
     * gotoInerPage, titled with the category's title.
     */
    class MyGridAdapter extends MyBaseAdapter<GuessVo> {
        public MyGridAdapter (Context context,List<GuessVo> mLists){
            super(context,mLists);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView==null){
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_item_layout1,null);
            }
            ImageView imageView = ViewHold.get(convertView,R.id.button);
            TextView tv = ViewHold.get(convertView,R.id.home_item_title);
            // Each image is a square, one third of the display width after 150 dp is taken off.
            // Example: 1080 px at 3x density, where 150 dp is 450 px, gives (1080 - 450) / 3 = 210
            // px.
            imageView.getLayoutParams().width=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 150))/3;
            imageView.getLayoutParams().height=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 150))/3;
            final GuessVo cateVo = lists.get(position);
            if(cateVo!=null){
                tv.setText(cateVo.getTitle());
                mBaseActivity.loadImage(cateVo.getImg_url(),imageView,imageView.getLayoutParams().width,imageView.getLayoutParams().height);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String,String> map=new HashMap<String, String>();
                        map.put("Cate",cateVo.getTitle());
                        mBaseActivity.gotoInerPage(cateVo.getTitle(),cateVo.getLink());
                    }
                });
            }
            return convertView;
        }
    }


    /**
     * Adapter over mOrders with no ids of its own: getItemId always returns 0, and getItem returns
     * the order object that the click listener casts back to OrderData.
     */
    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOrders.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.order_has_sure_item, null);

            }
            TextView tv_order_num = ViewHold.get(convertView, R.id.tv_order_num);
            TextView tv_status = ViewHold.get(convertView, R.id.tv_status);
            TextView tv_order_time = ViewHold.get(convertView, R.id.tv_order_time);
            TextView tv_shop_name = ViewHold.get(convertView, R.id.tv_shop_name);
            TextView tv_shop_type = ViewHold.get(convertView, R.id.tv_shop_type);
            Button btn_op = ViewHold.get(convertView, R.id.btn_op);
            final OrderListResult2.OrderData order = mOrders.get(position);
            if (order != null) {
                setText(tv_order_num, order.getOrder_id());
                // The time is only shown when create_time is present.
                if(!TextUtils.isEmpty(order.getCreate_time())){
                    // create_time holds seconds, so it is multiplied by 1000 to get the
                    // milliseconds the formatter takes. Example: 1500000000 becomes 1500000000000.
                    String date = DateUtilLj.millisecondsToString(2,
                            ParseUtil.parseLong(order.getCreate_time()) * 1000);
                    setText(tv_order_time, date);
                    setText(tv_shop_name, order.getStore_name());
                    setText(tv_status, order.getStatus_desc());
                }else{
                    // Clearing the time stops a recycled row from showing the previous order's
                    // time.
                    tv_order_time.setText("");
                    setText(tv_shop_name, order.getStore_name());
                    setText(tv_status, order.getStatus_desc());
                }
                // Labels are mall order for online, exhibition order for exhibition, and wedding
                // car order for car.
                if(!TextUtils.isEmpty(order.getType())){
                    if (order.getType().equals("online")){
                        setText(tv_shop_type, "商城订单");
                    }else if(order.getType().equals("exhibition")){
                        setText(tv_shop_type, "展会订单");
                    }else if(order.getType().equals("car")){
                        setText(tv_shop_type, "婚车订单");
                    }
                }
                // The action button appears only when both the store name and the order status are
                // present. If is_dp is "0" the button offers to write a review. Otherwise, a
                // remark_id other than "0" offers to edit the existing review, and any other case
                // hides the button. Each visible case sets its own listener, so a recycled row
                // never keeps the previous order's target.
                if(order.getStore_name()!=null && order.getOrder_status()!=null){
                    if(order.getIs_dp()!=null&&order.getIs_dp().equals("0")){
                        btn_op.setVisibility(View.VISIBLE);
                        btn_op.setText("去点评");
                        btn_op.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent();
                                intent.setClass(mBaseActivity,WriteCommentActivity.class);
                                intent.putExtra("EXTRA_COMMENT_TITLE",order.getStore_name());
                                intent.putExtra("EXTRA_ORDER_ID",order.getOrder_id());
                                intent.putExtra("EXTRA_ORDER_TYPE",order.getType());
                                startActivity(intent);
                            }
                        });
                    }else if(order.getRemark_id() !=null && !order.getRemark_id().equals("0")){
                        btn_op.setVisibility(View.VISIBLE);
                        btn_op.setText("修改点评");
                        btn_op.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent();
                                intent.setClass(mBaseActivity,UpdateCommentActivity.class);
                                intent.putExtra("EXTRA_ORDER_ID",order.getOrder_id());
                                intent.putExtra("EXTRA_COMMENT_MONEY",order.getOrder_price());
                                intent.putExtra("store_name",order.getStore_name());
                                intent.putExtra("remark_id",order.getRemark_id());
                                intent.putExtra("EXTRA_ORDER_TYPE",order.getType());
                                startActivity(intent);
                            }
                        });
                    }else{
                        btn_op.setVisibility(View.GONE);
                    }
                }else {
                    btn_op.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
    }

    /**
     * Runs one page request. Both success and network failure end up updating the same fields that
     * doRequest and onResume use.
     */
    private class OrderListTask extends ObSimpleTask<OrderListResult2> {

        public OrderListTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected OrderListResult2 doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // mPage is read when the task runs, so it already reflects a pull-down reset made just
            // before execute.
            map.put("_pn","" + mPage);
            map.put("_sz", "20");
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_GET_ORDERSS, map, mBaseActivity);
            return mAccessor.execute(Settings.GET_MY_ORDER_GET_ORDERSS_URL, map2, OrderListResult2.class);
        }

        @Override
        protected void onPostFirst() {
            // Ends the refresh indicator that was started by setRefreshing or by a pull gesture.
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(OrderListResult2 result) {
            // Setting this before initData means later network failures no longer cover the loaded
            // list with mNetErrRl.
            mHasGetData = true;
            initData(result);
        }

        @Override
        protected void networkUnavailable(){
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }
}
