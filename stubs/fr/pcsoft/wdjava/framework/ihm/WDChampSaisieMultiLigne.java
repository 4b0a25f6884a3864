// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

/** A multi-line edit field. */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple
{
}
