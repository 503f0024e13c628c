/*
 * Extends Result with a public ArrayList of SnowPackWeatherEntity items; the getter widens it to
 * List, while the setter accepts only an ArrayList.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class SnowPackWeatherEntityResult extends Result {
	public ArrayList<SnowPackWeatherEntity> skiAreadList;

	public List<SnowPackWeatherEntity> getSkiAreadList() {
		return skiAreadList;
	}

	public void setSkiAreadList(ArrayList<SnowPackWeatherEntity> skiAreadList) {
		this.skiAreadList = skiAreadList;
	}
}
