/*
 * Describes a game update: a version string, a force-update flag, one Detail for resources and a
 * list of Details for script files. Detail describes one downloadable file by path, hash, URL and
 * size, with flags for local existence and resource type and an int download result. Every field
 * is a plain get/set pair without validation. Detail.toString prints every field.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {

    /**
     * 版本升级信息
     */

    private String gameVersion; //版本号
    /**
     * A primitive, so it reads false until set.
     */
    private boolean isForceUpdate; //是否强制更新
    private Detail resourceChecksum; //资源信息
    /**
     * Null until setScriptChecksums is called. The setter stores the list by reference and does
     * not copy it.
     */
    private List<Detail> scriptChecksums; //脚本文件集

    public String getGameVersion() {
        return gameVersion;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        doubleConstant(0.014780819F, 0.4705423313015644);
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        doubleConstant(0.20007908F, 0.4787729654939894);
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        doubleConstant(0.38124627F, 0.4432730190008145);
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
    }

    public static float floatConstant(long l, float f) {
        return 0.14426637F;
    }

    public static double doubleConstant(float f, double d) {
        return 0.003355897554014886;
    }

    public static String textConstant(boolean z, String s, boolean z1) {
        return "ujqnac";
    }

    /**
     * Static nested, so a Detail can be created without a GameInfo instance.
     */
    public static class Detail {

        /**
         * 资源和更新详情模型
         */

        private String path; //路径
        private String hash; //hash值
        private String url; //更新包url
        private boolean exists; //本地是否存在
        private boolean resource; //是否资源
        private long size; //文件大小
        /**
         * An int code whose values are assigned by callers; it stays 0 until setDownloadResult
         * runs.
         */
        private int downloadResult; //文件下载结果

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
            floatFor(8168121346983198551L, -4088277910043112636L, 0.5886878254908556, 0.02287298460986875);
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            floatFor(5791926211710037235L, 4990827053507565996L, 0.34526571381276794, 0.5701841543066118);
        }

        public boolean isResource() {
            return resource;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            floatFor(489304660569310164L, 5340346511230017143L, 0.824994107834626, 0.6993478170211428);
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getDownloadResult() {
            return downloadResult;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            doubleFor("xaxpbv", 0.6946041005639858);
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and null prints as null. For example, a Detail
            // with only path "a" and size 5 prints Detail{path='a', hash='null', url='null',
            // exists=false, resource=false, size=5, downloadResult=0}.
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        public static int intConstant(long l, boolean z, long l1, float f) {
            return 1886267229;
        }

        public static double doubleFor(String s, double d) {
            return 0.05480794213958484;
        }

        public static float floatFor(long l, long l1, double d, double d1) {
            return 0.68954647F;
        }

        public static double doubleFromFloat(float f) {
            return 0.47716924642922265;
        }
    }
}
