// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: content requests and widgets.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<DPDrama> list, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface DramaCategoryCallback {
        void onSuccess(List<String> list);

        void onError(int code, String msg);
    }

    void requestAllDrama(int page, int count, boolean isRecommend, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void requestDramaCategoryList(DramaCategoryCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void getDramaHistory(int page, int count, DramaCallback callback);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}
