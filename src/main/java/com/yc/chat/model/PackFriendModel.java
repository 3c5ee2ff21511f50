/*
 * Pack data extended with the one account that receives a private pack.
 */
package com.yc.chat.model;

public class PackFriendModel extends PackModel {

    public String friendsAccount;//接收账号，用于私包点对点接收
}
