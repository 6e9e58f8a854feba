/*
 * Receives JianzhiRequest's outcome on the main thread: a page, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.JianzhiInfo;

public interface JianzhiView {
    void Success(JianzhiInfo jianzhiInfo, boolean isLoadMore);

    void Failed(String msg);
}
