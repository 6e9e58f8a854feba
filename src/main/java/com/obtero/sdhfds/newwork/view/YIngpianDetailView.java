package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.YIngpianDetailInfo;

public interface YIngpianDetailView {
    void YIngpianDetailSuccess(YIngpianDetailInfo yIngpianDetailInfo);

    void YIngpianDetailFailed(String msg);
}
