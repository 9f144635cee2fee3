/*
 * Groups three empty interfaces, View, Presenter and Model, under one contract.
 */
package com.solletia.mall.master.contract;

public interface MasterContract {
    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}
