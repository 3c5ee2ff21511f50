/*
 * Minimal user accessors for the moments feed: an id and a name.
 */
package app.circle.listener;

/**
 * 朋友圈用户信息
 */
public interface UserInfo2 {

    String userId();

    String userName();

}
