// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	/** Shows the zone again, reading its file again when it is bound to one. */
	public static void zoneRepeteeAffiche(WDZoneRepetee zone, WDObjet mode)
	{
		zone.afficherLignes();
	}

	/** Adds a row, the values given in attribute order. */
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs)
	{
		zone.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeSupprime(WDZoneRepetee zone, int indice)
	{
		zone.supprimerLigne(indice);
	}
}
