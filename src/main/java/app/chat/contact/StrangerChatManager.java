/*
 * Remembers the server-reported stranger-chat state for one user so that checks can be answered
 * without a network call. getStrangerChatState must run and its response arrive before
 * isStrangerChat can return true for that user.
 */
package app.chat.contact;

import com.yc.chat.base.BaseModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class StrangerChatManager {
    public static StrangerChatManager instance;
    /**
     * Holds at most one entry, because each response clears the map before storing.
     */
    public final Map<String, Integer> strangerChatStates = new HashMap<>();

    private StrangerChatManager() {
    }

    public static StrangerChatManager getInstance() {
        if (instance == null) {
            synchronized (StrangerChatManager.class) {
                if (instance == null)
                    instance = new StrangerChatManager();
            }
        }
        return instance;
    }

    public void getStrangerChatState(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gdAccount", userId);
        Observable<BaseModel<Integer>> observable = ApiManager.getApiServer().queryStrangerChatInfo(params);
        new EntityOb<Integer>() {
            @Override
            public void onDataDeal(boolean success, int code, Integer data, String msg) {
                // Runs on every response, successful or not, so even a failed call drops the
                // previous user's entry.
                strangerChatStates.clear();
                strangerChatStates.put(userId, data);
            }
        }.bindObed(observable);
    }

    /**
     * True only when a state is stored and equals 0. No entry, null or any other number gives
     * false.
     */
    public boolean isStrangerChat(String userId) {
        if (strangerChatStates.containsKey(userId)) {
            Integer integer = strangerChatStates.get(userId);
            // 请求失败时可能存入null
            if (integer != null && integer == 0) {
                return true;
            }
        }
        return false;
    }
}
