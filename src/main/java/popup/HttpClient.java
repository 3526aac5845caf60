package popup;

import app.popup.AdManager;
import app.popup.UpdateRegistry;

/**
 * The request client of the reward pages: the one that UpdateRegistry holds.
 */
public class HttpClient {

    public static AdManager getInstance() {
        return UpdateRegistry.getClient();
    }
}
