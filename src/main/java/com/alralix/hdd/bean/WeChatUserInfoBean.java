package com.alralix.hdd.bean;

import cn.jiguang.share.android.model.UserInfo;

import java.io.Serializable;

/**
 * WeChat account of the user: the authorization data (access_token, openid, unionid) parsed from
 * the authorize result, completed by setInfo with the profile (name, sex, head image). String
 * getters return "" for a missing value.
 */
public class WeChatUserInfoBean implements Serializable {
    private String access_token;
    private String openid;
    private String unionid;
    private String name;
    private int sex;
    private String imageUrl;

    /**
     * Copies the profile fields. The openid is taken from the profile only when authorization gave
     * none.
     */
    public void setInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        name = info.getName();
        sex = info.getGender();
        imageUrl = info.getImageUrl();
        if (openid == null || openid.isEmpty()) {
            openid = info.getOpenid();
        }
    }

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 0 unknown, 1 male, 2 female.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
