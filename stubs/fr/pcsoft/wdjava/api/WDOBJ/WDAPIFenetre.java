// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Windows and dialogs. Nothing blocks the main thread: a dialog shows and the code goes on. */
public class WDAPIFenetre
{
	private static final Deque<Integer> reponses = new ArrayDeque<>();

	/** Opens the window as a child, handing it copies of the parameters (by value). */
	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		WDObjet[] copies = null;
		if (parametres != null) {
			copies = new WDObjet[parametres.length];
			for (int i = 0; i < copies.length; i++) copies[i] = parametres[i].copie();
		}
		WDProjet.getInstance().ouvrirFenetre(fenetre, copies);
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		fermer(WDContexte.getFenetreEnCours());
	}

	/** Closes the window of that name (matched without case). */
	public static void ferme(WDObjet nomFenetre)
	{
		fermer(WDProjet.getInstance().getFenetre(nomFenetre.getString()));
	}

	private static void fermer(WDFenetre fenetre)
	{
		if (fenetre != null) WDContexte.surUI(fenetre::fermer);
	}

	public static void info(String message)
	{
		info(message, new String[0]);
	}

	public static void info(String message, String[] suite)
	{
		afficher("Information", message, suite, false);
	}

	static void afficher(String titre, String message, String[] suite, boolean question)
	{
		StringBuilder lignes = new StringBuilder(message);
		for (String ligne : suite) lignes.append('\n').append(ligne);
		final String texte = lignes.toString();
		final WDFenetre fenetre = WDContexte.getFenetreEnCours();
		if (fenetre == null || fenetre.getActivite() == null) return;
		final Activity activite = fenetre.getActivite();
		WDContexte.surUI(() -> {
			AlertDialog.Builder d = new AlertDialog.Builder(activite).setTitle(titre).setMessage(texte);
			if (question) d.setPositiveButton("Oui", null).setNegativeButton("Non", null);
			else d.setPositiveButton("OK", null);
			d.show();
		});
	}

	/**
	 * Asks Yes/No and returns at once: the answer given beforehand through repondre, else the
	 * default button (Oui = 1 when no default is given).
	 */
	public static WDObjet ouiNon(String question)
	{
		return ouiNon(new WDEntier(1), new String[] {question});
	}

	public static WDObjet ouiNon(WDObjet defaut, String[] question)
	{
		afficher("Question", question[0], Arrays.copyOfRange(question, 1, question.length), true);
		Integer reponse;
		synchronized (reponses) {
			reponse = reponses.poll();
		}
		return new WDEntier(reponse != null ? reponse : defaut.getInt());
	}

	/** The person's answers to the next ouiNon questions, given beforehand (1 = Oui, 0 = Non). */
	public static void repondre(int... reponsesDonnees)
	{
		synchronized (reponses) {
			reponses.clear();
			for (int r : reponsesDonnees) reponses.add(r);
		}
	}
}
