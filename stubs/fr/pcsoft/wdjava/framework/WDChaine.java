// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework;

/** A string variable: whatever is assigned becomes its text. */
public class WDChaine extends WDObjet
{
	private String valeur;

	public WDChaine(String valeur)
	{
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public Object getValeurBrute()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		valeur = texte(v);
	}
}
