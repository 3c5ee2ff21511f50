package com.yc.chat.im.manager;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;

/**
 * Media messages waiting to be sent, one at a time; the IM manager drops them when the
 * connection goes away.
 */
public class YCSendMediaManager {
    private static final YCSendMediaManager instance = new YCSendMediaManager();
    private final List<Message> pending = new ArrayList<>();

    public static YCSendMediaManager getInstance() {
        return instance;
    }

    public synchronized void reset() {
        pending.clear();
    }
}
