/*
 * Shows the app's main menu as a maximized window with three buttons, Produits, Clients and
 * Commandes, stacked vertically. Each button's click runs predefined action 3 with the name of a
 * list window (FEN_Liste_Produits, FEN_Liste_Clients or FEN_Liste_Commandes). creerChamps must
 * construct the three buttons before initialiserObjet, because initialiserObjet dereferences the
 * button fields to configure them and register them with the window. When the window starts, init
 * checks whether the produit file is empty and, only then, shows a first-launch notice and opens
 * the FEN_Attente child window. The Android activity reaches this window through the project's
 * shared ms_Project instance.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Menu
	 extends WDFenetre
{
	/**
	 * Holds the Clients button and stays null until creerChamps assigns it.
	 */
	public GWDBTN_Clients mWD_BTN_Clients;

	class GWDBTN_Clients
		 extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Uses the enclosing menu's this, so the button is attached to the window instance
			// that created it.
			setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			setQuid(2905541269790543382l);
			setChecksum("711779226");
			setNom("BTN_Clients");
			setType(4);
			setLibelle("Clients");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Sits between Produits at y 150 and Commandes at y 298; each button is 48 high, so
			// the gaps are 224 - (150 + 48) = 26 and 298 - (224 + 48) = 26.
			setPositionInitiale(42, 224);
			setTailleInitiale(236, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			// Tab order 1, 2, 3 for Produits, Clients and Commandes follows their top-to-bottom
			// placement.
			setNumTab(2);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 500, 500);
			setLettreAppel(65535);
			setTypeBouton(0);
			// Uses the same action code 3 that clicSurBoutonGauche passes to
			// executeActionPredefinie.
			setTypeActionPredefinie(3);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			// Called last, so the click listener is enabled only after every property is set.
			activerEcoute();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs before the navigation action.
			super.clicSurBoutonGauche();
			// The target window name is the only argument, wrapped in a WDChaine inside a
			// one-element array.
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaine("FEN_Liste_Clients")});
		}

		@Override
		public void activerEcoute()
		{
			// Enables only the click listener, which is what makes clicSurBoutonGauche fire.
			activerEcouteurClic();
		}
	}

	/**
	 * Same layout and behaviour as the Clients button, but at the top (y 150, tab 1) and opening
	 * FEN_Liste_Produits.
	 */
	class GWDBTN_Produits
		 extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			setQuid(2905541269790412310l);
			setChecksum("711648154");
			setNom("BTN_Produits");
			setType(4);
			setLibelle("Produits");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(42, 150);
			setTailleInitiale(236, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 500, 500);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(3);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaine("FEN_Liste_Produits")});
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	public GWDBTN_Produits mWD_BTN_Produits;

	/**
	 * Bottom button (y 298, tab 3); a click opens FEN_Liste_Commandes.
	 */
	class GWDBTN_Commandes
		 extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			setQuid(2905541269790674454l);
			setChecksum("711910298");
			setNom("BTN_Commandes");
			setType(4);
			setLibelle("Commandes");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(42, 298);
			setTailleInitiale(236, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 500, 500);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(3);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaine("FEN_Liste_Commandes")});
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	@Override
	public void init()
	{
		// Gets the produit file without regard to case or accents, counts its records, and tests
		// that count against 0. When the file holds any records, init does nothing.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("produit")).opEgal(0))
		{
			WDAPIFenetre.info("Ceci est le premier lancement de l\'application",new String[]{"Des fichiers de données de test vont être générés"});
			// The waiting window comes from the shared project instance and opens as a child of
			// the menu, right after the notice.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Attente);
		}
	}

	/**
	 * The window itself enables no listeners; all interaction comes from the buttons.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction order matches the order in which initialiserObjet configures and registers
		// the buttons.
		mWD_BTN_Produits=new GWDBTN_Produits();
		mWD_BTN_Clients=new GWDBTN_Clients();
		mWD_BTN_Commandes=new GWDBTN_Commandes();
	}
	public GWDBTN_Commandes mWD_BTN_Commandes;

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Sets the window's own properties first, then initialises each button and adds it under its
	 * name. A button is therefore fully configured before ajouter registers it.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(2905541231135436140l);
		setChecksum("715995824");
		setNom("FEN_Menu");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Android Gestion de Commandes");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\Images\\interface.jpg", 4, 0, 1);
		activerEcoute();
		mWD_BTN_Produits.initialiserObjet();
		ajouter("BTN_Produits",mWD_BTN_Produits);
		mWD_BTN_Clients.initialiserObjet();
		ajouter("BTN_Clients",mWD_BTN_Clients);
		mWD_BTN_Commandes.initialiserObjet();
		ajouter("BTN_Commandes",mWD_BTN_Commandes);
	}

	/**
	 * Binds the Android activity to the existing FEN_Menu held by the project singleton instead of
	 * building a new window.
	 */
	public static class WDActiviteFenetre
		 extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Menu;
		}

	}

}
