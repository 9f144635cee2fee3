/*
 * Lists the products saved locally for one category and lets the user mark at most two rows to
 * open CompareResultActivity for that pair. The category id comes from an intent extra. findViews
 * loads the rows through CompareProductDao, and the adapter draws mList. Row click handlers change
 * the two selection indexes, mPosition1 and mPosition2, and then redraw the list. Deleting a row
 * removes it from the database, reloads mList and clears both selections. Going back returns the
 * category id to the caller as the result.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.db.dao.CompareProductDao;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CompareProductList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CompareActivity extends BaseActivity {

    /**
     * Category id used both to query the DAO and as the value returned on back.
     */
    private String mCateId;

    private CommonTitlebar mTitleBar;
    private ListView mListView;
    private StoreListAdapter mAdapter;
    private CompareProductDao mCompareProductDao;
    private Button mGoCompare;

    /**
     * Indexes into mList of the two marked rows, where -1 means none; mPosition1 holds the earlier
     * pick and mPosition2 the later one. They point into the current mList, so they are reset
     * whenever the list is reloaded.
     */
    private int mPosition1 = -1;
    private int mPosition2 = -1;

    private List<CompareProductList> mList;

    @Override
    protected void getIntentData() {
        mCateId = getIntent().getStringExtra("little_cate_id");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.compare_layout);
        mTitleBar = (CommonTitlebar) findViewById(R.id.titlebar);
        mListView = (ListView) findViewById(R.id.listview);
        mGoCompare = (Button) findViewById(R.id.go_compare);
        // Starts empty so that, if the DAO throws, the adapter and the compare button see a list
        // of size 0 instead of null.
        mList = new ArrayList<>();

        try {
            mCompareProductDao = new CompareProductDao(mMyApplication.getmHelper());
            mList = mCompareProductDao.getProductByCate(mCateId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Reuses the launching intent as the result and adds the category id under "cateid"; the
        // title bar's back text also routes here.
        Bundle b = new Bundle();
        b.putString("cateid", mCateId);
        setResult(RESULT_OK, getIntent().putExtras(b));
        finish();
    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mGoCompare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The empty check runs first, so an empty list gets its own message instead of the
                // ask to pick two.
                if (mList.size() == 0) {
                    showToast("没有可以对比的商品");
                } else if (mPosition1 == -1 || mPosition2 == -1) {
                    showToast("至少选择2个商品进行对比");
                } else {
                    Intent intent = new Intent(CompareActivity.this, CompareResultActivity.class);
                    // The smaller index always becomes pid1/photo1 and the larger one pid2/photo2,
                    // so the result columns follow list order, not click order; picking row 5 and
                    // then row 2 sends row 2 as pid1.
                    intent.putExtra("pid1", mList.get(mPosition1 > mPosition2 ?
                            mPosition2 : mPosition1).getProductid());
                    intent.putExtra("pid2", mList.get(mPosition2 > mPosition1 ?
                            mPosition2 : mPosition1).getProductid());

                    intent.putExtra("photo1", mList.get(mPosition1 > mPosition2 ?
                            mPosition2 : mPosition1).getProduct_logo());
                    intent.putExtra("photo2", mList.get(mPosition2 > mPosition1 ?
                            mPosition2 : mPosition1).getProduct_logo());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mAdapter = new StoreListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void requestOnCreate() {

    }


    private class StoreListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CompareProductList getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder itemHolder;
            // Child views are looked up only for newly inflated rows; recycled rows reuse the
            // holder kept in the tag, so every field and listener below must be rebound on each
            // call.
            if (convertView == null) {
                itemHolder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.compare_item, parent, false);
                itemHolder.img = (ImageView) convertView
                        .findViewById(R.id.s_i_img);
                itemHolder.select = (ImageView) convertView
                        .findViewById(R.id.s_i_select);
                itemHolder.name = (TextView) convertView
                        .findViewById(R.id.s_i_name);
                itemHolder.del = (ImageView) convertView
                        .findViewById(R.id.s_i_delete);
                itemHolder.price = (TextView) convertView
                        .findViewById(R.id.price);
                itemHolder.layout = (LinearLayout) convertView.findViewById(R.id.s_i_rl);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ViewHolder) convertView.getTag();
            }

            final CompareProductList item = mList.get(position);
            loadImage(item.getProduct_logo(), itemHolder.img, 100, 100);
            itemHolder.name.setText(item.getProduct_name());
            itemHolder.price.setText("¥" + item.getProduct_price());

            itemHolder.del.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    try {
                        // The list is queried again rather than edited in place, and both
                        // selections are dropped because their indexes would now point at shifted
                        // rows. Setting the adapter again makes every visible row rebind against
                        // the new mList.
                        mCompareProductDao.deleteById(item.getProductid());
                        mList = mCompareProductDao.getProductByCate(mCateId);
                        mPosition1 = -1;
                        mPosition2 = -1;
                        mListView.setAdapter(mAdapter);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            });

            itemHolder.layout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Works as a two-slot toggle, where the row's select state (set from the
                    // indexes at the end of getView) tells whether this row is already marked.
                    // Unmarking slot 1 moves slot 2 into it, so a single pick sits in mPosition1,
                    // and a third pick drops the older one. Example: tap 3 gives (3,-1), tap 5
                    // gives (3,5), tap 1 gives (5,1), and tapping 5 again gives (1,-1).
                    if (mPosition1 == -1 || mPosition1 == position) {
                        if (!itemHolder.select.isSelected()) {
                            mPosition1 = position;
                        } else {
                            mPosition1 = mPosition2;
                            mPosition2 = -1;
                        }
                    } else if (mPosition2 == -1 || mPosition2 == position) {
                        if (!itemHolder.select.isSelected()) {
                            mPosition2 = position;
                        } else {
                            mPosition2 = -1;
                        }
                    } else {
                        if (!itemHolder.select.isSelected()) {
                            mPosition1 = mPosition2;
                            mPosition2 = position;
                        } else {
                            if (mPosition1 == position) {
                                mPosition1 = mPosition2;
                                mPosition2 = -1;
                            } else {
                                mPosition2 = -1;
                            }
                        }

                    }
                    // Redraws every row so that a row that lost its mark is unhighlighted too, not
                    // only the tapped one.
                    notifyDataSetChanged();
                }
            });

            // The highlight comes only from the indexes, so a recycled view never keeps a stale
            // selection.
            if (position == mPosition1 || position == mPosition2) {
                itemHolder.select.setSelected(true);
            } else {
                itemHolder.select.setSelected(false);
            }


            return convertView;
        }

        class ViewHolder {
            LinearLayout layout;
            ImageView img;
            ImageView select;
            ImageView del;
            TextView name;
            TextView price;

        }
    }


}
