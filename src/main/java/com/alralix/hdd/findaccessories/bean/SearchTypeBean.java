package com.alralix.hdd.findaccessories.bean;

public class SearchTypeBean {
}
