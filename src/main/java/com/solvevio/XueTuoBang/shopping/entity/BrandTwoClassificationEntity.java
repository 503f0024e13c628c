/*
 * Reuses the home brand list entity unchanged for brand classification data.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.home.entity.HomeGetBrandListEntity;

public class BrandTwoClassificationEntity extends HomeGetBrandListEntity {
}
