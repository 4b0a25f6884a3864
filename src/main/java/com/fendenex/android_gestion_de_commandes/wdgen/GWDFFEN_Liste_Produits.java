/*
 * Defines the product list window: a repeated zone, filled from the produit file, shows each
 * record's reference and libprod items in two labels, and a main menu holds a single Nouveau
 * option. creerChamps constructs the zone and the menu. initialiserObjet then configures the
 * window and calls each child's initialiserObjet, which finishes by configuring and registering
 * its own sub-controls. Selecting a row opens the project's FEN_Fiche_Produit window, and Nouveau
 * calls hRaz on the produit file before opening that same window. On init, when hNbEnr for the
 * produit file equals 0, a yes to the prompt runs the Nouveau option.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;

public class GWDFFEN_Liste_Produits extends WDFenetre
{
	/**
	 * Unlike the client list's zone, this one extends WDZoneRepeteeFichierEnMemoire. Its two
	 * labels are built in the constructor but configured only through initialiserSousObjets.
	 */
	class GWDZR_Produit extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDLIB_Libelle extends WDLibelle
		{

		public void activerEcoute()
			{
			}
			//Fin de la liste des Ecouteurs

			public GWDLIB_Libelle()
			{
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Links the label to the enclosing product window instance, as every control in
				// this window does.
				setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
				setQuid(3125621751129739521L);
				setChecksum("1303578309");
				setNom("LIB_Libellé");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<Libellé>");
				setNote("");
				setEtatInitial(0);
				// At (18,25) with size 281x21 this label spans x 18..299 and y 25..46, below
				// LIB_Référence and inside the 63-pixel row.
				setPositionInitiale(18, 25);
				setTailleInitiale(281, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				// Shows the libprod item of the produit file, the same item the zone passes as the
				// second argument of setSourceRemplissage.
				setLiaisonFichier("produit","libprod");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000,1000,1000,1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00FFFFFF,-1,creerPolice("Droid Sans", -9.0, 0),3);
				activerEcoute();

			}
		}

		class GWDLIB_Reference extends WDLibelle
		{

		public void activerEcoute()
			{
			}
			//Fin de la liste des Ecouteurs

			public GWDLIB_Reference()
			{
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
				setQuid(3125621652344944633L);
				setChecksum("1303031206");
				setNom("LIB_Référence");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<Référence>");
				setNote("");
				setEtatInitial(0);
				// At (2,2) with size 297x21 this label spans x 2..299 and y 2..23, sharing its
				// right edge with LIB_Libellé within the 301-wide column.
				setPositionInitiale(2, 2);
				setTailleInitiale(297, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("produit","reference");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000,1000,1000,1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00FFFFFF,-1,creerPolice("Droid Sans", -9.0, 1),3);
				activerEcoute();

			}
		}

		public GWDLIB_Reference mWD_LIB_Reference;
		public GWDLIB_Libelle mWD_LIB_Libelle;
		/**
		 * Within the zone, this is the only activerEcoute that enables a listener, matching the
		 * selectionLigne override below; the label versions are empty.
		 */
		public void activerEcoute()
			{
			activerEcouteurSelection();
			}

		//Fin de la liste des Ecouteurs

		public GWDZR_Produit()
		{
			super();
			mWD_LIB_Reference=new GWDLIB_Reference();
			mWD_LIB_Libelle=new GWDLIB_Libelle();
		}
			public void initialiserSousObjets()
			{
				// The reference label is configured and added before the libellé label, each under
				// the name its setNom uses, and creerAttributAuto follows once both are
				// registered.
				super.initialiserSousObjets();

				mWD_LIB_Reference.initialiserObjet();
				ajouterChamp("LIB_Référence",mWD_LIB_Reference);
				mWD_LIB_Libelle.initialiserObjet();
				ajouterChamp("LIB_Libellé",mWD_LIB_Libelle);
				creerAttributAuto();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
				// The 301x63 row cell matches setHauteurLigne(63) and setLargeurColonne(301)
				// below, so keep these three values consistent when resizing rows.
				setRectCompPrincipal(0, 0, 301, 63);
				setQuid(3125603377151625433L);
				setChecksum("1195564543");
				setNom("ZR_Produit");
				setType(30);
				setLibelle("Zone répétée");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				// At (2,2) with size 306x426 the zone reaches x 308 and y 428, inside the 320x430
				// window.
				setTailleInitiale(306, 426);
				setValeurInitiale("");
				setPlan(0);
				setAncrage(10);
			// Fills the zone from the produit file with libprod as the second argument and
			// "reference" as the fourth. The client list leaves that fourth argument empty.
			setSourceRemplissage("produit","libprod","","reference",true,"",false);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(1);
				setHauteurLigne(63);
				setTauxAncrage(1000,1000,1000,1000);
				setModeAscenseur(1,1);
				setModeSelection(3);
				setSaisieEnCascade(false);
				setNombreColonne(1);
				setLettreAppel(65535);
				setEnregistrementSortieLigne(true);
				setPersistant(false);
				setModeAffichage(0);
				setLargeurColonne(301);
				setPresenceLibelle(false);
				setStyleLibelle(0x00FFFFFF,creerPolice("Droid Sans", -9.0, 0),0);
				setStyleSeparateurHorizontaux(3, 0x00FFFFFF);
				setCouleurCellule(0x00191919, 0x00191919, 0, 0x0000B7FE);
				setDessinerLigneVide(false);
				activerEcoute();
				// Sub-controls are set up last, after every zone property and the selection
				// listener.
				initialiserSousObjets();

			}

			// Fonction associée à l'interception de l'action de sélection d'une ligne
			@Override
			public void selectionLigne()
			{
				// super runs first so the base row selection is kept. FEN_Fiche_Produit is then
				// opened from the single instance held by the project object.
				super.selectionLigne();
				WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Fiche_Produit);
			}
	}

	// Gestion du GWDMTypeMenu

	class GWDM_Menu extends WDMenuPrincipal
	{

	// Gestion des GWDMTypeOption

	class GWDMOPT_Menu extends WDOptionMenu
	{

		// Gestion des GWDMTypeOption

		class GWDMOPT_Nouveau_SUB0 extends WDOptionMenu
		{

		public void activerEcoute()
			{
			activerEcouteurSelectionMenu();
			}
			//Fin de la liste des Ecouteurs

			public GWDMOPT_Nouveau_SUB0(boolean bChecked)
			{
				super(bChecked);

			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3125602402148339948L);
				setNom("OPT_Nouveau");
				setType(40001);
				setLibelle("Nouveau");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				activerEcoute();

			}
			// Fonction associée à l'interception de l'action de sélection d'une option du menu
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Row selection opens the same detail window directly; this path adds an hRaz call
				// on the produit file, resolved through getFichierSansCasseNiAccent as in init.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("produit"));
				WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Fiche_Produit);
			}
		}
		public GWDMOPT_Nouveau_SUB0 mWD_OPT_Nouveau_SUB0;

			public GWDMOPT_Menu(boolean bChecked)
			{
				super(bChecked, true);
				mWD_OPT_Nouveau_SUB0=new GWDMOPT_Nouveau_SUB0(true);
			}
			public void initialiserSousObjets()
			{
				mWD_OPT_Nouveau_SUB0.initialiserObjet();
				ajouterOptionMenu(mWD_OPT_Nouveau_SUB0);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3125602402148274412L);
				setNom("OPT_Menu");
				setType(40001);
				setLibelle("Menu");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				GWDFFEN_Liste_Produits.this.activerEcoute();
				initialiserSousObjets();

			}
		}
		/**
		 * The field initialiser builds the option tree as soon as creerChamps constructs the menu,
		 * so init can reach the Nouveau option through these fields.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu=new GWDMOPT_Menu(false);
		public void initialiserSousObjets()
			{
			mWD_OPT_Menu.initialiserObjet();
			ajouterMenu(mWD_OPT_Menu);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

			setFenetre(GWDFFEN_Liste_Produits.this.getWDFenetreThis());
			setNom("_Menu");
				setType(40001);
			setStyleOptionRepos(0xF7000000, 0xFF000001,WDAbstractChamp.creerPolice("Tahoma", -11.0, 0));
			setStyleOptionSurvol(0xF7000000, 0xFF000001,WDAbstractChamp.creerPolice("Tahoma", -11.0, 0));
				initialiserSousObjets();

			}

	}

		public GWDZR_Produit mWD_ZR_Produit;
	// Gestion du GWDMTypeMenu

		public GWDM_Menu mWD__Menu;
		public void activerEcoute()
			{
			}
			//Fin de la liste des Ecouteurs

			protected void creerChamps()
			{
				// Construction only; initialiserObjet dereferences both fields, so it needs this
				// method to have run first.
				mWD_ZR_Produit=new GWDZR_Produit();
				mWD__Menu=new GWDM_Menu();
			}
			public void initialiserObjet()
			{
				setQuid(3125602402147750124L);
				setChecksum("1153871528");
				setNom("FEN_Liste_Produits");
				setType(1);
				setMenuContextuelSysteme();
				setNote("");
				setCouleur(0x00000000);
				setCouleurFond(0x00191919);
				setPositionInitiale(0, 0);
				setTailleInitiale(320, 430);
				setTitre("Liste des produits");
				setTailleMin(-1, -1);
				setTailleMax(20000, 20000);
				setVisibleInitial(true);
				setPersistant(true);
				setGFI(true);
				setImageFond("", 4, 0, 1);
			activerEcoute();
				// The zone is configured and added before the main menu, and each child is
				// initialised before it is added.
				mWD_ZR_Produit.initialiserObjet();
			ajouter("ZR_Produit",mWD_ZR_Produit);
				mWD__Menu.initialiserObjet();
				ajouterMenuPrincipal(mWD__Menu);

			}

			public static class WDActiviteFenetre extends WDActivite
			{
					@Override
					protected WDFenetre getFenetre()
					{
						// Hands back the project-held window instance, so the activity and
						// ms_Project share one window state.
						return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Liste_Produits;
					}
			}

			@Override
			public void init()
			{
				// Because && short-circuits, ouiNon is called only when the produit count is 0,
				// and only a return of 1 continues. For example, with 0 products and a yes answer
				// the Nouveau option runs; with 5 products no question is asked.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("produit")).opEgal(0) && WDAPIFenetre.ouiNon(new WDEntier(1),new String[]{"Aucun produit n'est encore défini.", "Souhaitez-vous ajouter un produit ?"}).opEgal(1))
					{
					// Every link from mWD__Menu down to mWD_OPT_Nouveau_SUB0 is assigned during
					// construction, so this access needs no null checks.
					WDAPIVM.executeTraitement(mWD__Menu.mWD_OPT_Menu.mWD_OPT_Nouveau_SUB0, 32);
					}
			}
			@Override
			public void declarerGlobale(WDObjet[] parametres)
			{
				super.declarerGlobale(parametres);
			}
			@Override
			public boolean isMaximisee()
			{
				// The window opens maximised with title and system bars and has no automatic
				// scrollbar. Scrolling of the list is configured on the zone through
				// setModeAscenseur.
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
}
