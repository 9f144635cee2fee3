/*
 * Shows one order's details: the order id and optional type arrive in the launching Intent, and
 * OrderDetailTask fetches the detail on every onResume. Its onPostExecute fills the header text
 * views, rebuilds the extra form rows and the contract-picture grid, then decides from the order
 * status which of the two action buttons appear and what they say. Both buttons route through
 * clickBtn, which dispatches on the button's current text, so the labels set in the status switch
 * and the strings compared in clickBtn must stay identical. The apply-for-service action posts
 * through ApplyServiceTask and reports the server message as a toast; the other actions open
 * further screens.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.GetFromBean3;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetFromParam2;
import com.obnolin.jhgl.result.ApplyServiceResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.AvatarVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity extends BaseActivity
{
    private String mOrderId; // 订单id
    /**
     * Optional order type from the launching Intent; when present it is sent with the detail
     * request and forwarded to the comment screens.
     */
    private String type;
    private String reserve_id;
    /**
     * Stored from each loaded detail so the edit-comment action can pass it on without the detail
     * object.
     */
    private String remark_id;
    private String store_name;
    private String mMoney = "";// 用于修改点评
    /**
     * Picture URLs from the last loaded detail; the grid adapter reads this list directly, so it
     * is cleared and refilled before a new adapter is set.
     */
    private List<String> mImages = new ArrayList<String>();
    /**
     * Wrappers for at most the first six pictures, handed to the image browser so a tapped grid
     * position maps to the same index here.
     */
    private ArrayList<AvatarVo> mAvatarVos = new ArrayList<AvatarVo>();
    private View mLineV; // 大图下面的线
    private CommonTitlebar mCommonTitlebar;
    private TextView mTagTv1, mTagTv2,come_order;
    private TextView mStatusTv;
    private TextView mOrderNumTv;
    private TextView mOrderTimeTv;
    private TextView mShopNameTv;
    private TextView mPhoneTv;
    private TextView mPriceTv;
    private TextView mInfoTv;
    private TextView mGoodsNameTv;
    private LinearLayout mFormLi;
    private UnscrollableGridView mGridView;
    private Button mOpBtn;
    private Button mOpBtn2;

    @Override
    protected void getIntentData()
    {
        mOrderId = this.getIntent().getStringExtra("EXTRA_ORDER_ID");
        type = this.getIntent().getStringExtra("EXTRA_ORDER_TYPE");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, not only on creation, so the screen reloads after the user returns
        // from editing the order or writing a comment.
        new OrderDetailTask().execute();
    }

    @Override
    protected void findViews(Bundle savedInstanceState)
    {
        setContentView(R.layout.order_detail_layout);
        mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
        mCommonTitlebar.withoutPic();

        mFormLi = (LinearLayout)findViewById(R.id.li_form);
        mTagTv1 = (TextView)findViewById(R.id.tv_tag1);
        mTagTv2 = (TextView)findViewById(R.id.tv_tag2);
        mStatusTv = (TextView)findViewById(R.id.tv_status);
        mOrderNumTv = (TextView)findViewById(R.id.tv_order_num);
        mOrderTimeTv = (TextView)findViewById(R.id.tv_order_time);
        mShopNameTv = (TextView)findViewById(R.id.tv_shop_name);
        mPhoneTv = (TextView)findViewById(R.id.tv_phone);
        mPriceTv = (TextView)findViewById(R.id.tv_price);
        mInfoTv = (TextView)findViewById(R.id.tv_info);
        come_order =(TextView) findViewById(R.id.come_order);
        mGridView = (UnscrollableGridView)findViewById(R.id.gv_cate);
        mOpBtn = (Button)findViewById(R.id.btn_op);
        mOpBtn2 = (Button)findViewById(R.id.btn_op2);
        mLineV = findViewById(R.id.v_line2);
    }

    @Override
    protected void addListeners()
    {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                OrderDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void initViews()
    {

    }

    @Override
    protected void requestOnCreate()
    {

    }

    class OrderDetailTask extends AsyncTask<Void, Void, GetFromBean3>
    {

        ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Shows the shared loading dialog only if it is not already up; cancelling it just
            // closes the dialog, and the request still completes and fills the views.
            if ( mLoadingDialog != null && !mLoadingDialog.isShowing() )
            {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {

                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        mLoadingDialog.cancel();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected GetFromBean3 doInBackground(Void... params)
        {
            GetFromParam2 param = new GetFromParam2(mBaseActivity);
            // The order id comes from the Intent and is sent as is; type is added only when the
            // caller supplied one.
            param.setOrder_id(mOrderId);
            if ( type != null )
            {
                param.setType(type);
            }
            // The GET request is signed before the call, using the detail endpoint name together
            // with the filled parameters.
            RequestUtil.setAppUsign("GET", Settings.GET_MY_ORDER_DETAIL, param);
            return accessor.parseJSON(Settings.GET_MY_ORDER_DETAIL_URL, param, new GetFromBean3());
        }

        @Override
        protected void onPostExecute(final GetFromBean3 result)
        {
            mLoadingDialog.cancel();
            // All four levels must be non-null; if any is missing, the dialog still closes but
            // every view keeps whatever it showed before.
            if ( result != null && result.getData() != null && result.getData().getData() != null && result.getDetail() != null )
            {
                final GetFromBean3.OrderDetail orderDetail = result.getDetail();

                setText(mStatusTv, orderDetail.getStatus_desc());
                mOrderNumTv.setText(orderDetail.getOrder_id());//预约单ID
                reserve_id = orderDetail.getReserve_id();

                if ( !TextUtils.isEmpty(orderDetail.getCreate_time()) )
                {
                    // create_time is a count of seconds, so it is scaled to milliseconds before
                    // formatting with style 7, e.g. "1500000000" becomes 1500000000000 ms.
                    String date = DateUtilLj.millisecondsToString(7, ParseUtil.parseLong(orderDetail.getCreate_time()) * 1000);
                    setText(mOrderTimeTv, date);
                }
                //判断来自哪里
                if (TextUtils.isEmpty(orderDetail.getClient_souse())|| orderDetail.getClient_souse().equals("1")) {
                    come_order.setVisibility(View.GONE);
                }else{
                    come_order.setVisibility(View.VISIBLE);
                    if (orderDetail.getClient_souse().equals("2")) {
                        come_order.setText("WAP预约单");
                    }if (orderDetail.getClient_souse().equals("3")) {
                        come_order.setText("APP预约单");
                    }
                }
                store_name = orderDetail.getStore_name();
                remark_id = orderDetail.getRemark_id();
                setText(mShopNameTv, orderDetail.getStore_name());
                setText(mPhoneTv, orderDetail.getPhone());
                // Kept for the edit-comment action, which sends this price rather than reading it
                // from the detail again.
                mMoney = orderDetail.getOrder_price();
                setText(mPriceTv, orderDetail.getOrder_price());
                setText(mInfoTv, orderDetail.getRemark());

                if ( orderDetail.getOther() != null )
                {
                    // Old rows are removed first, because this runs on every resume and would
                    // otherwise stack duplicate rows.
                    mFormLi.removeAllViews();
                    for ( GetFromBean3.Other other : orderDetail.getOther() )
                    {
                        if ( other == null )
                            continue;

                        View view = getLayoutInflater().inflate(R.layout.order_detail_form_item, null);
                        TextView title = (TextView)view.findViewById(R.id.tv_title);
                        TextView content = (TextView)view.findViewById(R.id.tv_info);
                        if ( "wedding_date".equals(other.getKey()) )
                        {
                            if(!TextUtils.isEmpty(other.getValue_desc())){
                                // value_desc holds seconds here and is formatted with style 9;
                                // when it is empty, the raw value is shown instead.
                                String date =DateUtilLj.millisecondsToString(9,ParseUtil.parseLong(other.getValue_desc()) * 1000);
                                setText(content, date);
                            }else if(other.getValue()!=null && !TextUtils.isEmpty(other.getValue())){
                                setText(content,other.getValue());
                            }
                            if ( other.getName() != null )
                                title.setText(other.getName() + "：");
                        }else if("hall_times".equals(other.getKey())){
                            if ( other.getName() != null )
                                title.setText(other.getName() + "：");
                            if(other.getValue()!=null && !other.getValue().equals("")){
                                String gong = "";
                                String wan = "";
                                // Both tokens can be present, so a value such as "1,2" shows both
                                // labels joined with no separator; a value containing neither
                                // leaves the content empty.
                                if(other.getValue().contains("1")){
                                    gong = "午场";
                                }
                                if(other.getValue().contains("2")){
                                    wan = "晚场";
                                }
                                setText(content,gong+wan);
                            }
                        }else{
                            if ( other.getName() != null )
                                title.setText(other.getName() + "：");
                            // Keys other than the two above show only value_desc; a row whose
                            // value_desc is empty keeps just its title.
                            if(other.getValue_desc()!=null && !other.getValue_desc().equals("")){
                                setText(content, other.getValue_desc());
                            }
                        }
                        mFormLi.addView(view);
                    }
                }

                // Both buttons start hidden, so a status with no case, such as 5 or 8, ends with
                // neither button visible.
                mOpBtn.setVisibility(View.GONE);
                mOpBtn2.setVisibility(View.GONE);
                // order_status must be a decimal integer string; Integer.valueOf throws
                // NumberFormatException for anything else, including null.
                switch (Integer.valueOf(orderDetail.getOrder_status()))
                {
                case 0:
                    // A null is_service is compared safely here, so the service button simply
                    // stays hidden.
                    if ("0".equals(orderDetail.getIs_service())) {
                        {
                            mOpBtn2.setText("申请客服");
                            mOpBtn2.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1:
                    // Only status 1 offers editing the order; the service button is added beside
                    // it when is_service is "0".
                    mOpBtn.setText("修改订单");
                    mOpBtn.setVisibility(View.VISIBLE);
                    if(orderDetail.getIs_service()!=null && orderDetail.getIs_service().equals("0")){
                        mOpBtn2.setText("申请客服");
                        mOpBtn2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    // is_dp "0" means the comment button offers a new comment; otherwise editing
                    // is offered only when a remark id other than "0" exists. Here is_dp must not
                    // be null.
                    if(orderDetail.getIs_dp().equals("0")){
                        mOpBtn.setText("订单点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }else if(orderDetail.getRemark_id() !=null && !orderDetail.getRemark_id().equals("0")){
                        mOpBtn.setText("修改点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }
                    // Status 2 always offers cashback on the second button, whatever the comment
                    // state.
                    mOpBtn2.setText("去返现");
                    mOpBtn2.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    if(orderDetail.getIs_dp().equals("0")){
                        mOpBtn.setText("订单点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }else if(orderDetail.getRemark_id() !=null && !orderDetail.getRemark_id().equals("0")){
                        mOpBtn.setText("修改点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }
                    if("0".equals(orderDetail.getIs_service())){
                        mOpBtn2.setText("申请客服");
                        mOpBtn2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if("0".equals(orderDetail.getIs_service())){
                        mOpBtn2.setText("申请客服");
                        mOpBtn2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    if(orderDetail.getIs_dp().equals("0")){
                        mOpBtn.setText("订单点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }else if(orderDetail.getRemark_id() !=null && !orderDetail.getRemark_id().equals("0")){
                        mOpBtn.setText("修改点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    // Status 7 never offers a new comment; any is_dp other than "0" offers
                    // editing, without checking the remark id.
                    if(!orderDetail.getIs_dp().equals("0")){
                        mOpBtn.setText("修改点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    // Status 9 combines the service button on the second slot with the comment or
                    // edit-comment choice on the first.
                    if("0".equals(orderDetail.getIs_service())){
                        mOpBtn2.setText("申请客服");
                        mOpBtn2.setVisibility(View.VISIBLE);
                    }
                    if(orderDetail.getIs_dp().equals("0")){
                        mOpBtn.setText("订单点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }else if(orderDetail.getRemark_id() !=null && !orderDetail.getRemark_id().equals("0")){
                        mOpBtn.setText("修改点评");
                        mOpBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
                }
                if(orderDetail.getContract_pic()!=null){
                    // An empty list hides the grid and its divider, but the code below still
                    // resets the lists and sets an adapter whose count is zero.
                    if(orderDetail.getContract_pic().size() == 0){
                        mLineV.setVisibility(View.GONE);
                        mGridView.setVisibility(View.GONE);
                    }else{
                        mLineV.setVisibility(View.VISIBLE);
                        mGridView.setVisibility(View.VISIBLE);
                    }
                    mImages.clear();
                    mAvatarVos.clear();
                    mImages.addAll(orderDetail.getContract_pic());
                    // Caps the browser list at six, the same limit as MyAdapter.getCount; e.g. 8
                    // URLs give 6 AvatarVo entries and 6 cells, so the indices line up.
                    int mImagesCount = mImages.size() > 6 ? 6 : mImages.size();
                    //                大头图
                    for (int i = 0; i < mImagesCount; i++) {
                        AvatarVo avatarVo = new AvatarVo();
                        avatarVo.setOrigin(mImages.get(i));
                        mAvatarVos.add(avatarVo);
                    }
                    // A new adapter is created on each load, so the grid reflects the refilled
                    // mImages list.
                    mGridView.setAdapter(new MyAdapter());
                }else{
                    //没有大头图时隐藏线和图片
                    mLineV.setVisibility(View.GONE);
                    mGridView.setVisibility(View.GONE);
                }
                // The listeners capture this load's detail; each reload replaces them, so a click
                // always uses the latest detail.
                mOpBtn.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        clickBtn(v, orderDetail);
                    }
                });
                mOpBtn2.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        clickBtn(v, orderDetail);
                    }
                });
            }
        }

    }

    /**
     * Backs the contract-picture grid straight from mImages and shows no more than six cells; item
     * and id lookups are not used.
     */
    class MyAdapter extends BaseAdapter
    {

        @Override
        public int getCount()
        {
            return mImages.size() > 6 ? 6 : mImages.size();
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            if ( convertView == null )
            {
                // Inflates a cell only when the grid has no view to recycle; ViewHold then finds
                // the image view in either case.
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.order_detail_item, null);
            }
            ImageView image = (ImageView) ViewHold.get(convertView, R.id.iv_photo);
            String uri = mImages.get(position);
            // Each thumbnail is requested at 60 dp square, converted to pixels for the current
            // screen density.
            loadImage(uri, image, DensityUtils.dp2px(mBaseActivity, 60), DensityUtils.dp2px(mBaseActivity, 60));

            image.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // Opens the browser on the full wrapper list, starting at the tapped cell;
                    // this relies on the grid's positions matching the indices of mAvatarVos.
                    Intent intent = new Intent(mBaseActivity, ImageBrowseActivity.class);
                    intent.putParcelableArrayListExtra("EXTRA_AVATAR_LIST", mAvatarVos);
                    intent.putExtra("EXTRA_IMAGE_PAGE", position);
                    startActivity(intent);
                }
            });
            return convertView;
        }

    }

    /**
     * Dispatches on the button's visible label rather than on which button was pressed, because
     * each button's role changes with the order status; a label matching none of these strings
     * does nothing.
     */
    private void clickBtn(View v, final GetFromBean3.OrderDetail orderDetail)
    {
        if ( "申请客服".equals(((Button)v).getText()) )
        {
            // Method 1 is passed to ObSimpleTask, and the order id is sent so the service request
            // targets this order.
            new ApplyServiceTask(mBaseActivity, 1, orderDetail.getOrder_id()).execute();
        }
        else if ( "订单点评".equals(((Button)v).getText()) )
        {
            Intent intent = new Intent();
            intent.setClass(mBaseActivity, WriteCommentActivity.class);
            intent.putExtra("EXTRA_COMMENT_TITLE", orderDetail.getStore_name());
            intent.putExtra("EXTRA_ORDER_ID", orderDetail.getOrder_id());
            // The type extra is added only when present, matching how the detail request treats
            // it.
            if ( type != null )
            {
                intent.putExtra("EXTRA_ORDER_TYPE", type);
            }
            startActivity(intent);
        }
        else if ( "去返现".equals(((Button)v).getText()) )
        {
            Intent intent = new Intent();
            intent.setClass(mBaseActivity, ReturnMoneyActivity.class);
            // Cashback needs the return type and the reserve id from the loaded detail as well as
            // the order id.
            intent.putExtra("EXTRA_RETURN_TYPE", orderDetail.getReturn_type());
            intent.putExtra("EXTRA_ORDER_ID", orderDetail.getOrder_id());
            intent.putExtra("EXTRA_RESERVE_ID", orderDetail.getReserve_id());
            startActivity(intent);
        }
        else if ( "修改订单".equals(((Button)v).getText()) )
        {
            Intent intent = new Intent();
            intent.setClass(mBaseActivity, UpdateOrderDetailActivity.class);
            intent.putExtra("EXTRA_ORDER_ID", orderDetail.getOrder_id());
            intent.putExtra("EXTRA_RESERVE_ID", orderDetail.getReserve_id());
            startActivity(intent);
        }
        else if ( "修改点评".equals(((Button)v).getText()) )
        {
            Intent intent = new Intent();
            intent.setClass(mBaseActivity, UpdateCommentActivity.class);
            // Unlike the other actions, this uses the order id from the Intent and the store name,
            // price and remark id saved during the last load.
            intent.putExtra("EXTRA_ORDER_ID", mOrderId);
            intent.putExtra("EXTRA_COMMENT_MONEY", mMoney);
            intent.putExtra("store_name", store_name);
            intent.putExtra("remark_id", remark_id);
            intent.putExtra("EXTRA_ORDER_TYPE", type);
            startActivity(intent);
        }
    }

    /**
     * Posts an apply-for-service request for one order id and shows the server's message as a
     * toast; the loading dialog is shown before the call and dismissed after it.
     */
    class ApplyServiceTask extends ObSimpleTask<ApplyServiceResult>
    {

        private String mId;

        public ApplyServiceTask(Context context, int method, String id)
        {
            super(context, method);
            mId = id;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // The dialog belongs to the owning activity; cancelling it calls stop on this task
            // instead of only closing the dialog.
            if ( ((BaseActivity)mBaseActivity).mLoadingDialog != null && !((BaseActivity)mBaseActivity).mLoadingDialog.isShowing() )
            {
                ((BaseActivity)mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {

                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        stop();
                    }
                });
                ((BaseActivity)mBaseActivity).mLoadingDialog.show();
            }
        }

        @Override
        protected ApplyServiceResult doInBackground(Void... params)
        {
            mAccessor.enableJsonLog(true);
            HashMap<String, Object> h = new HashMap<String, Object>();
            // The id is sent as an integer, so mId must be a decimal string; Integer.valueOf
            // throws NumberFormatException otherwise.
            h.put("order_id", Integer.valueOf(mId));
            h.put("op_type", "service");
            // Builds the signed POST form from the service endpoint name and the two fields, then
            // the accessor parses the reply into ApplyServiceResult.
            HashMap<String, Object> signForm = RequestUtil.getAppUsign("POST", Settings.GET_MY_ORDER_EN_SERVICE, h, mBaseActivity);
            return mAccessor.execute(Settings.GET_MY_ORDER_EN_SERVICE_URL, signForm, ApplyServiceResult.class);
        }

        @Override
        protected void onPostFirst()
        {
            ((BaseActivity)mBaseActivity).mLoadingDialog.dismiss();
        }

        @Override
        protected void networkUnavailable()
        {

        }

        @Override
        protected void resultCodeOk(ApplyServiceResult data)
        {
            // A reply with a success code but no data shows nothing; otherwise the server's
            // message text is shown as a toast.
            if ( data.getData() != null )
            {
                OrderDetailActivity.this.showToast(data.getData().getMsg());
            }
        }

    }
}
