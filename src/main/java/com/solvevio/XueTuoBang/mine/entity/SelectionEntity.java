package com.solvevio.XueTuoBang.mine.entity;

/**
 * 选择板块实体
 */
public class SelectionEntity {
}
