package com.solvevio.XueTuoBang.community.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 社区页面基类; 子类自己设置布局并绑定控件
 */
public class BaseCommunityActivity extends AppCompatActivity {
}
