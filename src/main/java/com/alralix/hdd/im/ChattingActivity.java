/*
 * Reads the peer id and title from the intent, marks that conversation read and lists its stored
 * messages through reload. send trims the input, stops with a toast on blank text or when the SDK
 * has no chat manager, then sends a text message to sessionId. Only on a success callback is the
 * message written to local storage, the input cleared and the list reloaded. The activity is added
 * to CCPAppManager on create and removed on destroy.
 */
package com.alralix.hdd.im;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alralix.hdd.R;
import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.storage.ConversationSqlManager;
import com.alralix.hdd.im.storage.IMessageSqlManager;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.ECTextMessageBody;

/**
 * The chat with one customer-service account (EXTRA_SESSION_ID, titled EXTRA_TITLE): its stored
 * messages and an input; 发送 sends through the IM SDK's chat manager and keeps the sent message.
 * What the chat is about (EXTRA_USER_DATA, JSON) is shown above the messages.
 */
public class ChattingActivity extends FragmentActivity {

    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_USER_DATA = "user_data";

    private String sessionId;
    private EditText etMessage;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        CCPAppManager.addActivity(this);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        ConversationSqlManager.getInstance().setSessionRead(sessionId);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Only a non-empty subject makes tv_subject visible; otherwise it stays as the layout set
        // it.
        String about = ConversationActivity.subject(getIntent().getStringExtra(EXTRA_USER_DATA));
        if (!TextUtils.isEmpty(about)) {
            TextView subject = (TextView) findViewById(R.id.tv_subject);
            subject.setText("咨询：" + about);
            subject.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each String from storage becomes one line of simple_list_item_1.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(adapter);
        etMessage = (EditText) findViewById(R.id.et_message);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        reload();
    }

    private void send() {
        final String text = etMessage.getText().toString().trim();
        ECChatManager manager = ECDevice.getECChatManager();
        // Blank input is checked first, so it gets the input prompt even when the chat manager is
        // missing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入消息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (manager == null) {
            Toast.makeText(this, "客服未连接，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        ECMessage message = ECMessage.createECMessage(ECMessage.Type.TXT);
        message.setTo(sessionId);
        message.setBody(new ECTextMessageBody(text));
        manager.sendMessage(message, new ECChatManager.OnSendMessageListener() {
            @Override
            public void onSendMessageComplete(ECError error, ECMessage sent) {
                if (error.errorCode == ECError.SUCCESS) {
                    // Stores the trimmed text captured at send time, stamped with the time the SDK
                    // put on the sent message, so later edits to the input don't change what is
                    // kept.
                    IMessageSqlManager.insertMessage(sessionId, text, sent.getMsgTime());
                    etMessage.setText("");
                    reload();
                } else {
                    Toast.makeText(ChattingActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void reload() {
        // Clearing first makes each reload a full re-read of storage rather than an append.
        adapter.clear();
        adapter.addAll(IMessageSqlManager.queryMessages(sessionId));
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate.
        CCPAppManager.removeActivity(this);
        super.onDestroy();
    }
}
