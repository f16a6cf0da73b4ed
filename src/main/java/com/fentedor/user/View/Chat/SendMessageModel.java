/*
 * Gson mapping of a send-message response: envelope fields plus a nested Result describing the
 * stored chat entry. Each field is bound to the exact JSON key in its @SerializedName, and the
 * outer class and Result both implement Serializable.
 */
package com.fentedor.user.View.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendMessageModel implements Serializable {

    /**
     * Boxed Integer types let an absent status or statusCode stay null instead of defaulting to
     * zero.
     */
    @SerializedName("result")
    @Expose
    public Result result;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * chat_id maps to an Integer while conversion_id and conversion_time stay strings, so callers
     * must parse those themselves before doing arithmetic.
     */
    public class Result implements Serializable {

        @SerializedName("chat_id")
        @Expose
        public Integer chatId;
        /**
         * Gson matches this key exactly, capitals and spelling included.
         */
        @SerializedName("Chat_Sander_Id")
        @Expose
        public String chatSanderId;
        @SerializedName("sender_type")
        @Expose
        public String senderType;
        @SerializedName("drivers_fullname")
        @Expose
        public String driversFullname;
        @SerializedName("conversion_id")
        @Expose
        public String conversionId;
        @SerializedName("chat_message")
        @Expose
        public String chatMessage;
        @SerializedName("conversion_time")
        @Expose
        public String conversionTime;
        @SerializedName("created")
        @Expose
        public String created;

    }

}
