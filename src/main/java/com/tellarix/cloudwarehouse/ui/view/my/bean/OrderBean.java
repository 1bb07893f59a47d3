/*
 * Models one order as nested data holders: OrderBean carries order-level values and a list of
 * DetailBean line items, and each item may carry one ExpressfeeInfoBean. The classes hold no logic
 * beyond getters and setters, except ExpressfeeInfoBean.objectFromData, which builds an instance
 * from a JSON string through Gson. All three implement Serializable, so a whole order, its items
 * and their fee objects can be written as one object graph, provided every value placed in the
 * Object and List fields is itself serializable.
 */
package com.tellarix.cloudwarehouse.ui.view.my.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping a field changes it, and instances serialized before such a change can no
 * longer be read back.
 */
public class OrderBean implements Serializable {

    private String id;
    private String ordernum;
    /**
     * Amounts are kept as text; nothing here parses or validates them, so a caller converting to a
     * number must handle null and non-numeric values itself.
     */
    private String allprice;
    private String createtime;
    private String status;
    /**
     * Typed Object rather than String, so it can hold any value, including null or a non-string;
     * callers must check its runtime type before use, and it must hold a serializable value when
     * the order is serialized.
     */
    private Object fahuotime;
    private String is_yincang;
    private String is_kaipiao;
    private String goods_id;
    /**
     * Null until set; serializing the order also serializes this list and each DetailBean in it,
     * so the list implementation itself must be serializable.
     */
    private List<DetailBean> detail;
    /**
     * Primitive, so it reads false until set and, unlike the String flags, can never be null.
     */
    private boolean timeFlag;
    /**
     * An int here, whereas DetailBean keeps its is_shouhou as a String; it reads 0 when never set,
     * which cannot be told apart from an explicit 0.
     */
    private int is_shouhou;
    private String is_7day;

    /**
     * Long primitive that reads 0 until set; no unit or conversion is applied here, so callers
     * decide what the number means.
     */
    private long djs;

    private String is_integral;
    private String use_integral;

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

    /**
     * Uses the is prefix, the JavaBeans form for a boolean getter, so bean tools see a property
     * named timeFlag.
     */
    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public int getIs_shouhou() {
        return is_shouhou;
    }

    public void setIs_shouhou(int is_shouhou) {
        this.is_shouhou = is_shouhou;
    }

    public String getIs_7day() {
        return is_7day;
    }

    public void setIs_7day(String is_7day) {
        this.is_7day = is_7day;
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

    public Object getFahuotime() {
        return fahuotime;
    }

    public void setFahuotime(Object fahuotime) {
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

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this order.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public long getDjs() {
        return djs;
    }

    public void setDjs(long djs) {
        this.djs = djs;
    }

    /**
     * One line item of the order; declared Serializable like OrderBean, so an order with a
     * non-empty detail list can be serialized.
     */
    public static class DetailBean implements Serializable {

        private String id;
        private String image;
        private String name;
        private String goods_id;
        private String goods_spec_name;
        /**
         * Price, count and amount values in line items are text as well; no arithmetic on them
         * happens in this class.
         */
        private String price;
        private String num;
        private String is_shouhou;
        /**
         * These three are typed Object, so any value can be stored; each must be serializable when
         * the enclosing order is serialized, or writing it fails with NotSerializableException.
         */
        private Object leave;
        private Object evaluate;
        private Object images;
        /**
         * A single String kept separately from the shh_img_arr list below; the two are set
         * independently and nothing here keeps them in step.
         */
        private String shhimages;
        private String thnum;
        private String remark ;

        private String tkprice ;

        private String tkyy ;

        private String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_spec_name() {
            return goods_spec_name;
        }

        public void setGoods_spec_name(String goods_spec_name) {
            this.goods_spec_name = goods_spec_name;
        }

        public String getTkprice() {
            return tkprice;
        }

        public void setTkprice(String tkprice) {
            this.tkprice = tkprice;
        }

        public String getTkyy() {
            return tkyy;
        }

        public void setTkyy(String tkyy) {
            this.tkyy = tkyy;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShhimages() {
            return shhimages;
        }

        public void setShhimages(String shhimages) {
            this.shhimages = shhimages;
        }

        public String getThnum() {
            return thnum;
        }

        public void setThnum(String thnum) {
            this.thnum = thnum;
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

        public String getIs_shouhou() {
            return is_shouhou;
        }

        public void setIs_shouhou(String is_shouhou) {
            this.is_shouhou = is_shouhou;
        }

        public Object getLeave() {
            return leave;
        }

        public void setLeave(Object leave) {
            this.leave = leave;
        }

        public Object getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Object evaluate) {
            this.evaluate = evaluate;
        }

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        /**
         * Two spec ids, with matching names further down, stored alongside goods_spec_name; each
         * is set on its own and none is derived from another.
         */
        private String goods_spec_two_id;
        private String goods_spec_one_id;

        private List<String> shh_img_arr;

        private String goods_spec_two_name;
        private String goods_spec_one_name;

        private String zhongliang;

        public String getGoods_spec_two_id() {
            return goods_spec_two_id;
        }

        public void setGoods_spec_two_id(String goods_spec_two_id) {
            this.goods_spec_two_id = goods_spec_two_id;
        }

        public String getGoods_spec_one_id() {
            return goods_spec_one_id;
        }

        public void setGoods_spec_one_id(String goods_spec_one_id) {
            this.goods_spec_one_id = goods_spec_one_id;
        }

        /**
         * Returns the stored list reference directly, so edits through it change this item.
         */
        public List<String> getShh_img_arr() {
            return shh_img_arr;
        }

        public void setShh_img_arr(List<String> shh_img_arr) {
            this.shh_img_arr = shh_img_arr;
        }

        public String getGoods_spec_two_name() {
            return goods_spec_two_name;
        }

        public void setGoods_spec_two_name(String goods_spec_two_name) {
            this.goods_spec_two_name = goods_spec_two_name;
        }

        public String getGoods_spec_one_name() {
            return goods_spec_one_name;
        }

        public void setGoods_spec_one_name(String goods_spec_one_name) {
            this.goods_spec_one_name = goods_spec_one_name;
        }

        public String getZhongliang() {
            return zhongliang;
        }

        public void setZhongliang(String zhongliang) {
            this.zhongliang = zhongliang;
        }

        /**
         * Null until set; serialized along with this item, which works because ExpressfeeInfoBean
         * is itself Serializable.
         */
        private ExpressfeeInfoBean expressfee_info;

        public ExpressfeeInfoBean getExpressfee_info() {
            return expressfee_info;
        }

        public void setExpressfee_info(ExpressfeeInfoBean expressfee_info) {
            this.expressfee_info = expressfee_info;
        }

        /**
         * Fee settings attached to one line item, and the only class here with a factory method.
         */
        public static class ExpressfeeInfoBean implements Serializable {

            /**
             * Every field is a String, and objectFromData fills them by matching JSON keys to
             * these exact field names, so renaming a field stops that key from being read.
             */
            private String id;
            private String supplier_id;
            private String name;
            private String type;
            private String qb_price;
            private String unit;
            private String inc_price;
            private String freeship;
            private String is_del;

            /**
             * Creates a new Gson instance on each call and maps the string onto a fresh object;
             * unknown keys are ignored and missing keys leave fields null. A JSON number for a
             * String field keeps its text, e.g. {"qb_price":5} gives getQb_price() the value "5".
             * Null or empty input returns null, and malformed JSON throws JsonSyntaxException.
             */
            public static ExpressfeeInfoBean objectFromData(String str) {

                return new Gson().fromJson(str, ExpressfeeInfoBean.class);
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getQb_price() {
                return qb_price;
            }

            public void setQb_price(String qb_price) {
                this.qb_price = qb_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getInc_price() {
                return inc_price;
            }

            public void setInc_price(String inc_price) {
                this.inc_price = inc_price;
            }

            public String getFreeship() {
                return freeship;
            }

            public void setFreeship(String freeship) {
                this.freeship = freeship;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }
        }

    }
}
