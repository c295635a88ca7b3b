/*
 * Holds a two-part record whose data part carries a list of guide entries, each with HG_ID,
 * HG_NAME and HG_PRICE, beside a msg part with desc and status. The classes only store and return
 * references and values; nothing is validated or copied.
 */
package com.dalletro.common.bean;

import java.util.List;

public class AttractionGuideBean {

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

    public static class DataBean {
        /**
         * Stored and returned by reference; it is null until setGuideList runs, and an empty list
         * stays empty.
         */
        private List<GuideListBean> guideList;

        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        public static class GuideListBean {

            private int HG_ID;
            private String HG_NAME;
            /**
             * An int price, so an unset HG_PRICE reads 0 and no fraction can be held.
             */
            private int HG_PRICE;

            public int getHG_ID() {
                return HG_ID;
            }

            public String getHG_NAME() {
                return HG_NAME;
            }

            public int getHG_PRICE() {
                return HG_PRICE;
            }

            public void setHG_ID(int HG_ID) {
                this.HG_ID = HG_ID;
            }

            public void setHG_NAME(String HG_NAME) {
                this.HG_NAME = HG_NAME;
            }

            public void setHG_PRICE(int HG_PRICE) {
                this.HG_PRICE = HG_PRICE;
            }
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * Reads 0 until setStatus is called.
         */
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
}
