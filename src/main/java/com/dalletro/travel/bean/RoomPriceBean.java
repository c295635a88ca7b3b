/*
 * Holds a room price answer: a MsgBean with desc and int status, and a DataBean with a double
 * total and a list of per-day prices. The total is stored as given and is never summed from the
 * list, so it can differ from the day prices. For example, days of 100.0 and 120.0 with a total of
 * 200.0 stay exactly as set.
 */
package com.dalletro.travel.bean;

import java.io.Serializable;
import java.util.List;

public class RoomPriceBean {

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class DataBean {

        private double total;
        private List<DayPricelistBean> dayPricelist;

        public double getTotal() {
            return total;
        }

        public List<DayPricelistBean> getDayPricelist() {
            return dayPricelist;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setDayPricelist(List<DayPricelistBean> dayPricelist) {
            this.dayPricelist = dayPricelist;
        }

        /**
         * Only this per-day entry is Serializable, with a fixed serialVersionUID of 1L. Because it
         * is a static nested class, serializing it does not pull in its enclosing classes, which
         * are not Serializable.
         */
        public static class DayPricelistBean implements Serializable {

            /**
             * The field Date starts with a capital letter while its accessors are getDate and
             * setDate. Prices are doubles, so summing them can carry binary rounding error.
             */
            private long Date;
            private double price;
            private static final long serialVersionUID = 1L;

            public long getDate() {
                return Date;
            }

            public double getPrice() {
                return price;
            }

            public void setDate(long Date) {
                this.Date = Date;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
