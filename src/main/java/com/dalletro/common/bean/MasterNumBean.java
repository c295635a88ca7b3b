/*
 * Holds an int iTotalRecords and a list of DataBean entries, each a ProviderID string, a lnglat
 * string and a double juli, with plain accessors.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MasterNumBean {
    /**
     * Stored independently of Data, so it need not equal getData().size(); a list of 3 entries can
     * sit beside any total.
     */
    private int iTotalRecords;
    /**
     * The field keeps its capital D, so code looking fields up by name must use Data, while the
     * accessors are getData and setData.
     */
    private List<DataBean> Data;

    public int getITotalRecords() {
        return iTotalRecords;
    }

    public void setITotalRecords(int iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String ProviderID;
        private String lnglat;
        private double juli;

        public String getProviderID() {
            return ProviderID;
        }

        public void setProviderID(String ProviderID) {
            this.ProviderID = ProviderID;
        }

        public String getLnglat() {
            return lnglat;
        }

        public void setLnglat(String lnglat) {
            this.lnglat = lnglat;
        }

        public double getJuli() {
            return juli;
        }

        public void setJuli(double juli) {
            this.juli = juli;
        }
    }
}
