// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework;

import java.math.BigDecimal;

/** A decimal variable (reals and money), kept exact. */
public class WDReel extends WDObjet
{
	private BigDecimal valeur;

	public WDReel(BigDecimal valeur)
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
		valeur = n == null ? BigDecimal.ZERO : n;
	}
}
