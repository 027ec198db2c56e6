package com.alralix.hdd.personalcenter.invoice;

import java.util.List;

/**
 * The invoices to choose from (getInvoiceByClientId), passed to ChooseInvoiceActivity as the
 * "result" extra. A record may also come in the top-level fields (then code is not empty).
 * invoice_table tells the list which row layout to use; type 0 is the "暂不开发票" row.
 */
public class InvoiceBean {

    private String code;
    private String invoiceinfo_id;
    private String invoice_table;
    private String name;
    private int type;
    private int header_type;
    private List<ResultListBean> result_list;

    public String getCode() {
        return code;
    }

    public String getInvoiceinfo_id() {
        return invoiceinfo_id;
    }

    public String getInvoice_table() {
        return invoice_table;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getHeader_type() {
        return header_type;
    }

    public List<ResultListBean> getResult_list() {
        return result_list;
    }

    public static class ResultListBean {

        private String code; //税号
        private String invoiceinfo_id;
        private String invoice_table;
        private String name; //发票抬头
        private int type; //0 不开发票 1 普通发票 2 专用发票
        private int header_type; //1 个人 2 单位

        public ResultListBean() {
        }

        public ResultListBean(String name, int type, String invoice_table) {
            this.name = name;
            this.type = type;
            this.invoice_table = invoice_table;
        }

        public ResultListBean(String code, String invoiceinfo_id, String invoice_table, String name, int type, int header_type) {
            this.code = code;
            this.invoiceinfo_id = invoiceinfo_id;
            this.invoice_table = invoice_table;
            this.name = name;
            this.type = type;
            this.header_type = header_type;
        }

        public String getCode() {
            return code;
        }

        public String getInvoiceinfo_id() {
            return invoiceinfo_id;
        }

        public String getInvoice_table() {
            return invoice_table;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getHeader_type() {
            return header_type;
        }
    }
}
