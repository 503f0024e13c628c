/*
 * Empty package-private class, visible only inside this entity package.
 */
package com.solvevio.XueTuoBang.community.entity;

class DailyVideoEntity {
}
