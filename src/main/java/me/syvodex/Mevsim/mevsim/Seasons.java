/*
 * Holds the current season label as a plain mutable string, which stays null until setSeason is
 * first called. NewMonthEventListener writes it and then reads it back for its SeasonChangeEvent.
 */
package me.syvodex.Mevsim.mevsim;

import me.syvodex.Mevsim.handler.Calender;

public class Seasons{

	private Calender calender;

	private String kış;
	private String ilkbahar;
	private String yaz;
	private String sonbahar;
	private String current;

	public Seasons() {
		kış = "Kış";
		ilkbahar = "IlkBahar";
		yaz = "Yaz";
		sonbahar = "Sonbahar";
	}

	public String getCurrentSeason() {
		return current;
	}

	public void setSeason(String season) {
		current = season;
	}
	

}
