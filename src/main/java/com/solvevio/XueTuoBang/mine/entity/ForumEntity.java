/*
 * Adds nothing to TopicEntity; it is the same data under a separate type.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ForumEntity extends TopicEntity {
}
