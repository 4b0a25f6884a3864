// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

/** A repeating zone filled from a data file (see setSourceRemplissage). */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
}
