/*
 * Shows one hotel menu: its price, a block of extra info and one text line per dish. The menu id
 * and price arrive as fragment arguments. The price is shown at once, and MenuDetailTask then
 * fetches the detail, replacing price, info text and dish lines when it succeeds. The fragment
 * must be attached to a HotelMenuActivity, which supplies the request context and the network
 * check.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetMenuDetailParam;
import com.obnolin.jhgl.result.HotelMenuDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.MenuDetailData;

import java.util.ArrayList;

public class MenuFragment extends BaseFragment{
    
    private MenuDetailTask mMenuDetailTask;
    private HotelMenuActivity mMenuActivity;
    private TextView mPriceText,mInfo;
    private LinearLayout mAddLayout;
    private int mMenuId;
    private String mPrice;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity.
        mMenuActivity = (HotelMenuActivity) activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_fragment, null);
        // Arguments must be set, as GoogleMusicAdapter.getItem does; a missing menu id reads as 0.
        mMenuId = getArguments().getInt("intent_hotel_menuid");
        mPrice = getArguments().getString("intent_hotel_menuprice");
        findViews(view);
        return view;
    }
    
    private void findViews(View view){
        mPriceText = (TextView) view.findViewById(R.id.m_f_price);
        mInfo = (TextView) view.findViewById(R.id.m_f_add_info);
        mAddLayout = (LinearLayout) view.findViewById(R.id.m_f_addlayout);
        mInfo = (TextView) view.findViewById(R.id.m_f_add_info);
        mPriceText.setTypeface(Typeface.DEFAULT_BOLD, 2);
    }
    
    private void addMenuLayout(ArrayList<String> list){
        // Old lines are removed first so a second result does not append to the first, and a null
        // or empty list leaves the layout empty. For example, [" Fish ", "Soup"] adds two centred
        // lines, Fish and Soup.
        mAddLayout.removeAllViews();
        if(list != null && list.size() > 0){
            for(int i = 0; i < list.size(); i++){
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                TextView textview = new TextView(mMenuActivity);
                textview.setText(list.get(i).trim());
                textview.setLayoutParams(lp);
                textview.setSingleLine(true);
                textview.setTextColor(getResources().getColor(R.color.text_back));
                textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                textview.setGravity(Gravity.CENTER_HORIZONTAL);
                // setPadding takes pixels while the text size above is in dip, so the padding does
                // not scale with screen density.
                textview.setPadding(20, 10, 20, 10);
                mAddLayout.addView(textview);
            }
        }
    } 
    
    
    @Override
    protected void addListeners() {
    }

    @Override
    protected void initViews() {
        mPriceText.setText(mPrice);
        // Offline, no request is made and the page keeps the price from its arguments.
        if(mMenuActivity.isNetworkAvailable()){
            mMenuDetailTask = new MenuDetailTask();
            mMenuDetailTask.execute();
        }
    }

    @Override
    protected void requestonViewCreated() {
    }
    
    private class MenuDetailTask extends AsyncTask<Void, Void, HotelMenuDetailResult>{
        JSONAccessor accessor = new JSONAccessor(mMenuActivity, 2);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected HotelMenuDetailResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            GetMenuDetailParam param = new GetMenuDetailParam(mMenuActivity);
            param.setMenu_id(mMenuId);
            RequestUtil.setAppUsign("GET", Settings.GETMENUSDETAIL, param);
            return accessor.execute(Settings.GETMENUSDETAIL_URL, param,
                    HotelMenuDetailResult.class);
        }
        
        @Override
        protected void onPostExecute(HotelMenuDetailResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<HotelMenuDetailResult>(mMenuActivity, result,
                    new ResultHandler.ResultCodeListener<HotelMenuDetailResult>() {
                        @Override
                        public void resultCodeOk(HotelMenuDetailResult result) {
                            stop();
                            MenuDetailData data = result.getData();
                            // The fragment can be detached while the request runs; its views are
                            // then left untouched.
                            if(isAdded()){
                                // A null price or null info becomes empty text, and each literal
                                // <br /> in the info becomes a line break, so A<br />B shows on
                                // two lines.
                                mPriceText.setText(data.getMenu_price()==null?"":data.getMenu_price());
                                String s = data.getOther()==null?"":data.getOther();
                                mInfo.setText(s.replaceAll("<br />","\r\n"));
                                addMenuLayout(data.getDetail());
                            }
                        }

                        @Override
                        public void networkUnavailable() {}

                    });
        }
        
        /**
         * Releases the accessor and clears mMenuDetailTask; both fields end up null, so the second
         * call from resultCodeOk does nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mMenuDetailTask != null) {
                mMenuDetailTask.cancel(true);
                mMenuDetailTask = null;
            }
        }
    }
    
}
