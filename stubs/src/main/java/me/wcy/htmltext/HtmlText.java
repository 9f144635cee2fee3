// Stand-in for html-text (not served by the registry): only what this project calls.
package me.wcy.htmltext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Shows HTML in a TextView through android.text.Html plus HtmlTagHandler; links are clickable. */
public final class HtmlText {
    private final String source;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public void into(TextView textView) {
        HtmlTagHandler handler = new HtmlTagHandler();
        handler.setTextView(textView);
        String html = handler.overrideTags(source == null ? "" : source);
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, handler);
        } else {
            spanned = Html.fromHtml(html, null, handler);
        }
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
