/*
 * Receives YingpianDetailRequest's outcome on the main thread: one detail, or error text.
 */
package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.YingpianDetailInfo;

public interface YingpianDetailView {
    void YingpianDetailSuccess(YingpianDetailInfo yingpianDetailInfo);

    void YingpianDetailFailed(String msg);
}
