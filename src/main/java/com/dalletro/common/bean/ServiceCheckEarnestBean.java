/*
 * Public-field holder whose boxed Integer and Double values may be null, so unboxing them without
 * a check throws NullPointerException.
 */
package com.dalletro.common.bean;

public class ServiceCheckEarnestBean
{
    public MessageEarnest msg;
    public DataEarnest data;

    public static class MessageEarnest {
        public String desc;
        public int status;
    }

    public static class DataEarnest {
        public Integer IfBill;
        public Double eranest;
        public Double rechargeAmount;
    }
}
