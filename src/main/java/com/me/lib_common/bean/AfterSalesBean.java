/*
 * Holds one after-sales record for an ordered goods item, filled field by field from JSON and read
 * back through plain getters and setters. Every value except the two image lists is kept as text,
 * and no getter or setter converts or checks anything. The record has no constructor logic, so any
 * field that the input never sets stays null.
 */
package com.me.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AfterSalesBean {

    /**
     * Gson binds each field to the JSON key with the same name unless an annotation or a naming
     * policy on the Gson instance says otherwise, so renaming a field changes the key it reads.
     * With Gson, a JSON number given for one of these String fields is read as its text.
     */
    private String return_mode_id;
    private String order_id;
    private String userhome_id;
    private String goods_id;
    private String goods_spec_one_id;
    private String goods_spec_two_id;
    private String is_pingjia;
    private String image;
    private String name;
    private String goods_spec_name;
    private String num;
    private String shuilv;
    private String cost_price;
    private String price;
    private String leave;
    private String tkyy;
    private String thnum;
    private String tkprice;
    private String sjtkprice;
    private String sjtdkq;
    private String remark;
    private String shouhoutime;
    private String is_shouhou;
    private String is_count;
    private String shhimages;
    private String integral;
    /**
     * The JSON key break is a reserved word in Java, so the value is stored under breakX and
     * mapped back to break by this annotation; the accessors use the breakX name.
     */
    @SerializedName("break")
    private String breakX;
    private String id;
    private String shouhou_status;
    private String return_type;
    private String return_break;
    private String service_break;
    private String shouhou_wuliu_name;
    private String shouhou_wuliu_no;
    private String evaluate;
    /**
     * images and shhimages each hold a single string, unlike return_image and service_image below,
     * which hold a list of strings.
     */
    private String images;
    private String pjtime;
    private String vip_price;
    private String createTime;
    private String schedule;
    /**
     * JSON arrays of strings fill these two lists; they stay null if the key is absent.
     */
    private List<String> return_image;
    private List<String> service_image;

    /**
     * Getters return the stored value as it is, which can be null for any field missing from the
     * input.
     */
    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReturn_mode_id() {
        return return_mode_id;
    }

    public void setReturn_mode_id(String return_mode_id) {
        this.return_mode_id = return_mode_id;
    }

    public String getUserhome_id() {
        return userhome_id;
    }

    public void setUserhome_id(String userhome_id) {
        this.userhome_id = userhome_id;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShuilv() {
        return shuilv;
    }

    public void setShuilv(String shuilv) {
        this.shuilv = shuilv;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPjtime() {
        return pjtime;
    }

    public void setPjtime(String pjtime) {
        this.pjtime = pjtime;
    }

    public String getIs_pingjia() {
        return is_pingjia;
    }

    public void setIs_pingjia(String is_pingjia) {
        this.is_pingjia = is_pingjia;
    }

    public String getTkyy() {
        return tkyy;
    }

    public void setTkyy(String tkyy) {
        this.tkyy = tkyy;
    }

    public String getThnum() {
        return thnum;
    }

    public void setThnum(String thnum) {
        this.thnum = thnum;
    }

    public String getTkprice() {
        return tkprice;
    }

    public void setTkprice(String tkprice) {
        this.tkprice = tkprice;
    }

    public String getSjtkprice() {
        return sjtkprice;
    }

    public void setSjtkprice(String sjtkprice) {
        this.sjtkprice = sjtkprice;
    }

    public String getSjtdkq() {
        return sjtdkq;
    }

    public void setSjtdkq(String sjtdkq) {
        this.sjtdkq = sjtdkq;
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

    public String getShouhoutime() {
        return shouhoutime;
    }

    public void setShouhoutime(String shouhoutime) {
        this.shouhoutime = shouhoutime;
    }

    public String getIs_shouhou() {
        return is_shouhou;
    }

    public void setIs_shouhou(String is_shouhou) {
        this.is_shouhou = is_shouhou;
    }

    public String getIs_count() {
        return is_count;
    }

    public void setIs_count(String is_count) {
        this.is_count = is_count;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Reads the value that arrived under the JSON key break.
     */
    public String getBreakX() {
        return breakX;
    }

    public void setBreakX(String breakX) {
        this.breakX = breakX;
    }

    public String getReturn_type() {
        return return_type;
    }

    public void setReturn_type(String return_type) {
        this.return_type = return_type;
    }

    public String getReturn_break() {
        return return_break;
    }

    public void setReturn_break(String return_break) {
        this.return_break = return_break;
    }

    public String getService_break() {
        return service_break;
    }

    public void setService_break(String service_break) {
        this.service_break = service_break;
    }

    public String getShouhou_status() {
        return shouhou_status;
    }

    public void setShouhou_status(String shouhou_status) {
        this.shouhou_status = shouhou_status;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's data.
     */
    public List<String> getReturn_image() {
        return return_image;
    }

    /**
     * Stores the given reference without copying it; null is accepted.
     */
    public void setReturn_image(List<String> return_image) {
        this.return_image = return_image;
    }

    public List<String> getService_image() {
        return service_image;
    }

    public void setService_image(List<String> service_image) {
        this.service_image = service_image;
    }


}
