package org.garratra.settings;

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
