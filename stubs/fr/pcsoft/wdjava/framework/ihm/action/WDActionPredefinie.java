// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.action;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** A button's predefined action. */
public class WDActionPredefinie
{
	/** Action that opens the window named by its argument. */
	public static final int OUVRIR_FENETRE = 3;

	public static void executeActionPredefinie(int action, WDObjet[] arguments)
	{
		if (action != OUVRIR_FENETRE) throw new UnsupportedOperationException("Action prédéfinie " + action);
		WDAPIFenetre.ouvreFille(WDProjet.getInstance().getFenetre(arguments[0].getString()));
	}
}
