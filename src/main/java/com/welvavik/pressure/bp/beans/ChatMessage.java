/*
 * Room row of one chat message: its text, an int type, a time, an attached
 * AiDoctorResponse.AiDoctor and a sayHi flag, grouped by a chatId that is set after construction.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ChatMessage {

    private String chatId;
    // new messages are built without an id; the database numbers them
    @PrimaryKey(autoGenerate = true)
    private long msgId;
    private String message;
    private int type;
    private long time;
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean sayHi;

    /**
     * Room can build rows through this constructor because its parameters match the field names.
     * chatId and msgId are left out here and come in through their setters.
     */
    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean sayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.sayHi = sayHi;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public boolean isSayHi() {
        return sayHi;
    }
}
