// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;

public class WDAPIListe
{
	/** The index (from 1) of the entry showing that text, or -1. */
	public static WDEntier listeCherche(WDCombo combo, String texte, boolean exact)
	{
		int i = combo.getEntrees().indexOf(texte);
		return new WDEntier(i < 0 ? -1 : i + 1);
	}
}
