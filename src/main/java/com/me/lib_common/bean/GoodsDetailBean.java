package com.me.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail reply: the goods record plus its spec options and stock entries. Serializable, so
 * it can be passed whole to the order screens; every nested type is serializable too.
 * <p>
 * goods_spec_one and goods_spec_two list the options of the first and second spec, goods_stock the
 * entries of one spec combination (price, stock, selection state). All three reuse GoodsBean.
 */
public class GoodsDetailBean implements Serializable {
    /**
     * Here GoodsBean names the nested class below, which hides com.me.lib_common.bean.GoodsBean in
     * this file. With no serialVersionUID, any field change alters the id Java derives for the
     * serialized form.
     */
    private GoodsBean goods;
    /**
     * Each list is null, not empty, when the reply omits its key.
     */
    private List<GoodsBean> goods_spec_one;
    private List<GoodsBean> goods_spec_two;
    /**
     * Stock entries use the same nested type, so price and stock are read through the same getters
     * as the goods record.
     */
    private List<GoodsBean> goods_stock;
    /**
     * "1" when the user has collected the goods.
     */
    private String is_shoucang;
    //规格说明
    private String specs;
    /**
     * Freight rule of the supplier; null when the reply has no freight block.
     */
    private ExpressfeeInfoBean yunfei;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsBean> getGoods_spec_one() {
        return goods_spec_one;
    }

    public void setGoods_spec_one(List<GoodsBean> goods_spec_one) {
        this.goods_spec_one = goods_spec_one;
    }

    public List<GoodsBean> getGoods_spec_two() {
        return goods_spec_two;
    }

    public void setGoods_spec_two(List<GoodsBean> goods_spec_two) {
        this.goods_spec_two = goods_spec_two;
    }

    public List<GoodsBean> getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(List<GoodsBean> goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getIs_shoucang() {
        return is_shoucang;
    }

    public void setIs_shoucang(String is_shoucang) {
        this.is_shoucang = is_shoucang;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public ExpressfeeInfoBean getYunfei() {
        return yunfei;
    }

    public void setYunfei(ExpressfeeInfoBean yunfei) {
        this.yunfei = yunfei;
    }

    /**
     * One goods record, also used for a spec option or a stock entry. Prices, counts and integral
     * values are kept as the Strings the server sends.
     * <p>
     * buyNum and checkSpec are not sent by the server: the screens keep the chosen quantity and the
     * selected spec here.
     */
    public static class GoodsBean implements Serializable {
        /**
         * The class is static, so it serializes without the outer bean. Every field it holds must
         * stay serializable, or writing the extra fails.
         */
        private String id;
        private String goods_id;
        private String supplier_id;
        private String name;
        private String image;
        //商品详情（html）
        private String content;
        //产地
        private String chandi;
        private String price;
        private String vip_price;
        private String old_price;
        /**
         * num is read from the reply. The user's chosen count is kept apart in buyNum.
         */
        private String num;
        /**
         * Quantity the user chose, as a whole number in text form.
         */
        private String buyNum;
        private String goods_spec_one_id;
        private String goods_spec_one_name;
        private String goods_spec_two_id;
        private String goods_spec_two_name;
        private String goods_integral_id;
        /**
         * integral, use_integral, oneself_integral and share_integral are all text, so parse them
         * before any arithmetic.
         */
        private String integral;
        private String use_integral;
        //自购积分
        private String oneself_integral;
        //分享积分
        private String share_integral;
        /**
         * "1" when only VIP members may buy.
         */
        private String is_vip_restricted;
        //限购数量
        private String restricted_num;
        //销量
        private String sale_num;
        private String spec1;
        private String spec2;
        private String expressfee_id;
        /**
         * This is the same type as the detail's yunfei, so both give a supplier_id for freight.
         */
        private ExpressfeeInfoBean expressfee_info;
        //重量
        private String zhongliang;
        /**
         * Whether this spec option or stock entry is the selected one; false until set.
         */
        private boolean checkSpec;
        /**
         * Banner pictures. Kept as a raw list because the screens read it both as a list of picture
         * addresses and as a list of ImagesBean; Gson fills it with whatever the reply holds.
         */
        private List images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getChandi() {
            return chandi;
        }

        public void setChandi(String chandi) {
            this.chandi = chandi;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            // Parsing leaves buyNum null. Readers must treat null as no quantity chosen yet.
            this.buyNum = buyNum;
        }

        public String getGoods_spec_one_id() {
            return goods_spec_one_id;
        }

        public void setGoods_spec_one_id(String goods_spec_one_id) {
            this.goods_spec_one_id = goods_spec_one_id;
        }

        public String getGoods_spec_one_name() {
            return goods_spec_one_name;
        }

        public void setGoods_spec_one_name(String goods_spec_one_name) {
            this.goods_spec_one_name = goods_spec_one_name;
        }

        public String getGoods_spec_two_id() {
            return goods_spec_two_id;
        }

        public void setGoods_spec_two_id(String goods_spec_two_id) {
            this.goods_spec_two_id = goods_spec_two_id;
        }

        public String getGoods_spec_two_name() {
            return goods_spec_two_name;
        }

        public void setGoods_spec_two_name(String goods_spec_two_name) {
            this.goods_spec_two_name = goods_spec_two_name;
        }

        public String getGoods_integral_id() {
            return goods_integral_id;
        }

        public void setGoods_integral_id(String goods_integral_id) {
            this.goods_integral_id = goods_integral_id;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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

        public String getShare_integral() {
            return share_integral;
        }

        public void setShare_integral(String share_integral) {
            this.share_integral = share_integral;
        }

        public String getIs_vip_restricted() {
            return is_vip_restricted;
        }

        public void setIs_vip_restricted(String is_vip_restricted) {
            this.is_vip_restricted = is_vip_restricted;
        }

        public String getRestricted_num() {
            return restricted_num;
        }

        public void setRestricted_num(String restricted_num) {
            this.restricted_num = restricted_num;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSpec1() {
            return spec1;
        }

        public void setSpec1(String spec1) {
            this.spec1 = spec1;
        }

        public String getSpec2() {
            return spec2;
        }

        public void setSpec2(String spec2) {
            this.spec2 = spec2;
        }

        public String getExpressfee_id() {
            return expressfee_id;
        }

        public void setExpressfee_id(String expressfee_id) {
            this.expressfee_id = expressfee_id;
        }

        public ExpressfeeInfoBean getExpressfee_info() {
            return expressfee_info;
        }

        public void setExpressfee_info(ExpressfeeInfoBean expressfee_info) {
            this.expressfee_info = expressfee_info;
        }

        public String getZhongliang() {
            return zhongliang;
        }

        public void setZhongliang(String zhongliang) {
            this.zhongliang = zhongliang;
        }

        public boolean isCheckSpec() {
            return checkSpec;
        }

        /**
         * Setting one entry true leaves the other entries of its list unchanged, so clearing them
         * is up to the caller.
         */
        public void setCheckSpec(boolean checkSpec) {
            this.checkSpec = checkSpec;
        }

        /**
         * There is no setter. images is filled by reflection during parsing, and this returns the
         * field itself. Serializing the bean writes the list's elements too, so they must be
         * serializable.
         */
        public List getImages() {
            return images;
        }

        /**
         * A banner picture entry. The screens do not read any of its values.
         */
        public static class ImagesBean implements Serializable {
        }
    }
}
