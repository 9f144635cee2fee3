/*
 * Supplies the cells of the hot city grid through BaseAdapter. Each cell shows one city's name and
 * carries an analytics tag naming the hot city action and that city's site id.
 */
package com.solletia.home.cityselectlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.userinfo.CityListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotCityAdapter extends BaseAdapter {
    private ArrayList<CityListVo> list;
    private Context context;

    public HotCityAdapter(Context context, ArrayList<CityListVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty here rather than failing.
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
        ViewHolder vh = null;

        // A new cell is inflated once and its holder stored as the view tag; a recycled cell
        // reuses that holder instead of looking up the text view again.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_hot_city_item, null);
            vh.tvHotCity = convertView.findViewById(R.id.tv_hot_city);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder)convertView.getTag();
        }
        CityListVo cityListVo = list.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityListVo.getCitySiteId());
        // Re-tagged on every bind so a recycled cell reports the city it now shows, not the one it
        // showed before.
        AnalysisUtils.getInstance().setBuryingPoint(vh.tvHotCity, CityActionViewName.SELECTED_HOT_CITY, params);
        // A null or empty display name falls back to the city name.
        vh.tvHotCity.setText(AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName())
                ? cityListVo.getCityName() : cityListVo.getCityShowName());

        return convertView;
    }

    class ViewHolder {
        private TextView tvHotCity;
    }

}
