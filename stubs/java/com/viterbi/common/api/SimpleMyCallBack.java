// Stands in for the maker's base library: the callback of a request run by newMyConsumer.
package com.viterbi.common.api;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.entitys.APIException;

public abstract class SimpleMyCallBack {

    public abstract void onNext(Object result);

    public void onError(APIException e) {
        ToastUtils.showShort("网络请求失败：" + e.getMessage());
    }
}
