/*
 * Adds EventBus registration to BaseFragmentNew. It registers in onCreate, tolerating classes with
 * no subscriber methods. It unregisters in onDestroy only if registration succeeded, so the
 * registration covers the whole fragment lifetime rather than only its view.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 带 EventBus 注册/注销的 BaseFragmentNew
 */
public abstract class BaseEventBusFragment extends BaseFragmentNew {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的页面不注册
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
