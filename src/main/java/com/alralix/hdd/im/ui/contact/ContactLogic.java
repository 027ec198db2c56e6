package com.alralix.hdd.im.ui.contact;

import android.text.TextUtils;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.im.bean.ChattingBean;
import com.alralix.hdd.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the IM contacts: the shop's customer-service accounts kept in "chatting_list".
 */
public class ContactLogic {

    public static ArrayList<ECContacts> initContacts() {
        ArrayList<ECContacts> list = new ArrayList<>();
        Object stored = SharedPreferencesUtil.readData(MyApplication.getContext(), "chatting_list");
        if (stored instanceof List) {
            for (Object o : (List) stored) {
                if (o instanceof ChattingBean) {
                    ChattingBean bean = (ChattingBean) o;
                    ECContacts contacts = new ECContacts(bean.getOperator_im_account());
                    contacts.setNickname(bean.getNickname());
                    contacts.setRemark(bean.getIm_img());
                    list.add(contacts);
                }
            }
        }
        return list;
    }

    /**
     * The contacts ready to store: those without an id are left out, and one without a name is
     * shown by its id.
     */
    public static ArrayList<ECContacts> converContacts(ArrayList<ECContacts> contacts) {
        ArrayList<ECContacts> list = new ArrayList<>();
        if (contacts == null) {
            return list;
        }
        for (ECContacts c : contacts) {
            if (c == null || TextUtils.isEmpty(c.getContactid())) {
                continue;
            }
            if (TextUtils.isEmpty(c.getNickname())) {
                c.setNickname(c.getContactid());
            }
            list.add(c);
        }
        return list;
    }
}
