package app.chat.ui.util;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.circle.request.CircleCreateRequest;

import java.util.ArrayList;

import d.c.a.b.g_2;
import d.c.a.b.m_2;
import d.c.a.b.x;
import d.i.c.c.a_2;

public class CircleCreateCache {
    private CircleCreateCache() {
    }

    public static void cache(boolean isTextCircle, CircleCreateRequest request,
                             String seeTypeText,
                             ArrayList<BaseUserBean> chooseGroup,
                             ArrayList<BaseUserBean> chooseUser,
                             ArrayList<LabelBean> chooseLabel,
                             ArrayList<BaseUserBean> chooseRemind,
                             PoiItem poiItem) {
        x spUtils = getSPUtils(isTextCircle);
        //request
        if (request != null) {
            spUtils.put("request", m_2.toJson(request));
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
        if (g_2.isNotEmpty(chooseGroup)) {
            spUtils.put("choose_group", m_2.toJson(chooseGroup));
        } else {
            spUtils.remove("choose_group");
        }
        //chooseUser
        if (g_2.isNotEmpty(chooseUser)) {
            spUtils.put("choose_user", m_2.toJson(chooseUser));
        } else {
            spUtils.remove("choose_user");
        }
        //chooseLabel
        if (g_2.isNotEmpty(chooseLabel)) {
            spUtils.put("choose_label", m_2.toJson(chooseLabel));
        } else {
            spUtils.remove("choose_label");
        }
        //chooseRemind
        if (g_2.isNotEmpty(chooseRemind)) {
            spUtils.put("choose_remind", m_2.toJson(chooseRemind));
        } else {
            spUtils.remove("choose_remind");
        }
        //poiItem
        if (poiItem != null) {
            spUtils.put("poiItem", m_2.toJson(poiItem));
        } else {
            spUtils.remove("poiItem");
        }
    }

    public static void clear(boolean isTextCircle) {
        getSPUtils(isTextCircle).clear(true);
    }

    public static ArrayList<BaseUserBean> getChooseGroup(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_group");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return m_2.fromJson(choose_group, new a_2<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    public static ArrayList<LabelBean> getChooseLabel(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_label");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return m_2.fromJson(choose_group, new a_2<ArrayList<LabelBean>>() {
            }.getType());
        }
    }

    public static ArrayList<BaseUserBean> getChooseRemind(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_remind");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return m_2.fromJson(choose_group, new a_2<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    public static ArrayList<BaseUserBean> getChooseUser(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("choose_user");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return m_2.fromJson(choose_group, new a_2<ArrayList<BaseUserBean>>() {
            }.getType());
        }
    }

    public static PoiItem getPoiItem(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("poiItem");
        if (TextUtils.isEmpty(choose_group)) {
            return null;
        } else {
            return m_2.fromJson(choose_group, PoiItem.class);
        }
    }

    public static CircleCreateRequest getRequest(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("request");
        if (TextUtils.isEmpty(choose_group)) {
            return new CircleCreateRequest();
        } else {
            return m_2.fromJson(choose_group, CircleCreateRequest.class);
        }
    }

    private static x getSPUtils(boolean isTextCircle) {
        return isTextCircle ? x.getInstance("text_circle") : x.getInstance("media_circle");
    }

    public static String getSeeTypeText(boolean isTextCircle) {
        return getSPUtils(isTextCircle).getString("see_type_text");
    }

    public static boolean isCache(boolean isTextCircle) {
        String choose_group = getSPUtils(isTextCircle).getString("request");
        return !TextUtils.isEmpty(choose_group);
    }

}
