/*
 * Declares a class with no fields, methods or base type.
 */
package com.me.module_mine.order;

public class AfterSalesVM {
}
