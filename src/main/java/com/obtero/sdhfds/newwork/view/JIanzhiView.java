package com.obtero.sdhfds.newwork.view;

import com.obtero.sdhfds.bean.JIanzhiINfo;

public interface JIanzhiView {
    void Success(JIanzhiINfo jIanzhiINfo, boolean isLoadMore);

    void Failed(String msg);
}
