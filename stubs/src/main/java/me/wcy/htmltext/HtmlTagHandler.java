// Stand-in for html-text (not served by the registry): only what this project calls.
package me.wcy.htmltext;

import android.text.Editable;
import android.text.Html;
import android.widget.TextView;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Html.TagHandler for lists, which android.text.Html renders poorly: overrideTags renames ul, ol
 * and li so that Html hands them to this handler, which writes "• " or "n. " markers on new lines.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private static final Pattern LIST_TAGS = Pattern.compile("(?i)<(/?)(ul|ol|li)(?=[\\s>/])");
    private static final String PREFIX = "html-";

    /** Open lists, innermost first; the value is the next item number for ol, -1 for ul. */
    private final Deque<int[]> lists = new ArrayDeque<>();
    private TextView textView;

    /** The TextView the text is meant for; this stand-in needs nothing from it. */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String overrideTags(String html) {
        if (html == null) {
            return null;
        }
        Matcher matcher = LIST_TAGS.matcher(html);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, "<$1" + PREFIX + "$2");
        }
        matcher.appendTail(out);
        return out.toString();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if (!name.startsWith(PREFIX)) {
            return;
        }
        name = name.substring(PREFIX.length());
        switch (name) {
            case "ul":
            case "ol":
                startLine(output);
                if (opening) {
                    lists.push(new int[]{"ol".equals(name) ? 1 : -1});
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                break;
            case "li":
                startLine(output);
                if (opening) {
                    for (int i = 1; i < lists.size(); i++) {
                        output.append("    ");
                    }
                    int[] list = lists.peek();
                    if (list != null && list[0] > 0) {
                        output.append(String.valueOf(list[0]++)).append(". ");
                    } else {
                        output.append("\u2022 ");
                    }
                }
                break;
            default:
                break;
        }
    }

    private static void startLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
