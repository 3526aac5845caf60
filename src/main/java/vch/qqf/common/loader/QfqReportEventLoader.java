package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String tag1, String tagId1, String tag2, String tagId2);

    void reportEvent(String tag1, String tagId1, String tag2, String tag3, String tagId3);
}
