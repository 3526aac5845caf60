package net.rentarex;

/**
 * 不缓存任何内容的 Cache
 */
public class NoCache implements Cache {
    @Override
    public ErrorCallback get(String key) {
        return null;
    }

    @Override
    public void put(String key, ErrorCallback entry) {
    }

    @Override
    public void initialize() {
    }
}
