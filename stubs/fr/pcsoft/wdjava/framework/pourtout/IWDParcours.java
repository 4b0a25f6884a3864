// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;

/** A walk (FOR ALL) over records or rows: testParcours moves to the next one. */
public interface IWDParcours
{
	boolean testParcours();

	void finParcours();

	Object getElementCourant();

	WDObjet getSource();

	WDObjet getVariableParcours();

	void release();
}
