/*
 * Read-only accessors for a comment's author, its content, and the beUserId and beUserName pair.
 */
package app.circle.listener;

/**
 * 朋友圈评论
 */
public interface CommentInfo {
    String userId();

    String userName();

    String content();

    String beUserId();

    String beUserName();

}
