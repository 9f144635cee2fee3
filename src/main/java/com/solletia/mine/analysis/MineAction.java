/*
 * Module-level marker subtype of Action; it adds no members.
 */
package com.solletia.mine.analysis;

import com.solletia.componentservice.analysis.Action;

public interface MineAction extends Action {
}
