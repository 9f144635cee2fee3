/*
 * Empty Presenter implementation of the master contract, holding no state or logic.
 */
package com.solletia.mall.master.presenter;

import com.solletia.mall.master.contract.MasterContract;

public class MasterPresenter implements MasterContract.Presenter {

}
