// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: one drama of the stand-in's data file.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public int index = 1;
    public int total;
    public int status;
    String category;

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id; d.title = title; d.coverImage = coverImage; d.desc = desc;
        d.index = index; d.total = total; d.status = status; d.category = category;
        return d;
    }
}
