// Stand-in for the app's runtime framework (the maker's classes can't be had): written from the
// project's calls, not from the maker's code.
package fr.pcsoft.wdjava.framework.ihm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * A window: one object for the project, shown in its own Activity (its nested WDActiviteFenetre)
 * each time it opens. Opening creates its controls anew.
 */
public abstract class WDFenetre extends WDAbstractChamp
{
	private final Map<String, WDAbstractChamp> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private WDMenuPrincipal menu;
	private WDObjet[] parametres;
	private WDActivite activite;
	private boolean ouverte;
	private String titre = "";

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void fermetureFenetre()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	/** Fails on a window that isn't open. */
	public void verifierOuverte()
	{
		if (!ouverte) throw new IllegalStateException("La fenêtre " + getClass().getSimpleName().replaceFirst("^GWDF", "") + " n'est pas ouverte.");
	}

	public boolean isOuverte()
	{
		return ouverte;
	}

	protected void initExecProcLocale(String procedure)
	{
		WDContexte.empiler(this);
	}

	protected void finExecProcLocale()
	{
		WDContexte.depiler();
	}

	public void ajouter(String nom, WDAbstractChamp champ)
	{
		champs.put(nom, champ);
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		this.menu = menu;
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return menu;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		globales.put(nom, variable);
	}

	/** Every control of the window, with those its tabs hold (not a repeating zone's row controls). */
	public List<WDAbstractChamp> getTousLesChamps()
	{
		List<WDAbstractChamp> tous = new ArrayList<>();
		for (WDAbstractChamp c : champs.values()) c.collecter(tous);
		return tous;
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	/** The parameters the next opening hands to declarerGlobale. */
	public void setParametres(WDObjet[] parametres)
	{
		this.parametres = parametres;
	}

	/**
	 * Opens the window in its activity: creerChamps, initialiserObjet, declarerGlobale with the
	 * parameters, the fill of the controls that read a file, the views, each control's init with
	 * getMoiMeme on it, then the window's init.
	 */
	public void ouvrir(WDActivite activite)
	{
		this.activite = activite;
		ouverte = true;
		champs.clear();
		globales.clear();
		menu = null;
		WDProjet.getInstance().fenetreOuverte(this);
		WDContexte.executer(this, null, () -> {
			creerChamps();
			initialiserObjet();
			WDObjet[] p = parametres;
			parametres = null;
			declarerGlobale(p);
			List<WDAbstractChamp> tous = getTousLesChamps();
			for (WDAbstractChamp c : tous) c.remplir();
			LinearLayout contenu = new LinearLayout(activite);
			contenu.setOrientation(LinearLayout.VERTICAL);
			contenu.setTag(nom);
			for (WDAbstractChamp c : champs.values()) contenu.addView(c.creerVue(activite));
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(contenu);
			activite.setTitle(titre);
			activite.setContentView(defilement);
			for (WDAbstractChamp c : tous) WDContexte.executer(this, c, c::init);
			init();
		});
	}

	/** Closes the window: fermetureFenetre runs and its activity finishes. */
	public void fermer()
	{
		if (!ouverte) return;
		ouverte = false;
		WDProjet.getInstance().fenetreFermee(this);
		WDContexte.executer(this, null, this::fermetureFenetre);
		if (activite != null) activite.finish();
	}

	/** Forgets the window's opening from an earlier run of the project, running none of its code. */
	public void oublier()
	{
		ouverte = false;
		activite = null;
	}

	@Override
	public Object getValeurBrute()
	{
		return nom;
	}

	@Override
	public View creerVue(android.content.Context contexte)
	{
		throw new UnsupportedOperationException("Une fenêtre s'ouvre dans son activité");
	}
}
