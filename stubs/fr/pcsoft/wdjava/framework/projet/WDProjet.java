// Stand-in for the app's runtime framework (the maker's classes can't be had): written from the
// project's calls, not from the maker's code.
package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * The project: its windows registered by name (matched without case), its analysis, and the
 * opening of windows as activities.
 */
public abstract class WDProjet
{
	private static WDProjet instance;
	private static Context contexte;
	private static Activity lanceur;
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final List<WDFenetre> ouvertes = new ArrayList<>();
	private String nomAnalyse;

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public static Context getContexte()
	{
		return contexte;
	}

	/** The launcher hands its context over; windows then open from it until one is open. */
	public static void setLanceur(Activity activite)
	{
		lanceur = activite;
		contexte = activite.getApplicationContext();
	}

	public void setLangueProjet(int[] langues, int langueEnCours)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void ajouterFichierAssocie(String fichier, int idRessource)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom.toLowerCase(Locale.ROOT), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		WDFenetre f = fenetres.get(nom.toLowerCase(Locale.ROOT));
		if (f == null) throw new IllegalArgumentException("Fenêtre inconnue : " + nom);
		return f;
	}

	public void initProjet()
	{
	}

	public abstract String getVersionApplication();

	public abstract String getNomApplication();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract String getFormatMasqueDate();

	public abstract String getJourSemaine();

	public abstract String getMoisAnnee();

	/** Loads the analysis from res/raw, forgets the windows of an earlier run, then runs initProjet. */
	public void initialiserProjet(String nom, String titre, String[] parametres)
	{
		for (WDFenetre f : ouvertes) f.oublier();
		ouvertes.clear();
		WDAPIHF.chargerAnalyse(contexte, nomAnalyse);
		initProjet();
	}

	public void lancerProjet(String fenetre)
	{
		ouvrirFenetre(getFenetre(fenetre), null);
	}

	/** Starts the window's activity from the window whose code runs, else from the newest one. */
	public void ouvrirFenetre(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.setParametres(parametres);
		WDFenetre enCours = WDContexte.getFenetreEnCours();
		final Activity hote = enCours != null && enCours.isOuverte() ? enCours.getActivite() : lanceur;
		final Class<?> classe;
		try {
			classe = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Pas d'activité pour " + fenetre.getClass().getName(), e);
		}
		WDContexte.surUI(() -> hote.startActivity(new Intent(hote, classe)));
	}

	public void fenetreOuverte(WDFenetre fenetre)
	{
		ouvertes.remove(fenetre);
		ouvertes.add(fenetre);
	}

	public void fenetreFermee(WDFenetre fenetre)
	{
		ouvertes.remove(fenetre);
	}

	public WDFenetre getDerniereFenetreOuverte()
	{
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}
}
