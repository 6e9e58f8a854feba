/*
 * Fetches one YingpianDetailInfo through RequestHelper and forwards the outcome to a
 * YingpianDetailView. There is no paging. The answer succeeds only when getDetailMovie() is
 * non-null; otherwise the view gets the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.YingpianDetailInfo;
import com.obtero.sdhfds.newwork.view.YingpianDetailView;

public class YingpianDetailRequest {
    private final YingpianDetailView view;

    public YingpianDetailRequest(YingpianDetailView view) {
        this.view = view;
    }

    /**
     * GETs the film named in url.
     */
    public void queryList(String url) {
        new RequestHelper<YingpianDetailInfo>(YingpianDetailInfo.class) {
            @Override
            boolean hasData(YingpianDetailInfo bean) {
                // A null detail movie turns even an HTTP 200 answer into a failure.
                return bean.getDetailMovie() != null;
            }

            @Override
            void success(YingpianDetailInfo bean) {
                view.YingpianDetailSuccess(bean);
            }

            @Override
            void failed(String msg) {
                view.YingpianDetailFailed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
