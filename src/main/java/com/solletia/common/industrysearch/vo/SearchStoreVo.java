/*
 * Holds the result of a store search: a template type plus a list of store entries, each carrying
 * location, pricing text, feature flags, sponsor fields, product previews and event tags. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString for every class here. The
 * classes do no validation or conversion, so values stay exactly as a caller sets them.
 */
package com.solletia.common.industrysearch.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 综合搜索-店铺搜索
 */
@Data
public class SearchStoreVo {
	/**
	 * 模板类型
	 */
	private int templateType;
	/**
	 * 店铺列表
	 */
	private List<StoreList> list;
	/**
	 * One store entry, and the only class here declared Serializable. Coordinates are stored
	 * twice, as long latitude/longitude and as string latitudeD/longitudeD, and nothing keeps the
	 * two forms consistent. Price is split across price, currency, priceUnit and priceSuffix for
	 * display.
	 */
	@Data
	public static class StoreList implements Serializable{
		/**
		 * 地址
		 */
		private String address;
		/**
		 * 区域
		 */
		private String areaName;
		/**
		 * 榜单
		 */
		private String board;
		/**
		 * 销售员广播logo(当前只有预约婚博的用户显示)
		 */
		private String broadwiseLogo;
		/**
		 * 评论量
		 */
		private int commentNum;
		/**
		 * 货币（￥，$，€，RMB）
		 */
		private String currency;
		/**
		 * 纬度
		 */
		private long latitude;
		/**
		 * logo
		 */
		private String logo;
		/**
		 * 经度
		 */
		private long longitude;
		/**
		 * 地图经度
		 */
		private String longitudeD;
		/**
		 * 地图纬度
		 */
		private String latitudeD;
		/**
		 * 店铺名称
		 */
		private String name;
		/**
		 * 价格
		 */
		private String price;
		/**
		 * （起，/张）
		 */
		private String priceSuffix;
		/**
		 * （万，千）
		 */
		private String priceUnit;
		/**
		 * 评分(小数点一位)
		 */
		private String scoreAvg;
		/**
		 * 店铺id
		 */
		private String storeId;

		/**
		 * A per-store template type, separate from the outer templateType field; nothing here
		 * keeps the two in step.
		 */
		private int templateType;

		/**
		 * 产品集合
		 */
		private List<ProductListBean> productList;

		/**
		 * 显示标签
		 */
		private List<ShowEventListBean> showEventList;

		/**
		 * 标签
		 */
		private List<String> tagArray;

		/**
		 * 最新标签
		 */
		private List<String> lastTagArray;

		/**
		 * true表示有上门 ; false表示没有
		 */
		private boolean approveTv;
		/**
		 * 是否有样片
		 */
		private boolean exhibitionTv;
		/**
		 * 是否有优惠
		 */
		private boolean discountsTv;
		/**
		 * 是否有回馈现金
		 */
		private boolean returnCashTv;
		/**
		 * 专属优惠
		 */
		private boolean couponTv;
		/**
		 * 服务满意度，未上门店铺的服务满意度为null
		 */
		private String satisfactionRate;
		/**
		 *命名赞助商
		 */
		private int namingSponsor;
		/**
		 * 命名赞助商 服务
		 */
		private int namingSponsorNew;
		/**
		 * 命名赞助商 广告词
		 */
		private String namingSponsorStr;
		/**
		 * 店铺属性
		 */
		private String showProperty;
		/**
		 * 店铺商圈
		 */
		private String tradingArea;
		/**
		 * 店铺榜单
		 */
		private String storeTagIcon;
		/**
		 * 店铺的服务特色
		 */
		private String storeFeature;

		/**
		 * 评分(小数点一位)
		 */
		private String starAvg;

		/**
		 * Being a non-static inner class, each instance is bound to an enclosing StoreList and
		 * must be created through one, as in store.new ProductListBean().
		 */
		@Data
		public class ProductListBean{
			/**
			 * 货币（￥，$，€，RMB）
			 */
			private String currency;
			private String destination;
			/**
			 * （起，/张）
			 */
			private String priceSuffix;
			/**
			 * 封面图(4:5)
			 */
			private String productCoverUrl;
			/**
			 * 产品id
			 */
			private long productId;
			/**
			 * 卖价
			 */
			private String productSellPrice;
			/**
			 * 封面图(9:16)
			 */
			private String productStandardCoverUrl;
			/**
			 * 产品主标题
			 */
			private String productTitle;
			/**
			 * 是否有视频 0否 1是
			 */
			private int hasVideo;
		}

		/**
		 * Declared static, unlike ProductListBean, so it can be created without a StoreList
		 * instance.
		 */
		@Data
		public static class ShowEventListBean{
			/**
			 * 事件配图
			 */
			private String eventIconUrl;
			/**
			 * 事件标题
			 */
			private String eventTitle;
			/**
			 * 事件标签背景色
			 */
			private String eventIconColor;
			/**
			 * 事件名称
			 */
			private String eventIconName;
		}
	}
}
