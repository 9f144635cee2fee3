// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served by the registry): only what this project calls.
package me.yokeyword.indexablerv;

/** An item of an indexed list; it is grouped by the first letter of getFieldIndexBy()'s pinyin. */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
