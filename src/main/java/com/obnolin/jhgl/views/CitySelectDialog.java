/*
 * Dialog that lays out a grid of city names from a list of CityVo, full width and centred. Every
 * constructor casts the context to BaseActivity, so the dialog must be built from such an activity
 * or the cast throws. setWindowParams1 passes the layout to the parent's setWindowParams and only
 * after that looks up the grid and binds the adapter.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.vo.CityVo;

import java.util.List;

/**
 * 城市选择窗
 * 
 */
public class CitySelectDialog extends CommonDialog {

    private BaseActivity mBaseActivity;

    public CitySelectDialog(Context context) {
        super(context);
        this.mBaseActivity = (BaseActivity) context;
    }

    public CitySelectDialog(Context context, int theme) {
        super(context, theme);
        this.mBaseActivity = (BaseActivity) context;

    }

    public CitySelectDialog(Context context, boolean flag,
            DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        this.mBaseActivity = (BaseActivity) context;
    }

    /**
     * The adapter reads the passed list directly on every call rather than keeping its own copy.
     */
    public void setWindowParams1(final List<CityVo> cityVos) {
        super.setWindowParams(R.layout.city_select_layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER, false, false);

        UnscrollableGridView grid = (UnscrollableGridView) findViewById(R.id.gv_city);
        grid.setAdapter(new BaseAdapter() {

            
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Reuses the recycled row when one is given. A null entry in the list leaves that
                // row's text untouched.
                if (convertView == null) {
                    convertView = View.inflate(mBaseActivity,R.layout.city_select_item, null);
                }
                TextView citytView = (TextView) convertView.findViewById(R.id.tv_city);
                CityVo cityVo = cityVos.get(position);
                if (cityVo != null) {
                    citytView.setText(cityVo.getName());
                }
                return convertView;
            }
            
            @Override
            public long getItemId(int position) {
                return 0;
            }
            
            @Override
            public Object getItem(int position) {
                return cityVos.get(position);
            }
            
            @Override
            public int getCount() {
                // A null list gives an empty grid instead of an exception.
                return cityVos == null ? 0 : cityVos.size();
            }
        });
    }
}
