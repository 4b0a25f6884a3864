// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * A repeating zone: rows of attribute values (the explicit attributes, then the automatic ones of
 * creerAttributAuto), shown as a row view each. In memory, rows come from zoneRepeteeAjouteLigne;
 * bound to a file (setSourceRemplissage), each record is read in turn, fills the bound controls'
 * attributes and runs affichageLigne. A tap selects the row (reading its record) and runs
 * selectionLigne; the zone's own value is its selected row.
 */
public class WDZoneRepetee extends WDChampListe implements ChampParcourable
{
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final Map<String, WDAbstractChamp> champs = new LinkedHashMap<>();
	private final List<Object[]> lignes = new ArrayList<>();
	private final List<Object[]> enregistrements = new ArrayList<>();
	private Object[] ligneEnCours;
	private String fichier, rubriqueParcours;
	private boolean croissant;

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDAbstractChamp champ)
	{
		champs.put(nom, champ);
	}

	/** An attribute, named as its control, for each control that no attribute shows. */
	public void creerAttributAuto()
	{
		for (WDAbstractChamp champ : champs.values()) {
			if (attribut(champ) != null) continue;
			WDAttributZR auto = new WDAttributZR();
			auto.setNom(champ.getNom());
			auto.setChampAssocie(champ);
			ajouterAttributZR(auto);
		}
	}

	private WDAttributZR attribut(WDAbstractChamp champ)
	{
		for (WDAttributZR a : attributs) {
			if (a.getChampAssocie() == champ) return a;
		}
		return null;
	}

	public void setSourceRemplissage(String fichier, String parcouru, String affiche, String memorise, boolean croissant, String filtre, boolean option)
	{
		this.fichier = fichier;
		rubriqueParcours = parcouru;
		this.croissant = croissant;
	}

	public void affichageLigne()
	{
	}

	/** The row an attribute reads: the one being filled, else walked, else selected. */
	private Object[] ligneLue()
	{
		if (ligneEnCours != null) return ligneEnCours;
		int i = parcours.isEmpty() ? selection : ((WDObjet) parcours.peek().getElementCourant()).getInt();
		return i >= 1 && i <= lignes.size() ? lignes.get(i - 1) : null;
	}

	public Object lireCellule(WDAttributZR attribut)
	{
		Object[] ligne = ligneLue();
		return ligne != null ? ligne[attributs.indexOf(attribut)] : defaut(attribut);
	}

	public void ecrireCellule(WDAttributZR attribut, Object v)
	{
		Object[] ligne = ligneLue();
		if (ligne == null) throw new IllegalStateException("Aucune ligne en cours dans " + nom);
		ligne[attributs.indexOf(attribut)] = v;
		if (ligne != ligneEnCours) rafraichir();
	}

	/** An attribute's value in a new row: its control's own value, "" without one. */
	private static Object defaut(WDAttributZR attribut)
	{
		return attribut.getChampAssocie() != null ? attribut.getChampAssocie().getValeurBrute() : "";
	}

	/** Row i (from 1), whose cells are reached by attribute name. */
	public Ligne get(WDObjet indice)
	{
		return new Ligne(indice.getInt());
	}

	public class Ligne
	{
		private final int indice;

		Ligne(int indice)
		{
			this.indice = indice;
		}

		public WDObjet get(final String nomAttribut)
		{
			final int colonne = attributs.indexOf(attributNomme(nomAttribut));
			return new WDObjet()
			{
				@Override
				public Object getValeurBrute()
				{
					return lignes.get(indice - 1)[colonne];
				}

				@Override
				public void setValeur(Object v)
				{
					lignes.get(indice - 1)[colonne] = brut(v);
					rafraichir();
				}
			};
		}
	}

	private WDAttributZR attributNomme(String nomAttribut)
	{
		for (WDAttributZR a : attributs) {
			if (a.getNom().equalsIgnoreCase(nomAttribut)) return a;
		}
		throw new IllegalArgumentException("Attribut " + nomAttribut + " inconnu dans " + nom);
	}

	public WDEntier getOccurrence()
	{
		return new WDEntier(lignes.size());
	}

	@Override
	public int getNbElement()
	{
		return lignes.size();
	}

	/** Adds a row from values given in attribute order. */
	public void ajouterLigne(WDObjet[] valeurs)
	{
		Object[] ligne = new Object[attributs.size()];
		for (int i = 0; i < ligne.length; i++) ligne[i] = i < valeurs.length ? brut(valeurs[i]) : defaut(attributs.get(i));
		lignes.add(ligne);
		rafraichir();
	}

	public void supprimerLigne(int indice)
	{
		lignes.remove(indice - 1);
		if (!enregistrements.isEmpty()) enregistrements.remove(indice - 1);
		selection = 0;
		rafraichir();
	}

	/** Reads the zone's file again, without moving any file's buffer. */
	@Override
	protected void remplir()
	{
		if (fichier == null) return;
		final WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		lignes.clear();
		enregistrements.clear();
		selection = 0;
		WDAPIHF.sansDeplacer(() -> {
			for (Object[] e : f.parcourir(rubriqueParcours, croissant)) {
				f.lire(e);
				ligneEnCours = new Object[attributs.size()];
				for (int i = 0; i < ligneEnCours.length; i++) {
					WDAbstractChamp c = attributs.get(i).getChampAssocie();
					ligneEnCours[i] = c != null && c.getFichierLie() != null ? WDAPIHF.getFichierSansCasseNiAccent(c.getFichierLie()).getRubriqueSansCasseNiAccent(c.getRubriqueLiee()).getValeurBrute() : defaut(attributs.get(i));
				}
				try {
					if (ecouteAffichageLigne) WDContexte.executer(fenetre, this, this::affichageLigne);
					lignes.add(ligneEnCours);
					enregistrements.add(e);
				} finally {
					ligneEnCours = null;
				}
			}
		});
	}

	/** Shows the rows again, reading the file again when the zone is bound to one. */
	public void afficherLignes()
	{
		remplir();
		rafraichir();
	}

	/** Selects row i (from 1): a file-bound zone reads its record; selectionLigne runs. */
	public void selectionner(int indice)
	{
		selection = indice;
		if (!enregistrements.isEmpty()) WDAPIHF.getFichierSansCasseNiAccent(fichier).lire(enregistrements.get(indice - 1));
		if (ecouteSelection) executer(this::selectionLigne);
	}

	@Override
	public Object getValeurBrute()
	{
		return (long) selection;
	}

	@Override
	public void setValeur(Object v)
	{
		selection = creer(v).getInt();
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		LinearLayout liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		return liste;
	}

	@Override
	protected void afficher()
	{
		LinearLayout liste = (LinearLayout) vue;
		liste.removeAllViews();
		for (int i = 0; i < lignes.size(); i++) {
			LinearLayout ligne = new LinearLayout(liste.getContext());
			ligne.setOrientation(LinearLayout.VERTICAL);
			for (WDAbstractChamp c : champs.values()) {
				WDAttributZR a = attribut(c);
				ligne.addView(c.creerVueLigne(liste.getContext(), a == null ? "" : lignes.get(i)[attributs.indexOf(a)]));
			}
			final int indice = i + 1;
			ligne.setOnClickListener(v -> selectionner(indice));
			liste.addView(ligne);
		}
		liste.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
