// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;

public class WDAPIVM
{
	/** Event code of a menu option's selection. */
	public static final int TRAITEMENT_SELECTION_MENU = 32;

	/** Runs an object's event code, as the event itself does: 32 is a menu option's selection. */
	public static void executeTraitement(WDObjet objet, int traitement)
	{
		if (traitement == TRAITEMENT_SELECTION_MENU && objet instanceof WDOptionMenu) ((WDOptionMenu) objet).selectionner();
		else throw new UnsupportedOperationException("Traitement " + traitement + " de " + objet);
	}
}
