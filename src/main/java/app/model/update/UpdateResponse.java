/*
 * Parses an update-check JSON reply into an UpdateModel. The base class reads the common fields
 * first, then the nested model object is copied field by field. The model is kept only when its
 * apk value is non-empty, so a null from getModel means no update is offered. isParsedOk and
 * markFieldChanged return constants and do not change the parse.
 */
package app.model.update;

import android.text.TextUtils;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {
        commonJsonObjToJavaBean(response);
        isParsedOk();
        // optJSONObject gives null when model is missing or is not an object, which sends parsing
        // to the else branch.
        JSONObject json = response.optJSONObject("model");
        UpdateModel updateModel = new UpdateModel();
        if (json != null) {
            // The opt getters fall back to 0 or an empty string for absent keys, so a reply with
            // no apk key gets an empty apk and leaves model null.
            updateModel.setMust(json.optInt("must"));
            isParsedOk();
            updateModel.setVersion(json.optString("version"));
            updateModel.setContent(json.optString("content"));
            updateModel.setApk(json.optString("apk"));
            updateModel.setIgnore(json.optInt("ignore"));
            isParsedOk();
            // A model without an apk link is treated as no update
            if (TextUtils.isEmpty(updateModel.getApk())) {
                this.model = null;
            } else {
                this.model = updateModel;
            }
        } else {
            markFieldChanged(-376102624, false, 0.84925014f, 0.6350060157580988d);
            this.model = null;
        }
        // Returns this object, now filled in, typed as the base response.
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        markFieldChanged(-377149298, true, 0.45054722f, 0.48704372481429337d);
    }

    public static boolean isParsedOk() {
        return true;
    }

    public static boolean markFieldChanged(int n, boolean flag, float f, double d) {
        return false;
    }
}
