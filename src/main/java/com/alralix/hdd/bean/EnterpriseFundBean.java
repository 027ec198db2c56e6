/*
 * Response subclass for an enterprise account: the balance as text, a record count and the list of
 * transaction rows. Each row derives its icon, remark text, sign and formatted time from its
 * numeric operator_type. Types 1, 3 and 13 get their own icons, types 1 and 11 show the order id
 * as the remark, 3 and 13 show fixed text, and only 1 and 3 count as positive.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.R;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFundBean extends Response {
    private String enterprise_account_balance;//	Y	企业账户余额
    private int total_num;//	Y	累计记录
    /**
     * Each entry is one transaction row; getResult_list gives a new empty list when this is null.
     */
    private List<ResultListBean> result_list;//	Y	交易流水

    public String getEnterprise_account_balance() {
        return enterprise_account_balance == null ? "" : enterprise_account_balance;
    }

    public void setEnterprise_account_balance(String enterprise_account_balance) {
        this.enterprise_account_balance = enterprise_account_balance;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<ResultListBean> getResult_list() {
        return result_list == null ? new ArrayList<>() : result_list;
    }

    public void setResult_list(List<ResultListBean> result_list) {
        this.result_list = result_list;
    }

    public static class ResultListBean {
        private String order_id;//	Y	订单id
        private String init_date;//	Y	操作日期
        private String init_time;//	Y	操作时间
        private int operator_type;//	Y	操作类型
        private String remark;//	Y	备注
        private String trans_amount;//	Y	交易金额

        /**
         * Starts from the order icon and swaps it only for types 1, 3 and 13; for example, type 11
         * or 0 keeps icon_order.
         */
        public int getIconResId() {
            int iconResId = R.drawable.icon_order;
            switch (operator_type) {
                case 1:
                    iconResId = R.drawable.icon_refund;
                    break;
                case 3:
                    iconResId = R.drawable.icon_recharge;
                    break;
                case 13:
                    iconResId = R.drawable.icon_withdrawr;
                    break;
            }
            return iconResId;
        }

        public String getDisplayDate() {
            // Joins the raw date and time into a yyyyMMddHHmmss string before DateTimeUtil
            // rewrites it in the dotted form.
            return DateTimeUtil.transDateFormat(init_date + init_time, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss");
        }

        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getInit_date() {
            return init_date == null ? "" : init_date;
        }

        public void setInit_date(String init_date) {
            this.init_date = init_date;
        }

        public String getInit_time() {
            return init_time == null ? "" : init_time;
        }

        public void setInit_time(String init_time) {
            this.init_time = init_time;
        }

        public int getOperator_type() {
            return operator_type;
        }

        public void setOperator_type(int operator_type) {
            this.operator_type = operator_type;
        }

        public String getRemark() {
            // Type 1 or 11 shows "订单:" plus the order id and ignores the stored remark; type 3 and
            // type 13 each show fixed text; any other type shows the stored remark, or "" when it
            // is null.
            return (operator_type == 1 || operator_type == 11) ? ("订单:" + getOrder_id()) : operator_type == 3 ? "企业余额充值" : (operator_type == 13 ? "企业余额提现" : (remark == null ? "" : remark));
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTrans_amount() {
            return trans_amount == null ? "" : trans_amount;
        }

        public void setTrans_amount(String trans_amount) {
            this.trans_amount = trans_amount;
        }

        /**
         * Only types 1 and 3 give true; 11, 13 and every other type give false.
         */
        public boolean isPositive() {
            return operator_type == 1 || operator_type == 3;
        }
    }
}
