/*
 * Collects the proof of a bank transfer for one order and submits it. The history and photo taps
 * open other screens with startActivityForResult, and onActivityResult either fills the payer
 * fields or copies the picked image into the cache and previews it. commit checks the fields in a
 * fixed order, then uploads the photo through PutObjectSamples, and only the upload's success
 * callback calls addPayInfo, which posts the proof and, when error_no is "0", opens
 * CommitPayInfoActivity with the submitted values. The commit button stays unclickable from the
 * start of the upload until the upload fails or the post finishes.
 */
package com.alralix.hdd.shopcar.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseActivity;
import com.alralix.hdd.databinding.ActivityAddPayInfoBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.oss.PutObjectSamples;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DataCleanManager;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.MyActivityManager;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 填写付款信息 for a bank transfer to the receiving account "account_id": payer, paying bank,
 * paying account, amount and a photo of the transfer slip. 历史 fills the first three from an
 * earlier payment (ChoosePayInfoActivity). On commit the photo is uploaded, the proof is sent
 * (add_pay_info) and CommitPayInfoActivity shows what was submitted. Extras: order_id,
 * account_id, order_deposit ("true" for a deposit), from ("list" when opened from the order list).
 */
public class AddPayInfoActivity extends BaseActivity<ActivityAddPayInfoBinding> {

    /**
     * The request codes tell onActivityResult which screen answered, so payer fields and photo
     * results never mix.
     */
    private static final int REQUEST_HISTORY = 101;
    private static final int REQUEST_PHOTO = 102;

    /**
     * The chosen slip photo, copied into the app's cache.
     */
    private File mPhotoFile;

    /**
     * Wires the four taps; nothing is sent until commit passes all its checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pay_info);
        showContentView();
        ImmersedStatusbarUtils.initAfterSetContentView(this, bindingView.rlTitle);
        // CommitPayInfoActivity closes the whole payment flow through the manager.
        MyActivityManager.getInstance().pushOneActivity(this);

        bindingView.tvBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.tvHistory.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ChoosePayInfoActivity must answer with the extras "name", "brank" and "account",
                // which onActivityResult copies into the three payer fields.
                startActivityForResult(new Intent(AddPayInfoActivity.this, ChoosePayInfoActivity.class), REQUEST_HISTORY);
            }
        });
        bindingView.ivPayPhoto.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_GET_CONTENT returns a content Uri rather than a file path, so the image
                // is read through the content resolver in copyToCache.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择付款凭证"), REQUEST_PHOTO);
            }
        });
        bindingView.tvCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Takes this page off the manager before it is destroyed, so closing the flow later no
        // longer reaches it.
        MyActivityManager.getInstance().popOneActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a plain back from history leaves the fields and the current photo
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_HISTORY) {
            bindingView.etPayName.setText(data.getStringExtra("name"));
            bindingView.etPayBank.setText(data.getStringExtra("brank"));
            bindingView.etPayNumber.setText(data.getStringExtra("account"));
        } else if (requestCode == REQUEST_PHOTO && data.getData() != null) {
            // Copying gives the upload a real file path; if the copy fails, the earlier photo, if
            // any, stays selected and only a toast is shown.
            File file = copyToCache(data.getData());
            if (file != null) {
                mPhotoFile = file;
                // mPhotoFile is already set here, so a file that doesn't decode is still uploaded
                // on commit; only the preview stays as it was.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    bindingView.ivPayPhoto.setImageBitmap(bitmap);
                }
            } else {
                CustomToast.showToast(this, "图片读取失败", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Streams the Uri's content into a new cache file named pay_proof_<current millis>.jpg and
     * returns it; it returns null when the provider gives no stream or an IOException occurs, and
     * both streams are closed in finally either way.
     */
    private File copyToCache(Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The time in the name gives each pick a new file, and since commit puts the name into
            // the upload key, also a new object key.
            File file = new File(getCacheDir(), "pay_proof_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end; only len bytes are written because the last chunk is
            // short, e.g. 20000 bytes arrive as 8192, 8192 and 3616.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            Log.e("AddPayInfoActivity", "copy photo failed", e);
            return null;
        } finally {
            // By this point the file is complete or the method is already returning null, so a
            // failed close is ignored.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns, so the user
     * sees one missing field at a time.
     */
    private void commit() {
        final String name = text(bindingView.etPayName);
        final String bank = text(bindingView.etPayBank);
        final String number = text(bindingView.etPayNumber);
        final String money = text(bindingView.etPayMoney);
        if (TextUtils.isEmpty(name)) {
            CustomToast.showToast(this, "请填写付款人", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            CustomToast.showToast(this, "请填写付款银行", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(number)) {
            CustomToast.showToast(this, "请填写付款账号", Toast.LENGTH_SHORT);
            return;
        }
        // Empty or non-numeric input becomes 0 and is rejected like zero or a negative value:
        // "12.5" passes, while "abc", "" and "-3" all fail.
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            CustomToast.showToast(this, "请填写正确的付款金额", Toast.LENGTH_SHORT);
            return;
        }
        if (mPhotoFile == null) {
            CustomToast.showToast(this, "请上传付款凭证", Toast.LENGTH_SHORT);
            return;
        }
        // Network is checked only after every field is valid, just before anything is sent.
        if (!NetworkUtils.isConnected()) {
            CustomToast.showToast(this, R.string.error_info, Toast.LENGTH_SHORT);
            return;
        }
        // Disabled before the upload starts; the upload-failure branch or addPayInfo's onFinished
        // turns it back on.
        bindingView.tvCommit.setClickable(false);
        // For order_id "A1" and file pay_proof_123.jpg the key is "payment/A1_pay_proof_123.jpg";
        // the same key is sent later as paymentProofSnapshot.
        final String objectKey = "payment/" + getIntent().getStringExtra("order_id") + "_" + mPhotoFile.getName();
        PutObjectSamples samples = new PutObjectSamples(MyApplication.getInstance().getOss(), "hz-hjhbase", objectKey,
                mPhotoFile.getAbsolutePath());
        // amount is reassigned in the try/catch, so it needs this final copy to be used inside the
        // anonymous listener.
        final double payAmount = amount;
        samples.setOssListener(new PutObjectSamples.OssListener() {
            @Override
            public void setOssCount(boolean isSuccess) {
                if (isSuccess) {
                    addPayInfo(name, bank, number, payAmount, objectKey);
                } else {
                    bindingView.tvCommit.setClickable(true);
                    CustomToast.showToast(AddPayInfoActivity.this, "付款凭证上传失败，请重试", Toast.LENGTH_SHORT);
                }
            }
        });
        samples.asyncPutObjectFromLocalFile();
    }

    /**
     * Builds the JSON body from the checked fields and the intent extras; payDeposit is true only
     * when the order_deposit extra is exactly "true", so a missing extra sends false.
     */
    private void addPayInfo(final String name, final String bank, final String number, final double amount, final String proof) {
        JSONObject obj = new JSONObject();
        obj.put("access_token", SharedPreferencesUtil.getAccessToken(this));
        obj.put("orderId", getIntent().getStringExtra("order_id"));
        obj.put("accountId", getIntent().getStringExtra("account_id"));
        obj.put("payDeposit", "true".equals(getIntent().getStringExtra("order_deposit")));
        obj.put("pay_mode", "1");
        obj.put("paymentUserName", name);
        obj.put("bankAccount", bank);
        obj.put("paymentAccount", number);
        obj.put("amount", amount);
        obj.put("paymentProofSnapshot", proof);
        Xutils.Post1(HddInterface.add_pay_info, obj, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("提交付款信息", result);
                // Only error_no "0" counts as success; every other value leaves the user on this
                // page.
                JSONObject o = JSONObject.parseObject(result);
                String error_no = o.getString("error_no");
                if ("0".equals(error_no)) {
                    Intent intent = new Intent(AddPayInfoActivity.this, CommitPayInfoActivity.class);
                    intent.putExtra("paymentUserName", name);
                    intent.putExtra("paymentAccount", number);
                    intent.putExtra("bankAccount", bank);
                    // The amount travels on as text, e.g. 12.5 becomes "12.5" and 100 becomes
                    // "100.0".
                    intent.putExtra("amount", String.valueOf(amount));
                    intent.putExtra("paymentProofSnapshot", proof);
                    intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                    // "from" is forwarded only when it was "list" here, so the next page gets no
                    // value otherwise.
                    if ("list".equals(getIntent().getStringExtra("from"))) {
                        intent.putExtra("from", "list");
                    }
                    startActivity(intent);
                } else if ("88880020".equals(error_no)) {
                    DataCleanManager.cleanAllcache(AddPayInfoActivity.this);
                    SharedPreferencesUtil.clearToken(AddPayInfoActivity.this);
                    CustomToast.showToast(AddPayInfoActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT);
                } else {
                    // Any other code shows the server's own error_info text.
                    CustomToast.showToast(AddPayInfoActivity.this, o.getString("error_info"), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CustomToast.showToast(AddPayInfoActivity.this, R.string.error_info, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // Runs after success, server rejection or a network error alike, so the button is
            // usable again in each case.
            @Override
            public void onFinished() {
                bindingView.tvCommit.setClickable(true);
            }
        });
    }

    /**
     * Trims the input, so "  abc " becomes "abc", and text of only spaces becomes "", which the
     * empty checks in commit reject.
     */
    private static String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
