// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework;

import java.math.BigDecimal;

/** An integer variable: an assigned number is truncated, a non-numeric value gives 0. */
public class WDEntier extends WDObjet
{
	private long valeur;

	public WDEntier()
	{
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public Object getValeurBrute()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		BigDecimal n = nombre(v);
		valeur = n == null ? 0 : n.longValue();
	}
}
