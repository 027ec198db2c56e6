/*
 * Pairs a bank's logo and name with a selection flag and one BankListBeans.ResultListBean entry.
 * The constructor sets all four values, and each setter can replace one of them later.
 */
package com.alralix.hdd.shopcar.order.bean;

/**
 * <pre>
 *     desc   : 其他支付方式 银行卡列表group
 * </pre>
 */
public class BankGroupBean {

    private String account_logo;
    private String bank_name;
    /**
     * Read through isSelectGroup() and written through setSelectGroup(), following the bean naming
     * used for boolean properties.
     */
    private boolean isSelectGroup;
    private BankListBeans.ResultListBean mBankChildBean;

    /**
     * The child bean is stored by reference, so later changes made to that object through other
     * references also show up here.
     */
    public BankGroupBean(String account_logo, String bank_name, boolean isSelectGroup, BankListBeans.ResultListBean bankChildBean) {
        this.account_logo = account_logo;
        this.bank_name = bank_name;
        this.isSelectGroup = isSelectGroup;
        mBankChildBean = bankChildBean;
    }

    public String getAccount_logo() {
        return account_logo;
    }

    public void setAccount_logo(String account_logo) {
        this.account_logo = account_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public boolean isSelectGroup() {
        return isSelectGroup;
    }

    public void setSelectGroup(boolean selectGroup) {
        isSelectGroup = selectGroup;
    }

    public BankListBeans.ResultListBean getBankChildBean() {
        return mBankChildBean;
    }

    public void setBankChildBean(BankListBeans.ResultListBean bankChildBean) {
        mBankChildBean = bankChildBean;
    }

    @Override
    public String toString() {
        // A null field, including a missing child bean, is printed as the text null; a child bean
        // that is present adds its own toString output.
        return "BankGroupBean{" +
                "account_logo='" + account_logo + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", isSelectGroup=" + isSelectGroup +
                ", mBankChildBean=" + mBankChildBean +
                '}';
    }
}
