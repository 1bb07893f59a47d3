/*
 * Holds a lighter order record than OrBean: number, total, times, status, several flags, a goods
 * id, after-sale logistics and progress text, and the OrderItemBean lines. Accessors store and
 * return fields unchanged with no defaults, so anything never set reads as null.
 */
package com.me.lib_common.bean;

import java.util.List;

public class OrderBean {
    private String id;
    private String ordernum;
    private String allprice;
    private String createtime;

    private String status;
    private String fahuotime;

    private String is_yincang;
    private String is_kaipiao;
    private String shouhuotime;
    private String is_integral;
    private String use_integral;
    private String is_7day;
    private String is_shouhou;
    /**
     * goods_id is a single value on the order itself, separate from any ids carried by the detail
     * lines; nothing here keeps them in step.
     */
    private String goods_id;
    private String djs;
    /**
     * The shouhou_wuliu fields are separate from any logistics data on the item lines and are each
     * set on their own.
     */
    private String shouhou_wuliu_no;
    private String shouhou_wuliu_name;

    /**
     * return_type is free text; no code here limits it to a fixed set of values.
     */
    private String return_type;
    //服务进度
    private String schedule;
    //售后状态
    private String shouhou_status;
    /**
     * Held by reference as in OrBean: getDetail returns exactly the list passed to setDetail, or
     * null if none was.
     */
    private List<OrderItemBean> detail;

    /**
     * schedule and shouhou_status are independent strings; setting one never changes the other.
     */
    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getReturn_type() {
        return return_type;
    }

    public void setReturn_type(String return_type) {
        this.return_type = return_type;
    }

    public String getShouhou_wuliu_name() {
        return shouhou_wuliu_name;
    }

    public void setShouhou_wuliu_name(String shouhou_wuliu_name) {
        this.shouhou_wuliu_name = shouhou_wuliu_name;
    }

    public String getShouhou_wuliu_no() {
        return shouhou_wuliu_no;
    }

    public void setShouhou_wuliu_no(String shouhou_wuliu_no) {
        this.shouhou_wuliu_no = shouhou_wuliu_no;
    }

    public String getShouhou_status() {
        return shouhou_status;
    }

    public void setShouhou_status(String shouhou_status) {
        this.shouhou_status = shouhou_status;
    }

    public String getIs_shouhou() {
        return is_shouhou;
    }

    public void setIs_shouhou(String is_shouhou) {
        this.is_shouhou = is_shouhou;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OrderItemBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderItemBean> detail) {
        this.detail = detail;
    }

    public String getFahuotime() {
        return fahuotime;
    }

    public void setFahuotime(String fahuotime) {
        this.fahuotime = fahuotime;
    }

    public String getIs_yincang() {
        return is_yincang;
    }

    public void setIs_yincang(String is_yincang) {
        this.is_yincang = is_yincang;
    }

    public String getIs_kaipiao() {
        return is_kaipiao;
    }

    public void setIs_kaipiao(String is_kaipiao) {
        this.is_kaipiao = is_kaipiao;
    }

    public String getShouhuotime() {
        return shouhuotime;
    }

    public void setShouhuotime(String shouhuotime) {
        this.shouhuotime = shouhuotime;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getIs_7day() {
        return is_7day;
    }

    public void setIs_7day(String is_7day) {
        this.is_7day = is_7day;
    }


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * djs is text here, while OrBean keeps a field of the same name as an int; moving a value
     * between them needs a parse such as Integer.parseInt, which throws on empty or non-numeric
     * text.
     */
    public String getDjs() {
        return djs;
    }

    public void setDjs(String djs) {
        this.djs = djs;
    }
}
