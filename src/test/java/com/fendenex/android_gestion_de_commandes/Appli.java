package com.fendenex.android_gestion_de_commandes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fendenex.android_gestion_de_commandes.wdgen.GWDPAndroid_Gestion_de_Commandes;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Drives the app under Robolectric as a person would: starts it from its launcher, follows the
 * activities it starts (waiting for the data thread of FEN_Attente), taps, types, chooses menu
 * options and gives the answers to the Yes/No questions beforehand.
 */
public class Appli
{
	private final List<Activity> activites = new ArrayList<>();
	private boolean sansAttente;

	/** Starts the app from the activity the launcher intent finds, as Android does. */
	public static Appli lancer()
	{
		return lancer(false);
	}

	/**
	 * Starts the app but leaves the wait window of a first launch unopened, so that no test data
	 * is written: the data files stay empty.
	 */
	public static Appli lancerSansDonnees()
	{
		return lancer(true);
	}

	private static Appli lancer(boolean sansAttente)
	{
		Context contexte = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(contexte.getPackageName());
		String lanceur = contexte.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
		Appli appli = new Appli();
		appli.sansAttente = sansAttente;
		appli.demarrer(intent.setClassName(contexte, lanceur));
		return appli.suivre();
	}

	private void demarrer(Intent intent)
	{
		try {
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			activites.add(Robolectric.buildActivity(classe, intent).setup().get());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs what is pending and starts each activity asked for, until the app is still. */
	public Appli suivre()
	{
		long limite = System.currentTimeMillis() + 30_000;
		for (boolean encore = true; encore; ) {
			shadowOf(Looper.getMainLooper()).idle();
			encore = false;
			for (Activity a : new ArrayList<>(activites)) {
				Intent suivante = shadowOf(a).getNextStartedActivity();
				if (suivante != null && !(sansAttente && suivante.getComponent().getClassName().contains("GWDFFEN_Attente"))) {
					demarrer(suivante);
					encore = true;
				}
			}
			if (!encore && GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Attente.isOuverte()) {
				if (System.currentTimeMillis() > limite) throw new IllegalStateException("FEN_Attente ne se ferme pas");
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				encore = true;
			}
		}
		return this;
	}

	/** The activities started so far, in order. */
	public List<Activity> getActivites()
	{
		return activites;
	}

	/** The activity on top: the newest one not finishing. */
	public Activity haut()
	{
		for (int i = activites.size() - 1; i >= 0; i--) {
			if (!activites.get(i).isFinishing()) return activites.get(i);
		}
		throw new IllegalStateException("Aucune fenêtre ouverte");
	}

	/** The name of the window on top, such as FEN_Menu. */
	public String fenetre()
	{
		return haut().getClass().getEnclosingClass().getSimpleName().replaceFirst("^GWDF", "");
	}

	public View vue(String nom)
	{
		View v = haut().getWindow().getDecorView().findViewWithTag(nom);
		if (v == null) throw new IllegalArgumentException(nom + " n'est pas dans " + fenetre());
		return v;
	}

	public String texte(String nom)
	{
		View v = vue(nom);
		return v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem()) : ((TextView) v).getText().toString();
	}

	public Appli clic(String nom)
	{
		vue(nom).performClick();
		return suivre();
	}

	/** Taps the button showing that text (such as a tab's pane header). */
	public Appli clicTexte(String texte)
	{
		Button b = bouton(haut().getWindow().getDecorView(), texte);
		if (b == null) throw new IllegalArgumentException("Pas de bouton " + texte + " dans " + fenetre());
		b.performClick();
		return suivre();
	}

	private static Button bouton(View v, String texte)
	{
		if (v instanceof Button && texte.contentEquals(((Button) v).getText())) return (Button) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Button b = bouton(((ViewGroup) v).getChildAt(i), texte);
			if (b != null) return b;
		}
		return null;
	}

	/** The row views of a repeating zone. */
	public List<View> lignes(String zone)
	{
		ViewGroup z = (ViewGroup) vue(zone);
		List<View> r = new ArrayList<>();
		for (int i = 0; i < z.getChildCount(); i++) r.add(z.getChildAt(i));
		return r;
	}

	/** What row n (from 1) of a zone shows, its controls' texts joined with " | ". */
	public String ligne(String zone, int n)
	{
		return decrireLigne((ViewGroup) lignes(zone).get(n - 1));
	}

	private static String decrireLigne(ViewGroup ligne)
	{
		List<String> textes = new ArrayList<>();
		for (int i = 0; i < ligne.getChildCount(); i++) textes.add(valeur(ligne.getChildAt(i)));
		return String.join(" | ", textes);
	}

	public Appli tapLigne(String zone, int n)
	{
		lignes(zone).get(n - 1).performClick();
		return suivre();
	}

	public Appli saisir(String nom, String texte)
	{
		((EditText) vue(nom)).setText(texte);
		return suivre();
	}

	/** Chooses the entry at that position (from 1) of a combo. */
	public Appli choisir(String nom, int position)
	{
		((Spinner) vue(nom)).setSelection(position - 1);
		return suivre();
	}

	/** The back key: closes the window on top. */
	public Appli retour()
	{
		haut().finish();
		return suivre();
	}

	/** The person's answers to the next Yes/No questions (1 = Oui, 0 = Non). */
	public Appli repondre(int... reponses)
	{
		WDAPIFenetre.repondre(reponses);
		return this;
	}

	private MenuItem option(String titre)
	{
		Activity a = haut();
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		a.onPrepareOptionsMenu(menu);
		MenuItem item = trouver(menu, titre);
		if (item == null) throw new IllegalArgumentException("Pas d'option " + titre + " dans " + fenetre());
		return item;
	}

	private static MenuItem trouver(Menu menu, String titre)
	{
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (titre.contentEquals(item.getTitle())) return item;
			MenuItem sous = item.hasSubMenu() ? trouver(item.getSubMenu(), titre) : null;
			if (sous != null) return sous;
		}
		return null;
	}

	public boolean optionVisible(String titre)
	{
		return option(titre).isVisible();
	}

	/** Chooses an option of the main menu, as a tap on its item does. */
	public Appli menu(String titre)
	{
		MenuItem item = option(titre);
		haut().onOptionsItemSelected(item);
		return suivre();
	}

	/** The messages of the dialogs shown so far, oldest first. */
	public static List<String> dialogues()
	{
		List<String> r = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog) r.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
		}
		return r;
	}

	public static String dernierDialogue()
	{
		List<String> d = dialogues();
		return d.isEmpty() ? null : d.get(d.size() - 1);
	}

	/** How many records a data file holds. */
	public static int nbEnr(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	/** An item's values, record by record in the order of the item named by "ordre". */
	public static List<String> valeurs(String fichier, String rubrique, String ordre)
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		List<String> r = new ArrayList<>();
		for (Object[] e : f.parcourir(ordre, true)) r.add(WDObjet.texte(f.valeur(e, rubrique)));
		return r;
	}

	/** The window on top and each of its named controls with what it shows. */
	public String decrire()
	{
		StringBuilder s = new StringBuilder(fenetre()).append(" (").append(haut().getTitle()).append(")\n");
		decrire(haut().getWindow().getDecorView(), s, "  ");
		return s.toString();
	}

	private static void decrire(View v, StringBuilder s, String retrait)
	{
		if (v.getVisibility() != View.VISIBLE) return;
		Object tag = v.getTag();
		if (tag != null && !tag.toString().isEmpty()) {
			s.append(retrait).append(tag).append(" : ").append(valeur(v));
			if (!v.isEnabled()) s.append(" (grisé)");
			s.append('\n');
			if (v instanceof ViewGroup && !(v instanceof Spinner)) {
				ViewGroup g = (ViewGroup) v;
				for (int i = 0; i < g.getChildCount(); i++) {
					View e = g.getChildAt(i);
					if (e.getTag() == null && e instanceof ViewGroup && e.hasOnClickListeners()) s.append(retrait).append("  [").append(i + 1).append("] ").append(decrireLigne((ViewGroup) e)).append('\n');
					else decrire(e, s, retrait + "  ");
				}
			}
			return;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) decrire(((ViewGroup) v).getChildAt(i), s, retrait);
	}

	private static String valeur(View v)
	{
		if (v instanceof CheckBox) return (((CheckBox) v).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) v).getText();
		if (v instanceof Spinner) return String.valueOf(((Spinner) v).getSelectedItem());
		if (v instanceof TextView) return ((TextView) v).getText().toString();
		return "";
	}
}
