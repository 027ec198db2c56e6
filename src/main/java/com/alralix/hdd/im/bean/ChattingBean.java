package com.alralix.hdd.im.bean;

import java.io.Serializable;

/**
 * One customer-service account of the shop: its IM account, name and picture. The list is kept
 * locally ("chatting_list") and read when the conversations are shown.
 */
public class ChattingBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operator_im_account;
    private String nickname;
    private String im_img;

    public String getOperator_im_account() {
        return operator_im_account;
    }

    public void setOperator_im_account(String operator_im_account) {
        this.operator_im_account = operator_im_account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIm_img() {
        return im_img;
    }

    public void setIm_img(String im_img) {
        this.im_img = im_img;
    }
}
