// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import fr.pcsoft.wdjava.framework.ihm.WDCombo;

/** A combo filled from a data file (see setSourceRemplissage). */
public class WDComboFichierAccesDirect extends WDCombo
{
}
