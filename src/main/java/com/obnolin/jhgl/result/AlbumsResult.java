/*
 * Response model for an album list. data holds a total count and a list of albumlist entries, each
 * with an id, a name, an int tag, a total kept as text, an image URL and a recommendation flag
 * kept as a string. Both nested types are inner classes, so each instance depends on an enclosing
 * outer instance.
 */
package com.obnolin.jhgl.result;

import java.util.List;

/**
 * 相册列表
 */
public class AlbumsResult extends BaseResult{
	private Albums data;

	public Albums getData() {
		return data;
	}

	public void setData(Albums data) {
		this.data = data;
	}
	
	public class Albums{
		/**
		 * The list-level count is an int, while each album's own total is a String, so the two
		 * need different handling.
		 */
		private int total;
		private List<albumlist> list;
		public int getTotal() {
			return total;
		}
		public List<albumlist> getList() {
			return list;
		}
		public void setTotal(int total) {
			this.total = total;
		}
		public void setList(List<albumlist> list) {
			this.list = list;
		}
		public class albumlist{
		
			private int album_id;
			private String album_name;
			private int tag;
			private String total;
			private String img_url;
			private String is_recommend;
			
			public int getAlbum_id() {
				return album_id;
			}
			public String getAlbum_name() {
				return album_name;
			}
			public int getTag() {
				return tag;
			}
			public String getTotal() {
				return total;
			}
			public String getImg_url() {
				return img_url;
			}
			public String getIs_recommend() {
				return is_recommend;
			}
			public void setAlbum_id(int album_id) {
				this.album_id = album_id;
			}
			public void setAlbum_name(String album_name) {
				this.album_name = album_name;
			}
			public void setTag(int tag) {
				this.tag = tag;
			}
			public void setTotal(String total) {
				this.total = total;
			}
			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}
			public void setIs_recommend(String is_recommend) {
				this.is_recommend = is_recommend;
			}
		
		}
	}	
	
	
}
