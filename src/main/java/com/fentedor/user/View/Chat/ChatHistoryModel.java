/*
 * Gson-mapped form of a chat history response: a message, two status numbers, and a list of Result
 * entries, one per chat message. @SerializedName ties each field to its exact JSON key. @Expose
 * only matters if the Gson instance is built to exclude unannotated fields. ChatActivity also
 * builds Result objects by hand for messages the user sends.
 */
package com.fentedor.user.View.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatHistoryModel implements Serializable {


    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;
    /**
     * Stays null when the response has no "result" key. ChatActivity.OnChatsLoaded reads its size
     * directly.
     */
    @SerializedName("result")
    @Expose
    public List<Result> result = null;

    /**
     * A non-static inner class, so each instance holds its enclosing ChatHistoryModel. Creating
     * one needs an outer object, and serializing one also serializes that outer object.
     */
    public class Result implements Serializable {

        @SerializedName("chat_id")
        @Expose
        public String chatId;
        @SerializedName("chat_message")
        @Expose
        public String chatMessage;
        @SerializedName("conversion_id")
        @Expose
        public String conversionId;
        /**
         * The key's spelling and capitalisation must match the JSON exactly for Gson to fill this
         * field.
         */
        @SerializedName("Chat_Sander_Id")
        @Expose
        public String chatSanderId;
        /**
         * Expected in "yyyy-MM-dd HH:mm:ss" form, the pattern ChatAdapter parses for display.
         */
        @SerializedName("conversion_time")
        @Expose
        public String conversionTime;
        @SerializedName("drivers_fullname")
        @Expose
        public String driversFullname;
        /**
         * Compared with "User", ignoring case, to pick the row layout.
         */
        @SerializedName("sender_type")
        @Expose
        public String senderType;
        @SerializedName("created")
        @Expose
        public String created;

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getChatMessage() {
            return chatMessage;
        }

        public void setChatMessage(String chatMessage) {
            this.chatMessage = chatMessage;
        }

        public String getConversionId() {
            return conversionId;
        }

        public void setConversionId(String conversionId) {
            this.conversionId = conversionId;
        }

        public String getChatSanderId() {
            return chatSanderId;
        }

        public void setChatSanderId(String chatSanderId) {
            this.chatSanderId = chatSanderId;
        }

        public String getConversionTime() {
            return conversionTime;
        }

        public void setConversionTime(String conversionTime) {
            this.conversionTime = conversionTime;
        }

        public String getDriversFullname() {
            return driversFullname;
        }

        public void setDriversFullname(String driversFullname) {
            this.driversFullname = driversFullname;
        }

        public String getSenderType() {
            return senderType;
        }

        public void setSenderType(String senderType) {
            this.senderType = senderType;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }


}
