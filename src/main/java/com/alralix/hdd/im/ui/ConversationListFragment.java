package com.alralix.hdd.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alralix.hdd.im.common.CCPAppManager;
import com.alralix.hdd.im.storage.ConversationSqlManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The stored conversations, pinned ones first, each with its last message. Opening one opens its
 * chat, marks it read and tells the host (an OnUpdateMsgUnreadCountsListener) that the unread
 * counts changed.
 */
public class ConversationListFragment extends Fragment {

    public interface OnUpdateMsgUnreadCountsListener {
        void OnUpdateMsgUnreadCounts();
    }

    private final List<ConversationSqlManager.Conversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ListView listView = new ListView(inflater.getContext());
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConversationSqlManager.Conversation c = conversations.get(position);
                CCPAppManager.startChattingActionDetail(getActivity(), c.sessionId, c.username, false, null);
                ConversationSqlManager.getInstance().setSessionRead(c.sessionId);
                reload();
                if (getActivity() instanceof OnUpdateMsgUnreadCountsListener) {
                    ((OnUpdateMsgUnreadCountsListener) getActivity()).OnUpdateMsgUnreadCounts();
                }
            }
        });
        root.addView(listView);
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无消息");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        conversations.clear();
        conversations.addAll(ConversationSqlManager.getInstance().qureyConversations());
        adapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {

        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        parent.getResources().getDisplayMetrics());
                row.setPadding(pad, pad, pad, pad);
                TextView title = new TextView(parent.getContext());
                title.setTextSize(16);
                title.setTextColor(Color.parseColor("#333333"));
                TextView detail = new TextView(parent.getContext());
                detail.setTextSize(13);
                detail.setTextColor(Color.parseColor("#999999"));
                row.addView(title);
                row.addView(detail);
            }
            ConversationSqlManager.Conversation c = conversations.get(position);
            TextView title = (TextView) row.getChildAt(0);
            TextView detail = (TextView) row.getChildAt(1);
            String name = TextUtils.isEmpty(c.username) ? c.sessionId : c.username;
            title.setText(c.isTop ? "[置顶] " + name : name);
            StringBuilder sb = new StringBuilder();
            if (c.unreadCount > 0) {
                sb.append('[').append(c.unreadCount).append("条未读] ");
            }
            sb.append(TextUtils.isEmpty(c.text) ? "" : c.text);
            if (c.dateTime > 0) {
                sb.append("  ").append(format.format(new Date(c.dateTime)));
            }
            detail.setText(sb.toString());
            return row;
        }
    }
}
