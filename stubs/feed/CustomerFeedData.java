// Stand-in for the PDD SDK (com.xunmeng), not the vendor's code: a self-rendered feed ad's data (the app imports
// it as feed.CustomerFeedData; none is ever loaded here).
package feed;

import java.util.List;

public interface CustomerFeedData {
    interface Material {
        String getTitle();

        String getDescription();

        String getActionText();

        String getIconUrl();

        String getSource();

        String getTemplateId();

        List<String> getImageList();
    }

    Material getMaterial();

    void performClick(int x, int y);

    void reportClick();

    void reportShow();
}
