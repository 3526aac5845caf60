/*
 * Declares the callback that receives a loaded JSON app configuration.
 */
package app.config9;

import org.json.JSONObject;

public interface AdConfigProvider {

	void onLoaded(JSONObject jsonObject);
}
