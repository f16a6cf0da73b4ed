/*
 * Each message is placed at the front of a new array, the stored entries are copied after it, and
 * the result replaces the stored JSON string. The counter is switched on and the broadcast sent
 * even when that JSON work fails.
 */
package com.fentedor.user.View.Notification;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages: keeps each one for NotificationActivity, newest first, turns the bell on
 * and tells the open screens; a new device token is stored for the next sign-in.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The new token replaces the stored one.
        AppPreferences.getInstance(this).setDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        AppPreferences preferences = AppPreferences.getInstance(this);
        try {
            JSONArray kept = new JSONArray(preferences.getNotificationList().isEmpty() ? "[]" : preferences.getNotificationList());
            // A title or body missing from the data map is null, and JSONObject.put with a null
            // value leaves the key out, so the list screen shows "".
            JSONArray list = new JSONArray().put(new JSONObject()
                    .put("title", message.getData().get("title"))
                    .put("body", message.getData().get("body"))
                    .put("time", Utils.getCurrentDateTime()));
            for (int i = 0; i < kept.length(); i++) {
                list.put(kept.get(i));
            }
            preferences.setNotificationList(list.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        preferences.setNotificationcounter("on");
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notificationon"));
    }
}
