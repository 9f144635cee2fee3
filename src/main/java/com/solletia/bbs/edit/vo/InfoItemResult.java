package com.solletia.bbs.edit.vo;

import java.util.List;

import lombok.Data;

@Data
public class InfoItemResult  {
	/**
	 * community_id : 平台社区ID
	 * community_title : 标题
	 * community_desc : 描述
	 * content : []
	 * forum_id : 板块ID
	 * forum_name : 板块名称
	 * is_draft : 是否草稿
	 * forum_cates : []
	 * ask_imgs : []
	 * order : {}
	 * store_info : {}
	 */
	private String community_id;
	private String community_title;
	private String community_desc;
	private List<EditBean> content;
	private String forum_id;
	private String forum_name;
	/**
	 * The draft flag is held as text, not a boolean, so compare its value as a string.
	 */
	private String is_draft;
	private List<CatesBean> forum_cates;
	private List<String> ask_imgs;
	/**
	 * order and store_info share the EventStoreResult type.
	 */
	private EventStoreResult order;
	private EventStoreResult store_info;


}
