// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: the content service over the
// stand-in's data file dramas.json (next to this class), plus the watch history of this process.
package com.bytedance.sdk.dp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the content requests from the bundled dramas.json, parsed once and cached, instead of
 * from the SDK's servers, and posts each answer through DPSdk.post with fresh copies. Watch
 * history lives only in memory for this process, filled as the stub's detail player plays an
 * episode, and getDramaHistory lists it newest first.
 */
class DramaFactory implements IDPWidgetFactory {
    private static List<DPDrama> dramas;
    /** drama id -> episode reached, oldest first. */
    private static final LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();

    static synchronized List<DPDrama> dramas() throws Exception {
        if (dramas == null) {
            try (InputStream in = DramaFactory.class.getResourceAsStream("dramas.json")) {
                if (in == null) throw new IllegalStateException("dramas.json missing");
                JSONArray a = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<DPDrama> list = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) {
                    JSONObject o = a.getJSONObject(i);
                    DPDrama d = new DPDrama();
                    d.id = o.getLong("id");
                    d.title = o.getString("title");
                    d.coverImage = o.optString("cover_image");
                    d.desc = o.optString("desc");
                    d.total = o.getInt("total");
                    d.status = o.optInt("status");
                    d.category = o.optString("category");
                    list.add(d);
                }
                dramas = list;
            }
        }
        return dramas;
    }

    /** A fresh copy of the drama with this id, or null. */
    static DPDrama find(long id) throws Exception {
        for (DPDrama d : dramas()) if (d.id == id) return d.copy();
        return null;
    }

    static synchronized void record(long id, int index) {
        history.remove(id);
        history.put(id, index);
    }

    static synchronized void clearHistory() {
        history.clear();
    }

    private interface Query {
        List<DPDrama> run() throws Exception;
    }

    private static void answer(DramaCallback cb, Query q) {
        DPSdk.post(() -> {
            List<DPDrama> result;
            try {
                result = q.run();
            } catch (Exception e) {
                cb.onError(-1, String.valueOf(e.getMessage()));
                return;
            }
            cb.onSuccess(result, new HashMap<>());
        });
    }

    /** Page `page` (1-based) of `count` fresh copies taken from `all`. */
    private static List<DPDrama> page(List<DPDrama> all, int page, int count) {
        List<DPDrama> out = new ArrayList<>();
        for (int i = Math.max(page - 1, 0) * count; i < all.size() && out.size() < count; i++) out.add(all.get(i).copy());
        return out;
    }

    @Override
    public void requestAllDrama(int page, int count, boolean isRecommend, DramaCallback cb) {
        answer(cb, () -> page(dramas(), page, count));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback cb) {
        answer(cb, () -> {
            List<DPDrama> in = new ArrayList<>();
            for (DPDrama d : dramas()) if (d.category.equals(category)) in.add(d);
            return page(in, page, count);
        });
    }

    @Override
    public void requestDramaCategoryList(DramaCategoryCallback cb) {
        DPSdk.post(() -> {
            List<String> names = new ArrayList<>();
            try {
                for (DPDrama d : dramas()) if (!d.category.isEmpty() && !names.contains(d.category)) names.add(d.category);
            } catch (Exception e) {
                cb.onError(-1, String.valueOf(e.getMessage()));
                return;
            }
            cb.onSuccess(names);
        });
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback cb) {
        answer(cb, () -> {
            List<DPDrama> out = new ArrayList<>();
            for (Long id : ids) {
                DPDrama d = id == null ? null : find(id);
                if (d == null) throw new IllegalArgumentException("no drama with id " + id);
                out.add(d);
            }
            return out;
        });
    }

    @Override
    public void getDramaHistory(int page, int count, DramaCallback cb) {
        answer(cb, () -> {
            List<DPDrama> watched = new ArrayList<>();
            synchronized (DramaFactory.class) {
                for (Long id : history.keySet()) {
                    DPDrama d = find(id);
                    if (d == null) continue;
                    d.index = history.get(id);
                    watched.add(0, d);
                }
            }
            return page(watched, page, count);
        });
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DPDrawFragment f = new DPDrawFragment();
        f.params = params;
        return f;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDramaDetailFragment f = new DPDramaDetailFragment();
        f.params = params;
        f.current = Math.max(params.index, 1);
        return f;
    }
}
