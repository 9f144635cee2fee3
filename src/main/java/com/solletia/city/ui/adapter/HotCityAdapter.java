/*
 * Feeds an AdapterView with hot cities, one text row per entry, and reuses rows through a view
 * holder kept in the tag. Each bind also attaches an analytics event carrying the city's site id
 * to the row's text view.
 */
package com.solletia.city.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solletia.city.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.userinfo.CityListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotCityAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CityListVo> list;

    public HotCityAdapter(Context context, ArrayList<CityListVo> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates the row and stores its holder as the tag; a recycled row reuses that
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_hot_city_item, null);
            holder.tvHotCity = (TextView) convertView.findViewById(R.id.tv_hot_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityListVo vo = list.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("cityId",vo.getCitySiteId());
        // Called on every bind, so a recycled view is passed the id of the city it now shows.
        AnalysisUtils.getInstance().setBuryingPoint(holder.tvHotCity, "selected_hot_city",map);
        // Shows the display name unless it is null or empty, else the city name.
        holder.tvHotCity.setText(AbStringUtils.isNullOrEmpty(vo.getCityShowName()) ? vo.getCityName(): vo.getCityShowName());

        return convertView;
    }

    class ViewHolder {
        private TextView tvHotCity;
    }


}
