/*
 * Shows store search results in one of two row layouts, chosen once by the constructor flag: one
 * row shows only the store name, the other shows logo, name and address. Both delegates colour the
 * parts of the name that match the current keyword through highLightText. Because isForViewType
 * ignores the item and position, every row of one adapter uses the same delegate. setKeyWords only
 * stores the keyword, so rows already on screen keep their old highlighting until they are bound
 * again.
 */
package com.solletia.bbs.edit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.userinfo.Store;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BbsSearchStoreAdapter extends MultiItemTypeRecyclerAdapter<Store> {
    /**
     * May be null or empty, in which case names are shown without highlighting.
     */
    private String keyWords;//搜索模糊的关键词
    /**
     * Set only in the constructor, so the layout choice cannot change for the adapter's lifetime.
     */
    private boolean isFromBbsHome;

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public BbsSearchStoreAdapter(Context context, boolean isFromBbsHome) {
        super(context);
        this.isFromBbsHome = isFromBbsHome;
        // Both delegates are registered, and their isForViewType conditions are exact opposites,
        // so exactly one matches each row.
        searchStoreFromBBSHome();
        searchStoreInfo();
    }

    /**
     * 从BbsHome搜索门店
     */
    private void searchStoreFromBBSHome() {
        addItemViewDelegate(new ItemViewDelegate<Store>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.bbs_search_list_item;
            }

            @Override
            public boolean isForViewType(Store item, int position) {
                // Returns the flag for every item, so all rows use this layout when the adapter
                // was built for the home entry.
                return isFromBbsHome;
            }

            @Override
            public void convert(ViewRecycleHolder holder, Store result, int position) {
                highLightText(holder.<TextView>getView(R.id.tv_store_name), result.getName(), keyWords);
            }
        });
    }

    /**
     * 非BbsHome入口搜索门店
     */
    private void searchStoreInfo() {
        addItemViewDelegate(new ItemViewDelegate<Store>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.bbs_simple_list_item;
            }

            @Override
            public boolean isForViewType(Store item, int position) {
                return !isFromBbsHome;
            }

            @Override
            public void convert(ViewRecycleHolder holder, Store result, int position) {
                SimpleDraweeView logo = holder.getView(R.id.sdv_logo);
                // The placeholder colour is shown while the logo loads, and also when the store
                // has no logo URL.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(logo).setUrl(result.getLogo(), null).setPlaceHolder(R.color.service_cl_eeeeee).builder();
                highLightText(holder.<TextView>getView(R.id.tv_store_name), result.getName(), keyWords);
                holder.setText(R.id.tv_address, result.getAddress());
            }
        });
    }

    /**
     * 文字高亮显示
     */
    private void highLightText(TextView view, String text, String keyword) {
        // With no text or no keyword, the text is set without spans and no pattern is compiled.
        if (AbStringUtils.isEmpty(text) || AbStringUtils.isEmpty(keyword)) {
            view.setText(AbStringUtils.nullOrString(text));
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Pattern.quote makes the keyword literal, so characters such as "." or "(" match only
            // themselves: keyword "a.b" matches "a.b" but not "axb".
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(builder);
            int start;
            int end;
            // Each non-overlapping, case-sensitive match gets its own span: text "abcab" with
            // keyword "ab" colours [0,2) and [3,5).
            while (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
                // A new span object is needed for each range, because one span instance can cover
                // only one range in a Spannable.
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.holo_red_light)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(builder);
        }
    }
}
