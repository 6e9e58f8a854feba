/*
 * Posts a job id as a form field through RequestHelper and forwards the parsed ZhiweiDetailInfo to
 * a ZhiweiDetailView. Success needs getData() with both job info and company info non-null. If
 * either is missing, the view gets the E100 text.
 */
package com.obtero.sdhfds.newwork.request;

import com.obtero.sdhfds.bean.ZhiweiDetailInfo;
import com.obtero.sdhfds.newwork.view.ZhiweiDetailView;

public class ZhiweiDetailRequest {
    private final ZhiweiDetailView view;

    public ZhiweiDetailRequest(ZhiweiDetailView view) {
        this.view = view;
    }

    /**
     * POSTs the job id.
     */
    public void queryList(String url, String jobId) {
        new RequestHelper<ZhiweiDetailInfo>(ZhiweiDetailInfo.class) {
            @Override
            boolean hasData(ZhiweiDetailInfo bean) {
                // The && chain stops at the first null, so getData() is never dereferenced when it
                // is null.
                return bean.getData() != null && bean.getData().getJobInfo() != null
                        && bean.getData().getCompanyInfo() != null;
            }

            @Override
            void success(ZhiweiDetailInfo bean) {
                view.Success(bean);
            }

            @Override
            void failed(String msg) {
                view.Failed(msg);
            }
        }.send(RequestHelper.post(url, "id", jobId));
    }
}
