package com.obtero.sdhfds.newwork;

public interface Config {
    //加密key
    String SECRET_KEY = "REPLACE_WITH_24BYTE_KEY!";
    //偏向量
    String SECRET_IV = "YOUR_IV!";

    /**
     * Base request address, readable only through getBaseUrl. The system property
     * sdhfds.account.url, where set, points it elsewhere, such as at a stand-in on this machine.
     */
    class URL {
        private static String url=System.getProperty("sdhfds.account.url", "https://www.api-host.example/");

        public static String getBaseUrl() {
            return url;
        }
    }
}
