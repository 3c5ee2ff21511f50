/*
 * Keeps an unfinished circle post draft in one of two key-value stores and reads it back piece by
 * piece. The isTextCircle flag picks the store. cache writes every field in one call, turning the
 * request, the lists and the location into JSON, and each getter parses its own key. Callers must
 * pass the same flag to cache, the getters, isCache and clear, or they will see the other draft.
 * isCache looks only at the request key, so a draft counts as saved only when a request was
 * cached.
 */
package app.chat.ui.util;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.request.CircleCreateRequest;

import java.util.ArrayList;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

public class CircleCreateCache {
    private CircleCreateCache() {
    }

    /**
     * Each argument either overwrites its key or removes it, so a field left empty now does not
     * keep a value from an earlier draft. A list counts as absent when it is null or empty.
     * seeTypeText is removed only when it is null, so an empty string is still stored.
     */
    public static void cache(boolean isTextCircle, CircleCreateRequest request,
                             String seeTypeText,
                             ArrayList<BaseUserBean> chooseGroup,
                             ArrayList<BaseUserBean> chooseUser,
                             ArrayList<LabelBean> chooseLabel,
                             ArrayList<BaseUserBean> chooseRemind,
                             PoiItem poiItem) {
        SPUtils spUtils = getSPUtils(isTextCircle);
        //request
        if (request != null) {
            spUtils.put("request", GsonUtils.toJson(request));
        } else {
            spUtils.remove("request");
        }
        //seeTypeText
        if (seeTypeText != null) {
            spUtils.put("see_type_text", seeTypeText);
        } else {
            spUtils.remove("see_type_text");
        }
        //chooseGroup
        if (CollectionUtils.isNotEmpty(chooseGroup)) {
            spUtils.put("choose_group", GsonUtils.toJson(chooseGroup));
        } else {
            spUtils.remove("choose_group");
        }
        //chooseUser
        if (CollectionUtils.isNotEmpty(chooseUser)) {
            spUtils.put("choose_user", GsonUtils.toJson(chooseUser));
        } else {
            spUtils.remove("choose_user");
        }
        //chooseLabel
        if (CollectionUtils.isNotEmpty(chooseLabel)) {
            spUtils.put("choose_label", GsonUtils.toJson(chooseLabel));
        } else {
            spUtils.remove("choose_label");
        }
        //chooseRemind
        if (CollectionUtils.isNotEmpty(chooseRemind)) {
            spUtils.put("choose_remind", GsonUtils.toJson(chooseRemind));
        } else {
            spUtils.remove("choose_remind");
        }
        //poiItem
        if (poiItem != null) {
            spUtils.put("poiItem", GsonUtils.toJson(poiItem));
        } else {
            spUtils.remove("poiItem");
        }
    }

    public static void clear(boolean isTextCircle) {
        // Empties the whole store for this flag. The draft kept under the other flag is not
        // touched.
        getSPUtils(isTextCircle).clear(true);
    }

    /**
     * Returns null when the stored text is absent or empty. Otherwise it parses the JSON list, and
     * the TypeToken keeps the generic element type so the elements come back as BaseUserBean.
     */
    public static ArrayList<BaseUserBean> getChooseGroup(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_group");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return GsonUtils.fromJson(choose_group, new TypeToken<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    /**
     * Same pattern as getChooseGroup, but it reads the label key and gives a list of LabelBean.
     */
    public static ArrayList<LabelBean> getChooseLabel(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_label");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return GsonUtils.fromJson(choose_group, new TypeToken<ArrayList<LabelBean>>() {
            }.getType());
        }
    }

    /**
     * Same pattern as getChooseGroup, but it reads the remind key.
     */
    public static ArrayList<BaseUserBean> getChooseRemind(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_remind");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return GsonUtils.fromJson(choose_group, new TypeToken<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    /**
     * Same pattern as getChooseGroup, but it reads the user key.
     */
    public static ArrayList<BaseUserBean> getChooseUser(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_user");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return GsonUtils.fromJson(choose_group, new TypeToken<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    /**
     * Returns null when nothing is stored. Otherwise the location is parsed straight from its JSON
     * object.
     */
    public static PoiItem getPoiItem(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("poiItem");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return GsonUtils.fromJson(choose_group, PoiItem.class);
        }
    }

    /**
     * Unlike the other getters, a missing value does not give null. It gives a new, empty request,
     * so callers can fill it in directly.
     */
    public static CircleCreateRequest getRequest(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("request");
        if (TextUtils.isEmpty(choose_group)) {
            return new CircleCreateRequest();
        } else {
            return GsonUtils.fromJson(choose_group, CircleCreateRequest.class);
        }
    }

    private static SPUtils getSPUtils(boolean isTextCircle) {
        // Maps the flag to one of two store names, which keeps text drafts and media drafts apart.
        return isTextCircle ? SPUtils.getInstance("text_circle") : SPUtils.getInstance("media_circle");
    }

    public static String getSeeTypeText(boolean isTextCircle) {
        // Returns whatever the store gives for this key, with no conversion to null.
        return getSPUtils(isTextCircle).getString("see_type_text");
    }

    public static boolean isCache(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("request");
        // Only the request key is checked. Lists or a location alone do not count as a cache.
        return !TextUtils.isEmpty(choose_group);
    }

}
