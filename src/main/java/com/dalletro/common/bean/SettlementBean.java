/*
 * Holds a list of Product entries, each with an id, name, quantity, price, URL and two name/value
 * parameter pairs. Every getter returns what its setter stored, and no total is derived from
 * product_num and product_price here.
 */
package com.dalletro.common.bean;

import java.util.List;

public class SettlementBean {


    /**
     * Null until setProductList is called; the list is kept and returned by reference, not copied.
     */
    private List<Product> productList;


    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public static class Product {

        /**
         * product_id is a String, so ids must be compared with equals, not ==.
         */
        private String product_id;
        private String product_name;
        /**
         * Quantity is an int and price a double; an entry whose setters were never called reads 0
         * and 0.0.
         */
        private int product_num;
        private double product_price;
        private String product_url;
        /**
         * The two name/value pairs are four independent Strings. Nothing ties scParamName to
         * scParamValue, so setting one without the other leaves the other null.
         */
        private String scParamName;
        private String scParamName2;
        private String scParamValue;
        private String scParamValue2;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getProduct_num() {
            return product_num;
        }

        public double getProduct_price() {
            return product_price;
        }

        public String getProduct_url() {
            return product_url;
        }

        public String getScParamName() {
            return scParamName;
        }

        public String getScParamName2() {
            return scParamName2;
        }

        public String getScParamValue() {
            return scParamValue;
        }

        public String getScParamValue2() {
            return scParamValue2;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public void setScParamName(String scParamName) {
            this.scParamName = scParamName;
        }

        public void setScParamName2(String scParamName2) {
            this.scParamName2 = scParamName2;
        }

        public void setScParamValue(String scParamValue) {
            this.scParamValue = scParamValue;
        }

        public void setScParamValue2(String scParamValue2) {
            this.scParamValue2 = scParamValue2;
        }
    }
}
