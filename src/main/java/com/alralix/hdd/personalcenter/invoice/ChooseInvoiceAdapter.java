/*
 * Lists invoice entries in a RecyclerView so one can be picked, and marks the entry that matches
 * the InvoiceTypeBean given at construction. getItemViewType reads each row's invoice_table as a
 * number, and onCreateViewHolder maps 2 to the company layout and every other value to the
 * standard layout. Both holders compare their row with the shared selection bean to choose between
 * the red and the white drawable, so moving the mark needs a new adapter or a new bean.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.InvoiceItemBinding;
import com.alralix.hdd.databinding.InvoiceItemFirmBinding;

public class ChooseInvoiceAdapter extends BaseRecyclerViewAdapter<InvoiceBean.ResultListBean>{
    /**
     * Selection that every bind compares against; it is set once in the constructor and never
     * replaced.
     */
    private InvoiceTypeBean mInvoiceTypeBean;
    public ChooseInvoiceAdapter(InvoiceTypeBean invoiceTypeBean){
        mInvoiceTypeBean = invoiceTypeBean;
    }

    @Override
    public int getItemViewType(int position) {
        // invoice_table must hold an integer string; for example "2" gives view type 2. A null or
        // non-numeric value makes parseInt throw NumberFormatException while the list is laid out.
        return Integer.parseInt(getData().get(position).getInvoice_table());
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 2){
            return new ViewHolderFirm(parent,R.layout.invoice_item_firm);
        }else {
            return new ViewHolder(parent,R.layout.invoice_item);
        }
    }

    private class ViewHolder extends BaseRecyclerViewHolder<InvoiceBean.ResultListBean,InvoiceItemBinding>{

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(InvoiceBean.ResultListBean bean, int position) {
            // Type 0 shows only llNoInvoice. Other types show the divider, name and type label and
            // hide llNoInvoice, following setViewVisState's fixed argument order.
            if (bean.getType() == 0){
                setViewVisState(binding,View.GONE,View.GONE,View.GONE,View.VISIBLE);
            }else {
                setViewVisState(binding,View.VISIBLE,View.VISIBLE,View.VISIBLE,View.GONE);
                if (bean.getType() == 1){
                    binding.tvInvoiceType.setText("增值税普通发票");
                    // For type 1, a header_type of 1 shows a fixed personal label in place of the
                    // stored name; type 2 always shows the name.
                    if (bean.getHeader_type() == 1){
                        binding.tvCompanyName.setText("个人");
                    }else {
                        binding.tvCompanyName.setText(bean.getName());
                    }
                }else if (bean.getType() ==2){
                    binding.tvInvoiceType.setText("增值税专用发票");
                    binding.tvCompanyName.setText(bean.getName());
                }
            }
            // A typed row counts as selected only when type, header_type and name all match, with
            // name compared by content; for example, type 1 with header_type 2 and the same
            // company name as the selection gets the red drawable.
            if (bean.getType() != 0){
                if (mInvoiceTypeBean.getType() == bean.getType() && mInvoiceTypeBean.getHeader_type() == bean.getHeader_type() && mInvoiceTypeBean.getName().equals(bean.getName())){
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_red);
                }else {
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_white);
                }
            }else {
                // The type 0 row ignores header_type and name, so any selection whose type is 0
                // marks it.
                if (mInvoiceTypeBean.getType() == bean.getType()){
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_red);
                }else {
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_white);
                }

            }

        }
    }

    private class ViewHolderFirm extends BaseRecyclerViewHolder<InvoiceBean.ResultListBean,InvoiceItemFirmBinding>{

        ViewHolderFirm(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(InvoiceBean.ResultListBean bean, int position) {
            binding.tvCompanyName.setText(bean.getName());
            binding.tvCompanyDuty.setText(bean.getCode());

            // The spannable is rebuilt from the plain string on each bind, so spans from a
            // recycled holder are dropped instead of stacking. The text must be at least three
            // characters long or setSpan throws.
            SpannableStringBuilder  ssbuilder = new SpannableStringBuilder(binding.tvInvoiceDuty.getText().toString());
            ForegroundColorSpan white = new ForegroundColorSpan(0xffffffff);
            ssbuilder.setSpan(white,0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvInvoiceDuty.setText(ssbuilder);

            // Only rows with a non-zero type update the icon; a type 0 row here keeps whatever
            // drawable the holder last showed.
            if (bean.getType() != 0){
                if (mInvoiceTypeBean.getType() == bean.getType() && mInvoiceTypeBean.getHeader_type() == bean.getHeader_type() && mInvoiceTypeBean.getName().equals(bean.getName())){
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_red);
                }else {
                    binding.ivChooseInvoice.setImageResource(R.drawable.information_btn_white);
                }
            }

        }
    }

    /**
     * Sets all four views in one call so each bind leaves them in a consistent state; the
     * arguments are in the order divider, name, type label, no-invoice block.
     */
    private void setViewVisState(InvoiceItemBinding binding,int viewOne,int tvCompanyName,int tvInvoiceType,int llNoInvoice){
        binding.viewOne.setVisibility(viewOne);
        binding.tvCompanyName.setVisibility(tvCompanyName);
        binding.tvInvoiceType.setVisibility(tvInvoiceType);
        binding.llNoInvoice.setVisibility(llNoInvoice);
    }

}
