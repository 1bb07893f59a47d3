/*
 * Declares a class with no fields or methods, so it holds no data.
 */
package com.tellarix.cloudwarehouse.ui.view.type.bean;

public class IsPserIfBean {
}
