/*
 * Plain serializable holder whose public fields can be set directly; toString prints each field,
 * including the nested Author, with string values quoted.
 */
package com.dalletro.common.bean;

import java.io.Serializable;

/**
 * Description  服务器返回信息
 */

public class ServerModel implements Serializable {
    /**
     * Fixed so that serialized forms stay readable across builds; changing it makes older
     * serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -828322761336296999L;
    public String method;
    public String ip;
    public String url;
    public String des;
    public String upload;
    public Author author;

    /**
     * A non-static inner class, so each Author needs an enclosing ServerModel to be created, and
     * serializing it also writes that enclosing instance.
     */
    public class Author implements Serializable {
        private static final long serialVersionUID = 2701611773813762723L;
        public String name;
        public String fullname;
        public String github;
        public String address;
        public String qq;
        public String email;
        public String des;

        @Override
        public String toString() {
            // Null fields print as the text null inside the quotes, for example name='null'.
            return "Author{" +
                    "name='" + name + '\'' +
                    ", fullname='" + fullname + '\'' +
                    ", github='" + github + '\'' +
                    ", address='" + address + '\'' +
                    ", qq='" + qq + '\'' +
                    ", email='" + email + '\'' +
                    ", des='" + des + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ServerModel{" +
                "method='" + method + '\'' +
                ", ip='" + ip + '\'' +
                ", url='" + url + '\'' +
                ", des='" + des + '\'' +
                ", upload='" + upload + '\'' +
                ", author=" + author +
                '}';
    }
}
