// Stand-in for the AMap search SDK (served, but it searches on AMap's servers): searches the place list
// shipped with the stand-ins (standin/places.json) by keyword, category, city and distance from a point,
// one page at a time (pages count from 1).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.Places;

public class PoiSearch {

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            this(keyword, category, null);
        }

        /** category: type names separated by '|'; city: a city name or city code. Empty means any. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Matches nearest first when a bound is set, otherwise in list order. */
    public PoiResult searchPOI() {
        // Matching here is local and plain. A keyword must be a substring of the name, address or
        // district. A category must equal a place type exactly. No AMapException is ever raised,
        // whereas AMap's searchPOI runs on its servers and declares that exception.
        List<String> types = TextUtils.isEmpty(query.category) ? null : Arrays.asList(query.category.split("\\|"));
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (!TextUtils.isEmpty(query.keyword) && !place.name.contains(query.keyword)
                    && !place.address.contains(query.keyword) && !place.district.contains(query.keyword)) {
                continue;
            }
            if (types != null && !types.contains(place.type)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.city) && !query.city.equals(place.city) && !query.city.equals(place.cityCode)) {
                continue;
            }
            if (bound != null && distanceTo(place) > bound.radiusInMeters) {
                continue;
            }
            found.add(place);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<Places.Place>() {
                @Override
                public int compare(Places.Place a, Places.Place b) {
                    return Double.compare(distanceTo(a), distanceTo(b));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int size = Math.max(1, query.pageSize);
        int from = (Math.max(1, query.pageNum) - 1) * size;
        for (int i = from; i < found.size() && i < from + size; i++) {
            Places.Place place = found.get(i);
            PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.name, place.address);
            item.setProvinceName(place.province);
            item.setCityName(place.city);
            item.setAdName(place.district);
            page.add(item);
        }
        return new PoiResult(page);
    }

    private double distanceTo(Places.Place place) {
        return Places.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng);
    }
}
