/*
 * Shows a full-screen, swipeable pager of avatar images, opened at a chosen page. getIntentData
 * reads the start page and the avatar list from the intent. initViews attaches ImageViewPager and
 * jumps to that page, and the back button finishes the activity. Each page starts as a placeholder
 * drawable, then shows either a local file decoded at reduced size or a remote image loaded at
 * display size.
 */
package com.obnolin.jhgl.my;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.activity.photoviewpager.PhotoView;
import com.cyterel.lib.activity.photoviewpager.PhotoViewPager;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.OrderVo;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity {
    private SharedPreferences mPreferences;
    private ImageView iv_back;
    private PhotoViewPager mPhotoViewPager;
    private int mPosition;
    private List<OrderVo> result;
    private int mPage;

    private ArrayList<AvatarVo> mAvatarVos;

    @Override
    protected void getIntentData() {
        // Page and list come from the EXTRA_IMAGE_PAGE and EXTRA_AVATAR_LIST extras. Without the
        // list, mAvatarVos stays null and the pager has no pages.
        mPage = getIntent().getIntExtra("EXTRA_IMAGE_PAGE", 0);
        if (getIntent().getParcelableArrayListExtra("EXTRA_AVATAR_LIST") != null) {
            mAvatarVos = getIntent().getParcelableArrayListExtra("EXTRA_AVATAR_LIST");
        }
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.image_browse_layout);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mPhotoViewPager = (PhotoViewPager) findViewById(R.id.vp_image);
    }

    @Override
    protected void addListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mPhotoViewPager.setAdapter(new ImageViewPager());
        mPhotoViewPager.setCurrentItem(mPage);
    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Builds one PhotoView per avatar on demand. The view itself is returned as the page key,
     * which isViewFromObject compares against.
     */
    private class ImageViewPager extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView imageView = new PhotoView(ImageBrowseActivity.this);

            if (mAvatarVos != null && mAvatarVos.get(position) != null) {
                System.out.println("imgurl -- " + mAvatarVos.get(position).getOrigin());
                // The placeholder is set first, so it stays visible if decoding or the remote load
                // returns nothing.
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.photoview_img));
                mAvatarVos.get(position).getOrigin();
                // Any origin not starting with "http" is treated as a local file path.
                if (!mAvatarVos.get(position).getOrigin().startsWith("http")) {
                    // 本地图片，去掉 "file:" 前缀后按路径解码
                    String path = "";
                    if (mAvatarVos.get(position).getOrigin().contains("file:")) {
                        // Strips the first five characters, the length of "file:". For example,
                        // "file:/sdcard/a.jpg" becomes "/sdcard/a.jpg".
                        path = mAvatarVos.get(position).getOrigin().substring(5);
                    }else {
                        path = mAvatarVos.get(position).getOrigin();
                    }
                    
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves both dimensions, so about a quarter of the pixels
                    // are decoded. For example, a 4000x3000 photo decodes at 2000x1500.
                    options.inSampleSize = 2;
                    Bitmap bm = BitmapFactory.decodeFile(path, options);
                    imageView.setImageBitmap(bm);
                } else {
                    // Remote images are requested at the screen size from Settings. The callback
                    // swaps in the bitmap only when it is non-null, so a failed load leaves the
                    // placeholder.
                    mImageLoader.loadImage(mAvatarVos.get(position).getOrigin(), imageView, Settings.DISPLAY_WIDTH,
                            Settings.DISPLAY_HEIGHT, new ImageLoader.OnLoadListener() {

                                @Override
                                public void onLoad(Bitmap bitmap, View view) {
                                    if (bitmap != null) {
                                        ImageView imageView = (ImageView) view;
                                        imageView.setImageBitmap(bitmap);
                                    }
                                }
                            });
                }
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.photoview_img));
            }

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return mAvatarVos == null ? 0 : mAvatarVos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
