// Stand-in for the app's runtime framework (the maker's classes can't be had): written from the
// project's calls, not from the maker's code.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Base of every control, and of windows, menus and attributes: name, caption, value, state, file
 * binding and listeners. A control shows as a plain Android view tagged with its name. The setters
 * that only set the look (positions, sizes, anchors, styles, fonts, colours, images, tab order,
 * quids, checksums) do nothing.
 */
public abstract class WDAbstractChamp extends WDObjet
{
	/** State that greys a control: it shows disabled and takes no click. */
	public static final int ETAT_GRISE = 4;

	protected String nom = "";
	protected String libelle = "";
	protected WDFenetre fenetre;
	protected Object valeur = "";
	protected int etat;
	protected boolean visible = true;
	protected int typeSaisie;
	protected String fichierLie, rubriqueLiee;
	protected boolean ecouteClic, ecouteSelection, ecouteModification, ecouteAffichageLigne, ecouteSelectionMenu;
	protected View vue;

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	/** The control's own init code, run when its window opens, with getMoiMeme on it. */
	public void init()
	{
	}

	public void modification()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		rafraichir();
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setValeurInitiale(Object valeur)
	{
		setValeur(valeur);
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setEtat(int etat)
	{
		this.etat = etat;
		rafraichir();
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		rafraichir();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setTypeSaisie(int typeSaisie)
	{
		this.typeSaisie = typeSaisie;
	}

	/** Binds the control to a file's item for fichierVersEcran and ecranVersFichier. */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		fichierLie = fichier;
		rubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return fichierLie;
	}

	public String getRubriqueLiee()
	{
		return rubriqueLiee;
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void activerEcouteurModification()
	{
		ecouteModification = true;
	}

	public void activerEcouteurAffichageLigne()
	{
		ecouteAffichageLigne = true;
	}

	public void activerEcouteurSelectionMenu()
	{
		ecouteSelectionMenu = true;
	}

	@Override
	public Object getValeurBrute()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		valeur = brut(v);
		rafraichir();
	}

	/** Runs an event's code with this control's window current and getMoiMeme on this control. */
	protected void executer(Runnable code)
	{
		WDContexte.executer(fenetre, this, code);
	}

	/** Adds this control, and the controls it holds, to a window's list. */
	protected void collecter(List<WDAbstractChamp> champs)
	{
		champs.add(this);
	}

	/** Fills the control from its data source, when it has one, as its window opens. */
	protected void remplir()
	{
	}

	/** Makes the control's view, tagged with its name. */
	public View creerVue(Context contexte)
	{
		vue = nouvelleVue(contexte);
		vue.setTag(nom);
		afficher();
		return vue;
	}

	protected View nouvelleVue(Context contexte)
	{
		return new TextView(contexte);
	}

	public View getVue()
	{
		return vue;
	}

	/** The view of this control in a row of a repeating zone, showing that row's value. */
	public View creerVueLigne(Context contexte, Object valeurLigne)
	{
		TextView t = new TextView(contexte);
		t.setTag(nom);
		t.setText(texte(valeurLigne));
		return t;
	}

	/** Shows the value and state again, on the main thread. */
	protected void rafraichir()
	{
		if (vue != null) WDContexte.surUI(this::afficher);
	}

	protected void afficher()
	{
		if (vue instanceof TextView) ((TextView) vue).setText(getString());
		vue.setEnabled(etat != ETAT_GRISE);
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static Object creerPolice(Object... description)
	{
		return null;
	}

	// The look: these setters do nothing.
	public void setAltitude(Object... a) {}
	public void setAncrage(Object... a) {}
	public void setCadrageHorizontal(Object... a) {}
	public void setCadrageVertical(Object... a) {}
	public void setCadreInterne9Images(Object... a) {}
	public void setChecksum(Object... a) {}
	public void setCochee(Object... a) {}
	public void setColonneProportionnelle(Object... a) {}
	public void setCouleur(Object... a) {}
	public void setCouleurCellule(Object... a) {}
	public void setCouleurFond(Object... a) {}
	public void setDessinerLigneVide(Object... a) {}
	public void setEffacementAutomatique(Object... a) {}
	public void setEllipse(Object... a) {}
	public void setEnregistrementSortieLigne(Object... a) {}
	public void setFinSaisieAutomatique(Object... a) {}
	public void setFormatMemorise(Object... a) {}
	public void setGFI(Object... a) {}
	public void setHauteurLigne(Object... a) {}
	public void setHauteurOption(Object... a) {}
	public void setHauteurOptionAuto(Object... a) {}
	public void setIdPropriete(Object... a) {}
	public void setImage(Object... a) {}
	public void setImageCoche(Object... a) {}
	public void setImageEtat(Object... a) {}
	public void setImageFond(Object... a) {}
	public void setImageFond9Images(Object... a) {}
	public void setImageFondEtat(Object... a) {}
	public void setIndication(Object... a) {}
	public void setLargeurColonne(Object... a) {}
	public void setLettreAppel(Object... a) {}
	public void setLibelleHAlign(Object... a) {}
	public void setLibelleMultiligne(Object... a) {}
	public void setLibelleVAlign(Object... a) {}
	public void setMasqueSaisie(Object... a) {}
	public void setMenuContextuelSysteme(Object... a) {}
	public void setModeAffichage(Object... a) {}
	public void setModeAscenseur(Object... a) {}
	public void setModeSelection(Object... a) {}
	public void setMotDePasse(Object... a) {}
	public void setNavigable(Object... a) {}
	public void setNombreColonne(Object... a) {}
	public void setNote(Object... a) {}
	public void setNumTab(Object... a) {}
	public void setNumero(Object... a) {}
	public void setPersistant(Object... a) {}
	public void setPlan(Object... a) {}
	public void setPositionImage(Object... a) {}
	public void setPositionInitiale(Object... a) {}
	public void setPresenceLibelle(Object... a) {}
	public void setQuid(Object... a) {}
	public void setRectCompPrincipal(Object... a) {}
	public void setRectLibelle(Object... a) {}
	public void setRetourneValeurProgrammation(Object... a) {}
	public void setSaisieEnCascade(Object... a) {}
	public void setSelectionEnAffichage(Object... a) {}
	public void setStyleCadreEnfonce(Object... a) {}
	public void setStyleCadreRepos(Object... a) {}
	public void setStyleCadreSurvol(Object... a) {}
	public void setStyleElement(Object... a) {}
	public void setStyleLibelle(Object... a) {}
	public void setStyleLibelleEnfonce(Object... a) {}
	public void setStyleLibelleOption(Object... a) {}
	public void setStyleLibelleRepos(Object... a) {}
	public void setStyleLibelleSurvol(Object... a) {}
	public void setStyleOptionRepos(Object... a) {}
	public void setStyleOptionSurvol(Object... a) {}
	public void setStyleSaisie(Object... a) {}
	public void setStyleSelection(Object... a) {}
	public void setStyleSeparateurHorizontaux(Object... a) {}
	public void setStyleVoletActif(Object... a) {}
	public void setStyleVoletInactif(Object... a) {}
	public void setSymetrie(Object... a) {}
	public void setTaille(Object... a) {}
	public void setTailleInitiale(Object... a) {}
	public void setTailleMax(Object... a) {}
	public void setTailleMin(Object... a) {}
	public void setTauxAncrage(Object... a) {}
	public void setTransparence(Object... a) {}
	public void setTriee(Object... a) {}
	public void setType(Object... a) {}
	public void setTypeActionPredefinie(Object... a) {}
	public void setTypeBouton(Object... a) {}
	public void setVisibleInitial(Object... a) {}
	public void setZoneClicage(Object... a) {}
}
