// Stand-in for Diooto (not served by the registry): only what this project calls.
package net.moyokoo.diooto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.panpf.sketch.SketchImageView;
import net.moyokoo.diooto.config.ContentViewOriginModel;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Builder for the full-screen image viewer.
 *
 * <p>start() records where the thumbnails are on screen and opens {@link DiootoViewer} on the
 * next main-loop turn. A caller that then takes {@link #getConfig()} to show the images in its
 * own screen (this app hands it to AlbumService) cancels that pending viewer, so the images are
 * never shown twice.
 */
public class Diooto {

    /** Loads a page's image; read by the viewer pages. */
    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView sketchImageView, int position);
    }

    public static OnLoadPhotoBeforeShowBigImageListener onLoadPhotoBeforeShowBigImageListener;

    private final Context context;
    private final DiootoConfig config = new DiootoConfig();
    private View[] views;
    private View singleView;
    private RecyclerView recyclerView;
    private int viewId;
    private Handler handler;
    private Runnable pendingShow;

    public Diooto(Context context) {
        this.context = context;
    }

    public Diooto urls(String url) {
        config.setImageUrls(Collections.singletonList(url));
        return this;
    }

    public Diooto urls(List<String> urls) {
        config.setImageUrls(urls);
        return this;
    }

    /** Every page opens from (and returns to) the same view; view may be null. */
    public Diooto urlsBindView(List<String> urls, View view) {
        config.setImageUrls(urls);
        singleView = view;
        return this;
    }

    public Diooto originalUrls(List<String> urls) {
        config.setOriginalUrls(urls);
        return this;
    }

    public Diooto videoUrl(String videoUrl) {
        config.setVideoUrl(videoUrl);
        return this;
    }

    public Diooto type(int type) {
        config.setType(type);
        return this;
    }

    public Diooto isAnim(boolean anim) {
        config.setAnim(anim);
        return this;
    }

    public Diooto position(int position) {
        config.setPosition(position);
        return this;
    }

    /** position is an adapter position; the header rows before the images are subtracted. */
    public Diooto position(int position, int headerSize, int footerSize) {
        config.setPosition(position - headerSize);
        config.setHeaderSize(headerSize);
        config.setFooterSize(footerSize);
        return this;
    }

    /** One view per page, in page order. */
    public Diooto views(View... views) {
        this.views = views;
        return this;
    }

    /** The same view for all pages. */
    public Diooto views(int size, View view) {
        singleView = view;
        return this;
    }

    /** Page i is the view with viewId inside the item at adapter position i + header size. */
    public Diooto views(RecyclerView recyclerView, int viewId) {
        this.recyclerView = recyclerView;
        this.viewId = viewId;
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        onLoadPhotoBeforeShowBigImageListener = listener;
        return this;
    }

    public Diooto start() {
        buildOriginModels();
        final Activity activity = findActivity(context);
        if (activity == null || config.getImageUrls().isEmpty()) {
            return this;
        }
        cancelPendingShow();
        pendingShow = () -> {
            pendingShow = null;
            if (!activity.isFinishing()) {
                new DiootoViewer(activity, config).show();
            }
        };
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(pendingShow);
        return this;
    }

    /** The built config; taking it after start() means the caller shows the images itself. */
    public DiootoConfig getConfig() {
        cancelPendingShow();
        if (config.getContentViewOriginModels().size() != config.getImageUrls().size()) {
            buildOriginModels();
        }
        return config;
    }

    private void cancelPendingShow() {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
    }

    private void buildOriginModels() {
        List<ContentViewOriginModel> models = new ArrayList<>();
        for (int i = 0; i < config.getImageUrls().size(); i++) {
            models.add(measure(originView(i)));
        }
        config.setContentViewOriginModels(models);
    }

    private View originView(int index) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View item = recyclerView.getLayoutManager().findViewByPosition(index + config.getHeaderSize());
            if (item == null || viewId == 0) {
                return item;
            }
            return item.findViewById(viewId);
        }
        if (views != null) {
            return index < views.length ? views[index] : null;
        }
        return singleView;
    }

    private static ContentViewOriginModel measure(View view) {
        ContentViewOriginModel model = new ContentViewOriginModel();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            model.left = location[0];
            model.top = location[1];
            model.width = view.getWidth();
            model.height = view.getHeight();
        }
        return model;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
