/*
 * Fetches one JijiangshangyingInfo page through RequestHelper and forwards the outcome to a
 * JijiangshangyingView. page is not sent, so url must already select the page. An answer without
 * getComing() reaches the view as the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.JijiangshangyingInfo;
import com.obtero.sdhfds.newwork.view.JijiangshangyingView;

public class JijiangshangyingRequest {
    private final JijiangshangyingView view;

    public JijiangshangyingRequest(JijiangshangyingView view) {
        this.view = view;
    }

    /**
     * GETs url, whose offset selects the page; any page after the first is a load-more.
     */
    public void queryList(String url, final int page) {
        new RequestHelper<JijiangshangyingInfo>(JijiangshangyingInfo.class) {
            @Override
            boolean hasData(JijiangshangyingInfo bean) {
                return bean.getComing() != null;
            }

            @Override
            void success(JijiangshangyingInfo bean) {
                // page only sets the flag: page 2 gives true, page 1 gives false.
                view.Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
