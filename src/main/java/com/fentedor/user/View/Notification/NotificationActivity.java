/*
 * Lists the notifications that PushMessagingService keeps in AppPreferences as a JSON array. Each
 * one becomes a two-line row, with the title above the body and its time. When there are none, the
 * empty-text view is shown instead. Viewing the screen sets the notification counter to "off" and
 * broadcasts "notificationon" so that receivers can pick up the change.
 */
package com.fentedor.user.View.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notifications kept by the push handler, newest first; opening it turns the bell off.
 */
public class NotificationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.notification);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        List<Map<String, String>> rows = new ArrayList<>();
        String kept = AppPreferences.getInstance(this).getNotificationList();
        try {
            // An empty stored string is read as an empty array rather than a parse error.
            JSONArray list = new JSONArray(kept.isEmpty() ? "[]" : kept);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                Map<String, String> row = new HashMap<>();
                row.put("title", item.optString("title"));
                // Missing keys read as "". The body and the time share the second line, separated
                // by a newline.
                row.put("body", item.optString("body") + "\n" + item.optString("time"));
                rows.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ListView listNotification = (ListView) findViewById(R.id.listNotification);
        listNotification.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "body"}, new int[]{android.R.id.text1, android.R.id.text2}));
        findViewById(R.id.txtEmptyText).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        AppPreferences.getInstance(this).setNotificationcounter("off");
        // This is the same action the push service sends after turning the counter on, so one
        // receiver hears both changes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notificationon"));
    }
}
