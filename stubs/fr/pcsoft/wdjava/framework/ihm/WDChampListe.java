// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/** A control made of rows (a repeating zone, a combo); its value is the selected row. */
public abstract class WDChampListe extends WDAbstractChamp
{
	protected final Deque<IWDParcours> parcours = new ArrayDeque<>();
	/** The selected row, from 1; 0 when none. */
	protected int selection;

	public abstract int getNbElement();

	public boolean isCombo()
	{
		return false;
	}

	public boolean isColonneCombo()
	{
		return false;
	}

	public int getNbElementSelectionne()
	{
		return selection > 0 ? 1 : 0;
	}

	public int getElementSelectionne(int rang)
	{
		return rang == 1 ? selection : -1;
	}

	public void empileParcours(IWDParcours walk)
	{
		parcours.push(walk);
	}

	public void depileParcours()
	{
		parcours.pop();
	}

	public void selectionLigne()
	{
	}
}
