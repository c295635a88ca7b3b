/*
 * Holds two boolean flags, both false until set, in protected fields that subclasses can read and
 * change without the accessors.
 */
package com.dalletro.common.bean;

public class CheckBean {
    protected boolean isCheck ;

    protected boolean isWrite;

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isWrite() {
        return isWrite;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }
}
