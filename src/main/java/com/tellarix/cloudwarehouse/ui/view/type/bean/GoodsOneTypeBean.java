package com.tellarix.cloudwarehouse.ui.view.type.bean;

import android.text.TextUtils;

import com.me.lib_common.config.UrlConfig;

/**
 * A goods category as goods_one_type and goods_two_type send it: the first-level list and the
 * second level of one category share this shape (id, name, image).
 */
public class GoodsOneTypeBean {

    private String id;
    private String name;
    /**
     * Banner of a first-level category, icon of a second-level one.
     */
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Relative paths are prefixed with UrlConfig.BASE_URL_IMG; values starting with "http" and
     * empty or null values are returned unchanged.
     */
    public String getImage() {
        // The "http" test also covers "https". For example, "a/b.png" becomes
        // UrlConfig.BASE_URL_IMG + "a/b.png".
        if (!TextUtils.isEmpty(image) && !image.startsWith("http")) {
            return UrlConfig.BASE_URL_IMG + image;
        }
        return image;
    }
}
