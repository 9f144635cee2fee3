/*
 * Rewrites image URLs so that images on the current CDN domain are fetched resized as WebP.
 * preprocessImageUrl first moves either older domain onto that domain and returns GIF and WebP
 * links untouched. It hands the rest to loadImg, which appends a size suffix to .png, .jpg and
 * .jpeg URLs. A null URL becomes an empty string.
 */
package com.solletia.componentservice.helper;

public class ImgLoadHelper {
    public static final String JPEG = ".jpeg";
    public static final String WEBP = ".webp";
    public static final String GIF = ".gif";
    private static final String DOMAIN_9 = "9.oldimages.example";
    private static final String DOMAIN_IMG = "img.oldimages.example";
    private static final String DOMAIN = "img.imagecdn.example";

    public static String loadImg(String threeOssImgUrl, ImgCropRuleEnum rule) {
        // A null rule returns the input as is, even null, before the null-URL check runs.
        if (rule == null) return threeOssImgUrl;
        String reImgUrl;
        if (threeOssImgUrl == null) {
            reImgUrl = "";
        } else {
            reImgUrl = threeOssImgUrl;
            if (ishbhcdn(threeOssImgUrl)) {
                // Extensions are matched case-insensitively and other types pass through
                // unchanged; e.g. a.png with RULE_150 becomes a.png_150c0.png_.webp, and a .jpeg
                // URL gets the .jpg_ suffix.
                if (threeOssImgUrl.toLowerCase().endsWith(".png")) {
                    reImgUrl = threeOssImgUrl + "_" + rule.getWidth() + "c0.png_" + WEBP;
                } else if (threeOssImgUrl.toLowerCase().endsWith(".jpg")) {
                    reImgUrl = threeOssImgUrl + "_" + rule.getWidth() + "c0.jpg_" + WEBP;
                } else if (threeOssImgUrl.toLowerCase().endsWith(ImgLoadHelper.JPEG)) {
                    reImgUrl = threeOssImgUrl + "_" + rule.getWidth() + "c0.jpg_" + WEBP;
                }
            }
        }
        return reImgUrl;
    }

    public static String loadImg(String threeOssImgUrl, int rule, int rule1) {
        String reImgUrl;
        if (threeOssImgUrl == null) {
            reImgUrl = "";
        } else {
            reImgUrl = threeOssImgUrl;
            if (ishbhcdn(threeOssImgUrl)) {
                if (threeOssImgUrl.toLowerCase().endsWith(".png")) {
                    // Both numbers come from the caller here: a.png with 300 and 200 becomes
                    // a.png_300c200.png_.webp.
                    reImgUrl = threeOssImgUrl + "_" + rule + "c" + rule1 + ".png_" + WEBP;
                } else if (threeOssImgUrl.toLowerCase().endsWith(".jpg")) {
                    reImgUrl = threeOssImgUrl + "_" + rule + "c" + rule1 + ".jpg_" + WEBP;
                } else if (threeOssImgUrl.toLowerCase().endsWith(ImgLoadHelper.JPEG)) {
                    reImgUrl = threeOssImgUrl + "_" + rule + "c" + rule1 + ".jpg_" + WEBP;
                }
            }
        }
        return reImgUrl;
    }

    /**
     * 加载对应的大小，尺寸上限为 2000 和 4000
     */
    private static String loadImg(String threeOssImgUrl, ImgCropRuleEnum rule, int rule1, int rule2) {
        // The caps apply before the fallback check: 2500 and 0 becomes 2000 and 0, which still
        // takes the numeric form and gives _2000c0; the enum width is used only when both values
        // are zero or below.
        if (rule1 > 2000) rule1 = 2000;
        if (rule2 > 4000) rule2 = 4000;
        if (rule1 <= 0 && rule2 <= 0) {
            return loadImg(threeOssImgUrl, rule);
        }
        return loadImg(threeOssImgUrl, rule1, rule2);
    }

    private static boolean ishbhcdn(String url) {
        return url.contains(DOMAIN);
    }

    /**
     * 1、需要替换的域名
     */
    public static String preprocessImageUrl(String url, ImgCropRuleEnum rule) {
        String check = checkUrlDomain(url);
        // Uses contains rather than an ending match, so a URL with .gif or .webp anywhere,
        // including one that already has a _.webp suffix, comes back unchanged; repeated calls
        // therefore do not stack suffixes.
        if (isGifOrWebp(check)) {
            return check;
        }
        if (check.contains(DOMAIN)) {
            return loadImg(check, rule);
        }
        return check;
    }

    /**
     * 参考：需要替换的域名
     */
    public static String preprocessImageUrl(String url, ImgCropRuleEnum rule, int rule1, int rule2) {
        String check = checkUrlDomain(url);
        if (isGifOrWebp(check)) {
            return check;
        }
        if (check.contains(DOMAIN)) {
            return loadImg(check, rule, rule1, rule2);
        }
        return check;
    }

    private static boolean isGifOrWebp(String img) {
        return img.contains(ImgLoadHelper.GIF) || img.contains(WEBP);
    }

    private static String checkUrlDomain(String ossImageUrl) {
        if (ossImageUrl == null) return "";
        // Only one old domain is replaced, checked in this order, but every occurrence of that
        // domain in the URL is replaced.
        if (ossImageUrl.contains(DOMAIN_IMG)) {
            ossImageUrl = ossImageUrl.replace(DOMAIN_IMG, DOMAIN);
        } else if (ossImageUrl.contains(DOMAIN_9)) {
            ossImageUrl = ossImageUrl.replace(DOMAIN_9, DOMAIN);
        }
        return ossImageUrl;
    }
}
