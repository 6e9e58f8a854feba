/*
 * Two callbacks; AccountInfoApi calls exactly one of them per run, on the main thread.
 */
package com.obtero.sdhfds.newwork.listener;

/**
 * Result of a background task, delivered on the main thread.
 */
public interface OnTaskListener {
    void success(Object result);

    void error(Object error);
}
