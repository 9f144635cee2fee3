// Stand-in for HtmlSpanner (not served by the registry): only what this project calls.
package net.nightwhistler.htmlspanner;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Turns HTML into a Spannable: HtmlCleaner parses it, text is appended with HTML whitespace
 * collapsing, common inline tags get the usual spans, block tags start new lines, and a handler
 * registered for a tag replaces the built-in handling of that tag.
 */
public class HtmlSpanner {
    private static final Set<String> BLOCK_TAGS = new HashSet<>(Arrays.asList(
            "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li", "blockquote", "pre", "tr"));
    /**
     * The img tag is dropped here with no output, unlike the real HtmlSpanner, which registers an
     * image handler for img that loads the picture and inserts it into the text.
     */
    private static final Set<String> SKIPPED_TAGS = new HashSet<>(Arrays.asList(
            "head", "script", "style", "title", "img"));
    private static final float[] HEADER_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};

    private final Map<String, TagNodeHandler> handlers = new HashMap<>();
    private final FontFamily defaultFont = new FontFamily("default", Typeface.DEFAULT);

    public void registerHandler(String tagName, TagNodeHandler handler) {
        handler.setSpanner(this);
        handlers.put(tagName.toLowerCase(Locale.ROOT), handler);
    }

    public FontFamily getDefaultFont() {
        return defaultFont;
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (html == null || html.isEmpty()) {
            return builder;
        }
        HtmlCleaner cleaner = new HtmlCleaner();
        cleaner.getProperties().setOmitComments(true);
        cleaner.getProperties().setDeserializeEntities(true);
        handleNode(cleaner.clean(html), builder, false);
        return builder;
    }

    private void handleNode(TagNode node, SpannableStringBuilder builder, boolean preformatted) {
        String name = node.getName() == null ? "" : node.getName().toLowerCase(Locale.ROOT);
        if (SKIPPED_TAGS.contains(name)) {
            return;
        }
        if ("br".equals(name)) {
            builder.append('\n');
            return;
        }
        boolean block = BLOCK_TAGS.contains(name);
        boolean pre = preformatted || "pre".equals(name);
        if (block) {
            startLine(builder);
        }
        // Items of ul and ol both get the same bullet prefix in this stub, whereas the real
        // HtmlSpanner numbers the items of an ordered list.
        if ("li".equals(name)) {
            builder.append("\u2022 ");
        }
        int start = builder.length();
        for (BaseToken child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                appendText(builder, ((ContentNode) child).getContent(), pre);
            } else if (child instanceof TagNode) {
                handleNode((TagNode) child, builder, pre);
            }
        }
        int end = builder.length();

        TagNodeHandler handler = handlers.get(name);
        if (handler != null) {
            handler.handleTagNode(node, builder, start, end);
        } else if (end > start) {
            Object span = builtInSpan(node, name);
            if (span != null) {
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (name.length() == 2 && name.charAt(0) == 'h' && Character.isDigit(name.charAt(1))) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (block) {
            startLine(builder);
        }
    }

    private static Object builtInSpan(TagNode node, String name) {
        switch (name) {
            case "b":
            case "strong":
                return new StyleSpan(Typeface.BOLD);
            case "i":
            case "em":
            case "cite":
            case "dfn":
                return new StyleSpan(Typeface.ITALIC);
            case "u":
                return new UnderlineSpan();
            case "s":
            case "strike":
            case "del":
                return new StrikethroughSpan();
            case "sup":
                return new SuperscriptSpan();
            case "sub":
                return new SubscriptSpan();
            case "big":
                return new RelativeSizeSpan(1.25f);
            case "small":
                return new RelativeSizeSpan(0.8f);
            case "a": {
                String href = node.getAttributeByName("href");
                return href == null ? null : new URLSpan(href);
            }
            case "font": {
                String color = node.getAttributeByName("color");
                if (color == null) {
                    return null;
                }
                try {
                    return new ForegroundColorSpan(Color.parseColor(color.trim()));
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                return new RelativeSizeSpan(HEADER_SIZES[name.charAt(1) - '1']);
            default:
                return null;
        }
    }

    /** Appends text; outside pre, runs of whitespace become one space and lines start without one. */
    private static void appendText(SpannableStringBuilder builder, String text, boolean preformatted) {
        if (preformatted) {
            builder.append(text);
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) && c != '\u00a0') {
                int length = builder.length();
                if (length > 0 && builder.charAt(length - 1) != ' ' && builder.charAt(length - 1) != '\n') {
                    builder.append(' ');
                }
            } else {
                builder.append(c);
            }
        }
    }

    private static void startLine(SpannableStringBuilder builder) {
        int length = builder.length();
        if (length > 0 && builder.charAt(length - 1) == ' ') {
            builder.delete(length - 1, length);
            length--;
        }
        if (length > 0 && builder.charAt(length - 1) != '\n') {
            builder.append('\n');
        }
    }
}
