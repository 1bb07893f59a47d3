/*
 * Maps the home page reply onto nested static classes whose field names match the reply keys, so
 * Gson builds the whole tree in one pass. The top level holds the store name, one carousel object
 * and two lists, and each list element is its own nested type; the 金刚 goods and activity goods
 * types sit inside their parent classes. None of the classes computes anything: values stay as
 * sent, with Strings for ids, prices and flags, and the screens decide what they mean.
 */
package com.me.lib_common.bean;

import java.util.List;

/**
 * Home page reply: store name, banner carousel, the 金刚 (category) entries and the activity
 * blocks. The home screen reads the activity blocks by position (1 discount, 3 newcomer,
 * 4 turntable), so the order of the list matters.
 */
public class HomeBean {
    /**
     * Store name as sent; null when the key is absent.
     */
    private String store_name;
    //轮播
    private LunboBean lunbo;
    /**
     * Grid entries in reply order; null when the key is missing, so check before iterating.
     */
    private List<JingangBean> jingang;
    /**
     * Kept in reply order with nothing here padding or sorting it, which is what lets the screen
     * address blocks by index.
     */
    private List<ActivityBean> activity;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public LunboBean getLunbo() {
        return lunbo;
    }

    public void setLunbo(LunboBean lunbo) {
        this.lunbo = lunbo;
    }

    public List<JingangBean> getJingang() {
        return jingang;
    }

    public void setJingang(List<JingangBean> jingang) {
        this.jingang = jingang;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Banner carousel: the interval in seconds and the banners.
     */
    public static class LunboBean {
        /**
         * Interval as a JSON number; a missing key leaves 0, and a millisecond timer needs sec *
         * 1000, e.g. 3 gives 3000.
         */
        private int sec;
        /**
         * Banners in display order; may be null or empty when the reply has none.
         */
        private List<BannerBean> banner;

        public int getSec() {
            return sec;
        }

        public void setSec(int sec) {
            this.sec = sec;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * One banner. type decides the tap action: "1" goods (goods_id), "2" external link (url),
         * "3" certification, "4" 金刚 page (jingang_id, jingang_name).
         */
        public static class BannerBean {
            /**
             * Text code, so checks use string equality such as "2".equals(type); a value outside 1
             * to 4 matches none of the listed actions.
             */
            private String type;
            private String image;
            /**
             * Only meaningful when type is "1"; other banner types may leave it null.
             */
            private String goods_id;
            /**
             * Only meaningful when type is "2".
             */
            private String url;
            /**
             * Paired with jingang_name for type "4"; the other types may leave both null.
             */
            private String jingang_id;
            private String jingang_name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getJingang_id() {
                return jingang_id;
            }

            public void setJingang_id(String jingang_id) {
                this.jingang_id = jingang_id;
            }

            public String getJingang_name() {
                return jingang_name;
            }

            public void setJingang_name(String jingang_name) {
                this.jingang_name = jingang_name;
            }
        }
    }

    /**
     * One 金刚 (category) entry of the home grid.
     */
    public static class JingangBean {
        /**
         * Identifies the entry; kept as the server's String and never parsed here.
         */
        private String id;
        private String name;
        private String image;
        private String title;
        /**
         * Whether the entry is highlighted in the tab list; local state, false until set.
         */
        public boolean aBoolean;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Goods listed under a 金刚 entry.
         */
        public static class GoodsBean {
            /**
             * Static nested type distinct from the top-level GoodsBean and
             * GoodsDetailBean.GoodsBean, so code importing more than one must qualify the name.
             */
            private String id;
            private String goods_id;
            /**
             * Both name and goods_name are kept as separate keys; whichever the reply omits stays
             * null.
             */
            private String name;
            private String goods_name;
            /**
             * Picture under goods_image here, unlike the image key of the other goods types.
             */
            private String goods_image;
            private String price;
            private String old_price;
            /**
             * Integral value as text; parse it before doing arithmetic with it.
             */
            private String integral;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOld_price() {
                return old_price;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }

    /**
     * One activity block of the home page; is_show "2" hides it.
     */
    public static class ActivityBean {
        private String name;
        private String title;
        /**
         * String flag compared as text; only "2" is documented, so any other value, null included,
         * is not the hidden case.
         */
        private String is_show;
        /**
         * Every block's goods arrive under the discount key and map to SeckillBean, whatever kind
         * of block it is.
         */
        private List<SeckillBean> discount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw flag, which may be null.
         */
        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        /**
         * Returns the mapped list itself, so changes made through it show in this block.
         */
        public List<SeckillBean> getDiscount() {
            return discount;
        }

        public void setDiscount(List<SeckillBean> discount) {
            this.discount = discount;
        }

        /**
         * Goods of an activity block, also the rows of the seckill and daily-hot lists.
         */
        public static class SeckillBean {
            /**
             * Separate id and goods_id keys, both kept as sent.
             */
            private String id;
            private String goods_id;
            private String image;
            /**
             * Price, vip_price and old_price stay text; an empty or null value must be handled
             * before parsing.
             */
            private String price;
            private String vip_price;
            private String old_price;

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
        }
    }
}
