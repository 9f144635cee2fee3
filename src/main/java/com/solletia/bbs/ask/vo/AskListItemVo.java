package com.solletia.bbs.ask.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 问答列表条目: one question row of a section's question list.
 */
@Data
public class AskListItemVo implements Serializable {
}
