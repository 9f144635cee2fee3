package com.solletia.componentservice.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

public class FrescoLoaderUtils {


    private static final String DOMAIN = "img.imagecdn.example";
    private static final String DOMAIN_9 = "9.legacyhost.example";
    private static final String DOMAIN_IMG = "img.legacyhost.example";

    /**
     * The nested class is initialized once, on the first getInstance call, so the shared instance
     * is created lazily and every caller gets the same one.
     */
    private static class HelperHolder {
        public static final FrescoLoaderUtils helper = new FrescoLoaderUtils();
    }

    public static FrescoLoaderUtils getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Each call returns a new builder with its own controller and rounding state; builders share
     * nothing except the view they target.
     */
    public FrescoBuilder getFrescoBuilder(SimpleDraweeView simpleDraweeView) {
        return new FrescoBuilder(simpleDraweeView);
    }

    /**
     * Same as {@link #getFrescoBuilder(SimpleDraweeView)}; the view's own context is used for loading.
     */
    public FrescoBuilder getFrescoBuilder(Context context, SimpleDraweeView simpleDraweeView) {
        return getFrescoBuilder(simpleDraweeView);
    }

    public String getResUrl(int resId) {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append("res://").append(AbSystemTool.getPacakgeName()).append("/").append(resId);
        return sbUrl.toString();
    }

    public String getFileUrl(String path) {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append("file://").append(path);
        return sbUrl.toString();
    }


    public static class FrescoBuilder {
        /**
         * Stays null until a setUrl call; each later setUrl replaces it, so the last one wins.
         */
        private DraweeController controller;
        private SimpleDraweeView mSimpleDraweeView;
        private GenericDraweeHierarchy hierarchy;
        private RoundingParams rp;

        public FrescoBuilder(SimpleDraweeView simpleDraweeView) {
            mSimpleDraweeView = simpleDraweeView;
        }

        /**
         * When the view already has rounding params, that object is reused, so earlier settings
         * such as corners or a border carry over. Later setters change it, and builder() applies
         * it to the hierarchy.
         */
        private RoundingParams getRoundingParams() {
            if (rp == null) {
                if (mSimpleDraweeView.getHierarchy() != null &&
                        mSimpleDraweeView.getHierarchy().getRoundingParams() != null) {
                    rp = mSimpleDraweeView.getHierarchy().getRoundingParams();
                } else {
                    rp = new RoundingParams();
                }

            }
            return rp;
        }

        /**
         * When the view has a hierarchy, setters change it in place. Otherwise a default hierarchy
         * is built from the view's resources and kept here.
         */
        private GenericDraweeHierarchy getHierarchy() {
            if (hierarchy == null) {
                GenericDraweeHierarchy hierarchy = mSimpleDraweeView.getHierarchy();
                if (hierarchy != null) {
                    this.hierarchy = hierarchy;
                } else {
                    this.hierarchy = GenericDraweeHierarchyBuilder
                            .newInstance(mSimpleDraweeView.getContext().getResources())
                            .build();
                }
            }
            return hierarchy;
        }

        /**
         * @param url      图片地址
         * @param cropRule 图片剪切规则
         * @return builder Fresco
         * @Deprecated 被{@link #setUrl(Uri, int, int)}取代
         * 最大图片使用控件的宽高
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule) {
            // Before layout, getWidth and getHeight return 0, so the size check in the target
            // overload skips resizing and the image decodes at full size.
            setUrl(url, cropRule, mSimpleDraweeView.getWidth(), mSimpleDraweeView.getHeight());
            return this;
        }

        private static boolean isNetPath(String url) {
            return url.startsWith("http://") || url.startsWith("https://");
        }

        private static boolean isResPath(String url) {
            return url.startsWith("res://");
        }

        private static boolean isContentPath(String url) {
            return url.startsWith("content://");
        }

        /**
         * @param post     fresco 动态加载bitmap流程
         * @param url      图片地址
         * @param cropRule 图片剪切规则
         * @return builder Fresco
         * @Deprecated 被{@link #setUrl(Uri, int, int, Postprocessor, BaseBitmapDataSubscriber)}取代
         * 最大图片使用控件的宽高
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule, Postprocessor post) {

            // A null subscriber means no separate decoded-image fetch is started.
            return setUrl(url, cropRule, mSimpleDraweeView.getWidth(), mSimpleDraweeView.getHeight(), post, null);
        }

        /**
         * @param post      fresco 动态加载bitmap流程
         * @param url       图片地址
         * @param cropRule  图片剪切规则
         * @param maxWidth  最大图片宽度(px)
         * @param maxHeight 最大图片高度(px)
         * @return builder Fresco
         * @Deprecated 被{@link #setUrl(Uri, int, int, Postprocessor, BaseBitmapDataSubscriber)}取代
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule, int maxWidth, int maxHeight, Postprocessor
                post) {
            return setUrl(url, cropRule, maxWidth, maxHeight, post, null);
        }

        /**
         * @Deprecated 被{@link #setUrl(Uri, int, int, Postprocessor, BaseBitmapDataSubscriber)}取代
         * 第五个参数
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule, int maxWidth, int maxHeight, BaseBitmapDataSubscriber postProcess) {
            return setUrl(url, cropRule, maxWidth, maxHeight, null, postProcess);
        }

        /**
         * 动态网络加载拿bitmap流程
         *
         * @param url            图片
         * @param cropRule       裁剪规则
         * @param maxWidth       最大宽度
         * @param maxHeight      最大高度
         * @param postProcess    BitmapProcess
         * @param postProcessSub 获取bitmap的订阅者
         * @return FrescoBuilder
         * @Deprecated 被{@link #setUrl(Uri, int, int, Postprocessor, BaseBitmapDataSubscriber)}取代
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule,
                                    int maxWidth, int maxHeight, Postprocessor postProcess, BaseBitmapDataSubscriber postProcessSub) {

            if (url == null) {
                url = "";
            }

            if (!isNetPath(url) && !isResPath(url) && !isContentPath(url)) {
                url = "file://" + url;
            }

            // Preprocessing sees the prefixed URL together with the crop rule and the size limits.
            // Only its result is parsed into the request.
            String newUrl = ImgLoadHelper.preprocessImageUrl(url, cropRule, maxWidth, maxHeight);

            //1，获取图片
            ResizeOptions resizeOption = null;
            // Both limits must be positive. For example, 300 by 0 leaves resizeOption null and the
            // pipeline decodes without downscaling.
            if (maxWidth > 0 && maxHeight > 0) {
                resizeOption = new ResizeOptions(maxWidth, maxHeight);
            }

            // Auto-rotation follows the image's orientation metadata, and a null postprocessor
            // means no bitmap postprocessing.
            ImageRequest fcRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(newUrl))
                    .setResizeOptions(resizeOption)
                    .setRotationOptions(RotationOptions.autoRotate())
                    .setPostprocessor(postProcess)
                    .setProgressiveRenderingEnabled(true)
                    .build();

            //2.拿到bitmap
            if (postProcessSub != null) {

                // This fetch runs apart from the controller built below, and only so that the
                // subscriber can receive the decoded bitmap. The caller context is null.
                DataSource<CloseableReference<CloseableImage>> dataSource = Fresco
                        .getImagePipeline().fetchDecodedImage(fcRequest, null);

                // CallerThreadExecutor delivers callbacks on whichever thread completes the data
                // source, so the subscriber cannot assume the UI thread.
                dataSource.subscribe(postProcessSub, CallerThreadExecutor.getInstance());

            }

            // Passing the view's current controller lets Fresco reuse it. Auto-play starts
            // animated images once they load. The result is not attached until builder().
            controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(fcRequest)
                    .setAutoPlayAnimations(true)
                    .setOldController(mSimpleDraweeView.getController())
                    .build();
            return this;
        }

        public FrescoBuilder setUrl(Uri uri, int maxWidth, int maxHeight) {
            // A null Uri is replaced by an empty Uri, so the request is built from an empty
            // source.
            return setUrl(uri == null ? Uri.parse("") : uri, maxWidth, maxHeight, null, null);
        }

        public FrescoBuilder setUrl(Uri uri, int maxWidth, int maxHeight, Postprocessor postProcess, BaseBitmapDataSubscriber postProcessSub) {
            //1，获取图片
            ResizeOptions resizeOption = null;
            if (maxWidth > 0 && maxHeight > 0) {
                resizeOption = new ResizeOptions(maxWidth, maxHeight);
            }

            ImageRequest fcRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(resizeOption)
                    .setRotationOptions(RotationOptions.autoRotate())
                    .setPostprocessor(postProcess)
                    .setProgressiveRenderingEnabled(true)
                    .build();

            //2.拿到bitmap
            if (postProcessSub != null) {

                DataSource<CloseableReference<CloseableImage>> dataSource = Fresco
                        .getImagePipeline().fetchDecodedImage(fcRequest, null);

                dataSource.subscribe(postProcessSub, CallerThreadExecutor.getInstance());

            }

            controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(fcRequest)
                    .setAutoPlayAnimations(true)
                    .setOldController(mSimpleDraweeView.getController())
                    .build();
            return this;
        }

        /**
         * @Deprecated 被{@link #setUrl(Uri, int, int)}取代
         */
        @Deprecated
        public FrescoBuilder setUrl(String url, ImgCropRuleEnum cropRule, int maxWidth, int maxHeight) {


            // Loads with no postprocessor and no bitmap subscriber.
            return setUrl(url, cropRule, maxWidth, maxHeight, null, null);
        }

        private String checkUrlDomain(String url) {
            if (url.contains(DOMAIN_IMG)) {
                url = url.replace(DOMAIN_IMG, DOMAIN);
            } else if (url.contains(DOMAIN_9)) {
                url = url.replace(DOMAIN_9, DOMAIN);
            }
            return url;
        }

        /**
         * 被{@link #setUrl(Uri, int, int)}取代
         */
        public FrescoBuilder setUrl(String url, int maxWidth, int maxHeight) {
            // Passes a null crop rule on to preprocessImageUrl.
            return setUrl(url, null, maxWidth, maxHeight);
        }

        public FrescoBuilder setPlaceHolder(int resId) {
            // The placeholder is scaled with CENTER_CROP. Use the two-argument overload for
            // another scale type.
            getHierarchy().setPlaceholderImage(resId, ScalingUtils.ScaleType.CENTER_CROP);
            return this;
        }

        public FrescoBuilder setPlaceHolder(int resId, ScalingUtils.ScaleType mScaleType) {
            getHierarchy().setPlaceholderImage(resId, mScaleType);
            return this;
        }

        public FrescoBuilder setActualImageScaleType(ScalingUtils.ScaleType mScaleType) {
            getHierarchy().setActualImageScaleType(mScaleType);
            return this;
        }

        /**
         * Sets the hierarchy's fade-in duration, in milliseconds.
         */
        public FrescoBuilder setFadeDuration(int value) {
            getHierarchy().setFadeDuration(value);
            return this;
        }

        /**
         * Passing false clears only the circle flag. Corner radii, border and overlay on the same
         * params stay in place.
         */
        public FrescoBuilder setRoundImage(boolean isRound) {
            getRoundingParams().setRoundAsCircle(isRound);
            return this;
        }

        public FrescoBuilder setStroke(int color, int width) {
            // Here color is a color resource id resolved through the view's resources, while
            // setStrokeColor takes an ARGB value. The width is passed in pixels, unlike the corner
            // radii, which are converted from dp.
            getRoundingParams().setBorder(mSimpleDraweeView.getContext().getResources().getColor(color), width);
            return this;
        }

        public FrescoBuilder setStrokeColor(int color, int width) {
            // The color is used as an ARGB value directly, and the width is in pixels.
            getRoundingParams().setBorder(color, width);
            return this;
        }

        public FrescoBuilder setCornerRadii(float[] cornerRadii) {
            // Eight values mean an x and y radius for each of the four corners; any other length
            // is ignored without error. A copy is converted from dp to px, so the caller's array
            // stays in dp and can be passed again.
            if (cornerRadii.length != 8) return this;
            cornerRadii = cornerRadii.clone();
            for (int i = 0; i < cornerRadii.length; i++) {
                cornerRadii[i] = AbDisplayUtil.dip2px(cornerRadii[i]);
            }
            getRoundingParams().setCornersRadii(cornerRadii);
            return this;
        }

        /**
         * Replaces the cached params, and later rounding setters change this object. Passing null
         * makes builder() skip rounding unless another setter creates new params.
         */
        public FrescoBuilder setRoundingParams(RoundingParams roundingParams) {
            this.rp = roundingParams;
            return this;
        }

        public FrescoBuilder setCornerRadii(int cornerRadii) {
            // The converted radius is cast back to int, so fractions are dropped. If dip2px
            // returns 7.875 for a 3 dp radius, the radius becomes 7 px. The eight equal values
            // give every corner the same x and y radius.
            cornerRadii = (int) AbDisplayUtil.dip2px(cornerRadii);
            getRoundingParams().setCornersRadii(new float[]{cornerRadii, cornerRadii, cornerRadii, cornerRadii,
                    cornerRadii, cornerRadii, cornerRadii, cornerRadii});
            return this;
        }

        public FrescoBuilder setCornerRadii(float cornerRadii) {

            // Unlike the int overload, this keeps the fractional pixel radius.
            cornerRadii = AbDisplayUtil.dip2px(cornerRadii);

            getRoundingParams().setCornersRadii(new float[]{cornerRadii, cornerRadii, cornerRadii, cornerRadii,
                    cornerRadii, cornerRadii, cornerRadii, cornerRadii});
            return this;
        }

        public FrescoBuilder setOverlayColor(int color) {
            // Fills the area outside the rounded shape with this color instead of clipping it.
            getRoundingParams().setOverlayColor(color);
            return this;
        }

        public FrescoBuilder builder() {
            // Rounding is applied to the view's hierarchy, built here if no hierarchy setter ran.
            if (rp != null) {
                getHierarchy().setRoundingParams(rp);
                // Setting the hierarchy is what attaches one built by getHierarchy when the view
                // had none. For the view's own hierarchy, it reassigns the same object.
                mSimpleDraweeView.setHierarchy(hierarchy);
            }
            // The controller from the most recent setUrl is attached here, so all setUrl and style
            // calls must come before builder().
            mSimpleDraweeView.setController(controller);
            return this;
        }

    }
}
