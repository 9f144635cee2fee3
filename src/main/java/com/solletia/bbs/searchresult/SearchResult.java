/*
 * Reply data whose topic_lists holds the posts that the fragment shows.
 */
package com.solletia.bbs.searchresult;

import com.solletia.bbs.fragment.home.BbsItemResult;

import lombok.Data;

@Data
public class SearchResult {

    private BbsItemResult topic_lists;

}
