/*
 * Connects the activity's three edit-box fields and its commit button to views found in the given
 * source view, and sends debounced button clicks to onCommitViewClicked. unbind undoes this by
 * clearing the fields, removing the listener and dropping the target, so a second call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * 雪场介绍管理
 */
public class SnowFieldIntroduceManageActivity_ViewBinding<T extends SnowFieldIntroduceManageActivity> implements Unbinder {
    protected T target;
    /**
     * Kept after construction so unbind can detach the listener it set.
     */
    private View btnBulletinCommit;

    @UiThread
    public SnowFieldIntroduceManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // These lookups fail when an id is missing or is not an EditText, so the layout must
        // define all three.
        target.etBulletinOne = Utils.findRequiredViewAsType(source, R.id.et_bulletin_one, "field 'etBulletinOne'", EditText.class);
        target.etBulletinTow = Utils.findRequiredViewAsType(source, R.id.et_bulletin_tow, "field 'etBulletinTow'", EditText.class);
        target.etBulletinThree = Utils.findRequiredViewAsType(source, R.id.et_bulletin_three, "field 'etBulletinThree'", EditText.class);
        btnBulletinCommit = Utils.findRequiredView(source, R.id.btn_bulletin_commit, "method 'onCommitViewClicked'");
        btnBulletinCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCommitViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etBulletinOne = null;
        target.etBulletinTow = null;
        target.etBulletinThree = null;

        // Detaching the listener stops the button from holding a reference to the activity after
        // unbind.
        btnBulletinCommit.setOnClickListener(null);
        btnBulletinCommit = null;

        this.target = null;
    }
}
