/*
 * Wraps the default EventBus's register and unregister in an isRegistered check. A repeated
 * registration, or unregistering a subscriber that is not registered, is then skipped instead of
 * reaching EventBus.
 */
package com.solvevio.XueTuoBang.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Register/unregister that tolerate a second call for the same subscriber.
 */
public class EventBusUtils {

    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
