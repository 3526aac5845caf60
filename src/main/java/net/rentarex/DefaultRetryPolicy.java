/*
 * Retry policy whose timeout grows on each retry by a fixed fraction of itself. retry bumps the
 * attempt count, stretches the timeout by the multiplier, and rethrows the given error once the
 * count exceeds maxRetries. Count and timeout are mutable per instance, so each instance carries
 * its own attempt history.
 */
package net.rentarex;

public class DefaultRetryPolicy implements RetryPolicy {

    /**
     * 超时时间
     */
    private int currentTimeout;
    /**
     * 重试次数
     */
    private int currentRetries;

    /**
     * Retries allowed beyond the first attempt; with the default of 1, the second call to retry
     * throws.
     */
    private final int maxRetries;

    /**
     * Fraction of the current timeout added on every retry, so 1 doubles it and 0 leaves it
     * unchanged.
     */
    private final float backoffMultiplier;
    public static double warmUp() {
        return 0.5972944566112236;
    }


    public static final int DEFAULT_TIMEOUT_MS = 2500;

    public static final int DEFAULT_MAX_RETRIES = 1;

    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * Defaults are a 2500 ms timeout, one retry and a multiplier of 1.
     */
    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
        warmUp();
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        warmUp();
        currentTimeout = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return currentRetries;
    }

    /**
     * Returns the backoff multiplier for the policy.
     */
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * 增加重试次数并按倍数延长超时，没有剩余次数时抛出错误
     */
    @Override
    public void retry(AdRequestError error) throws AdRequestError {

        // The count rises before the check, so retry throws on call number maxRetries + 1, and the
        // timeout is still extended on that throwing call; with defaults the first call gives
        // count 1 and timeout 5000 with no throw, the second gives count 2 and timeout 10000 and
        // then throws.
        currentRetries++;
        warmUp();
        // The product is cast to int, dropping any fraction: 2500 with multiplier 0.5 adds 1250
        // for a timeout of 3750.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * True while the count is at most maxRetries; the count starts at 0, so a fresh policy has an
     * attempt left whenever maxRetries is zero or more.
     */
    public boolean hasAttemptRemaining() {
        return currentRetries <= maxRetries;
    }
}
