/*
 * Carries one chosen invoice setting (type, header type, name, record id and table) between
 * screens as a Parcelable, and serves as the selection that ChooseInvoiceAdapter compares its rows
 * against. writeToParcel and the Parcel constructor must keep the same field order, two ints then
 * three strings. If they differ, the values shift into the wrong fields when the bean is read
 * back.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceTypeBean implements Parcelable {

    private int type;               //发票类型（0：不需要发票；1：普通发票；2：专用发票）
    private int header_type;        //发票抬头类型（1：个人）
    private String name;            //公司名称
    private String invoiceinfo_id;  //发票信息 id
    private String invoice_table;   //发票表


    /**
     * Leaves type and header_type at 0 and every String null, so an unset bean reads as type 0.
     */
    public InvoiceTypeBean(){

    }

    public InvoiceTypeBean(int type, int header_type, String name,String invoiceinfo_id,String invoice_table) {
        this.type = type;
        this.header_type = header_type;
        this.name = name;
        this.invoiceinfo_id = invoiceinfo_id;
        this.invoice_table = invoice_table;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHeader_type() {
        return header_type;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvoiceinfo_id() {
        return invoiceinfo_id;
    }

    public void setInvoiceinfo_id(String invoiceinfo_id) {
        this.invoiceinfo_id = invoiceinfo_id;
    }

    public String getInvoice_table() {
        return invoice_table;
    }

    public void setInvoice_table(String invoice_table) {
        this.invoice_table = invoice_table;
    }

    @Override
    public String toString() {
        // For logging: strings print in quotes, and a null field prints as 'null'.
        return "InvoiceTypeBean{" +
                "type=" + type +
                ", header_type=" + header_type +
                ", name='" + name + '\'' +
                ", invoiceinfo_id='" + invoiceinfo_id + '\'' +
                ", invoice_table='" + invoice_table + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format that the Parcel constructor reads back. A new field must be
        // appended at the same position in both places.
        dest.writeInt(this.type);
        dest.writeInt(this.header_type);
        dest.writeString(this.name);
        dest.writeString(this.invoiceinfo_id);
        dest.writeString(this.invoice_table);
    }

    protected InvoiceTypeBean(Parcel in) {
        this.type = in.readInt();
        this.header_type = in.readInt();
        this.name = in.readString();
        this.invoiceinfo_id = in.readString();
        this.invoice_table = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel; newArray
     * supplies typed arrays when a parcel holds a list of beans.
     */
    public static final Parcelable.Creator<InvoiceTypeBean> CREATOR = new Parcelable.Creator<InvoiceTypeBean>() {
        @Override
        public InvoiceTypeBean createFromParcel(Parcel source) {
            return new InvoiceTypeBean(source);
        }

        @Override
        public InvoiceTypeBean[] newArray(int size) {
            return new InvoiceTypeBean[size];
        }
    };
}
