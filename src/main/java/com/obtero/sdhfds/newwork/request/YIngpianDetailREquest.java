package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.YIngpianDetailInfo;
import com.obtero.sdhfds.newwork.view.YIngpianDetailView;

public class YIngpianDetailREquest {
    private final YIngpianDetailView view;

    public YIngpianDetailREquest(YIngpianDetailView view) {
        this.view = view;
    }

    /**
     * GETs the film named in url.
     */
    public void querykList(String url) {
        new RequestHelper<YIngpianDetailInfo>(YIngpianDetailInfo.class) {
            @Override
            boolean hasData(YIngpianDetailInfo bean) {
                return bean.getDetailMovie() != null;
            }

            @Override
            void success(YIngpianDetailInfo bean) {
                view.YIngpianDetailSuccess(bean);
            }

            @Override
            void failed(String msg) {
                view.YIngpianDetailFailed(msg);
            }
        }.send(RequestHelper.get(url));
    }
}
