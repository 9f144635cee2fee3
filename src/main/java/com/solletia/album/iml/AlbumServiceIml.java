/*
 * Implements the album service: it builds picker adapters, compresses images, launches uCrop with
 * a cache-dir output file, reads back the cropped path and opens ImageActivity for previews. The
 * preview overloads funnel into two startImageActivity variants that set the same intent extras,
 * and startCaseImageActivity builds its own. Every launch first resolves a real Activity from the
 * given Context by unwrapping ContextWrapper layers, and returns silently when none is found or
 * the config is null.
 */
package com.solletia.album.iml;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.solletia.album.adapter.PhotoSelectedAdapter;
import com.solletia.album.adapter.PhotoSelectedAdapter2;
import com.solletia.album.codiooto.view.ImageActivity;
import com.solletia.album.utils.BitmapUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.UserCasePhotoVo;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 相册接口实现
 */
public class AlbumServiceIml implements AlbumService {

    @Override
    public CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, int maxNum) {
        return new PhotoSelectedAdapter(activity, maxNum);
    }

    @Override
    public CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, int maxNum, boolean isNewNum) {
        return new PhotoSelectedAdapter(activity, maxNum, isNewNum);
    }

    @Override
    public CommonRecyclerViewAdapter<Photo> getAlbumAdapter2(Activity activity, int maxNum, boolean isNewNum) {
        return new PhotoSelectedAdapter2(activity, maxNum, isNewNum);
    }

    /**
     * Same as the two-argument variant, plus setIsNewPickImages(true) on the adapter.
     */
    @Override
    public CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, Boolean newPick, int maxNum) {
        PhotoSelectedAdapter photoSelectedAdapter = new PhotoSelectedAdapter(activity, maxNum);
        photoSelectedAdapter.setIsNewPickImages(true);
        return photoSelectedAdapter;
    }

    @Override
    public void setData(CommonRecyclerViewAdapter<String> adapter, List<String> data) {
        // Only a PhotoSelectedAdapter receives the data; any other adapter is left unchanged.
        if (adapter instanceof PhotoSelectedAdapter) {
            ((PhotoSelectedAdapter) adapter).setPhotoSelectedData(data);
        }
    }

    @Override
    public File compressImageFromFile(File srcFileName) {
        File result = BitmapUtil.compressImageFromFile(srcFileName);
        // A null result means compression produced nothing, so the caller gets the original file
        // back instead of null.
        if (result != null) {
            return result;
        } else {
            return srcFileName;
        }
    }

    @Override
    public void startImageCropActivity(Activity activity, int imageWidth, int imageHeight, Uri uri, String srcFileName, int requestCode) {
        // Output name is the current millis plus the source suffix, e.g. millis 12345 and
        // "photo.PNG" give "12345.PNG" in the cache dir.
        String name = System.currentTimeMillis() + "";
        name = name + getSuffix(srcFileName, "");
        UCrop.Options opt = new UCrop.Options();
        // The comparison ignores case, so ".PNG" also encodes as PNG; every other suffix, such as
        // ".webp", encodes as JPEG.
        opt.setCompressionFormat(getSuffix(srcFileName, "").equalsIgnoreCase(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        // Width and height set both the aspect ratio and the maximum output size.
        UCrop.of(uri, Uri.fromFile(new File(activity.getCacheDir(), name)))
                .withAspectRatio(imageWidth, imageHeight)
                .withOptions(opt)
                .withMaxResultSize(imageWidth, imageHeight)
                .start(activity, requestCode);
    }

    @Override
    public void startImageCropActivity(Fragment fragment, float imageWidth, float imageHeight, Uri uri, String srcFileName, int requestCode) {
        String name = System.currentTimeMillis() + "";
        name = name + getSuffix(srcFileName, "");
        UCrop.Options opt = new UCrop.Options();
        opt.setCompressionFormat(getSuffix(srcFileName, "").equalsIgnoreCase(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        // getActivity() returns null for a detached fragment, so this needs the fragment attached
        // or it throws. Unlike the Activity variant, no maximum result size is set.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(fragment.getActivity().getCacheDir(), name)))
                .withAspectRatio(imageWidth, imageHeight)
                .withOptions(opt);
        // Started from the fragment so the result comes back to it (the served uCrop only takes a
        // support-library Fragment).
        fragment.startActivityForResult(uCrop.getIntent(fragment.getActivity()), requestCode);
    }

    /**
     * A non-empty extensionFormat wins outright; otherwise the text after the last dot is used,
     * e.g. "a.jpg" gives ".jpg". An empty name or a trailing dot ("a.") falls back to ".png". Both
     * crop methods pass "", so they always take the file-name path.
     */
    public String getSuffix(String nameAll, String extensionFormat) {
        if (!TextUtils.isEmpty(extensionFormat)) {
            return "." + extensionFormat;
        }
        String suffix = "";
        if (TextUtils.isEmpty(nameAll)) {
            return ".png";
        }

        suffix = nameAll.substring(nameAll.lastIndexOf(".") + 1);
        if (TextUtils.isEmpty(suffix)) {
            return ".png";
        }
        return "." + suffix;
    }

    @Override
    public String getImageCropUri(Context context, Intent data) {
        // Reads the crop output Uri from the result intent and turns it into a file path with
        // uCrop's FileUtils.
        return FileUtils.getPath(context, UCrop.getOutput(data));
    }

    @Override
    public void startNormalImageActivity(Context context, DiootoConfig config) {
        // The convenience overloads below fill whichever extras they don't take with null.
        startImageActivity(context, config, null, null);
    }

    @Override
    public void startNormalImageActivity(Context context, DiootoConfig config, String blockName) {
        // The only overload that passes a block name, so it routes to the six-argument variant.
        startImageActivity(context, config, blockName, null, null, null);
    }

    @Override
    public void startNormalImageWithVideoActivity(Context context, DiootoConfig config, String url) {
        startImageActivity(context, config, null, null, url);
    }

    @Override
    public void startImageActivityWithOriginalUrl(Context context, DiootoConfig config, ArrayList<String> originalUrlList) {
        startImageActivity(context, config, null, originalUrlList);
    }

    @Override
    public void startNormalImageActivity(Context context, DiootoConfig config, ArrayList<String> descList) {
        startImageActivity(context, config, descList, null);
    }

    @Override
    public void startImageActivity(Context context, DiootoConfig config, ArrayList<String> descList, ArrayList<String> originUrlList) {
        startImageActivity(context, config, descList, originUrlList, null);
    }

    @Override
    public void startImageActivity(Context context, DiootoConfig config, ArrayList<String> descList, ArrayList<String> originUrlList, String url) {
        // Resolving an Activity is needed because overridePendingTransition exists only on
        // Activity, and starting from a non-Activity context would need a new-task flag.
        Activity activity = scanForActivity(context);
        if (activity == null || config == null) {
            return;
        }

        Intent intent = new Intent(activity, ImageActivity.class);
        // These extra keys are shared with the six-argument variant below; both must stay in step.
        intent.putExtra("config", config);
        intent.putExtra("EXTRA_VIDEO_URL", url);
        intent.putStringArrayListExtra("EXTRA_DESC_LIST", descList);
        intent.putStringArrayListExtra("EXTRA_ORIGIN_URLS", originUrlList);
        activity.startActivity(intent);
        // Passing 0, 0 right after startActivity turns off the window transition animation.
        activity.overridePendingTransition(0, 0);

    }

    @Override
    public void startImageActivity(Context context, DiootoConfig config, String blockName, ArrayList<String> descList, ArrayList<String> originUrlList, String url) {
        Activity activity = scanForActivity(context);
        if (activity == null || config == null) {
            return;
        }

        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("EXTRA_VIDEO_URL", url);
        intent.putStringArrayListExtra("EXTRA_DESC_LIST", descList);
        intent.putStringArrayListExtra("EXTRA_ORIGIN_URLS", originUrlList);
        // Identical to the five-argument variant apart from this block-name extra.
        intent.putExtra("EXTRA_BLOCK_NAME", blockName);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);

    }

    @Override
    public void startCaseImageActivity(Context context, String wucId, DiootoConfig config, List<UserCasePhotoVo> vos) {
        Activity activity = scanForActivity(context);
        if (activity == null || config == null) {
            return;
        }

        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("gallery", "user_case");
        // The cast throws ClassCastException unless the list implementation is Serializable, e.g.
        // ArrayList.
        intent.putExtra("vo", (Serializable) vos);
        intent.putExtra("wucId", wucId);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Recurses through getBaseContext() until an Activity appears; a context that is neither an
     * Activity nor a ContextWrapper ends the walk with null.
     */
    Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }
}
