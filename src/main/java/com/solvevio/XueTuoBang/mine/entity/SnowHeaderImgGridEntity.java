package com.solvevio.XueTuoBang.mine.entity;

/**
 * 签到上传图片Entity
 */
public class SnowHeaderImgGridEntity {
}
