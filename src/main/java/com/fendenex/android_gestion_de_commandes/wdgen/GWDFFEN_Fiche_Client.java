/*
 * Edits one client record: a three-pane tab shows the client's contact fields, a billing address
 * and a delivery address, with Delete, Validate and Cancel buttons below and a menu whose History
 * option looks for contact history. On opening, init copies the client buffer onto the fields that
 * carry a file link, then fWD_affiche_AdressesClient fills both address panes from the adresse
 * file, matched by the client's numclient plus an address type. Validate checks two required
 * fields, copies the screen back, adds or modifies the client, saves the addresses through
 * fWD_enregistre_AdressesClient, redisplays the client list's repeated zone and closes. Delete
 * removes the client's adresse records before the client itself. Every handler works through the
 * current-record buffers of the client, adresse and historiquecontact files, so the order of reads
 * and writes inside each one matters.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIListe;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDSerie;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDOnglet;
import fr.pcsoft.wdjava.framework.ihm.WDVoletOnglet;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Window whose controls are all inner classes. The five control fields below get no value at
 * declaration, so they stay null until creerChamps assigns them. initialiserObjet then configures
 * each control and attaches it to the window.
 */
public class GWDFFEN_Fiche_Client extends WDFenetre
{	
	/**
	 * Top-level controls. The input fields live inside the tab control, so button handlers reach
	 * every field through mWD_ONG_InformationsClient, whichever pane it sits on.
	 */
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDONG_InformationsClient mWD_ONG_InformationsClient;
	public GWDM_Menu mWD__Menu;

	/**
	 * Main menu with one top option, OPT_Menu, which itself holds the History sub-option.
	 * initialiserObjet sets the menu's name and styles, then builds this option tree.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Created with false, the flag the sub-option receives as true, so the top option serves
		 * only as the container for the History entry.
		 */
		public GWDMOPT_Menu  mWD_OPT_Menu	= new GWDMOPT_Menu(false);

		@Override
		public void initialiserSousObjets()
		{
			// Each option is configured by initialiserObjet before it is added, so the menu
			// receives it with its name, label and number already set.
			mWD_OPT_Menu.initialiserObjet();
			ajouterMenu(mWD_OPT_Menu);
		}

		/**
		 * Top menu entry labelled Menu. Its own initialiserObjet ends by building the History
		 * sub-option, so creating the entry also creates the sub-option.
		 */
		class GWDMOPT_Menu extends WDOptionMenu
		{
			/**
			 * Built with true, unlike OPT_Menu, because this sub-option is the entry that runs
			 * code when chosen.
			 */
			public GWDMOPT_Historique_SUB0  mWD_OPT_Historique_SUB0	= new GWDMOPT_Historique_SUB0(true);

			public GWDMOPT_Menu(boolean estSelectionnable)
			{
				super(estSelectionnable, true);
			}

			@Override
			public void initialiserSousObjets()
			{
				// The sub-option is configured before it is attached, in the same order the menu
				// uses for OPT_Menu.
				mWD_OPT_Historique_SUB0.initialiserObjet();
				ajouterOptionMenu(mWD_OPT_Historique_SUB0);
			}

			/**
			 * History entry. When selected, it opens a history popup for the current client only
			 * if historiquecontact holds at least one record for that client.
			 */
			class GWDMOPT_Historique_SUB0 extends WDOptionMenu
			{
				public GWDMOPT_Historique_SUB0(boolean estSelectionnable)
				{
					super(estSelectionnable);
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Both back-references go to enclosing instances: the window for setFenetre,
					// and the top-level menu object rather than OPT_Menu for setConteneurMenu.
					setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
					setConteneurMenu(GWDM_Menu.this);
					setQuid(2905555297402889648L);
					setNom("OPT_Historique");
					setType(40001);
					setLibelle("Historique");
					setEtat(0);
					setImage("");
					setVisible(true);
					setCochee(false);
					setNumero(3);
					// Runs after every property is set and turns on the selection listener that
					// selectionOptionMenu depends on.
					activerEcoute();
				}

				public void activerEcoute()
				{
					// activerEcouteurSelectionMenu is what connects this option to its
					// selectionOptionMenu override.
					activerEcouteurSelectionMenu();
				}

				@Override
				public void selectionOptionMenu()
				{
					// The base behaviour runs first, before the history lookup.
					super.selectionOptionMenu();
					// Searches historiquecontact on its numclient item for the first record equal
					// to the numclient currently in the client buffer. The lookup therefore
					// follows whichever client this window has loaded, including one that has not
					// been saved yet.
					WDAPIHF.hRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact"), WDAPIHF.getRubriqueSansCasseNiAccent("numclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"));
					// hTrouve reports whether that search matched. The popup opens only when it
					// did, so the popup is never reached for a client with no history record.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact")).getBoolean())
					{
						// Opens the popup window instance held by the project object ms_Project as
						// a child of this window.
						WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Popup_Historique);
					}
					else
					{
						// An empty history gives only this information message, and nothing else
						// changes.
						WDAPIFenetre.info("Aucun historique de contact pour ce client.");
					}
				}

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The option is tied to this window and to the top-level menu, the same way as its
				// sub-option.
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2905555172848416019L);
				setNom("OPT_Menu");
				setType(40001);
				setLibelle("Menu");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				// Calls the window's own activerEcoute, whose body in this class is empty, rather
				// than an activerEcoute of the option.
				GWDFFEN_Fiche_Client.this.activerEcoute();
				// Builds the History sub-option only once OPT_Menu's own properties are in place.
				initialiserSousObjets();
			}

		}

		@Override
		public void initialiserObjet()
		{
			// Menu setup: the rest and hover styles get identical colours and the same Tahoma
			// font, so hovering does not change how an option looks.
			super.initialiserObjet();
			setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(0xf7000000, -16777215, WDAbstractChamp.creerPolice("Tahoma", -11.0, 0));
			setStyleOptionSurvol(0xf7000000, -16777215, WDAbstractChamp.creerPolice("Tahoma", -11.0, 0));
			// Attaches OPT_Menu, and through it History, after the styles are set.
			initialiserSousObjets();
		}

	}

	/**
	 * Tab control with three panes. All of its input fields are fields of this class rather than
	 * of a pane, so code reaches them as mWD_ONG_InformationsClient.mWD_…. Each pane's
	 * initialiserSousObjets decides which of these fields it parents.
	 */
	class GWDONG_InformationsClient extends WDOnglet
	{
		/**
		 * Every child control and pane is instantiated together with the tab object. None of them
		 * is configured until the panes' initialiserSousObjets run them in turn.
		 */
		public GWDSAI_Societe  mWD_SAI_Societe	= new GWDSAI_Societe();
		public GWDCOMBO_Civilite  mWD_COMBO_Civilite	= new GWDCOMBO_Civilite();
		public GWDSAI_InitialePrenom  mWD_SAI_InitialePrenom	= new GWDSAI_InitialePrenom();
		public GWDSAI_NomContact  mWD_SAI_NomContact	= new GWDSAI_NomContact();
		public GWDSAI_PrenomContact  mWD_SAI_PrenomContact	= new GWDSAI_PrenomContact();
		public GWDSAI_Tel  mWD_SAI_Tel	= new GWDSAI_Tel();
		public GWDSAI_Mobile  mWD_SAI_Mobile	= new GWDSAI_Mobile();
		public GWDSAI_Fax  mWD_SAI_Fax	= new GWDSAI_Fax();
		public GWDSAI_EMail  mWD_SAI_EMail	= new GWDSAI_EMail();
		public GWDONG_InformationsClient_Volet1  mWD_ONG_InformationsClient_Volet1	= new GWDONG_InformationsClient_Volet1();
		public GWDLIB_AdresseFacturation  mWD_LIB_AdresseFacturation	= new GWDLIB_AdresseFacturation();
		public GWDSAI_Adresse_Fact  mWD_SAI_Adresse_Fact	= new GWDSAI_Adresse_Fact();
		public GWDSAI_Adresse2_Fact  mWD_SAI_Adresse2_Fact	= new GWDSAI_Adresse2_Fact();
		public GWDSAI_CodePostal_Fact  mWD_SAI_CodePostal_Fact	= new GWDSAI_CodePostal_Fact();
		public GWDSAI_Ville_Fact  mWD_SAI_Ville_Fact	= new GWDSAI_Ville_Fact();
		public GWDSAI_Etat_Fact  mWD_SAI_Etat_Fact	= new GWDSAI_Etat_Fact();
		public GWDCOMBO_Pays_Fact  mWD_COMBO_Pays_Fact	= new GWDCOMBO_Pays_Fact();
		public GWDONG_InformationsClient_Volet2  mWD_ONG_InformationsClient_Volet2	= new GWDONG_InformationsClient_Volet2();
		public GWDLIB_AdresseLivraison  mWD_LIB_AdresseLivraison	= new GWDLIB_AdresseLivraison();
		public GWDSAI_Adresse_Livr  mWD_SAI_Adresse_Livr	= new GWDSAI_Adresse_Livr();
		public GWDSAI_Adresse2_Livr  mWD_SAI_Adresse2_Livr	= new GWDSAI_Adresse2_Livr();
		public GWDSAI_CodePostal_Livr  mWD_SAI_CodePostal_Livr	= new GWDSAI_CodePostal_Livr();
		public GWDSAI_Ville_Livr  mWD_SAI_Ville_Livr	= new GWDSAI_Ville_Livr();
		public GWDSAI_Etat_Livr  mWD_SAI_Etat_Livr	= new GWDSAI_Etat_Livr();
		public GWDCOMBO_Pays_Livr  mWD_COMBO_Pays_Livr	= new GWDCOMBO_Pays_Livr();
		public GWDONG_InformationsClient_Volet3  mWD_ONG_InformationsClient_Volet3	= new GWDONG_InformationsClient_Volet3();

		/**
		 * Informations pane. It holds the nine contact controls, each linked to an item of the
		 * client file.
		 */
		class GWDONG_InformationsClient_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				// The base class goes first. Each child then gets initialiserObjet before
				// ajouterFils, so it is registered fully configured under the same name string it
				// passes to setNom.
				super.initialiserSousObjets();
				mWD_SAI_Societe.initialiserObjet();
				ajouterFils("SAI_Societe", mWD_SAI_Societe);
				mWD_COMBO_Civilite.initialiserObjet();
				ajouterFils("COMBO_Civilite", mWD_COMBO_Civilite);
				mWD_SAI_InitialePrenom.initialiserObjet();
				ajouterFils("SAI_InitialePrenom", mWD_SAI_InitialePrenom);
				mWD_SAI_NomContact.initialiserObjet();
				ajouterFils("SAI_NomContact", mWD_SAI_NomContact);
				mWD_SAI_PrenomContact.initialiserObjet();
				// The registered name carries the accent, SAI_PrénomContact, matching that
				// control's setNom, while the Java field is spelled mWD_SAI_PrenomContact.
				ajouterFils("SAI_PrénomContact", mWD_SAI_PrenomContact);
				mWD_SAI_Tel.initialiserObjet();
				ajouterFils("SAI_Tel", mWD_SAI_Tel);
				mWD_SAI_Mobile.initialiserObjet();
				ajouterFils("SAI_Mobile", mWD_SAI_Mobile);
				mWD_SAI_Fax.initialiserObjet();
				ajouterFils("SAI_Fax", mWD_SAI_Fax);
				mWD_SAI_EMail.initialiserObjet();
				ajouterFils("SAI_EMail", mWD_SAI_EMail);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				// Links the pane to its enclosing tab instance, then gives it the label
				// Informations.
				setOnglet(GWDONG_InformationsClient.this.getWDOngletThis());
				setType(0);
				setLibelle("Informations");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				// The children are built last, once the pane's own properties are set.
				initialiserSousObjets();
			}

		}

		/**
		 * Company input. Its link to client.societe means fichierVersEcran and ecranVersFichier
		 * move its value, and Validate refuses to save while it is empty.
		 */
		class GWDSAI_Societe extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				// The label spans x 0 to 91 and the entry starts at 91 with width 225, so together
				// they fill the 316-pixel width given to setTailleInitiale, since 91 + 225 = 316.
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511421659204L);
				setChecksum("958723651");
				setNom("SAI_Societe");
				setType(20001);
				setLibelle("Société :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(40);
				setNavigable(true);
				setEtatInitial(0);
				// Rows on this pane start 50 pixels apart: 127 here, 177 for civility and initial,
				// 227 for name, and so on down to 477 for email.
				setPositionInitiale(2, 127);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				// This link is the only route by which the field's value reaches or leaves the
				// client file. None of the procedures below touch the field directly.
				setLiaisonFichier("client", "societe");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				// Tab order runs from 4 to 12 down this pane, after the tab control's 3. It
				// continues with 13 to 18 on the billing pane, 19 to 24 on the delivery pane and
				// 25 to 27 for the buttons.
				setNumTab(4);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			/**
			 * The body is empty, so the field reacts to no event of its own. The same empty
			 * override recurs for every field and label on the three panes.
			 */
			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Civility combo linked to client.civilite. Its choices come from a fixed three-entry list
		 * rather than from a file.
		 */
		class GWDCOMBO_Civilite extends WDCombo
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				// The label is 90 wide and the list 112, together matching the 202-pixel width.
				// This leaves room for the initial field on the same row.
				setRectLibelle(0, 2, 90, 48);
				setRectCompPrincipal(90, 2, 112, 48);
				setQuid(2905554511421528132L);
				setChecksum("960294053");
				setNom("COMBO_Civilite");
				setType(10002);
				setLibelle("Civilité :");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				// Shares row y 177 with SAI_InitialePrenom, which starts at x 203.
				setPositionInitiale(2, 177);
				setTailleInitiale(202, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setLiaisonFichier("client", "civilite");
				setAncrage(8);
				// The entries are joined by a carriage return plus line feed, giving three
				// choices. Because setTriee(false) follows, they keep the order written here.
				setContenuInitial("M."+'\r'+'\n'+"Mme"+'\r'+'\n'+"Mlle");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(5);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setLettreAppel(0xffff);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setStyleElement(0, 0xf6f6f6, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), 48);
				setStyleSelection(0, 47102, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Initial input on the civility row, linked to client.initialeprenom.
		 */
		class GWDSAI_InitialePrenom extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				// Label width 73 plus entry width 38 gives the field's total width of 111.
				setRectLibelle(0, 2, 73, 48);
				setRectCompPrincipal(73, 2, 38, 48);
				setQuid(2905554511421003844L);
				setChecksum("958068291");
				setNom("SAI_InitialePrenom");
				setType(20001);
				setLibelle("Initiale :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(2);
				setNavigable(true);
				setEtatInitial(0);
				// Placed at x 203, to the right of the civility combo on the same row, instead of
				// at x 2 like the other fields.
				setPositionInitiale(203, 177);
				setTailleInitiale(111, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "initialeprenom");
				// Takes anchoring value 4, while its neighbours on this pane use 8.
				setAncrage(4);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(6);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Contact name input linked to client.nomcontact. It is the second field Validate
		 * requires, and is checked only after the company field passes.
		 */
		class GWDSAI_NomContact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511421265988L);
				setChecksum("958330435");
				setNom("SAI_NomContact");
				setType(20001);
				setLibelle("Nom :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(40);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 227);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				// The link is what lets Validate's check see the typed name, and what lets
				// ecranVersFichier store it.
				setLiaisonFichier("client", "nomcontact");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(7);
				setAltitude(4);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * First-name input linked to client.prenomcontact. Validate does not require it.
		 */
		class GWDSAI_PrenomContact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511420872772L);
				setChecksum("957937219");
				// Must stay identical to the name passed to ajouterFils on the Informations pane,
				// accent included.
				setNom("SAI_PrénomContact");
				setType(20001);
				setLibelle("Prénom :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(40);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 277);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "prenomcontact");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(8);
				setAltitude(5);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Phone input. It is linked to the telephone item even though the control is called
		 * SAI_Tel, so the link strings, not the control names, decide which item is copied.
		 */
		class GWDSAI_Tel extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511420479540L);
				setChecksum("957543987");
				setNom("SAI_Tel");
				setType(20001);
				setLibelle("Tel :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(20);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 327);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "telephone");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(9);
				setAltitude(6);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Mobile-phone input linked to client.mobile, laid out like the phone field one row lower,
		 * at y 377.
		 */
		class GWDSAI_Mobile extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511420348468L);
				setChecksum("957412915");
				setNom("SAI_Mobile");
				setType(20001);
				setLibelle("Mobile :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(20);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 377);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "mobile");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(10);
				setAltitude(7);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Fax input linked to client.fax, at y 427.
		 */
		class GWDSAI_Fax extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511420217396L);
				setChecksum("957281843");
				setNom("SAI_Fax");
				setType(20001);
				setLibelle("Fax :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(20);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 427);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "fax");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(11);
				setAltitude(8);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Email input linked to client.email, the last row of the pane at y 477.
		 */
		class GWDSAI_EMail extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 91, 48);
				setRectCompPrincipal(91, 2, 225, 48);
				setQuid(2905554511420086324L);
				setChecksum("957150771");
				setNom("SAI_EMail");
				setType(20001);
				setLibelle("EMail :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				// Uses mask string "17", where every other input in this window uses "0", and
				// setTaille(260), where the other contact fields use 20 to 40.
				setMasqueSaisie(new WDChaine("17"));
				setTaille(260);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 477);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("client", "email");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(12);
				setAltitude(9);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Billing address pane. None of its inputs sets setLiaisonFichier, so the file-to-screen
		 * copies skip them. Only fWD_affiche_AdressesClient and fWD_enregistre_AdressesClient move
		 * their values, using the adresse record of type Facturation.
		 */
		class GWDONG_InformationsClient_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Children are built top to bottom: the heading first, then address, second line,
				// postal code, city, state and country.
				mWD_LIB_AdresseFacturation.initialiserObjet();
				ajouterFils("LIB_AdresseFacturation", mWD_LIB_AdresseFacturation);
				mWD_SAI_Adresse_Fact.initialiserObjet();
				ajouterFils("SAI_Adresse_Fact", mWD_SAI_Adresse_Fact);
				mWD_SAI_Adresse2_Fact.initialiserObjet();
				ajouterFils("SAI_Adresse2_Fact", mWD_SAI_Adresse2_Fact);
				mWD_SAI_CodePostal_Fact.initialiserObjet();
				ajouterFils("SAI_CodePostal_Fact", mWD_SAI_CodePostal_Fact);
				mWD_SAI_Ville_Fact.initialiserObjet();
				ajouterFils("SAI_Ville_Fact", mWD_SAI_Ville_Fact);
				mWD_SAI_Etat_Fact.initialiserObjet();
				ajouterFils("SAI_Etat_Fact", mWD_SAI_Etat_Fact);
				mWD_COMBO_Pays_Fact.initialiserObjet();
				ajouterFils("COMBO_Pays_Fact", mWD_COMBO_Pays_Fact);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setOnglet(GWDONG_InformationsClient.this.getWDOngletThis());
				setType(0);
				// The pane label is the text shown on this pane's tab.
				setLibelle("Adr. Fact.");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
			}

		}

		/**
		 * Static heading for the billing pane. It is 22 pixels high at y 128, so it ends at 150,
		 * just above the first address row at 152.
		 */
		class GWDLIB_AdresseFacturation extends WDLibelle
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setQuid(2905555434842005673L);
				setChecksum("961102151");
				setNom("LIB_AdresseFacturation");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Adresse de facturation :");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 128);
				setTailleInitiale(316, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				// The label style uses font flag 1, where the input labels use 0, and a last
				// argument of 3, where the inputs use -2.
				setStyleLibelle(0xffffff, -1, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 1), 3);
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * First billing address line. Whether it is empty decides whether
		 * fWD_enregistre_AdressesClient writes a billing record at all.
		 */
		class GWDSAI_Adresse_Fact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				// On both address panes the label takes 79 pixels and the entry 237, again adding
				// up to 316.
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755847233L);
				setChecksum("868043560");
				setNom("SAI_Adresse_Fact");
				setType(20001);
				setLibelle("Adresse :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(70);
				setNavigable(true);
				setEtatInitial(0);
				// Address-pane rows start at 152 and step by 50, down to the country combo at 402.
				setPositionInitiale(2, 152);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(13);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Second billing line. Its label is empty, so it reads as the continuation of the address
		 * line above it.
		 */
		class GWDSAI_Adresse2_Fact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755716161L);
				setChecksum("867912488");
				setNom("SAI_Adresse2_Fact");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(70);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 202);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(14);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Billing postal code, copied to and from the codepostal item of the adresse file by the
		 * two procedures.
		 */
		class GWDSAI_CodePostal_Fact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755585089L);
				setChecksum("867781416");
				setNom("SAI_CodePostal_Fact");
				setType(20001);
				setLibelle("CP :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(10);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 252);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(15);
				setAltitude(4);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Billing city, copied to and from the adresse file's ville item.
		 */
		class GWDSAI_Ville_Fact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755454002L);
				setChecksum("867650329");
				setNom("SAI_Ville_Fact");
				setType(20001);
				setLibelle("Ville :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(50);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 302);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(16);
				setAltitude(5);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Billing state or region, copied to and from the adresse file's etat item.
		 */
		class GWDSAI_Etat_Fact extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755322930L);
				setChecksum("867519257");
				setNom("SAI_Etat_Fact");
				setType(20001);
				setLibelle("Etat :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(50);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 352);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(17);
				setAltitude(6);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Billing country combo. The adresse file stores the country as displayed text, which
		 * fWD_enregistre_AdressesClient reads with getValeurAffichee. fWD_affiche_AdressesClient
		 * finds that text again in this list with listeCherche.
		 */
		class GWDCOMBO_Pays_Fact extends WDCombo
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220338755191858L);
				setChecksum("867393657");
				setNom("COMBO_Pays_Fact");
				setType(10002);
				setLibelle("Pays :");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 402);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setAncrage(8);
				// The same list appears in the delivery country combo. Since setTriee(false)
				// follows, positions stay in the order written here.
				setContenuInitial("Afrique du Sud"+'\r'+'\n'+"Algérie"+'\r'+'\n'+"Allemagne"+'\r'+'\n'+"Andorre"+'\r'+'\n'+"Argentine"+'\r'+'\n'+"Australie"+'\r'+'\n'+"Autriche"+'\r'+'\n'+"Belgique"+'\r'+'\n'+"Benin"+'\r'+'\n'+"Burkina Faso"+'\r'+'\n'+"Cameroun"+'\r'+'\n'+"Canada"+'\r'+'\n'+"Congo"+'\r'+'\n'+"Côte d'Ivoire"+'\r'+'\n'+"Danemark"+'\r'+'\n'+"Djibouti"+'\r'+'\n'+"Equateur"+'\r'+'\n'+"Espagne"+'\r'+'\n'+"Etats-Unis"+'\r'+'\n'+"Finlande"+'\r'+'\n'+"France"+'\r'+'\n'+"Gabon"+'\r'+'\n'+"Grande-Bretagne"+'\r'+'\n'+"Grèce"+'\r'+'\n'+"Guadeloupe"+'\r'+'\n'+"Guyane"+'\r'+'\n'+"Hong Kong"+'\r'+'\n'+"Inde"+'\r'+'\n'+"Irlande"+'\r'+'\n'+"Italie"+'\r'+'\n'+"Japon"+'\r'+'\n'+"Luxembourg"+'\r'+'\n'+"Madagascar"+'\r'+'\n'+"Mali"+'\r'+'\n'+"Maroc"+'\r'+'\n'+"Martinique"+'\r'+'\n'+"Maurice"+'\r'+'\n'+"Mayotte"+'\r'+'\n'+"Mexique"+'\r'+'\n'+"Nlle Calédonie"+'\r'+'\n'+"NomPays"+'\r'+'\n'+"Norvège"+'\r'+'\n'+"Pays Bas"+'\r'+'\n'+"Pologne"+'\r'+'\n'+"Portugal"+'\r'+'\n'+"Réunion"+'\r'+'\n'+"Roumanie"+'\r'+'\n'+"Sénégal"+'\r'+'\n'+"Singapour"+'\r'+'\n'+"St Pierre et Miquelon"+'\r'+'\n'+"Suède"+'\r'+'\n'+"Suisse"+'\r'+'\n'+"Tahiti (Polynésie)"+'\r'+'\n'+"Tunisie"+'\r'+'\n'+"Vénézuela");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(18);
				setAltitude(7);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setLettreAppel(0xffff);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setStyleElement(0, 0xf6f6f6, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), 48);
				setStyleSelection(0, 47102, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Delivery address pane. It mirrors the billing pane, but the procedures use adresse
		 * records of type Livraison for it.
		 */
		class GWDONG_InformationsClient_Volet3 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Built in the same order as the billing pane, so the two panes lay out
				// identically.
				mWD_LIB_AdresseLivraison.initialiserObjet();
				ajouterFils("LIB_AdresseLivraison", mWD_LIB_AdresseLivraison);
				mWD_SAI_Adresse_Livr.initialiserObjet();
				ajouterFils("SAI_Adresse_Livr", mWD_SAI_Adresse_Livr);
				mWD_SAI_Adresse2_Livr.initialiserObjet();
				ajouterFils("SAI_Adresse2_Livr", mWD_SAI_Adresse2_Livr);
				mWD_SAI_CodePostal_Livr.initialiserObjet();
				ajouterFils("SAI_CodePostal_Livr", mWD_SAI_CodePostal_Livr);
				mWD_SAI_Ville_Livr.initialiserObjet();
				ajouterFils("SAI_Ville_Livr", mWD_SAI_Ville_Livr);
				mWD_SAI_Etat_Livr.initialiserObjet();
				ajouterFils("SAI_Etat_Livr", mWD_SAI_Etat_Livr);
				mWD_COMBO_Pays_Livr.initialiserObjet();
				ajouterFils("COMBO_Pays_Livr", mWD_COMBO_Pays_Livr);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setOnglet(GWDONG_InformationsClient.this.getWDOngletThis());
				setType(0);
				setLibelle("Adr. Livr.");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				initialiserSousObjets();
			}

		}

		/**
		 * Static heading for the delivery pane, placed and styled exactly like the billing
		 * heading.
		 */
		class GWDLIB_AdresseLivraison extends WDLibelle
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setQuid(2905555469201883085L);
				setChecksum("961241203");
				setNom("LIB_AdresseLivraison");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Adresse de livraison :");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 128);
				setTailleInitiale(316, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, -1, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 1), 3);
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * First delivery address line. Only when it is non-empty does
		 * fWD_enregistre_AdressesClient write the delivery record.
		 */
		class GWDSAI_Adresse_Livr extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630816509254L);
				setChecksum("870929521");
				setNom("SAI_Adresse_Livr");
				setType(20001);
				setLibelle("Adresse :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(70);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 152);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(19);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Second delivery line, with an empty label like its billing counterpart.
		 */
		class GWDSAI_Adresse2_Livr extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630816378167L);
				setChecksum("870798434");
				setNom("SAI_Adresse2_Livr");
				setType(20001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(70);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 202);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(20);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Delivery postal code, stored in the codepostal item of the Livraison record.
		 */
		class GWDSAI_CodePostal_Livr extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630816247095L);
				setChecksum("870667362");
				setNom("SAI_CodePostal_Livr");
				setType(20001);
				setLibelle("CP :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(10);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 252);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(21);
				setAltitude(4);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Delivery city, stored in the ville item of the Livraison record.
		 */
		class GWDSAI_Ville_Livr extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630816116023L);
				setChecksum("870536290");
				setNom("SAI_Ville_Livr");
				setType(20001);
				setLibelle("Ville :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(50);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 302);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(22);
				setAltitude(5);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Delivery state, stored in the etat item of the Livraison record.
		 */
		class GWDSAI_Etat_Livr extends WDChampSaisieSimple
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630815722791L);
				setChecksum("870143058");
				setNom("SAI_Etat_Livr");
				setType(20001);
				setLibelle("Etat :");
				setMenuContextuelSysteme();
				setNote("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setTaille(50);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 352);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(23);
				setAltitude(6);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xffff);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] { 6, 6, 8, 12}, 5, 5);
				setStyleSaisie(0, -1, WDAbstractChamp.creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Delivery country combo, saved as displayed text and restored by list search, like the
		 * billing one.
		 */
		class GWDCOMBO_Pays_Livr extends WDCombo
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
				setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
				setRectLibelle(0, 2, 79, 48);
				setRectCompPrincipal(79, 2, 237, 48);
				setQuid(3125220630815984935L);
				setChecksum("870410674");
				setNom("COMBO_Pays_Livr");
				setType(10002);
				setLibelle("Pays :");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 402);
				setTailleInitiale(316, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setAncrage(8);
				setContenuInitial("Afrique du Sud"+'\r'+'\n'+"Algérie"+'\r'+'\n'+"Allemagne"+'\r'+'\n'+"Andorre"+'\r'+'\n'+"Argentine"+'\r'+'\n'+"Australie"+'\r'+'\n'+"Autriche"+'\r'+'\n'+"Belgique"+'\r'+'\n'+"Benin"+'\r'+'\n'+"Burkina Faso"+'\r'+'\n'+"Cameroun"+'\r'+'\n'+"Canada"+'\r'+'\n'+"Congo"+'\r'+'\n'+"Côte d'Ivoire"+'\r'+'\n'+"Danemark"+'\r'+'\n'+"Djibouti"+'\r'+'\n'+"Equateur"+'\r'+'\n'+"Espagne"+'\r'+'\n'+"Etats-Unis"+'\r'+'\n'+"Finlande"+'\r'+'\n'+"France"+'\r'+'\n'+"Gabon"+'\r'+'\n'+"Grande-Bretagne"+'\r'+'\n'+"Grèce"+'\r'+'\n'+"Guadeloupe"+'\r'+'\n'+"Guyane"+'\r'+'\n'+"Hong Kong"+'\r'+'\n'+"Inde"+'\r'+'\n'+"Irlande"+'\r'+'\n'+"Italie"+'\r'+'\n'+"Japon"+'\r'+'\n'+"Luxembourg"+'\r'+'\n'+"Madagascar"+'\r'+'\n'+"Mali"+'\r'+'\n'+"Maroc"+'\r'+'\n'+"Martinique"+'\r'+'\n'+"Maurice"+'\r'+'\n'+"Mayotte"+'\r'+'\n'+"Mexique"+'\r'+'\n'+"Nlle Calédonie"+'\r'+'\n'+"NomPays"+'\r'+'\n'+"Norvège"+'\r'+'\n'+"Pays Bas"+'\r'+'\n'+"Pologne"+'\r'+'\n'+"Portugal"+'\r'+'\n'+"Réunion"+'\r'+'\n'+"Roumanie"+'\r'+'\n'+"Sénégal"+'\r'+'\n'+"Singapour"+'\r'+'\n'+"St Pierre et Miquelon"+'\r'+'\n'+"Suède"+'\r'+'\n'+"Suisse"+'\r'+'\n'+"Tahiti (Polynésie)"+'\r'+'\n'+"Tunisie"+'\r'+'\n'+"Vénézuela");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(24);
				setAltitude(7);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setLettreAppel(0xffff);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), -2);
				setStyleElement(0, 0xf6f6f6, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), 48);
				setStyleSelection(0, 47102, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
				activerEcoute();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			// Panes are added in the order Informations, billing, then delivery, and that order is
			// the order of their tabs. Each pane's initialiserObjet builds its own children before
			// ajouterVolet.
			super.initialiserSousObjets();
			mWD_ONG_InformationsClient_Volet1.initialiserObjet();
			ajouterVolet(mWD_ONG_InformationsClient_Volet1);
			mWD_ONG_InformationsClient_Volet2.initialiserObjet();
			ajouterVolet(mWD_ONG_InformationsClient_Volet2);
			mWD_ONG_InformationsClient_Volet3.initialiserObjet();
			ajouterVolet(mWD_ONG_InformationsClient_Volet3);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The tab spans 320 by 470 from the window's top-left corner. This fills the window's
			// 320-pixel width and leaves the row from y 472 for the buttons.
			setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
			setQuid(2905554391158156002L);
			setChecksum("954311093");
			setNom("ONG_InformationsClient");
			setType(16);
			setLibelle("&Onglet");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 470);
			setValeurInitiale("1");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xffff);
			setPersistant(true);
			setPresenceLibelle(false);
			setStyleVoletActif(0, 1644825, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), 1, 2, 0);
			setStyleVoletInactif(0, 1644825, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0), 1, 2, 0);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Tab_Top.png", true);
			// The tab's own listener setup is empty. The panes are built last, so they attach to a
			// tab that is already configured.
			activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Passes the parameters through to the base window unchanged; the window declares no globals
	 * of its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}

	/**
	 * Empty, so the window itself handles no events here. OPT_Menu's initialiserObjet also calls
	 * it.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the top-level controls. initialiserObjet dereferences every one of these fields, so
	 * it relies on creerChamps having run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ONG_InformationsClient = new GWDONG_InformationsClient();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet()
	{
		// Window setup: 320 by 529, titled Fiche client. The 470-pixel tab plus the 48-pixel
		// button row starting at 472 ends at 520, inside that height.
		setQuid(2905545624928700344L);
		setChecksum("758707243");
		setNom("FEN_Fiche_Client");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 529);
		setTitre("Fiche client");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		// Controls are configured and added in the order tab, Valider, Annuler, Supprimer. The
		// menu goes last through ajouterMenuPrincipal instead of ajouter.
		mWD_ONG_InformationsClient.initialiserObjet();
		ajouter("ONG_InformationsClient", mWD_ONG_InformationsClient);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Supprimer.initialiserObjet();
		ajouter("BTN_Supprimer", mWD_BTN_Supprimer);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
	}

	/**
	 * Each of these four getters returns true unconditionally, so the window options they report
	 * never vary.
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
		return true;
	}

	/**
	 * Save button. It asks for confirmation, checks the two required fields, writes the client and
	 * then its addresses, refreshes the client list and closes.
	 */
	class GWDBTN_Valider extends WDBouton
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
			setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
			setQuid(3125222597921754033L);
			setChecksum("881154102");
			setNom("BTN_Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Sits between Suppr. (x 0 to 103) and Annuler (from 217), on the 48-pixel button row
			// at y 472.
			setPositionInitiale(103, 472);
			setTailleInitiale(115, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(26);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_ok_16_5.gif?"+"E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?"+"E5"+"_3NP", 4, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on the click listener, which is what makes clicSurBoutonGauche run.
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only an answer equal to 1 takes the save path. Any other answer goes to the else
			// branch and closes without ecranVersFichier, so screen edits are never written.
			if (WDAPIFenetre.ouiNon("Enregistrer les modifications ?").opEgal(1))
			{
				// Company is checked before name, so when both are empty only the company error
				// appears. Either error leaves the window open, with nothing copied or written.
				if (mWD_ONG_InformationsClient.mWD_SAI_Societe.opEgalSouple(""))
				{
					WDAPIDivers.erreur("Vous devez saisir le nom de la société.");
				}
				else if (mWD_ONG_InformationsClient.mWD_SAI_NomContact.opEgalSouple(""))
				{
					WDAPIDivers.erreur("Vous devez saisir le nom du client.");
				}
				else
				{
					// Copies the file-linked fields, all of them on the Informations pane, into
					// the client buffer. The address fields have no link and are saved separately
					// afterwards.
					WDAPIHF.ecranVersFichier();
					WDObjet enregistre;
					// A buffer flagged as a new record is inserted with hAjoute, and any other
					// buffer overwrites the current record with hModifie. The result of either
					// call goes into enregistre for the check that follows.
					if (WDAPIHF.getFichierSansCasseNiAccent("client").getNouvelEnregistrement().opEgal(true))
					{
						enregistre = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("client"));
					}
					else
					{
						enregistre = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("client"));
					}
					// A failed client write reports hErreurInfo's text, writes no address and
					// keeps the window open with the edits.
					if (enregistre.opEgal(false))
					{
						WDAPIDivers.erreur("Impossible d'enregistrer le client", new String[] {WDAPIHF.hErreurInfo(1070).getString()});
						return;
					}
					// Addresses are written only after the client write succeeds, because
					// fWD_enregistre_AdressesClient keys them on the numclient now in the client
					// buffer.
					fWD_enregistre_AdressesClient();
					// Redisplays mWD_ZR_Client on the client list window, which is reached through
					// the project object, with option "P" before this window closes.
					WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Clients().mWD_ZR_Client, new WDChaine("P"));
					// Closes this window after a successful save.
					WDAPIFenetre.ferme();
				}
			}
			else
			{
				// Reached for any answer other than 1: the window closes and the client file is
				// left as it was.
				WDAPIFenetre.ferme();
			}
		}

	}

	/**
	 * Cancel button. It closes the window without calling ecranVersFichier, so nothing typed here
	 * reaches the client file.
	 */
	class GWDBTN_Annuler extends WDBouton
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
			setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
			setQuid(3125222683821840770L);
			setChecksum("881894939");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Spans x 217 to 318 on the button row.
			setPositionInitiale(217, 472);
			setTailleInitiale(101, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(27);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Cancel_16_5.gif?"+"E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?"+"E5"+"_3NP", 4, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only closes: no file call and no list refresh.
			WDAPIFenetre.ferme();
		}

	}

	/**
	 * Delete button. After confirmation it removes every adresse record of the current client,
	 * then the client itself, and refreshes the list.
	 */
	class GWDBTN_Supprimer extends WDBouton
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
			setFenetre(GWDFFEN_Fiche_Client.this.getWDFenetreThis());
			setQuid(3125956384477938497L);
			setChecksum("864922406");
			setNom("BTN_Supprimer");
			setType(4);
			setLibelle("Suppr.");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// Occupies the left end of the button row, x 0 to 103. Its anchoring value is 1, where
			// the other two buttons use 5.
			setPositionInitiale(0, 472);
			setTailleInitiale(103, 48);
			setPlan(0);
			setAncrage(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(25);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Delete_16_5.gif?"+"E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?"+"E5"+"_3NP", 4, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The question goes in a string array and WDEntier(0) is passed first; the answer is
			// kept in reponse for the two tests below.
			WDObjet reponse = WDAPIFenetre.ouiNon(new WDEntier(0), new String[] {"Êtes-vous sûr de vouloir supprimer l'enregistrement ?"});
			// Deletes only on an answer equal to 1. The branch for 0 is empty, and any other value
			// also falls through, so no file is touched.
			if (reponse.opEgal(1))
			{
				IWDParcours parcours = null;
				try{
					// Walks the adresse records whose numclient equals the current client's
					// numclient. Both the billing and the delivery record therefore go, along with
					// any other type stored under that number.
					parcours = WDAPIHF.pourTout(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("numclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"), 1, true);
					while (parcours.testParcours()) { 
						// Each pass deletes the record the traversal is on, so after the loop the
						// client has no addresses left.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
					} //fin POUR TOUT
				}
				finally {if (parcours != null) parcours.finParcours();}
				// The client is deleted only after its addresses. If this delete fails, an error
				// shows, but the list is still refreshed and the window still closes.
				if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("client")).opEgal(false))
				{
					WDAPIDivers.erreur("Impossible de supprimer le client", new String[] {WDAPIHF.hErreurInfo(1070).getString()});
				}
				// Redisplays the client list's repeated zone with option "*", unlike the "P" used
				// after a save.
				WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Clients().mWD_ZR_Client, new WDChaine("*"));
				WDAPIFenetre.ferme();
			}
			else if (reponse.opEgal(0))
			{
			}
		}

		@Override
		public void init()
		{
			// When the client buffer holds a new record, this button's own state is set to 4
			// through getMoiMeme. An existing record keeps the state set by setEtatInitial(0).
			super.init();
			if (WDAPIHF.getFichierSansCasseNiAccent("client").getNouvelEnregistrement().getBoolean())
			{
				WDContexte.getMoiMeme().setEtat(4);
			}
		}

	}

	/**
	 * Fills both address panes from the adresse file for the client now in the client buffer. Each
	 * pane is either loaded from a match or cleared with a default country.
	 */
	public void fWD_affiche_AdressesClient()
	{
		// Opens a local-procedure context. The finally block closes it even when a file call
		// throws.
		this.initExecProcLocale("Affiche_AdressesClient");
		try
		{
			// Reads the first adresse record on the composite key cle_numclienttype. For example,
			// a client buffer with numclient 12 looks for the key pair (12, "Facturation").
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("cle_numclienttype"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"), new WDChaine("Facturation")}));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean())
			{
				// Copie vers l'écran des données présentes dans les données en cours
				mWD_ONG_InformationsClient.mWD_SAI_Adresse_Fact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse"));
				mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Fact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"));
				mWD_ONG_InformationsClient.mWD_SAI_Ville_Fact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"));
				mWD_ONG_InformationsClient.mWD_SAI_Etat_Fact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("etat"));
				mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Fact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"));
				// The stored country text is looked up in the combo's list with listeCherche, and
				// the result becomes the combo's value. This reverses the saving side, which
				// stores getValeurAffichee.
				mWD_ONG_InformationsClient.mWD_COMBO_Pays_Fact.setValeur(WDAPIListe.listeCherche(mWD_ONG_InformationsClient.mWD_COMBO_Pays_Fact, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").getString(), true));
			}
			else
			{
				// With no billing record, every billing field is emptied and the country combo is
				// set to 21. An information message then reports the miss.
				mWD_ONG_InformationsClient.mWD_SAI_Adresse_Fact.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Fact.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Ville_Fact.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Etat_Fact.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Fact.setValeur("");
				mWD_ONG_InformationsClient.mWD_COMBO_Pays_Fact.setValeur(21);
				// This message appears only for a missing billing address. The delivery branch
				// below clears its fields silently.
				WDAPIFenetre.info("Pas trouvé");
			}
			// Runs the same search for the Livraison type. It reuses the adresse buffer, which is
			// fine because the billing values are already on screen.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("cle_numclienttype"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"), new WDChaine("Livraison")}));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean())
			{
				// Copie vers l'écran des données présentes dans les données en cours
				mWD_ONG_InformationsClient.mWD_SAI_Adresse_Livr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse"));
				mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Livr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"));
				mWD_ONG_InformationsClient.mWD_SAI_Ville_Livr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"));
				mWD_ONG_InformationsClient.mWD_SAI_Etat_Livr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("etat"));
				mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Livr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"));
				// Restores the delivery country in the same way as the billing one.
				mWD_ONG_InformationsClient.mWD_COMBO_Pays_Livr.setValeur(WDAPIListe.listeCherche(mWD_ONG_InformationsClient.mWD_COMBO_Pays_Livr, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").getString(), true));
			}
			else
			{
				// With no delivery record, the delivery fields are cleared and the country is set
				// to 21, with no message.
				mWD_ONG_InformationsClient.mWD_SAI_Adresse_Livr.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Livr.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Ville_Livr.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_Etat_Livr.setValeur("");
				mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Livr.setValeur("");
				mWD_ONG_InformationsClient.mWD_COMBO_Pays_Livr.setValeur(21);
			}
		}
		finally
		{
			// Always closes the local-procedure context opened at the start.
			this.finExecProcLocale();
		}
	}

	/**
	 * Writes the two address panes into the adresse file for the current client. Each type is
	 * written only when its first address line is non-empty; an empty first line leaves any
	 * existing record of that type untouched, and it is not deleted.
	 */
	public void fWD_enregistre_AdressesClient()
	{
		// Bracketed by initExecProcLocale and finExecProcLocale in try/finally, like the display
		// procedure.
		this.initExecProcLocale("Enregistre_AdressesClient");
		try
		{
			// An empty first billing line skips the whole billing block, including the search, so
			// the other billing fields are not saved on their own.
			if (mWD_ONG_InformationsClient.mWD_SAI_Adresse_Fact.opDiff(""))
			{
				// Looks for this client's existing Facturation record on the composite key, using
				// the numclient just written by Validate.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("cle_numclienttype"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"), new WDChaine("Facturation")}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).opEgal(false))
				{
					// Enregistrement inconnu => on l'initialise
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
					// Sets both halves of the key in the cleared buffer, so that a later search on
					// cle_numclienttype finds this record.
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("numclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"));
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("type").setValeur("Facturation");
					// The add creates a record holding only its key. The shared lines below then
					// fill it and save it with hModifie, so a new address is written twice: once
					// to add it, once to modify it.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
				}
				// The screen values are copied into the buffer, which at this point holds either
				// the found record or the one just added.
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Adresse_Fact);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Fact);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Ville_Fact);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("etat").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Etat_Fact);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").setValeur(mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Fact);
				// Stores the combo's displayed text, not its value, so the file holds the country
				// name. The display procedure maps that name back through listeCherche.
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").setValeur(mWD_ONG_InformationsClient.mWD_COMBO_Pays_Fact.getValeurAffichee());
				// Writes the filled buffer over the record the search found or the add created.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			// The delivery block repeats the billing steps with type Livraison, reusing the
			// adresse buffer once billing has been written.
			if (mWD_ONG_InformationsClient.mWD_SAI_Adresse_Livr.opDiff(""))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("cle_numclienttype"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"), new WDChaine("Livraison")}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).opEgal(false))
				{
					// Enregistrement inconnu => on l'initialise
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("numclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"));
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("type").setValeur("Livraison");
					// Same two-step creation as for billing: key-only add here, full values
					// through hModifie below.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Adresse_Livr);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Adresse2_Livr);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Ville_Livr);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("etat").setValeur(mWD_ONG_InformationsClient.mWD_SAI_Etat_Livr);
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").setValeur(mWD_ONG_InformationsClient.mWD_SAI_CodePostal_Livr);
				// As on the billing side, the country name stored is the displayed text.
				WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").setValeur(mWD_ONG_InformationsClient.mWD_COMBO_Pays_Livr.getValeurAffichee());
				// Writes the delivery record.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
		}
		finally
		{
			// Ends the local-procedure context on every path.
			this.finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		// Copies the client buffer onto the file-linked fields. Whatever record that buffer holds
		// when the window opens, existing or new, is the one shown.
		WDAPIHF.fichierVersEcran();
		// Must follow the client copy, because the address search keys on the numclient now in the
		// client buffer.
		fWD_affiche_AdressesClient();
	}

	/**
	 * Activity class for this window. It gives the runtime the window object held by the project
	 * object, instead of creating a window of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns whatever window instance ms_Project holds in mWD_FEN_Fiche_Client at the
			// time of the call.
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Fiche_Client;
		}

	}

}
