// Stand-in for HtmlSpanner (not served by the registry): only what this project calls.
package net.nightwhistler.htmlspanner;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Custom handling of one tag. handleTagNode runs after the tag's content was appended to builder,
 * with start/end marking that content.
 */
public abstract class TagNodeHandler {
    private HtmlSpanner spanner;

    public HtmlSpanner getSpanner() {
        return spanner;
    }

    public void setSpanner(HtmlSpanner spanner) {
        this.spanner = spanner;
    }

    public abstract void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end);
}
