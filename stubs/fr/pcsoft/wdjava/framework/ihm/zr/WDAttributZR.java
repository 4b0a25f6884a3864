// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

/**
 * An attribute of a repeating zone: a value per row, shown through its associated control. It
 * reads and writes the row being filled, else the row being walked, else the selected row.
 */
public class WDAttributZR extends WDAbstractChamp
{
	private WDZoneRepetee zone;
	private WDAbstractChamp champAssocie;

	public void setZone(WDZoneRepetee zone)
	{
		this.zone = zone;
	}

	public void setChampAssocie(WDAbstractChamp champ)
	{
		champAssocie = champ;
	}

	public WDAbstractChamp getChampAssocie()
	{
		return champAssocie;
	}

	@Override
	public Object getValeurBrute()
	{
		return zone.lireCellule(this);
	}

	@Override
	public void setValeur(Object v)
	{
		if (zone != null) zone.ecrireCellule(this, brut(v));
	}
}
