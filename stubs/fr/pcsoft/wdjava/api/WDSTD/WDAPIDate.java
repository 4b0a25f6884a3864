// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDSTD;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Dates kept as AAAAMMJJ, times as HHMMSSCC; names of days and months are the project's. */
public class WDAPIDate
{
	public static WDChaine dateDuJour()
	{
		return new WDChaine(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	/** The time now, as HHMMSSCC. */
	public static WDChaine maintenant()
	{
		LocalTime t = LocalTime.now();
		return new WDChaine(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000));
	}

	/** A date in a format of JJJ (day name), JJ, MMM (month name), MM and AAAA. */
	public static WDChaine dateVersChaine(WDObjet date, String format)
	{
		String s = date.getString();
		if (s.length() < 8) return new WDChaine("");
		LocalDate d = LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
		String jour = WDProjet.getInstance().getJourSemaine().split(";")[d.getDayOfWeek().getValue() - 1];
		String mois = WDProjet.getInstance().getMoisAnnee().split(";")[d.getMonthValue() - 1];
		String r = format.replace("AAAA", "\u0001").replace("JJJ", "\u0002").replace("MMM", "\u0003").replace("JJ", s.substring(6, 8)).replace("MM", s.substring(4, 6));
		return new WDChaine(r.replace("\u0001", s.substring(0, 4)).replace("\u0002", jour).replace("\u0003", mois));
	}

	/** A time in a format of HH, MM (minutes) and SS. */
	public static WDChaine heureVersChaine(WDObjet heure, String format)
	{
		String s = (heure.getString() + "000000").substring(0, 6);
		return new WDChaine(format.replace("HH", s.substring(0, 2)).replace("MM", s.substring(2, 4)).replace("SS", s.substring(4, 6)));
	}
}
