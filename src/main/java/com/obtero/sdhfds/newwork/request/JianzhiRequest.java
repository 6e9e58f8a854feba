package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.JIanzhiINfo;
import com.obtero.sdhfds.newwork.view.JIanzhiView;

public class JianzhiRequest {
    private final JIanzhiView view;

    public JianzhiRequest(JIanzhiView view) {
        this.view = view;
    }

    /**
     * POSTs the page number and the job type; any page after the first is a load-more.
     */
    public void querykList(String url, final int page, String type) {
        new RequestHelper<JIanzhiINfo>(JIanzhiINfo.class) {
            @Override
            boolean hasData(JIanzhiINfo bean) {
                return bean.getData() != null && bean.getData().getList() != null;
            }

            @Override
            void success(JIanzhiINfo bean) {
                view.Success(bean, page > 1);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.post(url, "page", String.valueOf(page), "type", type));
    }
}
