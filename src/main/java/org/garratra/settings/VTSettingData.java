package org.garratra.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain holder of user settings. Its fields are public and read directly, for example repeatMovie
 * by the playback service.
 */
public class VTSettingData {
	public int iAutoPlay;
	public int iAutoSync;
	public String sDicChoose;
	public int iPauseYT;	
	public boolean firstopen;
	public long rateTime;
	public boolean neverRate;
	public int latterRateCount;

	public int getNotify;
	public int repeatMovie;
	public int iClockAlarm;
	public int iClockAlramHour;
	public int iClockAlramMinute;
	
	public VTSettingData() {
		
	}

	/**
	 * The daily alarm's settings as SettingFragment stores them (its preferences file and keys, its
	 * defaults while nothing is stored; SettingFragment itself is not in the build): what the boot
	 * receiver re-arms the alarm from.
	 */
	public static VTSettingData readAlarm(Context ctx) {
		SharedPreferences settingData = ctx.getSharedPreferences("MidaLia_Setting_Data", Context.MODE_PRIVATE);
		VTSettingData data = new VTSettingData();
		data.iClockAlarm = settingData.getInt("AlarmClock", 1);
		data.iClockAlramHour = settingData.getInt("AlarmHour", 20);
		data.iClockAlramMinute = settingData.getInt("AlarmMinute", 15);
		return data;
	}

	
	/**
	 * The first argument goes to iAutoPlay and the second to iAutoSync, despite their names;
	 * callers must keep this order.
	 */
	public VTSettingData(int iAS, int iAP, String sDC, int iPYT,
						 boolean bOpen, long rTime, boolean nRate,
						 int lRate, int gNotify, int rMovie, int iClock, int iHour, int iMinute) {
		iAutoPlay= iAS;
		iAutoSync= iAP;
		sDicChoose= sDC;
		iPauseYT= iPYT;
		firstopen= bOpen;
		rateTime= rTime;
		neverRate= nRate;
		latterRateCount= lRate;
		
		getNotify = gNotify;
		repeatMovie = rMovie;
		iClockAlarm = iClock;
		iClockAlramHour = iHour;
		iClockAlramMinute = iMinute;
	}

	
	
}
