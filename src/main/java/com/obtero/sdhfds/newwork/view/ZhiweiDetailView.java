/*
 * Receives ZhiweiDetailRequest's outcome on the main thread: a detail, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.ZhiweiDetailInfo;

public interface ZhiweiDetailView {
    void Success(ZhiweiDetailInfo zhiweiDetailInfo);

    void Failed(String msg);
}
