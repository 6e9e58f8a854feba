/*
 * Describes one page of draw results as Gson fills it: a list of entries, each with a period, a
 * date and the draw numbers kept as one unsplit string.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the 大乐透 draws. number reads "01 02 03 04 05:06 07": five front numbers, a colon,
 * then two back numbers.
 */
public class NewFragment2_1Info {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String period;
        private String date;
        private String number;

        public String getPeriod() {
            return period;
        }

        public String getDate() {
            return date;
        }

        public String getNumber() {
            return number;
        }
    }
}
