package com.solvevio.XueTuoBang.mine.entity;

/**
 *
 * 雪况上传-大图Entity
 *
 */
public class SignSnowEntity {
}
