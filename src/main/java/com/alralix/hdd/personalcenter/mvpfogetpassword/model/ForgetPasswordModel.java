/*
 * Validates a phone number before a verification code is requested, then checks a typed code with
 * the server in the forgotten-password flow. getVerifyCode sends nothing: it returns true only for
 * a non-empty number that PhoneNumberUtils.isMobile accepts, otherwise it shows a toast and
 * returns false. nextVerify posts the message id, code and phone number asynchronously; on success
 * it opens UpdateForgetActivity with those three values, and on failure it shows a toast.
 * nextVerify returns false on both paths, because the real outcome only arrives later in the
 * callback.
 */
package com.alralix.hdd.personalcenter.mvpfogetpassword.model;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.personalcenter.activity.UpdateForgetActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.PhoneNumberUtils;
import com.alralix.hdd.xutils.Xutils;

import org.xutils.common.Callback;

public class ForgetPasswordModel {

    public boolean getVerifyCode(String codePhone, Context context) {
        // A null or empty number gets a generic prompt, while a non-empty number in the wrong
        // format gets the separate format message below.
        if (codePhone == null || codePhone.equals("")) {
            CustomToast.showToast(context, "请输入正确的手机号！", 1000);
        } else {
            if (PhoneNumberUtils.isMobile(codePhone)) {
                //获取验证码
                return true;
            } else {
                CustomToast.showToast(context, "手机号格式错误！", 1000);
            }
        }
        return false;
    }

    //验证验证码接口
    public boolean nextVerify(final String verify_msg_id, final String codePhone, final String password, final Context context) {
        // Without a message id no request is made and only the error toast below is shown.
        if (verify_msg_id != null && !verify_msg_id.equals("")) {
            JSONObject obj = new JSONObject();
            obj.put("authmsg_busi_type", "3");
            obj.put("verify_msg_id", verify_msg_id);
            obj.put("verify_msg", password);//验证码
            obj.put("mobile_tel", codePhone);//手机号码

            DebugUtil.error("下一步----", obj.toString());
            // The reply arrives asynchronously in onSuccess. A failed request shows a toast in
            // onError; onCancelled and onFinished are empty.
            Xutils.Post1(HddInterface.verify_forget_code, obj, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String json) {
                    // The reply is expected to be a JSON object carrying error_no and error_info
                    // as strings.
                    JSONObject result = (JSONObject) JSONObject.parse(json);
                    String error_no = result.getString("error_no");
                    String error_info = result.getString("error_info");
                    DebugUtil.error("下一步返回----", json.toString());
                    // Success forwards the id, code and phone number as extras, under the same
                    // keys the request used, and starts the next activity from the context passed
                    // in.
                    if (error_no.equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("verify_msg_id", verify_msg_id);
                        intent.putExtra("verify_msg", password);
                        intent.putExtra("mobile_tel", codePhone);
                        intent.setClass(context, UpdateForgetActivity.class);
                        context.startActivity(intent);
                    } else if (error_no.equals("40001002")) {
                        Toast.makeText(context, "验证码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
                    } else if (error_no.equals("40001003")) {
                        Toast.makeText(context, "验证码已失效，请重新获取！", Toast.LENGTH_SHORT).show();
                    } else if (error_no.equals("40000005")) {
                        Toast.makeText(context, "您获取验证码过于频繁，请您稍后获取验证码！", Toast.LENGTH_SHORT).show();
                    } else {
                        CustomToast.showToast(context, error_info, 1000);
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    CustomToast.showToast(context, "网络异常，请稍后重试！", 1000);
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            CustomToast.showToast(context, "你输入的验证码有误，请重新输入", 1000);
        }
        // The caller cannot learn the verification result from this value, since the network call
        // has only been queued by the time it is reached.
        return false;
    }

}
