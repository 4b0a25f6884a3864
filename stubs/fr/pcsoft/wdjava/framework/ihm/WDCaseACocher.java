// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

/** One option of a switch: its caption. */
public class WDCaseACocher extends WDAbstractChamp
{
}
