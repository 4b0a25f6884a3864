// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * A combo (a Spinner): its entries are given or read from a file. With a kept item it takes and
 * gives the kept value of the selected entry, else the entry's index from 1. A filled combo starts
 * on its first entry, as a Spinner does; a choice runs selectionLigne when its listener is on.
 */
public class WDCombo extends WDChampListe
{
	private final List<String> affiches = new ArrayList<>();
	private List<Object> memorises;
	private String fichier, rubriqueParcours, rubriqueAffichee, rubriqueMemorisee;
	private boolean croissant;
	private ArrayAdapter<String> adaptateur;

	public void setContenuInitial(String contenu)
	{
		affiches.clear();
		if (!contenu.isEmpty()) affiches.addAll(Arrays.asList(contenu.split("\\r\\n")));
		selection = affiches.isEmpty() ? 0 : 1;
	}

	/** Fills from a file, in the browsed item's order, showing one item and keeping another. */
	public void setSourceRemplissage(String fichier, String parcouru, String affiche, String memorise, boolean croissant, String filtre, boolean option)
	{
		this.fichier = fichier;
		rubriqueParcours = parcouru;
		rubriqueAffichee = affiche.isEmpty() ? parcouru : affiche;
		rubriqueMemorisee = memorise;
		this.croissant = croissant;
	}

	@Override
	protected void remplir()
	{
		if (fichier == null) return;
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		affiches.clear();
		memorises = rubriqueMemorisee.isEmpty() ? null : new ArrayList<>();
		for (Object[] e : f.parcourir(rubriqueParcours, croissant)) {
			affiches.add(texte(f.valeur(e, rubriqueAffichee)));
			if (memorises != null) memorises.add(f.valeur(e, rubriqueMemorisee));
		}
		selection = affiches.isEmpty() ? 0 : 1;
	}

	@Override
	public boolean isCombo()
	{
		return true;
	}

	@Override
	public int getNbElement()
	{
		return affiches.size();
	}

	@Override
	public Object getValeurBrute()
	{
		if (memorises == null) return (long) selection;
		return selection > 0 ? memorises.get(selection - 1) : "";
	}

	@Override
	public void setValeur(Object v)
	{
		if (memorises == null) {
			int i = creer(v).getInt();
			selection = i >= 1 && i <= affiches.size() ? i : 0;
		} else {
			selection = 0;
			for (int i = 0; i < memorises.size() && selection == 0; i++) {
				if (comparer(memorises.get(i), v, false) == 0) selection = i + 1;
			}
		}
		rafraichir();
	}

	public WDObjet getValeurMemorisee()
	{
		return creer(getValeurBrute());
	}

	public WDObjet getValeurAffichee()
	{
		return new WDChaine(selection > 0 ? affiches.get(selection - 1) : "");
	}

	public List<String> getEntrees()
	{
		return affiches;
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		Spinner liste = new Spinner(contexte);
		adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, affiches);
		liste.setAdapter(adaptateur);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (position + 1 == selection) return;
				selection = position + 1;
				if (ecouteSelection) executer(WDCombo.this::selectionLigne);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return liste;
	}

	@Override
	protected void afficher()
	{
		adaptateur.notifyDataSetChanged();
		if (selection > 0) ((Spinner) vue).setSelection(selection - 1);
		vue.setEnabled(etat != ETAT_GRISE);
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
