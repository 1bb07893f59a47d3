/*
 * Callback that receives a chosen city's display name and its code.
 */
package com.dw.me.module_home.city.adapter;

public interface SetCityNameListener {

    void setCityName(String city, String code);

}
