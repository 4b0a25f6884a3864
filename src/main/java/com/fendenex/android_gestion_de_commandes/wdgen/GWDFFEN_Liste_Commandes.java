/*
 * Builds the order-list window: a tab with two panes, the first listing records of the commande
 * file and the second listing records of the facture file, plus a main menu with one "Nouvelle"
 * option. Objects are created in creerChamps and in each container's constructor, then configured
 * top-down by initialiserObjet, where each container initialises and attaches its children through
 * initialiserSousObjets. For each displayed row, affichageLigne reads the current record, looks up
 * the matching client (and, for orders, a matching invoice) and writes formatted text into row
 * attributes bound to labels and a switch. Selecting an order row opens the action window;
 * choosing "Nouvelle" resets the order record and opens the new-order window, and that option is
 * visible only while the first pane is active. init offers to create a first order when the
 * commande file is empty.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDCaseACocher;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDInterrupteur;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDOnglet;
import fr.pcsoft.wdjava.framework.ihm.WDVoletOnglet;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

/**
 * Window class; its two fields are filled in creerChamps, which has to run before initialiserObjet
 * and init because both dereference them.
 */
public class GWDFFEN_Liste_Commandes extends WDFenetre
{
	/**
	 * Tab holding both list panes; its modification handler reaches into mWD__Menu to show or hide
	 * the "Nouvelle" option.
	 */
	public GWDONG_CommandeFacture mWD_ONG_CommandeFacture;
	/**
	 * Main menu; init and the tab's modification handler both reach the "Nouvelle" option through
	 * mWD_OPT_Menu.mWD_OPT_Nouveau_SUB0.
	 */
	public GWDM_Menu mWD__Menu;

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}

	@Override
	public void init()
	{
		// The && short-circuits, so the yes/no question is asked only when hNbEnr reports zero
		// records in commande, and only an answer equal to 1 goes on. Example: 3 stored orders
		// means no question at all; 0 orders and an answer of 1 means the branch runs.
		if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commande")).opEgal(0)&&WDAPIFenetre.ouiNon(new WDEntier(1), new String[]{"Aucune commande n'est encore définie.","Souhaitez-vous ajouter une commande ?"}).opEgal(1))
		{
			// Delegates to the "Nouvelle" option so the empty-file case follows the same
			// reset-then-open path as choosing that option from the menu.
			WDAPIVM.executeTraitement(mWD__Menu.mWD_OPT_Menu.mWD_OPT_Nouveau_SUB0, 32);
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Each constructor here builds its own nested fields (panes, zones, labels, attributes,
		// options), so the whole object tree exists before any initialiserObjet call.
		mWD_ONG_CommandeFacture = new GWDONG_CommandeFacture();
		mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(3125959305245779106l);
		setChecksum("1059620600");
		setNom("FEN_Liste_Commandes");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0x000000);
		setCouleurFond(0x191919);
		setPositionInitiale(0,0);
		setTailleInitiale(320,430);
		setTitre("Liste des Commandes");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("",4,0,1);
		activerEcoute();
		// Each child is initialised before it is added, so the tab arrives with its panes and
		// zones already attached, and the menu with its options.
		mWD_ONG_CommandeFacture.initialiserObjet();
		ajouter("ONG_CommandeFacture", mWD_ONG_CommandeFacture);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
	}

	/**
	 * These four overrides are fixed window flags: opened maximised, with title bar and system
	 * bar, without automatic scroll bars.
	 */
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
	 * Android activity for this window; instead of building a window it returns the single
	 * instance held on the project object, so the activity and the rest of the project share one
	 * window and its state.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Liste_Commandes;
		}
	}

	/**
	 * Main menu with one top option, "Menu", which contains the "Nouvelle" sub-option.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Menu mWD_OPT_Menu;

		protected GWDM_Menu()
		{
			// The top option is built with pB_Activee false, whereas the sub-option below is built
			// with true.
			mWD_OPT_Menu = new GWDMOPT_Menu(false);
		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Menu.initialiserObjet();
			ajouterMenu(mWD_OPT_Menu);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the menu to the enclosing window instance through getWDFenetreThis().
			setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, WDAbstractChamp.creerPolice("Tahoma", -11d, 0));
			setStyleOptionSurvol(-150994944, -16777215, WDAbstractChamp.creerPolice("Tahoma", -11d, 0));
			// Sub-objects are initialised last, after the menu's own name, type and styles are
			// set.
			initialiserSousObjets();
		}

		class GWDMOPT_Menu extends WDOptionMenu
		{
			public GWDMOPT_Nouveau_SUB0 mWD_OPT_Nouveau_SUB0;

			public GWDMOPT_Menu(boolean pB_Activee)
			{
				super(pB_Activee,true);
				mWD_OPT_Nouveau_SUB0 = new GWDMOPT_Nouveau_SUB0(true);
			}

			@Override
			public void initialiserSousObjets()
			{
				mWD_OPT_Nouveau_SUB0.initialiserObjet();
				ajouterOptionMenu(mWD_OPT_Nouveau_SUB0);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
				// Attaches the option to the enclosing GWDM_Menu instance, the same container its
				// sub-option is attached to.
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3125959305247286434l);
				setNom("OPT_Menu");
				setType(40001);
				setLibelle("Menu");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				// Numbered 1; the nested "Nouvelle" option takes number 2.
				setNumero(1);
				GWDFFEN_Liste_Commandes.this.activerEcoute();
				initialiserSousObjets();
			}

			class GWDMOPT_Nouveau_SUB0 extends WDOptionMenu
			{
				public GWDMOPT_Nouveau_SUB0(boolean pB_Activee)
				{
					super(pB_Activee);
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setConteneurMenu(GWDM_Menu.this);
					setQuid(3125959305247351970l);
					setNom("OPT_Nouveau");
					setType(40001);
					setLibelle("Nouvelle");
					setEtat(0);
					setImage("");
					setVisible(true);
					setCochee(false);
					setNumero(2);
					activerEcoute();
				}

				@Override
				public void selectionOptionMenu()
				{
					super.selectionOptionMenu();
					// Resets the commande record buffer first, so the new-order window does not
					// start from whichever order was last read, for example by the list's row
					// display.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commande"));
					// Opened as a child window; this handler passes no parameter and reads no
					// result.
					WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_NouvelleCommande);
				}

				/**
				 * The menu-selection listener is the only one this option turns on, tying
				 * selectionOptionMenu to the option.
				 */
				public void activerEcoute()
				{
					activerEcouteurSelectionMenu();
				}
			}

		}

	}

	/**
	 * Tab with two panes: Volet1 shows orders and Volet2 shows invoices. The two repeated zones
	 * are fields of the tab but are initialised and attached by their panes.
	 */
	class GWDONG_CommandeFacture extends WDOnglet
	{
		public GWDZR_Commande mWD_ZR_Commande;
		public GWDONG_CommandeFacture_Volet1 mWD_ONG_CommandeFacture_Volet1;
		public GWDZR_Facture mWD_ZR_Facture;
		public GWDONG_CommandeFacture_Volet2 mWD_ONG_CommandeFacture_Volet2;

		protected GWDONG_CommandeFacture()
		{
			mWD_ZR_Commande = new GWDZR_Commande();
			mWD_ONG_CommandeFacture_Volet1 = new GWDONG_CommandeFacture_Volet1();
			mWD_ZR_Facture = new GWDZR_Facture();
			mWD_ONG_CommandeFacture_Volet2 = new GWDONG_CommandeFacture_Volet2();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_CommandeFacture_Volet1.initialiserObjet();
			ajouterVolet(mWD_ONG_CommandeFacture_Volet1);
			mWD_ONG_CommandeFacture_Volet2.initialiserObjet();
			ajouterVolet(mWD_ONG_CommandeFacture_Volet2);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
			setQuid(3125959305246172322l);
			setChecksum("1055401103");
			setNom("ONG_CommandeFacture");
			setType(16);
			setLibelle("&Onglet");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0,0);
			// Same 320 by 430 size as the window, so the tab fills it.
			setTailleInitiale(320,430);
			// Starts on pane 1, consistent with the "Nouvelle" option being visible at start.
			setValeurInitiale("1");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0,0);
			setTailleMax(0x7fffffff,0x7fffffff);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(0xffff);
			setPersistant(true);
			setPresenceLibelle(false);
			setStyleVoletActif(0,0x191919,creerPolice("Droid Sans",-9d,0),1,2,0);
			setStyleVoletInactif(0,0x191919,creerPolice("Droid Sans",-9d,0),1,2,0);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Tab_Top.png",true);
			activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public void modification()
		{
			super.modification();
			// The tab's value is the active pane number, and the option is shown only for pane 1.
			// Example: switching to "Factures" gives 2, opEgal(1) is false and "Nouvelle"
			// disappears; switching back to "Commandes" shows it again.
			mWD__Menu.mWD_OPT_Menu.mWD_OPT_Nouveau_SUB0.setVisible(opEgal(1));
		}

		/**
		 * Only the modification listener is turned on, so modification above is the tab's one
		 * handler.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurModification();
		}

		/**
		 * Second pane, "Factures"; its only child is ZR_Facture, owned by the enclosing tab.
		 */
		class GWDONG_CommandeFacture_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Facture.initialiserObjet();
				// The zone is fully initialised before it is attached under the name "ZR_Facture".
				ajouterFils("ZR_Facture", mWD_ZR_Facture);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
				setOnglet(GWDONG_CommandeFacture.this.getWDOngletThis());
				setType(0);
				setLibelle("Factures");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
			}

		}

		/**
		 * Repeated zone over the facture file, one 65-pixel row per record, each showing an
		 * invoice summary line and a client line through two attributes.
		 */
		class GWDZR_Facture extends WDZoneRepeteeFichierEnMemoire
		{
			public GWDATT_NumeroDate mWD_ATT_NumeroDate;
			public GWDATT_Client mWD_ATT_Client;
			public GWDLIB_NumFacture mWD_LIB_NumFacture;
			public GWDLIB_Client mWD_LIB_Client;

			protected GWDZR_Facture()
			{
				mWD_ATT_NumeroDate = new GWDATT_NumeroDate();
				mWD_ATT_Client = new GWDATT_Client();
				mWD_LIB_NumFacture = new GWDLIB_NumFacture();
				mWD_LIB_Client = new GWDLIB_Client();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_NumeroDate.initialiserObjet();
				ajouterAttributZR(mWD_ATT_NumeroDate);
				mWD_ATT_Client.initialiserObjet();
				ajouterAttributZR(mWD_ATT_Client);
				mWD_LIB_NumFacture.initialiserObjet();
				ajouterChamp("LIB_NumFacture", mWD_LIB_NumFacture);
				mWD_LIB_Client.initialiserObjet();
				ajouterChamp("LIB_Client", mWD_LIB_Client);
				creerAttributAuto();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,311,65);
				setQuid(3125959305246893218l);
				setChecksum("1056128383");
				setNom("ZR_Facture");
				setType(30);
				setLibelle("Zone répétée");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2,126);
				setTailleInitiale(316,363);
				setValeurInitiale("");
				setPlan(0);
				setAncrage(10);
				// Data source is the facture file, with datefacture given as the browse item.
				setSourceRemplissage("facture","datefacture","","",false,"",false);
				setTailleMin(0,0);
				setTailleMax(0x7fffffff,0x7fffffff);
				setVisibleInitial(true);
				setNumTab(9);
				setAltitude(1);
				// Row height matches the 65 in setRectCompPrincipal, and column width 311 matches
				// its width.
				setHauteurLigne(65);
				setTauxAncrage(1000,1000,1000,1000);
				setModeAscenseur(1,1);
				setModeSelection(3);
				setSaisieEnCascade(false);
				setNombreColonne(1);
				setLettreAppel(0xffff);
				setEnregistrementSortieLigne(true);
				setPersistant(false);
				setModeAffichage(0);
				setLargeurColonne(311);
				setPresenceLibelle(false);
				setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9d,0),0);
				setStyleSeparateurHorizontaux(3,0xffffff				);
				setCouleurCellule(0x191919,0x191919,0,47102);
				setDessinerLigneVide(false);
				activerEcoute();
				initialiserSousObjets();
			}

			@Override
			public void affichageLigne()
			{
				// The reads below take numfacture, datefacture and totalttc from the facture
				// file's current record, so they rely on the zone having positioned it on the row
				// being drawn.
				super.affichageLigne();
				// %1, %2 and %3 are filled in order with number, date and total; e.g. number 12
				// and total 150 give "N°12, le <date> - 150 €", the date going through
				// dateVersChaine with the mask "JJJ JJ MMM AAAA".
				mWD_ATT_NumeroDate.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("N°%1, le %2 - %3 €"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numfacture").getString(),WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("datefacture"), "JJJ JJ MMM AAAA").getString(),WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("totalttc").getString()}));
				// Reads the first client whose numclient equals the invoice's numclient; this
				// moves the client file's current record, not the facture one.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("numclient"), WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numclient"));
				// hTrouve reports whether that read matched; when it did not, ATT_Client is not
				// assigned in this call.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
				{
					// Client line is "nomcontact (societe)"; e.g. contact A at company B gives "A
					// (B)".
					mWD_ATT_Client.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("%1 (%2)"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcontact").getString(),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("societe").getString()}));
				}
			}

			@Override
			public void activerEcoute()
			{
				// Only row display is listened to; unlike ZR_Commande, this zone has no selection
				// handler.
				activerEcouteurAffichageLigne();
			}

			/**
			 * Client label of an invoice row; its initial "<Client>" text is replaced per row
			 * through ATT_Client.
			 */
			class GWDLIB_Client extends WDLibelle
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
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setQuid(3126265313218135312l);
					setChecksum("1197524005");
					setNom("LIB_Client");
					setType(3);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaine("0"));
					setLibelle("<Client>");
					setNote("");
					setEtatInitial(0);
					setPositionInitiale(26,29);
					setTailleInitiale(273,21);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setAncrage(8);
					setTailleMin(0,0);
					setTailleMax(0x7fffffff,0x7fffffff);
					setVisibleInitial(true);
					setAltitude(2);
					setTauxAncrage(1000,1000,1000,1000);
					setEllipse(0);
					setPresenceLibelle(true);
					setStyleLibelle(0xffffff,-1,creerPolice("Droid Sans",-9d,0),3					);
								activerEcoute();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Summary label of an invoice row; its initial pattern is replaced per row through
			 * ATT_NumeroDate, which writes a differently worded format.
			 */
			class GWDLIB_NumFacture extends WDLibelle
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
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setQuid(3125959305246958754l);
					setChecksum("1056181607");
					setNom("LIB_NumFacture");
					setType(3);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaine("0"));
					setLibelle("N° %1, le %2, total : %3");
					setNote("");
					setEtatInitial(0);
					setPositionInitiale(1,1);
					setTailleInitiale(298,22);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setAncrage(8);
					setTailleMin(0,0);
					setTailleMax(0x7fffffff,0x7fffffff);
					setVisibleInitial(true);
					setAltitude(1);
					setTauxAncrage(1000,1000,1000,1000);
					setEllipse(0);
					setPresenceLibelle(true);
					setStyleLibelle(0xffffff,-1,creerPolice("Droid Sans",-9d,1),3					);
								activerEcoute();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Row attribute bound to LIB_Client; the value affichageLigne sets on it is shown in
			 * that label for the current row.
			 */
			class GWDATT_Client extends WDAttributZR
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
					setNom("ATT_Client");
					setChampAssocie(mWD_LIB_Client);
					setIdPropriete(1);
					GWDZR_Facture.this.activerEcoute();
				}

			}

			/**
			 * Row attribute bound to LIB_NumFacture, filled by affichageLigne with the invoice
			 * summary.
			 */
			class GWDATT_NumeroDate extends WDAttributZR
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
					setNom("ATT_NumeroDate");
					setChampAssocie(mWD_LIB_NumFacture);
					setIdPropriete(1);
					GWDZR_Facture.this.activerEcoute();
				}

			}

		}

		/**
		 * First pane, "Commandes"; attaches ZR_Commande, which the tab's constructor created.
		 */
		class GWDONG_CommandeFacture_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Commande.initialiserObjet();
				ajouterFils("ZR_Commande", mWD_ZR_Commande);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
				setOnglet(GWDONG_CommandeFacture.this.getWDOngletThis());
				setType(0);
				setLibelle("Commandes");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
			}

		}

		/**
		 * Repeated zone over the commande file; each 100-pixel row shows a summary, a client line
		 * and an "invoiced" check box, and selecting a row opens the action window.
		 */
		class GWDZR_Commande extends WDZoneRepeteeFichierEnMemoire
		{
			public GWDATT_Facture mWD_ATT_Facture;
			public GWDATT_NumeroDate mWD_ATT_NumeroDate;
			public GWDATT_Client mWD_ATT_Client;
			public GWDLIB_NumCommande mWD_LIB_NumCommande;
			public GWDINT_Facture mWD_INT_Facture;
			public GWDLIB_Client mWD_LIB_Client;

			protected GWDZR_Commande()
			{
				mWD_ATT_Facture = new GWDATT_Facture();
				mWD_ATT_NumeroDate = new GWDATT_NumeroDate();
				mWD_ATT_Client = new GWDATT_Client();
				mWD_LIB_NumCommande = new GWDLIB_NumCommande();
				mWD_INT_Facture = new GWDINT_Facture();
				mWD_LIB_Client = new GWDLIB_Client();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_Facture.initialiserObjet();
				ajouterAttributZR(mWD_ATT_Facture);
				mWD_ATT_NumeroDate.initialiserObjet();
				ajouterAttributZR(mWD_ATT_NumeroDate);
				mWD_ATT_Client.initialiserObjet();
				ajouterAttributZR(mWD_ATT_Client);
				mWD_LIB_NumCommande.initialiserObjet();
				ajouterChamp("LIB_NumCommande", mWD_LIB_NumCommande);
				mWD_INT_Facture.initialiserObjet();
				ajouterChamp("INT_Facturé", mWD_INT_Facture);
				mWD_LIB_Client.initialiserObjet();
				ajouterChamp("LIB_Client", mWD_LIB_Client);
				creerAttributAuto();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,311,100);
				setQuid(3125959305246303394l);
				setChecksum("1055538559");
				setNom("ZR_Commande");
				setType(30);
				setLibelle("Zone répétée");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2,126);
				setTailleInitiale(316,363);
				setValeurInitiale("");
				setPlan(0);
				setAncrage(10);
				// Data source is the commande file, with datecommande given as the browse item.
				setSourceRemplissage("commande","datecommande","","",false,"",false);
				setTailleMin(0,0);
				setTailleMax(0x7fffffff,0x7fffffff);
				setVisibleInitial(true);
				setNumTab(4);
				setAltitude(1);
				// Row height matches the 100 in setRectCompPrincipal, taller than invoice rows to
				// fit the switch.
				setHauteurLigne(100);
				setTauxAncrage(1000,1000,1000,1000);
				setModeAscenseur(1,1);
				setModeSelection(3);
				setSaisieEnCascade(false);
				setNombreColonne(1);
				setLettreAppel(0xffff);
				setEnregistrementSortieLigne(true);
				setPersistant(false);
				setModeAffichage(0);
				setLargeurColonne(311);
				setPresenceLibelle(false);
				setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9d,0),0);
				setStyleSeparateurHorizontaux(3,0xffffff				);
				setCouleurCellule(0x191919,0x191919,0,47102);
				setDessinerLigneVide(false);
				activerEcoute();
				initialiserSousObjets();
			}

			@Override
			public void affichageLigne()
			{
				super.affichageLigne();
				// Same summary format as invoice rows, fed from the current commande record's
				// numcommande, datecommande and totalttc.
				mWD_ATT_NumeroDate.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("N°%1, le %2 - %3 €"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande").getString(),WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datecommande"), "JJJ JJ MMM AAAA").getString(),WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalttc").getString()}));
				// Client lookup keyed on the order's numclient; a miss leaves ATT_Client
				// unassigned in this call.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("numclient"), WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numclient"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
				{
					mWD_ATT_Client.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("%1 (%2)"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcontact").getString(),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("societe").getString()}));
				}
				// A second lookup in facture by numcommande decides the check box: an invoice
				// whose numcommande equals this order's number sets ATT_Facture.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facture"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("facture")).getBoolean())
				{
					// Only the true case is written; no false is assigned in this method when no
					// invoice matches.
					mWD_ATT_Facture.setValeur(true);
				}
			}

			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// Any row selection opens FEN_ActionCommande as a child window, with no parameter
				// passed here.
				WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_ActionCommande);
			}

			@Override
			public void activerEcoute()
			{
				// Two listeners are turned on, one for each handler this zone overrides:
				// selectionLigne and affichageLigne.
				activerEcouteurSelection();
				activerEcouteurAffichageLigne();
			}

			class GWDLIB_Client extends WDLibelle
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
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setQuid(3126261177018897277l);
					setChecksum("1051791055");
					setNom("LIB_Client");
					setType(3);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaine("0"));
					setLibelle("<Client>");
					setNote("");
					setEtatInitial(0);
					setPositionInitiale(26,29);
					setTailleInitiale(273,21);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setAncrage(8);
					setTailleMin(0,0);
					setTailleMax(0x7fffffff,0x7fffffff);
					setVisibleInitial(true);
					setAltitude(3);
					setTauxAncrage(1000,1000,1000,1000);
					setEllipse(0);
					setPresenceLibelle(true);
					setStyleLibelle(0xffffff,-1,creerPolice("Droid Sans",-9d,0),3					);
								activerEcoute();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Switch with a single check-box option, driven per row by ATT_Facture; its initial
			 * value is "0".
			 */
			class GWDINT_Facture extends WDInterrupteur
			{
				public GWDINT_Facture_Option_0 mWD_INT_Facture_Option_0;

				protected GWDINT_Facture()
				{
					super();
					mWD_INT_Facture_Option_0 = new GWDINT_Facture_Option_0();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_INT_Facture_Option_0.initialiserObjet();
					ajouterOption(mWD_INT_Facture_Option_0);
					// Options are positioned after being added, so layout runs with the one option
					// present.
					positionnerOptions();
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setRectCompPrincipal(0,0,267,42);
					setQuid(3125959305246696610l);
					setChecksum("1055920375");
					setNom("INT_Facturé");
					setType(5);
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("");
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(25,56);
					setTailleInitiale(267,42);
					setValeurInitiale("0");
					setPlan(0);
					setAncrage(8);
					setTailleMin(0,0);
					setTailleMax(0x7fffffff,0x7fffffff);
					setVisibleInitial(true);
					setNumTab(5);
					setAltitude(2);
					setTauxAncrage(1000,1000,1000,1000);
					setNombreColonne(1);
					setLettreAppel(0xffff);
					setColonneProportionnelle(true);
					setPersistant(false);
					setLibelleMultiligne(false);
					setHauteurOptionAuto(true);
					setPresenceLibelle(false);
					setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9d,0),2					);
								setImageCoche("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_CBox.png",6);
																activerEcoute();
					initialiserSousObjets();
				}

				@Override
				public void activerEcoute()
				{
				}

				/**
				 * The switch's only option, labelled "Commande facturée".
				 */
				class GWDINT_Facture_Option_0 extends WDCaseACocher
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
						setLibelle("Commande facturée");
						setHauteurOption(0);
						setStyleLibelleOption(0xffffff,WDAbstractChamp.creerPolice("Droid Sans",-9d,0));
					}

				}

			}

			/**
			 * Summary label of an order row; its initial pattern is replaced per row through
			 * ATT_NumeroDate.
			 */
			class GWDLIB_NumCommande extends WDLibelle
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
					setFenetre(GWDFFEN_Liste_Commandes.this.getWDFenetreThis());
					setQuid(3125959305246434466l);
					setChecksum("1055657319");
					setNom("LIB_NumCommande");
					setType(3);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaine("0"));
					setLibelle("N° %1, le %2, total : %3");
					setNote("");
					setEtatInitial(0);
					setPositionInitiale(1,1);
					setTailleInitiale(292,22);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setAncrage(8);
					setTailleMin(0,0);
					setTailleMax(0x7fffffff,0x7fffffff);
					setVisibleInitial(true);
					setAltitude(1);
					setTauxAncrage(1000,1000,1000,1000);
					setEllipse(0);
					setPresenceLibelle(true);
					setStyleLibelle(0xffffff,-1,creerPolice("Droid Sans",-9d,1),3					);
								activerEcoute();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Row attribute bound to this zone's own LIB_Client, not the invoice zone's label of
			 * the same name.
			 */
			class GWDATT_Client extends WDAttributZR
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
					setNom("ATT_Client");
					setChampAssocie(mWD_LIB_Client);
					setIdPropriete(1);
					GWDZR_Commande.this.activerEcoute();
				}

			}

			/**
			 * Row attribute bound to LIB_NumCommande, filled by affichageLigne with the order
			 * summary.
			 */
			class GWDATT_NumeroDate extends WDAttributZR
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
					setNom("ATT_NumeroDate");
					setChampAssocie(mWD_LIB_NumCommande);
					setIdPropriete(1);
					GWDZR_Commande.this.activerEcoute();
				}

			}

			/**
			 * Binds ATT_Facturé to the INT_Facturé switch, so the true set in affichageLigne
			 * becomes the switch state for that row.
			 */
			class GWDATT_Facture extends WDAttributZR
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
					setNom("ATT_Facturé");
					setChampAssocie(mWD_INT_Facture);
					setIdPropriete(1);
					GWDZR_Commande.this.activerEcoute();
				}

			}

		}

	}

}
