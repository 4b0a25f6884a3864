// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * An item: of a file, it reads and writes that file's buffer; without a file, it only names the
 * item (or composite key) a search, filter or walk is made on.
 */
public class WDRubriqueHF extends WDObjet
{
	final WDFichierHF fichier;
	final String nom;

	public WDRubriqueHF(WDFichierHF fichier, String nom)
	{
		this.fichier = fichier;
		this.nom = nom;
		if (fichier != null) fichier.indices(nom);
	}

	public String getNom()
	{
		return nom;
	}

	@Override
	public Object getValeurBrute()
	{
		if (fichier == null) return nom;
		int[] rubs = fichier.indices(nom);
		if (rubs.length == 1) return fichier.buffer[rubs[0]];
		StringBuilder s = new StringBuilder();
		for (int r : rubs) s.append(texte(fichier.buffer[r]));
		return s.toString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		int i = fichier.indice(nom);
		fichier.buffer[i] = fichier.convertir(i, valeur);
	}
}
