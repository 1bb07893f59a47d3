/*
 * Represents one cart line: owner, supplier and goods, up to two chosen specs by id and name,
 * prices, quantity, image, weight, freight details and point-related values, plus a check flag for
 * selection. Accessors pass values through unchanged, so line totals must be worked out by the
 * caller from price or vip_price and num.
 */
package com.me.lib_common.bean;

public class ShopCarBean {

    private String id;
    private String userhome_id;
    private String supplier_id;
    private String goods_id;
    /**
     * The two spec slots are parallel, with goods_spec_one_id going with goods_spec_one_name and
     * likewise for two; the class does not enforce that both halves of a pair are set together.
     */
    private String goods_spec_one_id;
    private String goods_spec_two_id;
    private String name;
    private String goods_spec_one_name;
    private String goods_spec_two_name;
    /**
     * price and vip_price are both kept as text; which one applies to a line is not decided here.
     */
    private String price;
    /**
     * num is text, so a line total such as price 12.50 times num 3 = 37.50 needs both parsed
     * first; null or empty text fails that parse.
     */
    private String num;
    private String image;
    private String expressfee_id;
    private String zhongliang;
    private String is_qh;
    /**
     * The nested ExpressfeeInfoBean is stored beside the plain expressfee_id string; the two are
     * set separately and never cross-checked.
     */
    private ExpressfeeInfoBean expressfee_info;
    private String vip_price;
    private String use_integral;
    private String oneself_integral;
    private String integral;

    /**
     * check is a primitive boolean, so every new line starts unselected (false) until
     * setCheck(true) is called.
     */
    private boolean check;

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getOneself_integral() {
        return oneself_integral;
    }

    public void setOneself_integral(String oneself_integral) {
        this.oneself_integral = oneself_integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String s) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserhome_id() {
        return userhome_id;
    }

    public void setUserhome_id(String userhome_id) {
        this.userhome_id = userhome_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_spec_one_id() {
        return goods_spec_one_id;
    }

    public void setGoods_spec_one_id(String goods_spec_one_id) {
        this.goods_spec_one_id = goods_spec_one_id;
    }

    public String getGoods_spec_two_id() {
        return goods_spec_two_id;
    }

    public void setGoods_spec_two_id(String goods_spec_two_id) {
        this.goods_spec_two_id = goods_spec_two_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_spec_one_name() {
        return goods_spec_one_name;
    }

    public void setGoods_spec_one_name(String goods_spec_one_name) {
        this.goods_spec_one_name = goods_spec_one_name;
    }

    public String getGoods_spec_two_name() {
        return goods_spec_two_name;
    }

    public void setGoods_spec_two_name(String goods_spec_two_name) {
        this.goods_spec_two_name = goods_spec_two_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExpressfee_id() {
        return expressfee_id;
    }

    public void setExpressfee_id(String expressfee_id) {
        this.expressfee_id = expressfee_id;
    }

    public String getZhongliang() {
        return zhongliang;
    }

    public void setZhongliang(String zhongliang) {
        this.zhongliang = zhongliang;
    }

    public String getIs_qh() {
        return is_qh;
    }

    public void setIs_qh(String is_qh) {
        this.is_qh = is_qh;
    }

    public ExpressfeeInfoBean getExpressfee_info() {
        return expressfee_info;
    }

    public void setExpressfee_info(ExpressfeeInfoBean expressfee_info) {
        this.expressfee_info = expressfee_info;
    }

    /**
     * The boolean getter uses the isX naming form rather than getX.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
