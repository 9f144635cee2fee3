/*
 * Empty model for the chat contract; it adds no members or behavior.
 */
package com.solletia.live.pull.model;

import com.solletia.live.pull.contract.LiveChatContract;

public class LiveChatModel implements LiveChatContract.Model{
}
