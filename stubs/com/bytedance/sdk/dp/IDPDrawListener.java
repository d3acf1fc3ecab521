// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: events of the drama feed.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPDrawListener {
    default void onDPRefreshFinish() {}

    default void onDPPageChange(int position) {}

    default void onDPVideoPlay(Map<String, Object> map) {}

    default void onDPVideoCompletion(Map<String, Object> map) {}

    default void onDPVideoOver(Map<String, Object> map) {}

    default void onDPClose() {}

    default void onDPRequestStart(Map<String, Object> map) {}

    default void onDPRequestSuccess(List<Map<String, Object>> list) {}

    default void onDPRequestFail(int code, String msg, Map<String, Object> map) {}

    default void onDPClickAuthorName(Map<String, Object> map) {}

    default void onDPClickAvatar(Map<String, Object> map) {}

    default void onDPClickComment(Map<String, Object> map) {}

    default void onDPClickLike(boolean isLike, Map<String, Object> map) {}

    default void onDPVideoPause(Map<String, Object> map) {}

    default void onDPVideoContinue(Map<String, Object> map) {}

    default void onDPClickShare(Map<String, Object> map) {}
}
