/*
 * Holds a list of report entries, each keeping an ad id, class name, action id, code and task id
 * behind getters and setters.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告上报数据
 */
public class ReportData implements Serializable
{
    public List<ReportInfo> adList;

    /**
     * Lazily creates an empty ArrayList, so callers never get null; after setAdList(null), the
     * next call installs a new empty list.
     */
    public List<ReportInfo> getAdList()
    {
        if (null == adList)
        {
            adList = new ArrayList<ReportInfo>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> arr)
    {
        // Stores the given list itself rather than a copy, so later changes to arr show through
        // getAdList.
        adList = arr;
    }

    public static class ReportInfo implements Serializable
    {
        private String adId;
        private String className;
        private String actionId;
        private String code;
        private String taskId;

        public String getActionId()
        {
            return actionId;
        }

        public String getAdId()
        {
            return adId;
        }

        public String getClassName()
        {
            return className;
        }

        public String getCode()
        {
            return code;
        }

        public String getTaskId()
        {
            return taskId;
        }

        public void setActionId(String s)
        {
            actionId = s;
        }

        public void setAdId(String s)
        {
            adId = s;
        }

        public void setClassName(String s)
        {
            className = s;
        }

        public void setCode(String s)
        {
            code = s;
        }

        public void setTaskId(String s)
        {
            taskId = s;
        }
    }
}
