/*
 * Receives JijiangshangyingRequest's outcome on the main thread: a page, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.JijiangshangyingInfo;

public interface JijiangshangyingView {
    void Success(JijiangshangyingInfo jijiangshangyingInfo, boolean isLoadMore);

    void Failed(String msg);
}
