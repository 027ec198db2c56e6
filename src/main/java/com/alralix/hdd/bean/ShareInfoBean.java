/*
 * Carries share text and images for two targets: the friend_* fields give a title, content and
 * image, and the moments_* fields give only a title and image. It can be filled through the
 * five-argument constructor or created empty and set field by field, and every getter returns ""
 * for a null field.
 */
package com.alralix.hdd.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so all five String fields are written by Java serialization.
 */
public class ShareInfoBean implements Serializable {

    private String friend_title;
    private String friend_content;
    private String friend_image;
    private String moments_title;
    private String moments_image;

    public ShareInfoBean() {

    }

    /**
     * Arguments run friend title, content and image, then moments title and image. All are
     * Strings, so a swapped order still compiles.
     */
    public ShareInfoBean(String friend_title, String friend_content, String friend_image, String moments_title, String moments_image) {
        this.friend_title = friend_title;
        this.friend_content = friend_content;
        this.friend_image = friend_image;
        this.moments_title = moments_title;
        this.moments_image = moments_image;
    }

    public String getFriend_title() {
        return friend_title == null ? "" : friend_title;
    }

    public void setFriend_title(String friend_title) {
        this.friend_title = friend_title;
    }

    public String getFriend_content() {
        return friend_content == null ? "" : friend_content;
    }

    public void setFriend_content(String friend_content) {
        this.friend_content = friend_content;
    }

    public String getFriend_image() {
        return friend_image == null ? "" : friend_image;
    }

    public void setFriend_image(String friend_image) {
        this.friend_image = friend_image;
    }

    public String getMoments_title() {
        return moments_title == null ? "" : moments_title;
    }

    public void setMoments_title(String moments_title) {
        this.moments_title = moments_title;
    }

    public String getMoments_image() {
        return moments_image == null ? "" : moments_image;
    }

    public void setMoments_image(String moments_image) {
        this.moments_image = moments_image;
    }
}
