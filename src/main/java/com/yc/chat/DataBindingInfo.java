/*
 * Declares an empty public class in the app's root package, with no members.
 */
package com.yc.chat;

public class DataBindingInfo {
}
