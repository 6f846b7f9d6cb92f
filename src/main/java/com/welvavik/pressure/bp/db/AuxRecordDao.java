/*
 * Room DAO for ChatMessage rows, read and written through the abstract methods below. The Flowable
 * methods hand subscribers lists of messages, either for one chat id or for all.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Chat history of the AI doctor. Its SQL lives in ChatMessageDaoImpl.
 */
@Dao
public abstract class AuxRecordDao {

    /**
     * With REPLACE, inserting a message whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ChatMessage msg);

    @Delete
    public abstract void delete(ChatMessage msg);

    public abstract void deleteByChatId(String chatId);

    public abstract void updateChatId(String oldChatId, String newChatId);

    public abstract Flowable<List<ChatMessage>> observeMessagesByChatId(String chatId);

    public abstract List<ChatMessage> getRecentMessages(String chatId, int limit);

    public abstract Flowable<List<ChatMessage>> observeAllMessages();
}
