/*
 * Response subclass describing one enterprise: its id and name, a numeric count field, its members
 * with a manager flag, and its orders waiting for approval, which reuse EnterpriseCheckOrderBean
 * so each one can build its own status and date text. List getters give a new empty list when the
 * field is null.
 */
package com.alralix.hdd.bean;

import com.alralix.hdd.net.Response;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoBean extends Response {
    private String enterprise_id;//	Y	企业id
    private String enterprise_name;//	Y	企业名称
    /**
     * Stored as a double, so it reads 0.0 until set.
     */
    private double money_count;//	Y	待审核记录
    private List<MyEnterpriseMemberDtosBean> myEnterpriseMemberDtos;// Y 企业管理员及成员
    /**
     * Each element supplies its own display helpers through EnterpriseCheckOrderBean.
     */
    private List<EnterpriseCheckOrderBean> enterpriseOrderDtos;// Y 待审核的订单

    public String getEnterprise_id() {
        return enterprise_id == null ? "" : enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getEnterprise_name() {
        return enterprise_name == null ? "" : enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public double getMoney_count() {
        return money_count;
    }

    public void setMoney_count(double money_count) {
        this.money_count = money_count;
    }

    /**
     * Returns the stored list when set, so edits through it change the bean; otherwise a new empty
     * list is returned on each call.
     */
    public List<MyEnterpriseMemberDtosBean> getMyEnterpriseMemberDtos() {
        return myEnterpriseMemberDtos == null ? new ArrayList<>() : myEnterpriseMemberDtos;
    }

    public void setMyEnterpriseMemberDtos(List<MyEnterpriseMemberDtosBean> myEnterpriseMemberDtos) {
        this.myEnterpriseMemberDtos = myEnterpriseMemberDtos;
    }

    public List<EnterpriseCheckOrderBean> getEnterpriseOrderDtos() {
        return enterpriseOrderDtos == null ? new ArrayList<>() : enterpriseOrderDtos;
    }

    public void setEnterpriseOrderDtos(List<EnterpriseCheckOrderBean> enterpriseOrderDtos) {
        this.enterpriseOrderDtos = enterpriseOrderDtos;
    }

    public static class MyEnterpriseMemberDtosBean {
        private String client_id;//	Y	客户id
        private String headimg_url;//	Y	用户头像
        /**
         * Left as a raw int; isManger turns it into a boolean.
         */
        private int is_super;//	Y	是否为管理员,1是,0不是
        private String mobile_tel;//	Y	客户手机
        private String nick_name;//	Y	用户昵称

        public String getClient_id() {
            return client_id == null ? "" : client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getHeadimg_url() {
            return headimg_url == null ? "" : headimg_url;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public int getIs_super() {
            return is_super;
        }

        public void setIs_super(int is_super) {
            this.is_super = is_super;
        }

        /**
         * Only the value 1 gives true, so the default 0 and any other value mean "not a manager".
         */
        public boolean isManger() {
            return 1 == is_super;
        }

        public String getMobile_tel() {
            return mobile_tel == null ? "" : mobile_tel;
        }

        public void setMobile_tel(String mobile_tel) {
            this.mobile_tel = mobile_tel;
        }

        public String getNick_name() {
            return nick_name == null ? "" : nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
