// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.champ.WDParcoursChamp;

/** Starts the walks over a control's rows. */
public class WDParcoursFactory
{
	public static IWDParcours pourTouteLigne(WDObjet champ, int options)
	{
		return WDParcoursChamp.pourTout(champ, options);
	}
}
