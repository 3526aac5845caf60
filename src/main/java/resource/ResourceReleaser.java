package resource;

/**
 * 图片加载使用的View tag id（应用启动时设置，避免与应用自己的setTag冲突）
 */
public class ResourceReleaser {
    private static int tagId;

    public static void release(int id) {
        tagId = id;
    }
}
