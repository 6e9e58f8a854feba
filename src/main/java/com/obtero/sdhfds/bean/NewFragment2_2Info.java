/*
 * Describes one page of draw results as Gson fills it; each entry keeps its period, xingtai,
 * number and extra as raw strings, with no parsing done here.
 */
package com.obtero.sdhfds.bean;

import java.util.List;

/**
 * Gson target of the 福彩3D draws. number and extra each hold three numbers separated by spaces.
 */
public class NewFragment2_2Info {

    /**
     * Stays null if the response has no list field.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String period;
        private String xingtai;
        private String number;
        private String extra;

        public String getPeriod() {
            return period;
        }

        public String getXingtai() {
            return xingtai;
        }

        public String getNumber() {
            return number;
        }

        public String getExtra() {
            return extra;
        }
    }
}
