/*
 * Turns emoji names written as bracketed tokens into inline images drawn from Unicode emoji
 * characters, and finds link targets in HTML. A static LinkedHashMap, filled once in the class
 * initializer, keeps the names in panel order. getDrawable looks a name up and wraps its character
 * in an EmojiDrawable. Both getEmotionContent variants run replaceEmotions, which matches bracket
 * tokens with PATTERN and sets an ImageSpan over each known one. getALink scans anchor tags with
 * A_TAG.
 */
package com.solletia.im.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情管理：消息文本中的表情以 "[名称]" 表示，显示时替换为表情图。
 * 表情图由对应的 Unicode 表情字符绘制。
 */
public class EmojiManager {

    /**
     * 表情名称 -> 表情字符，按面板显示顺序
     */
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();

    static {
        add("[微笑]", 0x1F642);
        add("[大笑]", 0x1F604);
        add("[呲牙]", 0x1F601);
        add("[笑哭]", 0x1F602);
        add("[害羞]", 0x1F60A);
        add("[眨眼]", 0x1F609);
        add("[色]", 0x1F60D);
        add("[亲亲]", 0x1F618);
        add("[调皮]", 0x1F61C);
        add("[酷]", 0x1F60E);
        add("[得意]", 0x1F60F);
        add("[思考]", 0x1F914);
        add("[尴尬]", 0x1F605);
        add("[流汗]", 0x1F613);
        add("[难过]", 0x1F61E);
        add("[大哭]", 0x1F62D);
        add("[流泪]", 0x1F622);
        add("[惊讶]", 0x1F632);
        add("[发怒]", 0x1F620);
        add("[生气]", 0x1F621);
        add("[睡觉]", 0x1F634);
        add("[困]", 0x1F62A);
        add("[晕]", 0x1F635);
        add("[闭嘴]", 0x1F910);
        add("[口罩]", 0x1F637);
        add("[天使]", 0x1F607);
        add("[拥抱]", 0x1F917);
        add("[再见]", 0x1F44B);
        add("[强]", 0x1F44D);
        add("[弱]", 0x1F44E);
        add("[握手]", 0x1F91D);
        add("[OK]", 0x1F44C);
        add("[胜利]", 0x270C);
        add("[抱拳]", 0x1F64F);
        add("[鼓掌]", 0x1F44F);
        add("[爱心]", 0x2764);
        add("[心碎]", 0x1F494);
        add("[玫瑰]", 0x1F339);
        add("[礼物]", 0x1F381);
        add("[蛋糕]", 0x1F382);
        add("[戒指]", 0x1F48D);
        add("[婚纱]", 0x1F470);
        add("[教堂]", 0x26EA);
        add("[庆祝]", 0x1F389);
        add("[太阳]", 0x2600);
        add("[月亮]", 0x1F319);
    }

    /**
     * A token is 1 to 6 non-bracket characters between brackets, so longer or nested names never
     * become images; for example, [OK] matches but [abcdefg] does not.
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,6}\\]");

    /**
     * Group 1 is the quoted href value and group 2 the anchor body; DOTALL lets the body span
     * several lines, and the lazy match stops at the first closing tag.
     */
    private static final Pattern A_TAG = Pattern.compile(
            "<a\\s[^>]*?href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private static void add(String name, int codePoint) {
        // Code points above 0xFFFF become two UTF-16 chars, so each map value has length 1 or 2.
        EMOJI.put(name, new String(Character.toChars(codePoint)));
    }

    /**
     * 所有表情名称，按面板顺序
     */
    public static List<String> getEmotionNameList() {
        return Collections.unmodifiableList(new ArrayList<>(EMOJI.keySet()));
    }

    /**
     * 表情名称对应的表情图；未知名称返回 null
     */
    public static Drawable getDrawable(Context context, String emotionName) {
        // context is not used; unknown names and null both return null.
        String emoji = EMOJI.get(emotionName);
        if (emoji == null) {
            return null;
        }
        // Each call makes a new Drawable, so the bounds set for one span do not affect another.
        return new EmojiDrawable(emoji);
    }

    /**
     * 把文本中的 "[名称]" 替换为与 textView 字号相同大小的表情图，并给网址加上链接
     */
    public static SpannableString getEmotionContent(Context context, TextView textView, String source) {
        SpannableString spannable = new SpannableString(source == null ? "" : source);
        replaceEmotions(context, textView, spannable);
        // Links are added after the emoji spans; the builder variant adds none and keeps the spans
        // already in its source.
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        return spannable;
    }

    /**
     * 同 getEmotionContent，用于已带样式（如 Html.fromHtml 的链接）的文本，原有样式保留
     */
    public static SpannableStringBuilder getEmotionContentBuilder(Context context, TextView textView, Spanned source) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source == null ? "" : source);
        replaceEmotions(context, textView, builder);
        return builder;
    }

    private static void replaceEmotions(Context context, TextView textView, Spannable spannable) {
        // The image edge is the text size times 1.3, truncated to an int; for example, 25 px text
        // gives 32 px images, and without a TextView the size is 40.
        int size = (int) (textView == null ? 40 : textView.getTextSize() * 1.3f);
        Matcher matcher = PATTERN.matcher(spannable);
        // Unknown bracket tokens stay as plain text, and matching continues after them.
        while (matcher.find()) {
            Drawable drawable = getDrawable(context, matcher.group());
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            // ALIGN_BOTTOM places the image on the bottom of the line; EXCLUSIVE_EXCLUSIVE keeps
            // text typed at either edge out of the span.
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 在富文本的 html 中找到被点击的链接：文字与 text 相同（或 href 与 link 相同）的 &lt;a&gt; 标签，返回它的 href；
     * 找不到时返回 ""
     */
    public static String getALink(String html, String link, CharSequence text) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // The clicked text is trimmed and compared with the tag body after inner tags are stripped
        // and the body is trimmed, so "<b>Go</b>" matches a click on Go.
        String clicked = text == null ? "" : text.toString().trim();
        Matcher matcher = A_TAG.matcher(html);
        String byHref = "";
        while (matcher.find()) {
            String href = matcher.group(1);
            String label = matcher.group(2).replaceAll("<[^>]*>", "").trim();
            // A text match returns at once, while an href match is only remembered, and only the
            // first one, so a text match wins over an href match. Example: with B (href L) before
            // A (text Go), a click on Go with link L returns A's href.
            if (!TextUtils.isEmpty(clicked) && clicked.equals(label)) {
                return href;
            }
            if (TextUtils.isEmpty(byHref) && !TextUtils.isEmpty(link) && link.equals(href)) {
                byHref = href;
            }
        }
        return byHref;
    }

    /**
     * 绘制一个表情字符的 Drawable
     */
    private static class EmojiDrawable extends Drawable {
        private final String emoji;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String emoji) {
            this.emoji = emoji;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            // The glyph size is 80% of the bounds height, and the baseline is shifted by the
            // average of ascent and descent so the glyph's vertical middle sits at the centre of
            // the bounds.
            paint.setTextSize(bounds.height() * 0.8f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = bounds.exactCenterY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(emoji, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // 64 applies only until bounds are set; replaceEmotions overrides it with setBounds.
            return 64;
        }

        @Override
        public int getIntrinsicHeight() {
            return 64;
        }
    }
}
