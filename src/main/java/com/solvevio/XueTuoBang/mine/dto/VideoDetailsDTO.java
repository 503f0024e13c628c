/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class VideoDetailsDTO {
}
