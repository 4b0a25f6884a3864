// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;

public class WDAPIChaine
{
	/** The format with %1, %2 ... replaced by the values. */
	public static WDChaine chaineConstruit(WDChaine format, String[] valeurs)
	{
		String s = format.getString();
		for (int i = valeurs.length; i >= 1; i--) s = s.replace("%" + i, valeurs[i - 1]);
		return new WDChaine(s);
	}
}
