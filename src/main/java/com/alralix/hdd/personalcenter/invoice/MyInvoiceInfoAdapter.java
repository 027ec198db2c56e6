/*
 * Shows a list of saved invoice details, each row with its name and a type label, and makes both
 * the edit and delete taps wait for a server login-state check. A tap disables the tapped view,
 * then getLoginState posts the stored access token. On success it either opens
 * AddInvoiceInfoActivity filled with the row's fields, or shows a delete confirmation that posts
 * the delete request. A confirmed delete is reported through the delete callback set with
 * setDelete_invoice. Error code 88880020 from either request opens TimeOutDialog, which can start
 * LoginActivity or finish the hosting Activity.
 */
package com.alralix.hdd.personalcenter.invoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemInvoiceBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class MyInvoiceInfoAdapter extends BaseRecyclerViewAdapter<MyInvoiceBean.ResultListBean> {

    /**
     * Used to inflate dialogs, start activities and read the access token. TimeOutDialog's cancel
     * button finishes it only when it is an Activity.
     */
    private Context mContext;
    /**
     * Called straight away when the delete request returns error_no "0", so it has to be set
     * through setDelete_invoice before any delete is confirmed.
     */
    private delete delete_invoice;

    public MyInvoiceInfoAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_invoice, and the holder binds it through ItemInvoiceBinding.
        return new ViewHolder(parent, R.layout.item_invoice);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyInvoiceBean.ResultListBean,ItemInvoiceBinding>{
        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyInvoiceBean.ResultListBean bean, int position) {
            binding.tvName.setText(bean.getName());
            // Only type 1 gets the ordinary VAT invoice label. Every other value, including 0 or
            // an unexpected number, gets the special VAT invoice label.
            if(bean.getType()==1){
                binding.tvType.setText("增值税普通发票");
            }else{
                binding.tvType.setText("增值税专用发票");
            }
            binding.tvUpdate.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The tapped view is made unclickable before the request so repeated taps
                    // cannot start parallel login checks. It is made clickable again once the
                    // check answers, or by the buttons of deleteDialog when that dialog opens.
                    binding.tvUpdate.setClickable(false);
                    getLoginState(bean,1,binding.tvUpdate);
                }
            });
            // Same guard as the edit button, but index 2 picks the delete path. After a successful
            // check the view stays unclickable until a deleteDialog button is pressed.
            binding.tvDelete.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    binding.tvDelete.setClickable(false);
                    getLoginState(bean,2,binding.tvDelete);
                }
            });
            // Applies the new texts at once, so a recycled row never shows the previous item's
            // name or type for a frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Sends the stored access token. error_no 88880020 opens TimeOutDialog, and "0" runs the
     * action chosen by index. Any other code does nothing. llOrder is the tapped view; its
     * clickability is restored here unless the delete dialog opens.
     */
    private void getLoginState(final MyInvoiceBean.ResultListBean bean, final int index, final View llOrder) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        // The request is asynchronous and the callbacks run later, which is why bean, index and
        // llOrder are captured as finals.
        Xutils.Post1(HddInterface.get_login_state, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result.toString());
                String error_no = jsonObject.getString("error_no");
                DebugUtil.error("用户登录状态---", result.toString());
                // Only a delete that passed the check leaves the view disabled here. For example,
                // index 1 with "0" re-enables the view and opens the editor, while index 2 with
                // "0" keeps it disabled until deleteDialog's buttons re-enable it.
                if(!(index==2 && error_no.equals("0"))){
                    llOrder.setClickable(true);
                }
                if(error_no.equals("88880020")){
                    TimeOutDialog();
                }else if(error_no.equals("0")){
                    if(index==1){
                        // All extras go over as strings. The numeric type and header_type are
                        // turned into text with +"", so type 1 is sent as "1".
                        Intent intent = new Intent(mContext, AddInvoiceInfoActivity.class);
                        intent.putExtra("enter_from","update");
                        intent.putExtra("type",bean.getType()+"");
                        intent.putExtra("header_type",bean.getHeader_type()+"");
                        intent.putExtra("name",bean.getName());
                        intent.putExtra("code",bean.getCode());
                        intent.putExtra("address",bean.getAddress());
                        intent.putExtra("tel",bean.getMobile_tel());
                        intent.putExtra("bank",bean.getBank());
                        intent.putExtra("account",bean.getAccount());
                        intent.putExtra("invoiceinfo_id",bean.getInvoiceinfo_id());
                        mContext.startActivity(intent);
                    }else if(index==2){
                        deleteDialog(llOrder,bean.getInvoiceinfo_id());
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network failure the view is only re-enabled. No message is shown and no
                // dialog opens.
                llOrder.setClickable(true);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Confirmation before deleting. Confirm sends the delete request, and both buttons make the
     * tapped view clickable again. Outside taps do not close this dialog.
     */
    public void deleteDialog(final View llOrder, final String invoice_id){
        // Inflated with no parent, so the root's size comes from setContentView on the next lines:
        // full width and wrap-content height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置点击外部消失框
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button content = view.findViewById(R.id.content);
        content.setText("确定要删除该开票信息吗？");
        Button Enter = view.findViewById(R.id.btn_enter);
        Enter.setText("确定");
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is re-enabled and the dialog closed right after the request is sent,
                // without waiting for the server. The result is handled only in deletMyInvoice's
                // callback.
                deletMyInvoice(invoice_id);
                llOrder.setClickable(true);
                dialog.dismiss();
            }
        });
        Button Cancel = view.findViewById(R.id.btn_cancel);
        Cancel.setText("取消");
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llOrder.setClickable(true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the token and invoice id. On "0" it notifies delete_invoice. On 88880020 it first
     * clears the cache and the stored token, then shows TimeOutDialog. Any other code does
     * nothing.
     */
    private void deletMyInvoice(String invoice_id) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(mContext));
        obj.put("invoiceinfo_id",invoice_id);
        Xutils.Post1(HddInterface.delete_invoice_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("删除发票",result.toString());
                JSONObject object = (JSONObject) JSONObject.parse(result.toString());
                // The response is read as a MyInvoiceBean only to get error_no.
                MyInvoiceBean bean = JSON.parseObject(result,MyInvoiceBean.class);
                if(bean.getError_no().equals("0")){
                    delete_invoice.deleteInvoice();
                }else if (bean.getError_no().equals("88880020")) {
                    DataCleanManager.cleanAllcache(mContext);
                    SharedPreferencesUtil.clearToken(mContext);
                     TimeOutDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A toast appears only when the device has no connection. Errors while online pass
                // silently.
                if (!NetworkUtils.isConnected()) {
                    CustomToast.showToast(mContext,R.string.error_info,Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 返回登录界面
    public void TimeOutDialog() {
        // Uses the same layout as deleteDialog but leaves the button and content texts as the
        // layout defines them. Unlike the delete dialog, a tap outside closes it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.exit_out_dialog, null);
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置点击外部消失框
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button Enter = view.findViewById(R.id.btn_enter);
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity opens on top of the current screen, which is not finished here.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                dialog.dismiss();
            }
        });
        Button Cancel = view.findViewById(R.id.btn_cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If mContext is not an Activity, only the dialog closes.
                if (Activity.class.isInstance(mContext)) {
                    Activity activity = (Activity) mContext;
                    activity.finish();
                }
                dialog.dismiss();
            }
        });
    }

    public void setDelete_invoice(MyInvoiceInfoAdapter.delete delete_invoice) {
        this.delete_invoice = delete_invoice;
    }

    /**
     * Single-method callback that the list owner implements to react once the server has confirmed
     * a delete.
     */
    public interface delete{
        void deleteInvoice();
    }
}
