package ad.model.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为轨迹上报请求体（eventreport），由 AdHelper.reportAdEvent 的五个标签组成。
 */
public class BehaviorEvent {
    private String tag1;
    private String tagId1;
    private String tag2;
    private String tag3;
    private String tagId3;

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTagId1(String tagId1) {
        this.tagId1 = tagId1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setTag3(String tag3) {
        this.tag3 = tag3;
    }

    public void setTagId3(String tagId3) {
        this.tagId3 = tagId3;
    }

    public JSONObject toJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("tag1", tag1);
            obj.putOpt("tagId1", tagId1);
            obj.putOpt("tag2", tag2);
            obj.putOpt("tag3", tag3);
            obj.putOpt("tagId3", tagId3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
