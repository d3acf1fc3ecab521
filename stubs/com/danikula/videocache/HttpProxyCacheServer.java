// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache). A plain stand-in
// for this build: no caching, the proxy address of a video is the video's own address.
package com.danikula.videocache;

import android.content.Context;

public final class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
