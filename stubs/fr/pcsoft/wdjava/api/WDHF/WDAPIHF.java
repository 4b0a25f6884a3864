// Stand-in for the app's runtime framework (the maker's classes can't be had): the data functions
// the project calls, over the files of the analysis kept in memory and saved in the files folder.
package fr.pcsoft.wdjava.api.WDHF;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class WDAPIHF
{
	private static final Map<String, WDFichierHF> fichiers = new LinkedHashMap<>();
	private static String derniereErreur = "";

	/**
	 * Reads the analysis from res/raw: one line a file, "name item[:type] ... key=item+item", types
	 * id (automatic number), int, money, date, heure, text by default.
	 */
	public static synchronized void chargerAnalyse(Context contexte, String nom)
	{
		fichiers.clear();
		int id = contexte.getResources().getIdentifier(nom, "raw", contexte.getPackageName());
		try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(contexte.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
			for (String ligne; (ligne = lecteur.readLine()) != null; ) {
				ligne = ligne.trim();
				if (ligne.isEmpty() || ligne.startsWith("#")) continue;
				String[] mots = ligne.split("\\s+");
				WDFichierHF f = WDFichierHF.depuisAnalyse(mots);
				fichiers.put(WDFichierHF.normaliser(mots[0]), f);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Analyse " + nom, e);
		}
	}

	public static synchronized WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		WDFichierHF f = fichiers.get(WDFichierHF.normaliser(nom));
		if (f == null) throw new IllegalArgumentException("Fichier de données inconnu : " + nom);
		f.ouvrir(WDProjet.getContexte().getFilesDir());
		return f;
	}

	/** Names an item (or composite key) for a search, a filter or a walk. */
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(null, nom);
	}

	/** Opens the file, creating it in the files folder when it is missing. */
	public static WDBooleen hCreationSiInexistant(WDFichierHF fichier)
	{
		fichier.ouvrir(WDProjet.getContexte().getFilesDir());
		return new WDBooleen(true);
	}

	public static WDEntier hNbEnr(WDFichierHF fichier)
	{
		return new WDEntier(fichier.getNbEnregistrements());
	}

	/** Clears the buffer: the next write adds a record. */
	public static WDBooleen hRaz(WDFichierHF fichier)
	{
		fichier.raz();
		return new WDBooleen(true);
	}

	public static WDBooleen hAjoute(WDFichierHF fichier)
	{
		fichier.ajouter();
		return new WDBooleen(true);
	}

	public static WDBooleen hModifie(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.modifier() || erreur("Aucun enregistrement en cours dans " + fichier.getString()));
	}

	public static WDBooleen hSupprime(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.supprimer() || erreur("Aucun enregistrement en cours dans " + fichier.getString()));
	}

	private static boolean erreur(String texte)
	{
		derniereErreur = texte;
		return false;
	}

	public static WDChaine hErreurInfo(int info)
	{
		return new WDChaine(derniereErreur);
	}

	/** Reads the first record whose item (or key, given as a WDSerie) equals the value. */
	public static WDBooleen hLitRecherchePremier(WDFichierHF fichier, WDRubriqueHF rubrique, WDObjet valeur)
	{
		List<Object[]> r = fichier.chercher(rubrique.getNom(), valeur);
		fichier.trouver(r.isEmpty() ? null : r.get(0));
		return hTrouve(fichier);
	}

	public static WDBooleen hRecherchePremier(WDFichierHF fichier, WDRubriqueHF rubrique, WDObjet valeur)
	{
		return hLitRecherchePremier(fichier, rubrique, valeur);
	}

	public static WDBooleen hTrouve(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.isTrouve());
	}

	/** Bounds what is browsed to the records whose item lies between the two values. */
	public static WDBooleen hFiltre(WDFichierHF fichier, WDRubriqueHF rubrique, WDObjet min, WDObjet max)
	{
		fichier.filtrer(rubrique.getNom(), min.getValeurBrute(), max.getValeurBrute());
		return new WDBooleen(true);
	}

	public static WDBooleen hDesactiveFiltre(WDFichierHF fichier)
	{
		fichier.filtrer(null, null, null);
		return new WDBooleen(true);
	}

	/**
	 * Walks the records whose item equals the value, reading each in turn. The records are taken at
	 * the start, so deleting the current one inside the walk skips none.
	 */
	public static IWDParcours pourTout(final WDFichierHF fichier, WDRubriqueHF rubrique, WDObjet valeur, int options, boolean avecValeur)
	{
		final List<Object[]> a_parcourir = fichier.chercher(rubrique.getNom(), valeur.copie());
		return new IWDParcours()
		{
			private int indice = 0;

			@Override
			public boolean testParcours()
			{
				while (indice < a_parcourir.size()) {
					Object[] e = a_parcourir.get(indice++);
					if (fichier.contient(e)) {
						fichier.lire(e);
						return true;
					}
				}
				return false;
			}

			@Override
			public void finParcours()
			{
			}

			@Override
			public Object getElementCourant()
			{
				return new WDEntier(indice);
			}

			@Override
			public WDObjet getSource()
			{
				return fichier;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return null;
			}

			@Override
			public void release()
			{
			}
		};
	}

	/** Copies the buffers to the controls bound with setLiaisonFichier in the current window. */
	public static void fichierVersEcran()
	{
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		for (WDAbstractChamp champ : fenetre.getTousLesChamps()) {
			if (champ.getFichierLie() != null) champ.setValeur(getFichierSansCasseNiAccent(champ.getFichierLie()).getRubriqueSansCasseNiAccent(champ.getRubriqueLiee()));
		}
	}

	/** Copies the controls bound with setLiaisonFichier in the current window to the buffers. */
	public static void ecranVersFichier()
	{
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		for (WDAbstractChamp champ : fenetre.getTousLesChamps()) {
			if (champ.getFichierLie() != null) getFichierSansCasseNiAccent(champ.getFichierLie()).getRubriqueSansCasseNiAccent(champ.getRubriqueLiee()).setValeur(champ);
		}
	}

	/** Runs an action that reads records without moving any file's buffer or current record. */
	public static void sansDeplacer(Runnable action)
	{
		Map<WDFichierHF, Object[]> etats = new LinkedHashMap<>();
		for (WDFichierHF f : fichiers.values()) etats.put(f, f.etat());
		try {
			action.run();
		} finally {
			for (Map.Entry<WDFichierHF, Object[]> e : etats.entrySet()) e.getKey().retablir(e.getValue());
		}
	}
}
