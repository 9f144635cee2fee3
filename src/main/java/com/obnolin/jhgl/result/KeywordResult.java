/*
 * Extends BaseResult with a KeywordResultData that wraps a list of keywords entries, each holding
 * one title string. Both nested types are non-static inner classes of the outer result.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class KeywordResult extends BaseResult {
	private KeywordResultData data;

	public KeywordResultData getData() {
		return data;
	}

	public void setData(KeywordResultData data) {
		this.data = data;
	}

	public class KeywordResultData {
		private List<keywords> keywords;

		public List<keywords> getKeywords() {
			return keywords;
		}

		public void setKeywords(List<keywords> keywords) {
			this.keywords = keywords;
		}

	}

	public class keywords {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}
}
