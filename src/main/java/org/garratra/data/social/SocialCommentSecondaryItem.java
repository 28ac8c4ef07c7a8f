/*
 * Built once from a JSON object with the opt getters, so a missing key gives a default rather than
 * an exception: an empty string for text, 0 for numbers, false for voted. Only the vote count and
 * the voted flag can change afterwards, through their setters.
 */
package org.garratra.data.social;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

/**
 * One reply to a comment: who wrote it, its text, picture and recording, its likes and when it
 * was written.
 */
public class SocialCommentSecondaryItem implements Serializable {
    private final String id;
    private final String userName;
    private final String userAvatar;
    private final String message;
    private final String picture;
    private final String mp3;
    private final Date createdDate;
    /**
     * Not final, so a like can be reflected locally without parsing the reply again.
     */
    private int voteCount;
    private boolean voted;

    public SocialCommentSecondaryItem(JSONObject json) {
        id = json.optString("id");
        userName = json.optString("user_name");
        userAvatar = json.optString("user_avatar");
        message = json.optString("message");
        picture = json.optString("picture");
        mp3 = json.optString("mp3");
        // created_at is read as milliseconds since the epoch; if the key is missing, optLong gives
        // 0 and the date is the epoch itself.
        createdDate = new Date(json.optLong("created_at"));
        voteCount = json.optInt("vote");
        voted = json.optBoolean("voted");
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getMessage() {
        return message;
    }

    public String getPicture() {
        return picture;
    }

    public String getMp3() {
        return mp3;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getVoteCount() {
        return voteCount;
    }

    /**
     * Stores whatever count it is given, with no check against voted.
     */
    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }
}
