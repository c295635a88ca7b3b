/*
 * Supplies two boolean flags that are false until set and are inherited by AreaBean and
 * AssessBean; the accessors are isCheck/setCheck and isEdit/setEdit.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class CheckBean {

    private boolean isCheck;
    private boolean isEdit;

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
