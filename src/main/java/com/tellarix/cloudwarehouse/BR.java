/*
 * Gives each bindable variable name a fixed int id, starting with _all at 0. Binding code uses
 * these ids in setVariable and in property change notifications to tell variables apart.
 */
package com.tellarix.cloudwarehouse;

/**
 * A utility class that lists all of the BR constants in the project.
 */
public class BR {
  /**
   * Id 0 means every property at once in a property change notification.
   */
  public static final int _all = 0;

  /**
   * Ids follow the alphabetical order of the names, from address at 1 to wuliu at 29. They are
   * compile-time constants, so callers copy the values into their own code and see a change only
   * when they are recompiled.
   */
  public static final int address = 1;

  public static final int addressBean = 2;

  public static final int afterSales = 3;

  public static final int balance = 4;

  public static final int bank = 5;

  public static final int bean = 6;

  public static final int collaborate = 7;

  public static final int consumptionReturn = 8;

  public static final int empty = 9;

  public static final int goods = 10;

  public static final int goodsDetail = 11;

  public static final int img = 12;

  public static final int integral = 13;

  public static final int integralGoods = 14;

  public static final int jingang = 15;

  public static final int member = 16;

  public static final int negotiation = 17;

  public static final int order = 18;

  public static final int orderItem = 19;

  public static final int price = 20;

  public static final int red = 21;

  public static final int redRecord = 22;

  public static final int seckill = 23;

  public static final int string = 24;

  public static final int userBean = 25;

  public static final int vipListBean = 26;

  public static final int vipLog = 27;

  public static final int wallet = 28;

  public static final int wuliu = 29;
}
