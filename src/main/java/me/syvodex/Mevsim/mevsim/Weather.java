/*
 * Holds the current weather label as a plain mutable string, which stays null until setWeather is
 * called. NewDayEventListener writes it, and the Effects handlers read it for each event.
 */
package me.syvodex.Mevsim.mevsim;

public class Weather {

	private String soğuk;
	private String sıcak;
	private String kavurucu;
	private String buz;
	private String ılık;
	private String guzel;
	private String current;

	public Weather() {
		soğuk = "Soğuk";
		sıcak = "Sıcak";
		kavurucu = "Kavurucu";
		buz = "Buz";
		ılık = "Ilık";
		guzel = "Güzel";
	}

	public String getCurrentWeather() {
		return current;
	}

	public void setWeather(String weather) {
		current = weather;
	}
}
