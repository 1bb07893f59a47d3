/*
 * Holds one order as plain mutable state: identifiers, status and payment type, money amounts,
 * contact and address, timestamps, logistics fields, flag strings, a list of OrderItemBean lines
 * and a payment countdown. Every getter returns its field unchanged and every setter stores its
 * argument without checks, so values stay null (or 0 for the countdown) until set. Amounts and
 * flags are kept as text, so any parsing or comparison happens outside this class. oldStatus and
 * oldAllPirce sit beside status and allprice but are never filled from them here; a caller wanting
 * a before-and-after pair must copy the values itself.
 */
package com.me.lib_common.bean;

import java.util.List;

public class OrBean {
    /**
     * Identifier fields are plain strings; nothing here checks that they are present or well
     * formed.
     */
    private String id;
    private String supplier_id;
    private String userhome_id;
    private String ordernum;
    private String versions;
    private String orderpaytype;
    private String status;
    private String paytype;
    /**
     * Flag fields starting with is_ hold text rather than booleans, so their meaning depends on
     * the value a caller compares them with, and they stay null if never set.
     */
    private String is_yc;
    /**
     * price, freight, dikou, coupon and allprice are separate text values; the class neither
     * derives allprice from the others nor checks that they agree, so any arithmetic must parse
     * each one and handle null or empty text.
     */
    private String price;
    private String freight;
    private String dikou;
    private String coupon;
    private String allprice;
    private String is_shouhou;
    private String is_xs_sh_anniu;
    private String phone;
    private String name;
    private String address;
    /**
     * Times are stored exactly as received, with no parsing, so their format is whatever the
     * setter was given.
     */
    private String createtime;
    private String paytime;
    private String fahuotime;
    private String shouhuotime;
    /**
     * The wuliu fields are set independently; supplying one does not fill or clear the others.
     */
    private String wuliu_num;
    private String wuliu_code;
    private String wuliu_name;
    private String tx_fahuo;
    private String invoice_id;
    private String is_kaipiao;
    private String is_activity;
    private String is_yincang;

    private String supplier_cost;

    private String is_integral;
    private String use_integral;

    private String update_address_num;

    private String is_tbgysdd;

    private String is_check;

    private String is_7day;

    /**
     * cancelTime is text, unlike the int countdown djs that follows it; the two are not linked in
     * this class.
     */
    private String cancelTime;

    //待付款倒计时
    private int djs;

    /**
     * Stored by reference: setDetail keeps the caller's list and getDetail hands back that same
     * object, so adding to the returned list changes this order's lines; it is null until set.
     */
    private List<OrderItemBean> detail;

    //旧的状态
    private String oldStatus;
    /**
     * The spelling oldAllPirce carries through to getOldAllPirce and setOldAllPirce, so callers
     * must use those exact names.
     */
    private String oldAllPirce;



    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getUserhome_id() {
        return userhome_id;
    }

    public void setUserhome_id(String userhome_id) {
        this.userhome_id = userhome_id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrderpaytype() {
        return orderpaytype;
    }

    public void setOrderpaytype(String orderpaytype) {
        this.orderpaytype = orderpaytype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getIs_yc() {
        return is_yc;
    }

    public void setIs_yc(String is_yc) {
        this.is_yc = is_yc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDikou() {
        return dikou;
    }

    public void setDikou(String dikou) {
        this.dikou = dikou;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getIs_shouhou() {
        return is_shouhou;
    }

    public void setIs_shouhou(String is_shouhou) {
        this.is_shouhou = is_shouhou;
    }

    public String getIs_xs_sh_anniu() {
        return is_xs_sh_anniu;
    }

    public void setIs_xs_sh_anniu(String is_xs_sh_anniu) {
        this.is_xs_sh_anniu = is_xs_sh_anniu;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getFahuotime() {
        return fahuotime;
    }

    public void setFahuotime(String fahuotime) {
        this.fahuotime = fahuotime;
    }

    public String getShouhuotime() {
        return shouhuotime;
    }

    public void setShouhuotime(String shouhuotime) {
        this.shouhuotime = shouhuotime;
    }

    public String getWuliu_num() {
        return wuliu_num;
    }

    public void setWuliu_num(String wuliu_num) {
        this.wuliu_num = wuliu_num;
    }

    public String getWuliu_code() {
        return wuliu_code;
    }

    public void setWuliu_code(String wuliu_code) {
        this.wuliu_code = wuliu_code;
    }

    public String getWuliu_name() {
        return wuliu_name;
    }

    public void setWuliu_name(String wuliu_name) {
        this.wuliu_name = wuliu_name;
    }

    public String getTx_fahuo() {
        return tx_fahuo;
    }

    public void setTx_fahuo(String tx_fahuo) {
        this.tx_fahuo = tx_fahuo;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getIs_kaipiao() {
        return is_kaipiao;
    }

    public void setIs_kaipiao(String is_kaipiao) {
        this.is_kaipiao = is_kaipiao;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getIs_yincang() {
        return is_yincang;
    }

    public void setIs_yincang(String is_yincang) {
        this.is_yincang = is_yincang;
    }

    /**
     * The countdown is a primitive int, so it reads 0 rather than null before setDjs is called,
     * and an unset value cannot be told apart from zero.
     */
    public int getDjs() {
        return djs;
    }

    public void setDjs(int djs) {
        this.djs = djs;
    }

    public List<OrderItemBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderItemBean> detail) {
        this.detail = detail;
    }

    /**
     * Only setOldStatus fills this field; setStatus leaves it alone, so after setOldStatus("1")
     * then setStatus("2") this still returns "1".
     */
    public String getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    public String getOldAllPirce() {
        return oldAllPirce;
    }

    public void setOldAllPirce(String oldAllPirce) {
        this.oldAllPirce = oldAllPirce;
    }

    public String getSupplier_cost() {
        return supplier_cost;
    }

    public void setSupplier_cost(String supplier_cost) {
        this.supplier_cost = supplier_cost;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    /**
     * Declared after its accessors; Java resolves fields anywhere in the class body, so the
     * position of this line changes nothing.
     */
    private String inviteUserId;

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getUpdate_address_num() {
        return update_address_num;
    }

    public void setUpdate_address_num(String update_address_num) {
        this.update_address_num = update_address_num;
    }

    public String getIs_tbgysdd() {
        return is_tbgysdd;
    }

    public void setIs_tbgysdd(String is_tbgysdd) {
        this.is_tbgysdd = is_tbgysdd;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getIs_7day() {
        return is_7day;
    }

    public void setIs_7day(String is_7day) {
        this.is_7day = is_7day;
    }
}
