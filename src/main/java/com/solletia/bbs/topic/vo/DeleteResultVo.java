/*
 * Holds two strings, a status and a message, with Lombok-generated accessors.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

@Data
public class DeleteResultVo {
	private String status;
	private String msg;
}
