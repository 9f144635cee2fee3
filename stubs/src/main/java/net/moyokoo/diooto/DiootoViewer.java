// Stand-in for Diooto (not served by the registry): the viewer behind Diooto.start().
package net.moyokoo.diooto;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.panpf.sketch.SketchImageView;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Full-screen dialog with one page per image; a tap or Back closes it. Each page shows its url;
 * the tapped page is loaded through Diooto's load listener when one is set.
 */
class DiootoViewer extends Dialog {

    /**
     * This viewer never reads the thumbnail origins, type, video url, anim flag or original urls,
     * so it opens without the zoom from the thumbnail or the drag to close that Diooto's own
     * viewer has.
     */
    DiootoViewer(Activity activity, DiootoConfig config) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<String> urls = config.getImageUrls();
        final Diooto.OnLoadPhotoBeforeShowBigImageListener loader = Diooto.onLoadPhotoBeforeShowBigImageListener;

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        int margin = (int) (24 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        counterParams.bottomMargin = margin;
        root.addView(counter, counterParams);
        counter.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

        final int start = Math.max(0, Math.min(config.getPosition(), urls.size() - 1));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                DragDiootoView page = new DragDiootoView(container.getContext());
                SketchImageView image = new SketchImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (loader != null && position == start) {
                    // The listener loads the tapped image (callers capture that one).
                    loader.loadView(image, position);
                } else {
                    image.displayImage(urls.get(position));
                }
                page.setOnClickListener(v -> dismiss());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(start, false);
        counter.setText((start + 1) + "/" + urls.size());
        setContentView(root);
        setOnDismissListener(d -> {
            if (Diooto.onLoadPhotoBeforeShowBigImageListener == loader) {
                Diooto.onLoadPhotoBeforeShowBigImageListener = null;
            }
        });
    }
}
