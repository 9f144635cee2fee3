/*
 * A static text helper whose private constructor blocks instances; htmlChange applies each
 * line-break variant in turn, so mixed forms all become newlines.
 */
package com.solletia.comment.utils;

/**
 * 点评文本处理
 */
public class Utils {

    private Utils() {
    }

    /**
     * 把点评内容里的换行标签换成换行符，"&nbsp" 换成空格，例如 "a&lt;br&gt;b" 变成 "a\nb"。
     * 调用方只传非空文本。
     */
    public static String htmlChange(String content) {
        return content.replace("<br/>", "\n").replace("<br>", "\n")
                .replace("<br />", "\n").replace("&nbsp", " ");
    }
}
