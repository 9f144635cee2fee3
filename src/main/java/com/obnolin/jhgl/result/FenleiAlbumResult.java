/*
 * BaseResult whose data holds a list of Fenleialbumlist entries and a total. Each entry wraps an
 * Img_url with small and origin strings. Data also nests ListItem, whose own Img_url carries only
 * origin; the two Img_url classes share a simple name but are distinct types.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class FenleiAlbumResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Declares no fields; it only scopes Fenleialbumlist.
	 */
	public static class FenleiAlbums implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Fenleialbumlist implements Serializable {
			private static final long serialVersionUID = 1L;
			private Img_url img_url;

			public Img_url getImg_url() {
				return img_url;
			}

			public void setImg_url(Img_url img_url) {
				this.img_url = img_url;
			}

			public static class Img_url implements Serializable {
				private static final long serialVersionUID = 1L;
				private String small;
				private String origin;

				public String getSmall() {
					return small;
				}

				public void setSmall(String small) {
					this.small = small;
				}

				public String getOrigin() {
					return origin;
				}

				public void setOrigin(String origin) {
					this.origin = origin;
				}

			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Elements are Fenleialbumlist, not Data.ListItem, so code reading this list gets both
		 * small and origin URLs.
		 */
		private List<FenleiAlbumResult.FenleiAlbums.Fenleialbumlist> list;
		/**
		 * Set independently of list; it defaults to 0 and can exceed list.size() when the list is
		 * one page.
		 */
		private int total;

		public List<FenleiAlbumResult.FenleiAlbums.Fenleialbumlist> getList() {
			return list;
		}

		public void setList(List<FenleiAlbumResult.FenleiAlbums.Fenleialbumlist> list) {
			this.list = list;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public static class ListItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private Img_url img_url;

			public Img_url getImg_url() {
				return img_url;
			}

			public void setImg_url(Img_url img_url) {
				this.img_url = img_url;
			}

			/**
			 * Has only origin; this Img_url is a different class from Fenleialbumlist.Img_url.
			 */
			public static class Img_url implements Serializable {
				private static final long serialVersionUID = 1L;
				private String origin;

				public String getOrigin() {
					return origin;
				}

				public void setOrigin(String origin) {
					this.origin = origin;
				}

			}

		}

	}

}
