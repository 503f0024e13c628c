/*
 * Static helpers that format dates, check strings for digits or decimals, report external storage
 * state, and convert between ten-day period labels and their numeric IDs. The period array and its
 * label-to-ID map are shared static state that getSJDATE builds lazily. getFSHDATEID triggers that
 * build before its lookup. getSJDATEStr derives a label from the ID text alone and never reads the
 * table.
 */
package com.solvevio.XueTuoBang.community.utils;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

	public static String getStringDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String str = sdf.format(date);
		return str;
	}

	/**
	 * 验证手机号
	 * 
	 * @param phone
	 * @return
	 */
	public static boolean isMobileNO(String phone) {
		// Only digits and length are checked, so any 11-digit string passes, whatever its first
		// digits.
		if (isNumeric(phone) && phone.length() == 11) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 利用正则表达式判断字符串是否是数字
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}
	
	/**
	 *  判断整数或小数
	 * @param str
	 * @return
	 */
	public static boolean isIntorDouble(String str){
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher matcher = pattern.matcher(str);
		if(matcher.matches()||isDouble(str)){
			return true;
		}
		return false;
	}
	
	/*判断是否是小数*/
	public static boolean isDouble(String str){
		// Accepts an optional sign, then either digits with an optional point and fraction or a
		// point followed by digits; for example "-3", "3." and ".5" all match.
		Pattern pattern=Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");        
		return pattern.matcher(str).matches();  
	}
	
	/**
	 * 判断SDCARD是否存在
	 * 
	 * @return
	 */
	public static boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static String[] FSHDATE = null;
	public static HashMap<String, String> FSHDATEHASHMAP = new HashMap<String, String>();

	public static String[] getSJDATE() {
		if (FSHDATE == null) {
			// Three slots per month for twelve months, filled month by month, so month m's periods
			// sit at indexes 3*(m-1), 3*(m-1)+1 and 3*(m-1)+2.
			FSHDATE = new String[36];
			int i = 0;
			for (int j = 1; j <= 12; j++) {
				FSHDATE[i] = j+"月上旬";
				// Each ID joins the month number and a period digit 1 to 3; for example "12月下旬"
				// maps to "123".
				FSHDATEHASHMAP.put(FSHDATE[i], j+"1");
				i++;
				FSHDATE[i] = j+"月中旬";
				FSHDATEHASHMAP.put(FSHDATE[i], j+"2");
				i++;
				FSHDATE[i] = j+"月下旬";
				FSHDATEHASHMAP.put(FSHDATE[i], j+"3");
				i++;
			}
		}
		return FSHDATE;
	}
	
	public static String getSJDATEStr(String FSHDATEID) {
		// The last character selects the period and the rest is the month: "123" gives "12月下旬".
		// Any final digit other than 1 or 2 falls through to 下旬.
		String temp = FSHDATEID.substring(FSHDATEID.length()-1, FSHDATEID.length());
		String temp2 = FSHDATEID.substring(0, FSHDATEID.length()-1);
		if(temp.equals("1")){
			return temp2+"月上旬";
		}else if(temp.equals("2")){
			return temp2+"月中旬";
		}else{
			return temp2+"月下旬";
		}
	}

	public static String getFSHDATEID(String SJDATE) {
		// 映射表在 getSJDATE 中填充，未填充时先初始化
		if (FSHDATEHASHMAP == null || FSHDATE == null) {
			getSJDATE();
		}
		return FSHDATEHASHMAP.get(SJDATE);
	}
}
