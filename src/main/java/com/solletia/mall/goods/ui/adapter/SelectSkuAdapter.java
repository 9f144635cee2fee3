/*
 * Shows one row per SKU property, each with option labels, and keeps which options are enabled and
 * chosen consistent with the SKU list. Every bind and every click runs the same three passes over
 * all bound rows, in order: initOptions disables everything, canClickOptions re-enables options
 * that belong to an in-stock SKU fitting the other rows' choices, and getSelected restyles the
 * chosen option in each row. The choices live in selectedValue, indexed by row, and clicks report
 * them to the SkuInterface. Rows are matched to each SKU's property list by index, so the row
 * order must match the order of properties inside every SKU.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.solletia.mall.goods.ui.view.SkuInterface;
import com.solletia.mall.goods.ui.view.SkuViewGroup;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectSkuAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.GoodsSkuPropertyVo> {

    /**
     * Click selects an option
     */
    private final int SELECTED = 0x100;
    /**
     * Click deselects an option
     */
    private final int CANCEL = 0x101;
    /**
     * Selected option index per property row
     */
    private SimpleArrayMap<Integer, String> saveClick;
    /**
     * All SKUs with their property values and stock
     */
    private List<GoodsDetailVo.GoodsSkuVo> stockGoodsList;
    /**
     * Option views, indexed by property row and option
     */
    private TextView[][] childrenViews;
    /**
     * Selected value per property row
     */
    private String[] selectedValue;
    /**
     * Position of the last clicked option
     */
    private int focusPositionG, focusPositionC;

    /**
     * Must be set before any option is clicked, since onClick calls it directly.
     */
    private SkuInterface mSkuInterface;

    public void setSkuInterface(SkuInterface skuInterface) {
        mSkuInterface = skuInterface;
    }

    /**
     * A non-empty initSelectValue becomes the selection array by reference, so later clicks write
     * into the caller's array; an empty one is replaced by one empty string per row, e.g. three
     * rows give {"", "", ""}.
     */
    public SelectSkuAdapter(Context context, List<GoodsDetailVo.GoodsSkuPropertyVo> datas,
        List<GoodsDetailVo.GoodsSkuVo> stockGoodsList, String[] initSelectValue) {
        super(context, R.layout.mall_item_goods_sku);
        this.stockGoodsList = stockGoodsList;
        saveClick = new SimpleArrayMap<>();
        // Each row starts as a zero-length array, so the passes skip rows that are not bound yet.
        childrenViews = new TextView[datas.size()][0];
        if (initSelectValue.length > 0) {
            selectedValue = initSelectValue;
        } else {
            selectedValue = new String[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                selectedValue[i] = "";
            }
        }
    }

    /**
     * Rebuilds this row's option labels from the property values, then reruns the three passes
     * over every row, so rows bound earlier are refreshed too.
     */
    @Override
    protected void convert(ViewRecycleHolder holder, GoodsDetailVo.GoodsSkuPropertyVo goodsSkuPropertyVo,
        int position) {
        holder.setText(R.id.tv_sku_name, goodsSkuPropertyVo.getCatePropertyName());
        SkuViewGroup viewGroup = (SkuViewGroup) holder.getView(R.id.sku_property);
        List<String> childString = goodsSkuPropertyVo.getCatePropertyValue();
        // A new set of views replaces the old ones on every bind, and the row's array is replaced
        // with it.
        viewGroup.removeAllViews();
        TextView[] tvChildView = new TextView[childString.size()];
        for (int j = 0; j < childString.size(); j++) {
            LinearLayout.LayoutParams tvlp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AbDisplayUtil.dip2px(35));
            tvlp.setMargins(0, AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(15), 0);
            tvChildView[j] = new TextView(mContext);
            tvChildView[j].setGravity(Gravity.CENTER);
            tvChildView[j].setPadding(AbDisplayUtil.dip2px(13), 0, AbDisplayUtil.dip2px(13), 0);
            tvChildView[j].setLayoutParams(tvlp);
            tvChildView[j].setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            tvChildView[j].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvChildView[j].setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyNormal(mContext));
            tvChildView[j].setText(AbStringUtils.nullOrString(childString.get(j)));
            viewGroup.addView(tvChildView[j]);
        }
        // Stored by adapter position, which the passes and listeners use as the row index into
        // selectedValue and each SKU's property list.
        childrenViews[position] = tvChildView;
        // The reset must come first, and getSelected must run last so its checked styling and
        // deselect listener are not overwritten by the enabling pass.
        initOptions();
        canClickOptions();
        getSelected();
    }

    /**
     * Resets every option to the disabled state
     */
    private void initOptions() {
        for (int i = 0; i < childrenViews.length; i++) {
            for (int j = 0; j < childrenViews[i].length; j++) {
                TextView tv = childrenViews[i][j];
                tv.setEnabled(false);
                tv.setFocusable(false);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                tv.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyEnable(mContext));
            }
        }
    }

    /**
     * Enables options that match an in-stock SKU given the other rows' selections
     */
    private void canClickOptions() {
        // Example with rows Color and Size, choices {"Red", ""} and SKUs (Red, S, stock 3), (Blue,
        // S, stock 0), (Red, M, stock 0): for Color the Size row is empty so every SKU fits, Red
        // is enabled and Blue stays disabled for lack of stock; for Size only Red SKUs fit, so S
        // is enabled and M stays disabled.
        for (int a = 0; a < childrenViews.length; a++) {

            for (int b = 0; b < stockGoodsList.size(); b++) {
                List<GoodsDetailVo.PropertyVo> sku = stockGoodsList.get(b).getProductSkuProperty();
                // The SKU fits if it matches every selection in the other rows
                boolean canClick = true;

                for (int c = 0; c < selectedValue.length; c++) {
                    // A row's own choice is skipped so another value in that row can still be
                    // picked; an empty choice in another row matches anything.
                    if (a != c && !TextUtils.isEmpty(selectedValue[c])) {
                        if (!selectedValue[c].equals(sku.get(c).getCatePropertyValue())) {
                            canClick = false;
                            break;
                        }
                    }
                }
                if (canClick) {
                    for (int d = 0; d < childrenViews[a].length; d++) {
                        final TextView tv = childrenViews[a][d];
                        String tvValue = tv.getText().toString();
                        // An option is enabled once any fitting SKU with stock above zero carries
                        // its text in this row.
                        if (sku.get(a).getCatePropertyValue().equals(tvValue)
                            && stockGoodsList.get(b).getProductSkuQuantity() > 0) {
                            tv.setEnabled(true);
                            tv.setFocusable(true);
                            tv.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                            tv.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyNormal(mContext));
                            // Gives focus back to the last clicked option when it is enabled; both
                            // positions start at 0, so before any click this targets the first
                            // option of the first row.
                            if (focusPositionG == a && focusPositionC == d) {
                                tv.requestFocus();
                            }
                            // Every enabled option starts with a select listener; getSelected
                            // swaps it for a deselect listener on the chosen one.
                            tv.setOnClickListener(new MyOnClickListener(SELECTED, a, d));
                            tv.setOnFocusChangeListener(new MyOnFocusChangeListener(a, d));
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the selected options; clicking one of them deselects it
     */
    private void getSelected() {
        // The enabled state is left as it is, so a chosen option with no fitting in-stock SKU
        // keeps the checked look while staying disabled.
        for (int a = 0; a < childrenViews.length; a++) {

            for (int b = 0; b < childrenViews[a].length; b++) {
                final TextView tv = childrenViews[a][b];
                String tvValue = tv.getText().toString();
                if (selectedValue[a].equals(AbStringUtils.nullOrString(tvValue))) {
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyChecked(mContext));
                    tv.setOnClickListener(new MyOnClickListener(CANCEL, a, b));
                }
            }
        }
    }

    /**
     * On gaining focus, options other than the row's recorded click index get the normal look; on
     * losing focus the background is always reset to normal, while the text colour is reset only
     * for those other options, e.g. with row 0 recorded as "2", option 2 losing focus keeps its
     * text colour.
     */
    class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private int positionG;
        private int positionC;

        public MyOnFocusChangeListener(int positionG, int positionC) {
            this.positionG = positionG;
            this.positionC = positionC;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            String tvValue = saveClick.get(positionG);
            if (hasFocus) {
                if (TextUtils.isEmpty(tvValue)) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                    view.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyNormal(mContext));
                } else {
                    // Indices are compared as strings, so option 2 matches the stored "2".
                    if (!tvValue.equals(positionC + "")) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                        view.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyNormal(mContext));
                    }
                }
            } else {
                view.setBackgroundDrawable(BgRectangleView.getInstance().getSkuPropertyNormal(mContext));
                if (TextUtils.isEmpty(tvValue)) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                } else {
                    if (!tvValue.equals(positionC + "")) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                    }
                }
            }
        }
    }

    /**
     * Selects or deselects an option and refreshes all option states
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int operation;
        private int positionG;
        private int positionC;

        public MyOnClickListener(int operation, int positionG, int positionC) {
            this.operation = operation;
            this.positionG = positionG;
            this.positionC = positionC;
        }

        /**
         * Records the clicked position for focus, updates saveClick and selectedValue for the row,
         * hands the adapter's own array (not a copy) to the interface, then reruns the three
         * passes so every row reflects the change.
         */
        @Override
        public void onClick(View view) {

            focusPositionG = positionG;
            focusPositionC = positionC;
            String chlidValue = childrenViews[positionG][positionC].getText().toString();
            switch (operation) {
                case SELECTED:
                    saveClick.put(positionG, positionC + "");
                    selectedValue[positionG] = chlidValue;
                    mSkuInterface.selectedAttribute(selectedValue);
                    break;
                case CANCEL:
                    saveClick.put(positionG, "");
                    selectedValue[positionG] = "";
                    mSkuInterface.unCheckAttribute(selectedValue);
                    break;
                default:

                    break;
            }
            initOptions();
            canClickOptions();
            getSelected();
            // The click is reported to Sensors Data auto-tracking after the state is refreshed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
