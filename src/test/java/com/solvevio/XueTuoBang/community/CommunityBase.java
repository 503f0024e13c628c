package com.solvevio.XueTuoBang.community;

import com.solvevio.XueTuoBang.AppTest;

import org.robolectric.annotation.Config;

/** The community tests run on a tall screen, which shows whole lists. */
@Config(qualifiers = "h2000dp")
abstract class CommunityBase extends AppTest {
}
