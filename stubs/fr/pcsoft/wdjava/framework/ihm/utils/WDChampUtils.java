// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.utils;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDTypeException;
import fr.pcsoft.wdjava.framework.ihm.WDChampListe;

public class WDChampUtils
{
	/** The value as a control of rows of the given kind, or WDTypeException. */
	public static WDChampListe getChamp(WDObjet objet, Class<?> genre) throws WDTypeException
	{
		if (objet instanceof WDChampListe && genre.isInstance(objet)) return (WDChampListe) objet;
		throw new WDTypeException(objet + " n'est pas un champ " + genre.getSimpleName());
	}
}
