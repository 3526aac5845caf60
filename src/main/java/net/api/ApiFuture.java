package net.api;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.rentarex.AdRequestError;
import net.rentarex.Response2;

/**
 * 同步等待请求结果：作为请求的监听器传入，然后在工作线程上调用 get()
 */
public class ApiFuture<T> implements Future<T>, Response2.ResponseListener<T>, Response2.ErrorCallback {

    private boolean resultReceived = false;
    private T result;
    private AdRequestError error;
    private boolean cancelled = false;

    public static <E> ApiFuture<E> create() {
        return new ApiFuture<E>();
    }

    private ApiFuture() {
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        if (timeoutMs == null) {
            while (!isDone()) {
                wait();
            }
        } else {
            long end = System.currentTimeMillis() + timeoutMs;
            while (!isDone()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                wait(left);
            }
        }
        if (cancelled) {
            throw new InterruptedException("cancelled");
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || error != null || cancelled;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onError(AdRequestError error) {
        this.error = error;
        notifyAll();
    }
}
