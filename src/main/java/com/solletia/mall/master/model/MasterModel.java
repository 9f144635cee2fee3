/*
 * Empty Model implementation of the master contract, adding no state or behavior.
 */
package com.solletia.mall.master.model;

import com.solletia.mall.master.contract.MasterContract;

public class MasterModel implements MasterContract.Model {

}
