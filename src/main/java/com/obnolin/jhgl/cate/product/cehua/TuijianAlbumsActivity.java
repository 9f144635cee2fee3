/*
 * Shows a store's albums in a pull-to-refresh grid, loading them 20 at a time from the album list
 * endpoint. The store id and category id come from the launching Intent. A pull down reloads from
 * page 0 and replaces the list, while a pull up increments page and appends the next page. Each
 * request runs in an AllPhotosTask whose result fills the shared mAllList that PhotoAdapter
 * displays, and pull-up is turned off once the list holds the server's total. An mCateId of 1080
 * selects taller tile proportions, and tapping an image opens FenleiAlbumActivity for that album.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshGridView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.AlbumsParam;
import com.obnolin.jhgl.result.AlbumsResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

public class TuijianAlbumsActivity extends BaseActivity {
    private GridView mGridView;
    private PullToRefreshGridView mScrollView;
    /**
     * The single backing list for PhotoAdapter. It is cleared only by a refresh (header) task and
     * otherwise only grows.
     */
    private List<AlbumsResult.Albums.albumlist> mAllList;
    private PhotoAdapter mPhotoAdapter;
    private CommonTitlebar mTitleBar;
    private AllPhotosTask mAllPhotosTask;
    /**
     * Zero-based page index sent as the request's page number.
     */
    private int page = 0;
    private int total = 0;
    private String store_id;
    private int mCateId;
    private RelativeLayout mNetErr;

    @Override
    protected void getIntentData() {
        // Defaults to -1 when the extra is missing. -1 never matches 1080, so the default tile
        // sizing is used.
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(final Bundle savedInstanceState) {
        setContentView(R.layout.tuijian_albums_layout);
        try {
            // If reading the extra throws, the stack trace is printed and store_id stays null, so
            // requests go out without a store id.
            store_id = getIntent().getStringExtra("store_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTitleBar = (CommonTitlebar) findViewById(R.id.albums_titlebar);
        mNetErr = (RelativeLayout) findViewById(R.id.rl_err);
        mScrollView = (PullToRefreshGridView) findViewById(R.id.scroll_layout);
        // Both pull directions start enabled. onPostExecute later switches between BOTH and
        // PULL_FROM_START depending on whether all albums are loaded.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mGridView = mScrollView.getRefreshableView();
        mAllList = new ArrayList<AlbumsResult.Albums.albumlist>();
        mPhotoAdapter = new PhotoAdapter();
        mGridView.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<GridView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<GridView> refreshView) {
                // Stops the previous task before a new one is created, so mAllPhotosTask always
                // refers to the latest request.
                if (null != mAllPhotosTask) {
                    mAllPhotosTask.stop();
                }
                // Incremented before the request is sent. onPostExecute rolls it back if the page
                // does not load.
                page = page + 1;
                mAllPhotosTask = new AllPhotosTask(false);
                mAllPhotosTask.execute();
            }
        });
    }

    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErr.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            if (null != mAllPhotosTask) {
                mAllPhotosTask.stop();
            }
            // A refresh always restarts from page 0, and the task is created with header true so
            // the list is replaced rather than appended to.
            page = 0;
            mAllPhotosTask = new AllPhotosTask(true);
            mAllPhotosTask.execute();
        } else {
            mNetErr.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.INVISIBLE);
            // No task is started on this path, so the pull indicator must be ended here or it
            // would keep spinning.
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        if (isNetworkAvailable()) {
            mNetErr.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            // Starts the refresh indicator instead of calling doRequest directly.
            mScrollView.setRefreshing();
        } else {
            mScrollView.onRefreshComplete();
            mNetErr.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.INVISIBLE);
        }
    }

    private int hasNextPage(int total) {
        int num = 0;
        return (mAllList.size() >= num) ? 1 : 0;

    }

    /**
     * header true means this task reloads page 0 and replaces mAllList; false means it appends the
     * current page. loaded records whether resultCodeOk accepted a list.
     */
    private class AllPhotosTask extends AsyncTask<AlbumsParam, Void, AlbumsResult> {
        private boolean header;
        private boolean loaded;
        JSONAccessor accessor = new JSONAccessor(TuijianAlbumsActivity.this, 2);

        public AllPhotosTask(boolean refresh) {
            this.header = refresh;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected AlbumsResult doInBackground(AlbumsParam... params) {
            accessor.enableJsonLog(true);
            AlbumsParam param = new AlbumsParam(TuijianAlbumsActivity.this);
            param.setStore_id(store_id);
            // Requests page number page with a page size of 20.
            param.set_pn(page);
            param.set_sz(20);
            // Called after every field is set, with the same method and path as the request below.
            RequestUtil.setAppUsign("GET", "/mall/store/album/lists", param);
            return accessor.execute(Settings.BASE_URL + "/mall/store/album/lists", param, AlbumsResult.class);
        }

        @Override
        protected void onPostExecute(AlbumsResult result) {
            super.onPostExecute(result);
            // Ends the pull indicator first, whatever the outcome of the request.
            mScrollView.onRefreshComplete();
            stop();
            // loaded and the list change only inside resultCodeOk. If it is not called, or if data
            // or its list is null, mAllList is left unchanged.
            new ResultHandler<AlbumsResult>(TuijianAlbumsActivity.this, result, new ResultHandler.ResultCodeListener<AlbumsResult>() {
                @Override
                public void resultCodeOk(AlbumsResult result) {
                    if (result.getData() != null && result.getData().getList() != null) {
                        loaded = true;
                        if (header) {
                            // Only a refresh clears the list. A pull-up keeps the earlier pages
                            // and adds to them.
                            mAllList.clear();
                        }
                        total = result.getData().getTotal();
                        // The list is already known to be non-null here, so the flag is true
                        // exactly when the page came back empty.
                        setNetErr((result.getData().getList() == null || result.getData().getList().size() == 0), mNetErr);
                        mAllList.addAll(result.getData().getList());
                        mPhotoAdapter.notifyDataSetChanged();

                        // Disable pull-up loading once every album has been fetched
                        if (total == mAllList.size()) {
                            mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            // Example: with a total of 45 and pages of 20, the list holds 20 and
                            // then 40, so pull-up stays enabled; at 45 it is switched off. The
                            // check is for exact equality, so a list larger than total also keeps
                            // BOTH.
                            mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });
            // A pull-up page that did not load is requested again on the next pull.
            if (!header && !loaded) {
                page = page - 1;
            }
        }

        /**
         * Stops and nulls this task's accessor, so a repeated call skips that step. It also
         * cancels whatever task the activity's mAllPhotosTask field currently points to and clears
         * that field.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (null != mAllPhotosTask) {
                mAllPhotosTask.cancel(true);
                mAllPhotosTask = null;
            }
        }
    }

    /**
     * Reads straight from mAllList, using the position as the id, so notifyDataSetChanged must
     * follow every list change.
     */
    public class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAllList.size();
        }

        @Override
        public AlbumsResult.Albums.albumlist getItem(int position) {
            return mAllList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Child views are looked up and the image height is set only when a new row is
            // inflated; recycled rows reuse the holder stored in the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.all_photos_layout,
                        parent, false);
                viewHolder.lImage = (ImageView) convertView
                        .findViewById(R.id.photo_seller_detail_model_tag1);
                viewHolder.lText = (TextView) convertView
                        .findViewById(R.id.photo_seller_detail_model_name1);
                viewHolder.lNum = (TextView) convertView
                        .findViewById(R.id.photo_seller_detail_model_num);
                viewHolder.img1 = (ImageView) convertView
                        .findViewById(R.id.photo_seller_detail_model1);
                viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.photo_seller_detail_model1_lin);

                // Half of the display width after subtracting 30dp. Example: with a 720px display
                // and 30dp equal to 60px, width is 330. The image height is then 495 for category
                // 1080, or 330*330/292 = 372 otherwise.
                int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(TuijianAlbumsActivity.this, 30)) / 2;
                if (mCateId == 1080) {
                    viewHolder.img1.getLayoutParams().height = width * 3 / 2;
                } else {
                    viewHolder.img1.getLayoutParams().height = width * 330 / 292;
                }

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final AlbumsResult.Albums.albumlist data = getItem(position);
            // Each branch sets the visibility, so a recycled row does not keep the badge of an
            // earlier item. INVISIBLE keeps the badge's space in the layout.
            if (data.getTag() == 2) {
                viewHolder.lImage.setVisibility(View.VISIBLE);
                viewHolder.lImage.setImageResource(R.drawable.kezhao);
            } else if (data.getTag() == 1) {
                viewHolder.lImage.setVisibility(View.VISIBLE);
                viewHolder.lImage.setImageResource(R.drawable.yangpian);
            } else {
                viewHolder.lImage.setVisibility(View.INVISIBLE);
            }
            if (data.getAlbum_name() != null) {
                viewHolder.lText.setText(data.getAlbum_name());
            } else {
                // Literal fallback text used when the album name is null.
                viewHolder.lText.setText("shd");
            }
            // The cast requires this view's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
            // Example: with a 720px display and 38dp equal to 76px, the width is 322. The height
            // is 483 for category 1080, or 322 otherwise.
            ll.width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(TuijianAlbumsActivity.this, 38)) / 2;
            if (mCateId == 1080) {

                ll.height = ll.width * 3 / 2;
            } else {
                ll.height = ll.width;
            }
            viewHolder.layout.setLayoutParams(ll);

            // Both size arguments are 258/640 of the display width, for example 290 on a 720px
            // display.
            loadImage(data.getImg_url(), viewHolder.img1, Settings.DISPLAY_WIDTH * 258 / 640, Settings.DISPLAY_WIDTH * 258 / 640);

            // The listener is set again on every bind, so it captures the item currently shown at
            // this position rather than the item the row was first created for.
            viewHolder.img1.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent mIntent = new Intent(TuijianAlbumsActivity.this, FenleiAlbumActivity.class);
                    mIntent.putExtra("ALBUM_ID", data.getAlbum_id());
                    // The album's tag value is passed on as type, together with the category id
                    // from this activity.
                    mIntent.putExtra("type", data.getTag());
                    mIntent.putExtra("name", data.getAlbum_name());
                    mIntent.putExtra("cate_id", mCateId);
                    startActivity(mIntent);
                }
            });

            return convertView;
        }

        /**
         * Holds the child views looked up once per inflated row.
         */
        public class ViewHolder {
            ImageView lImage;
            TextView lText;
            ImageView img1;
            TextView lNum;
            RelativeLayout layout;
        }
    }
}
