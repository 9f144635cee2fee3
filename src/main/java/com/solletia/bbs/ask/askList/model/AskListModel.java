/*
 * Model for the ask list contract; adds no members of its own.
 */
package com.solletia.bbs.ask.askList.model;

import com.solletia.bbs.ask.askList.contract.AskListContract;

public class AskListModel implements AskListContract.Model {
}
