package com.alralix.hdd.hjhenum;

/**
 * Sort orders of the product search; getVal is the solrSortField value sent to the server.
 */
public enum SolrSortFields {
    DEFAULT("1"),
    SALE_NUM_DESC("2"),
    PRICE_ASC("3"),
    PRICE_DESC("4");

    private final String val;

    SolrSortFields(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
