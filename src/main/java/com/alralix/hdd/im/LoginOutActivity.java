package com.alralix.hdd.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.hdd.personalcenter.activity.LoginActivity;

/**
 * Shown when the login has expired: says so and offers to log in again.
 */
public class LoginOutActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(this);
        message.setText("您的登录状态已失效，请重新登录");
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, 0, 0, (int) (16 * density));
        root.addView(message);
        Button login = new Button(this);
        login.setText("重新登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginOutActivity.this, LoginActivity.class));
                finish();
            }
        });
        root.addView(login);
        setContentView(root);
    }
}
