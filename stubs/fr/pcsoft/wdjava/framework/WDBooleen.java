// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework;

/** A boolean variable. */
public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen(boolean valeur)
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
		valeur = creer(v).getBoolean();
	}
}
