/*
 * Facility entry whose name is fixed at construction; everything else is inherited from CheckBean.
 */
package com.dalletro.common.bean;

/**
 * 室内设施：名称与是否选中
 */
public class shineiBean extends CheckBean {
    private String name;

    public shineiBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
