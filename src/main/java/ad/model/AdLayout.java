/*
 * Plain mutable model grouping three nested option holders, which the outer object only stores by
 * reference and never creates itself. Most members just store and return values. The status bar
 * holder is the one with logic: its dark and light flags interact, so what isDark() reads back
 * depends on both setters and on the order in which they are called.
 */
package ad.model;

/**
 * Page layout options for the toolbar, status bar and buttons. Each part is null until set.
 */
public class AdLayout {
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Toolbar options; the background colour is kept as a string and toolbarStatus as a raw int,
     * with no parsing or range checks here.
     */
    public static class QfqToolbar {
        private String title;
        private int toolbarStatus;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }

    public static class QfqStatusbar {
        private String statusbarColor;
        private boolean isDark;
        private boolean isPenetrable;//是否透明
        private boolean isLight;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns the stored dark flag only while the light flag is set; otherwise it always
         * reports dark. For example, setDark(false) with light still false reads back as true.
         */
        public boolean isDark() {
            if (isLight) {
                return isDark;
            } else {
                return true;
            }
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true also clears the light flag, so isDark() then returns true through
         * the not-light branch. Setting it to false leaves light untouched, so that false is only
         * read back once light is true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                this.isLight = false;
            }
            isDark = dark;
        }

        /**
         * Leaves the dark flag alone: setLight(true) after setDark(false) makes isDark() return
         * false, and after setDark(true) it returns the stored true.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * Button flags all default to false until their setters are called; nothing here checks
     * combinations of them.
     */
    public static class QfqButtonInfo {
        /**
         * 是否有刷新按钮
         */
        private boolean hasRefresh;
        /**
         * 是否有关闭按钮
         */
        private boolean hasClose;
        /**
         * 是否有下拉刷新
         */
        private boolean hasPullToRefresh;
        /**
         * 是否屏蔽后退按钮
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否允许后退
         */
        private boolean hasBack;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

}
