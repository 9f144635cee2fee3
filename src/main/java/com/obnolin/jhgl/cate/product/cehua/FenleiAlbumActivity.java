/*
 * Shows one album's photos in a three-column pull-to-refresh grid, loaded twenty per page from the
 * store album detail endpoint by PartPhotosTask. A pull-down reloads from page 0 and replaces the
 * list, and a pull-up loads the next page and appends it. Each response fills mAllList for the
 * grid and fills mItemList with origin URLs in the same order, so a tapped position opens the same
 * photo in ImageBrowseActivity. The grid's pull mode records whether more pages remain.
 * mPartPhotosTask holds the current task, which is stopped before a new one starts and on destroy.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshGridView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.param.AlbumsParam;
import com.obnolin.jhgl.result.FenleiAlbumResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.AvatarVo;

import java.util.ArrayList;
import java.util.List;

/**专辑详情
 * **/
public class FenleiAlbumActivity extends BaseActivity {

    private CommonTitlebar mTitleBar;
    /**
     * Read from the cate_id extra, defaulting to -1, and used only to choose the cell aspect ratio
     * in getView.
     */
    private int mCateId;
    private PullToRefreshGridView mScrollView;
    private GridView mGridView;
    private RelativeLayout mNetErr;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Stays -1 when the ALBUM_ID extra is absent, and then no request is sent and each refresh
     * ends at once.
     */
    private int album_id;
    private int tag;
    private PartPhotosTask mPartPhotosTask;
    /**
     * Photos shown by the grid, cleared on a header (page 0) load and appended to on later pages.
     */
    private List<FenleiAlbumResult.FenleiAlbums.Fenleialbumlist> mAllList;
    /**
     * Zero-based page index sent as _pn; after a pull-up it stays advanced only if the response
     * actually carried a list.
     */
    private int page = 0;
    private String albumName;
    /**
     * Origin-URL list handed to ImageBrowseActivity; it must keep the same length and order as
     * mAllList so a grid position indexes the same photo in both.
     */
    private  ArrayList<AvatarVo> mItemList;
    @Override
    protected void getIntentData() {
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.fenlei_album_layout);
        // Missing extras give -1 for the two ints and null for the name, which leaves the title
        // text empty.
        try{
            album_id = getIntent().getIntExtra("ALBUM_ID",-1);
            tag = getIntent().getIntExtra("type",-1);
            albumName = getIntent().getStringExtra("name");
        }catch (Exception e){
            e.printStackTrace();
        }
        mTitleBar = (CommonTitlebar) findViewById(R.id.albums_titlebar);
        mNetErr = (RelativeLayout)findViewById(R.id.rl_err);
        mScrollView = (PullToRefreshGridView)findViewById(R.id.GridView1);
        // Starts as pull-down only; onPostExecute switches to BOTH while photos remain, and that
        // is what makes pull-up paging possible.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGridView = mScrollView.getRefreshableView();
        mAllList = new ArrayList<>();
        mItemList = new ArrayList<>();
        mTitleBar.getCenterTextView().setText(albumName);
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
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                page = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up does nothing without an album id, and any running task is cancelled
                // first so an older response does not also append to the lists.
                if(album_id!=-1) {
                    if (mPartPhotosTask != null) {
                        mPartPhotosTask.stop();
                    }
                    // If the mode is still PULL_FROM_START, the last response already reached the
                    // total, so it only reports that nothing is left.
                    if (mScrollView.getMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        showToast("无更多数据！");
                    } else {
                        // Page is advanced before the task reads it; onPostExecute steps it back
                        // and re-advances it only on a successful list, so a failed load leaves
                        // page where it was.
                        page++;
                        mPartPhotosTask = new PartPhotosTask(false);
                        mPartPhotosTask.execute();
                    }
                }
            }
        });
    }

    /**
     * Reloads from the first page by replacing any running task with a header task. With no
     * network or no album id, it only closes the refresh indicator so that it does not keep
     * spinning.
     */
    private void doRequest() {
        if (isNetworkAvailable()){
            mNetErr.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            if(album_id !=-1){
                if (mPartPhotosTask != null){
                    mPartPhotosTask.stop();
                }
                page = 0;
                mPartPhotosTask = new PartPhotosTask(true);
                mPartPhotosTask.execute();
            }else{
                mScrollView.onRefreshComplete();
            }
        }else {
            mNetErr.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.INVISIBLE);
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {
        mItemList = new ArrayList<>();
    }

    /**
     * When online, puts the grid into its refreshing state; offline, the error panel takes the
     * grid's place.
     */
    @Override
    protected void requestOnCreate() {
        if (isNetworkAvailable()){
            mNetErr.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mScrollView.setRefreshing();
        }else {
            mScrollView.onRefreshComplete();
            mNetErr.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending task keeps its onPostExecute from running against the views of
        // this destroyed activity.
        if (mPartPhotosTask != null) {
            mPartPhotosTask.stop();
        }
        super.onDestroy();
    }

    public class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mAllList.size();
        }

        @Override
        public FenleiAlbumResult.FenleiAlbums.Fenleialbumlist getItem(int position) {
            return mAllList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null){
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.album_item_layoout, parent, false);
                holder.img1 = (ImageView)convertView.findViewById(R.id.img1);
                holder.tag = (ImageView)convertView.findViewById(R.id.model_tag1);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            final FenleiAlbumResult.FenleiAlbums.Fenleialbumlist data = getItem(position);
            // Three equal columns after taking 40dp of spacing off the screen width; for example,
            // a 1080px screen at 3x density gives (1080-120)/3 = 320px.
            int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(FenleiAlbumActivity.this, 40.0F))/3;
            holder.img1.getLayoutParams().width = width;
            int height ;
            // Cells are 2 wide to 3 tall when mCateId is 1080, so 320 wide gives 480; otherwise
            // the ratio is 292:330, giving 320*330/292 = 361 with integer division.
            if(mCateId==1080){
                height = width*3/2;
            }else {
                height = width*330/292;
            }
            holder.img1.getLayoutParams().height = height;
            // Loads the small image variant at the cell's size; the origin variant is used only
            // for browsing.
            mImageLoader.loadImage(data.getImg_url().getSmall(), holder.img1,width,height, new ImageLoader.OnLoadListener() {
                @Override
                public void onLoad(Bitmap bitmap, View targetView) {
                    ((ImageView)targetView).setImageBitmap(bitmap);
                }
            });
            // Opens the browser at the tapped position within mItemList, which is why mItemList
            // must mirror mAllList.
            holder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<AvatarVo> img_list = new ArrayList<AvatarVo>();
                    AvatarVo vo = new AvatarVo();
                    vo.setOrigin(data.getImg_url().getOrigin());
                    vo.setSmall(data.getImg_url().getSmall());
                    img_list.add(vo);
                    Intent intent = new Intent(FenleiAlbumActivity.this,ImageBrowseActivity.class);
                    intent.putExtra("EXTRA_IMAGE_PAGE",position);
                    intent.putExtra("EXTRA_AVATAR_LIST",mItemList);
                    startActivity(intent);
                }
            });
            return  convertView;
        }

        public class ViewHolder{
            ImageView img1;
            ImageView tag;
        }
    }

    private class PartPhotosTask extends AsyncTask <AlbumsParam,Void,FenleiAlbumResult> {
        JSONAccessor accessor = new JSONAccessor(FenleiAlbumActivity.this, 2);
        int mode = 1;
        /**
         * True for a page-0 reload that replaces both lists, false for a pull-up page that appends
         * to them.
         */
        private boolean header;
        public PartPhotosTask(boolean isHeader){
            header = isHeader;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected FenleiAlbumResult doInBackground(AlbumsParam... params) {
            accessor.enableJsonLog(true);
            AlbumsParam param = new AlbumsParam(FenleiAlbumActivity.this);
            param.setAlbum_id(album_id);
            param.set_pn(page);
            param.set_sz(20);
            RequestUtil.setAppUsign("GET", "/mall/store/album/detail", param);
            return accessor.execute(Settings.BASE_URL + "/mall/store/album/detail", param, FenleiAlbumResult.class);
        }

        @Override
        protected void onPostExecute(FenleiAlbumResult result) {
            super.onPostExecute(result);
            if (!header) {
                // Undoes the pull-up's advance; the advance is redone below only if a list
                // arrived, so null or error results leave page unchanged.
                page--;
            }
            mScrollView.onRefreshComplete();
            // Releases this task's accessor and clears mPartPhotosTask, so once a response is
            // handled no task counts as running.
            stop();
            new ResultHandler<FenleiAlbumResult>(FenleiAlbumActivity.this, result, new ResultHandler.ResultCodeListener<FenleiAlbumResult>() {
                @Override
                public void resultCodeOk(FenleiAlbumResult result) {
                    // A missing data block or list is ignored, leaving the grid as it was.
                    if (result.getData() != null && result.getData().getList() != null) {
                        if (!header) {
                            page++;
                        }
                        if(header) {
                            mAllList.clear();
                        }
                        // Passes true to setNetErr when this page came back empty.
                        setNetErr(result.getData().getList() == null || result.getData().getList().size() == 0,mNetErr);
                        mAllList.addAll(result.getData().getList());
                        // Everything is loaded once the accumulated count reaches the server
                        // total; with total 45 and 20 per page, the third page brings the count to
                        // 45 and the grid returns to pull-down only.
                        if (mAllList.size() >= result.getData().getTotal()) {
                            //没有下一页
                            mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        mode = hasNextPage(result.getData().getTotal());
                        mPhotoAdapter.notifyDataSetChanged();
                        // keep the browse list aligned with mAllList positions
                        if(header) {
                            mItemList.clear();
                        }
                        // Appends origin URLs in response order, matching the entries just added
                        // to mAllList.
                        for(int i=0;i<result.getData().getList().size();i++){
                            String url = result.getData().getList().get(i).getImg_url().getOrigin();
                            AvatarVo vo = new AvatarVo();
                            vo.setOrigin(url);
                            mItemList.add(vo);
                        }

                    }
                }

                @Override
                public void networkUnavailable() {
                }
            });
        }

        /**
         * Stops the HTTP accessor and cancels whichever task mPartPhotosTask currently holds;
         * because both are nulled, a second call does nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mPartPhotosTask != null) {
                mPartPhotosTask.cancel(true);
                mPartPhotosTask = null;
            }
        }

    }

    /**
     * Returns 1 once page*20 reaches total; with page 2 and total 45, 40 < 45 gives 0, and with
     * page 3, 60 >= 45 gives 1.
     */
    private int hasNextPage(int total) {
        return (page *  20 >= total ? 1 : 0);
    }
}
