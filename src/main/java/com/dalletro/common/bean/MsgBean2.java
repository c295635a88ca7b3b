/*
 * Empty class with no fields or methods.
 */
package com.dalletro.common.bean;

public class MsgBean2 {
}
