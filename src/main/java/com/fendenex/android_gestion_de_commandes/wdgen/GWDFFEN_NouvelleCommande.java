/*
 * Builds a form for entering a new order and saves it to the commande and lignecde data files.
 * creerChamps must run first to create the control objects, after which the window's
 * initialiserObjet configures each one and registers it by name; the repeated zone of order lines
 * sets up its own attributes and row controls the same way. Adding a product or selecting a row
 * opens the line-editing child window, and fWD_calculeTotalCommande sums each row's sub-total into
 * the HT field and derives TTC from it. The validate handler checks the date, the client and that
 * at least one row exists. Only then does it write one commande record, one lignecde record per
 * row and a history entry, and close the window.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// Fenetre : Nouvelle commande
////////////////////////////////////////////////////////////////////////////////////////////////////////////////

public class GWDFFEN_NouvelleCommande extends WDFenetre {

	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Zone de definition des champs de la fenetre

	// Declaration des controles de la fenetre
	public GWDSAI_DateCommande mWD_SAI_DateCommande;
	/**
	 * Date entry field bound to the datecommande item of the commande file; it has no event code
	 * of its own, and the validate handler reads it both to reject an empty date and to fill the
	 * new record.
	 */
	class GWDSAI_DateCommande extends WDChampSaisieSimple
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_CHAMP_SAISIE_SIMPLE
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// The offsets add up to the control's width: 61 for the label plus 180 for the input
			// gives 241, the width passed to setTailleInitiale below.
			setRectLibelle(0, 2, 61, 48);
			setRectCompPrincipal(61, 2, 180, 48);

			// Proprietes generales
			setQuid(2905550705928754230L);
			setChecksum("806934969");
			setNom("SAI_DateCommande");
			setType(20002);
			setLibelle("Date :");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes specifiques aux champs de saisie
			setTypeSaisie(2);
			// The date is memorised in the AAAAMMJJ pattern, a four-digit year then a two-digit
			// month and day, independently of the system display mask set on the next line.
			setFormatMemorise("AAAAMMJJ");
			setMasqueSaisie(new WDChaine("UseSystemMask"));
			setTaille(0);

			// Proprietes specifiques a un controle avec IdentifiantLie
			setLiaisonFichier("commande", "datecommande");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(241, 52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);

			// Proprietes de l'editabilite
			setIndication("");

			// Proprietes generales
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);

			// Proprietes specifiques aux fonds et cadres pour controles de saisie
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);

			// Proprietes specifiques a un controle avec CompositionPredefinie
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));

			// Actions ecouteurs
			activerEcoute();
		}
		/**
		 * Left empty, so this field registers no listener, unlike the buttons, which call
		 * activerEcouteurClic here.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDCOMBO_Client mWD_COMBO_Client;
	/**
	 * Combo bound to commande.numclient and filled from the client file through its societe and
	 * numclient items. The validate handler refuses a value of 0 or less and otherwise stores the
	 * value and passes it as the client of the history entry.
	 */
	class GWDCOMBO_Client extends WDComboFichierAccesDirect
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_COMBO_FICHIER_ACCESDIRECT
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			setRectLibelle(0, 2, 61, 48);
			// 61 for the label plus 255 for the list gives 316, the same width as the line zone
			// and the add button, so these controls line up in one 316-wide column starting at x
			// 2.
			setRectCompPrincipal(61, 2, 255, 48);

			// Proprietes generales
			setQuid(2905550705929540678L);
			setChecksum("809589969");
			setNom("COMBO_Client");
			setType(10002);
			setLibelle("Client :");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 60);
			setTailleInitiale(316, 52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);

			// Proprietes specifiques a un controle avec IdentifiantLie
			setLiaisonFichier("commande", "numclient");

			// Proprietes generales
			setAncrage(8);

			// Proprietes du remplissage
			setSourceRemplissage("client", "societe", "societe", "numclient", true, "", false);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);

			// Proprietes comportements
			setLettreAppel(65535);

			// Proprietes generales
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);
			setStyleElement(0, 16185078, creerPolice("Droid Sans", -9.0, 0), 48);
			setStyleSelection(0, 47102, creerPolice("Droid Sans", -9.0, 0));

			// Actions ecouteurs
			activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDBTN_AjouterProduit mWD_BTN_AjouterProduit;
	/**
	 * Button that starts a new order line by opening the line-editing child window; it writes
	 * nothing to the data files itself.
	 */
	class GWDBTN_AjouterProduit extends WDBouton
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_BOUTON
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// Proprietes generales
			setQuid(2905550705931441253L);
			setChecksum("809529982");
			setNom("BTN_AjouterProduit");
			setType(4);
			setLibelle("Ajouter un produit");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 267);
			setTailleInitiale(316, 48);
			setPlan(0);
			setAncrage(9);

			// Proprietes de l'image
			setImageEtat(5);
			setImageFondEtat(5);

			// Proprietes generales
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(6);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);

			// Proprietes comportements
			setLettreAppel(65535);

			// Proprietes generales
			setTypeBouton(0);
			setTypeActionPredefinie(0);

			// Proprietes specifiques au bouton
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Add_16_5.gif?E5", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));

			// Proprietes specifiques aux fonds et cadres pour controles autres que WLangue et editabilite
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);

			// Actions ecouteurs
			activerEcoute();
		}
		// CLIC_BOUTON
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the project's FEN_ModifieLigneCommande as a child window with an empty string,
			// 1 and -1. Selecting a row in the zone passes the row's reference, its quantity and
			// the zone itself in the same three positions.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_ModifieLigneCommande,
				new WDObjet[] {
				new WDChaine(""),
				new WDEntier(1),
				new WDEntier(-1) } );
		}
		@Override
		public void activerEcoute()
		{
			// Enables the click listener; this is reached through the activerEcoute call at the
			// end of initialiserObjet.
			activerEcouteurClic();
		}

	}
	public GWDSAI_TotalHT mWD_SAI_TotalHT;
	/**
	 * Pre-tax total field bound to commande.totalht. fWD_calculeTotalCommande resets it to 0 and
	 * adds each row's sub-total, and the validate handler both stores it and multiplies it by
	 * 0.196 for the tax item.
	 */
	class GWDSAI_TotalHT extends WDChampSaisieSimple
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_CHAMP_SAISIE_SIMPLE
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// 41 for the label plus 117 for the input makes the 158 width set below; the TTC field
			// beside it starts at x 162, leaving 2 units between the two.
			setRectLibelle(0, 2, 41, 48);
			setRectCompPrincipal(41, 2, 117, 48);

			// Proprietes generales
			setQuid(2905550705931703397L);
			setChecksum("809837675");
			setNom("SAI_TotalHT");
			setType(20005);
			setLibelle("HT :");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes specifiques aux champs de saisie
			setTypeSaisie(4);
			setMasqueSaisie(new WDChaine("MoneySystemMask$"));
			setTaille(0);

			// Proprietes specifiques a un controle avec IdentifiantLie
			setLiaisonFichier("commande", "totalht");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(2, 317);
			setTailleInitiale(158, 52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setAncrage(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(7);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);

			// Proprietes de l'editabilite
			setIndication("");

			// Proprietes generales
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);

			// Proprietes specifiques aux fonds et cadres pour controles de saisie
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);

			// Proprietes specifiques a un controle avec CompositionPredefinie
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));

			// Actions ecouteurs
			activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDSAI_TotalTTC mWD_SAI_TotalTTC;
	/**
	 * Tax-inclusive total bound to commande.totalttc. In this file it is set by
	 * fWD_calculeTotalCommande as HT × 0.196 + HT, and the validate handler copies it unchanged
	 * into totalttc.
	 */
	class GWDSAI_TotalTTC extends WDChampSaisieSimple
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_CHAMP_SAISIE_SIMPLE
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// 50 for the label plus 106 for the input makes the 156 width, so HT (x 2 to 160) and
			// TTC (x 162 to 318) share one row at y 317.
			setRectLibelle(0, 2, 50, 48);
			setRectCompPrincipal(50, 2, 106, 48);

			// Proprietes generales
			setQuid(2905550705931965557L);
			setChecksum("810099835");
			setNom("SAI_TotalTTC");
			setType(20005);
			setLibelle("TTC :");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes specifiques aux champs de saisie
			setTypeSaisie(4);
			setMasqueSaisie(new WDChaine("MoneySystemMask$"));
			setTaille(0);

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(162, 317);
			setTailleInitiale(156, 52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);

			// Proprietes specifiques a un controle avec IdentifiantLie
			setLiaisonFichier("commande", "totalttc");

			// Proprietes generales
			setAncrage(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(8);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);

			// Proprietes de l'editabilite
			setIndication("");

			// Proprietes generales
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);

			// Proprietes specifiques aux fonds et cadres pour controles de saisie
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);

			// Proprietes specifiques a un controle avec CompositionPredefinie
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));

			// Actions ecouteurs
			activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * Button that saves the order after a yes/no confirmation and three checks; nothing is written
	 * to the data files unless every check passes.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_BOUTON
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// Proprietes generales
			setQuid(3125229444227833443L);
			setChecksum("1009365282");
			setNom("BTN_Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 375);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(5);

			// Proprietes de l'image
			setImageEtat(5);
			setImageFondEtat(5);

			// Proprietes generales
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(9);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 500, 1000);

			// Proprietes comportements
			setLettreAppel(65535);

			// Proprietes generales
			setTypeBouton(0);
			setTypeActionPredefinie(0);

			// Proprietes specifiques au bouton
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_ok_16_5.gif?E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));

			// Proprietes specifiques aux fonds et cadres pour controles autres que WLangue et editabilite
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);

			// Actions ecouteurs
			activerEcoute();
		}
		// CLIC_BOUTON
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// ouiNon returns 1 for yes. Any other answer closes the window straight away,
			// discarding the entered order without touching the data files.
			if (!WDAPIFenetre.ouiNon("Enregistrer les modifications ?").opEgal(1))
			{
				WDAPIFenetre.ferme();
			}
			else
			{
				// The checks run in order and stop at the first failure, which shows an error and
				// leaves the window open for correction. The date is compared loosely with an
				// empty string.
				if (mWD_SAI_DateCommande.opEgalSouple(""))
				{
					WDAPIDivers.erreur("Vous devez saisir une date de commande.");
				}
				else if (mWD_COMBO_Client.opInfEgal(0))
				{
					// A combo value of 0 or less is refused, so a client must be picked before
					// saving.
					WDAPIDivers.erreur("Vous devez sélectionner un client.");
				}
				else if (GWDFFEN_NouvelleCommande.this.mWD_ZR_LigneCommande.getOccurrence().opEgal(0))
				{
					// getOccurrence gives the number of rows in the line zone; with 0 rows the
					// order would have no lignecde records, so saving is refused.
					WDAPIDivers.erreur("Vous devez ajouter au moins 1 produit dans la commande.");
				}
				else
				{
					// hRaz clears the commande record buffer before the items are assigned, so
					// items not set below take their default values instead of values left by an
					// earlier read or add.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commande"));
					WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datecommande").setValeur(mWD_SAI_DateCommande);
					WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numclient").setValeur(mWD_COMBO_Client);
					WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalht").setValeur(mWD_SAI_TotalHT);
					// Tax is recomputed from the HT field at the same 0.196 rate used by
					// fWD_calculeTotalCommande. For 250 HT the stored totaltva is 49; with TTC
					// computed by that procedure, 250 + 49 = 299 goes into totalttc.
					WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totaltva").setValeur(GWDFFEN_NouvelleCommande.this.mWD_SAI_TotalHT.opMult(0.196));
					WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_SAI_TotalTTC);

					// The commande record is added before the loop because each line copies
					// numcommande from the commande buffer as it stands after this add.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commande"));
					// Declared outside the try so the finally block can release the traversal; it
					// stays null if pourTouteLigne throws, which the null check in finally allows
					// for.
					IWDParcours parcours= null;
					try{
						// Walks every row of the line zone; while the traversal stands on a row,
						// the zone's attributes read that row's values.
						parcours = WDParcoursFactory.pourTouteLigne(mWD_ZR_LigneCommande, 2);
						while(parcours.testParcours())
						{

							// The lignecde buffer is cleared for each row so no item of the
							// previous row's record carries into the next one.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignecde"));
							// Links the line to its order by copying the commande record's
							// numcommande.
							WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("numcommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande"));
							// The unit price comes from ATT_PUHT, an attribute with no associated
							// control, so it is kept per row without being shown in the row.
							WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("prixvente").setValeur(mWD_ZR_LigneCommande.mWD_ATT_PUHT);
							WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("quantite").setValeur(mWD_ZR_LigneCommande.mWD_ATT_Quantite);
							WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_ZR_LigneCommande.mWD_ATT_Reference);

							// One lignecde record is added per row; with three rows in the zone
							// the loop adds three lines, all carrying the same numcommande.
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignecde"));

						};/* FinPour */
					}finally{
						// finParcours runs both on normal exit and when an assignment or add
						// throws, ending the traversal either way.
						if(parcours != null)	{ parcours.finParcours();}
					}/* finPour */

					// Records a history entry for the chosen client with code 3. Its message
					// replaces %1 with numcommande and %2 with totalht, both read from the
					// commande buffer; for example 42 and 100 give "Commande n° 42 - montant HT :
					// 100€".
					GWDCPpGlobales.fWD_ajouteHistorique(mWD_COMBO_Client,
						new WDEntier(3),
						WDAPIChaine.chaineConstruit(new WDChaine("Commande n° %1 - montant HT : %2€"),
 							new String[]{
						WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande").getString(),
 							WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalht").getString()}));

					// The window closes after the order, its lines and the history entry have been
					// written.
					WDAPIFenetre.ferme();
				}/* FinSi */

			}/* FinSi */
		}
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

	}
	public GWDBTN_Annuler mWD_BTN_Annuler;
	/**
	 * Button that closes the window without the confirmation or checks of the validate button, so
	 * nothing entered is saved.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		// Initialisation des attributs propres au controle
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		// INITIALISER_BOUTON
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );

			// Proprietes generales
			setQuid(3125229444227964515L);
			setChecksum("1009496354");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(162, 375);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(5);

			// Proprietes de l'image
			setImageEtat(5);
			setImageFondEtat(5);

			// Proprietes generales
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(10);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 500, 1000);

			// Proprietes comportements
			setLettreAppel(65535);

			// Proprietes generales
			setTypeBouton(0);
			setTypeActionPredefinie(0);

			// Proprietes specifiques au bouton
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Cancel_16_5.gif?E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));

			// Proprietes specifiques aux fonds et cadres pour controles autres que WLangue et editabilite
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);

			// Actions ecouteurs
			activerEcoute();
		}
		// CLIC_BOUTON
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

	}
	public GWDZR_LigneCommande mWD_ZR_LigneCommande;
	/**
	 * Repeated zone holding the order lines. Each row carries four attributes (quantity,
	 * reference, unit price, sub-total) and shows two labels and a sub-total field. Three of the
	 * attributes feed a row control, while ATT_PUHT has none.
	 */
	class GWDZR_LigneCommande extends WDZoneRepetee
	{
		// Declaration des objets champ, libelle, attribut
		public GWDATT_Quantite mWD_ATT_Quantite = new GWDATT_Quantite();
		/**
		 * Attribute whose value is shown through LIB_Quantite in each row; the validate handler
		 * writes it to lignecde.quantite.
		 */
		class GWDATT_Quantite extends WDAttributZR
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
				setNom("ATT_Quantite");
				// The label field is declared after this attribute, so it is still null while the
				// attribute is constructed. The link is made here, in initialiserObjet, which the
				// zone runs only after all its field initialisers have assigned the controls.
				setChampAssocie(mWD_LIB_Quantite);
				setIdPropriete(1);
				// Each attribute re-enables the enclosing zone's selection listener through the
				// zone's activerEcoute.
				GWDZR_LigneCommande.this.activerEcoute();
			}

		}
		public GWDATT_Reference mWD_ATT_Reference = new GWDATT_Reference();
		class GWDATT_Reference extends WDAttributZR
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
				setNom("ATT_Reference");
				setChampAssocie(mWD_LIB_Reference);
				setIdPropriete(1);
				GWDZR_LigneCommande.this.activerEcoute();
			}

		}
		public GWDATT_PUHT mWD_ATT_PUHT = new GWDATT_PUHT();
		/**
		 * Unit-price attribute with no setChampAssocie call, so no row control displays it. In
		 * this file its value is read only when the validate handler copies it to
		 * lignecde.prixvente.
		 */
		class GWDATT_PUHT extends WDAttributZR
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
				setNom("ATT_PUHT");
				setIdPropriete(1);
				GWDZR_LigneCommande.this.activerEcoute();
			}

		}
		public GWDATT_SousTotal mWD_ATT_SousTotal = new GWDATT_SousTotal();
		/**
		 * Sub-total attribute tied to SAI_SousTotal; fWD_calculeTotalCommande adds it up across
		 * rows to form the HT total.
		 */
		class GWDATT_SousTotal extends WDAttributZR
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
				setNom("ATT_SousTotal");
				setChampAssocie(mWD_SAI_SousTotal);
				setIdPropriete(1);
				GWDZR_LigneCommande.this.activerEcoute();
			}

		}
		public GWDLIB_Quantite mWD_LIB_Quantite = new GWDLIB_Quantite();
		/**
		 * Quantity label in each row, 55 wide at x 2; the reference label starts at x 59, leaving
		 * 2 units between them.
		 */
		class GWDLIB_Quantite extends WDLibelle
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
				setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );
				setQuid(3125971718299220814L);
				setChecksum("1652961117");
				setNom("LIB_Quantite");
				setType(3);

				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<Qt>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(55, 21);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				activerEcoute();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		public GWDLIB_Reference mWD_LIB_Reference = new GWDLIB_Reference();
		class GWDLIB_Reference extends WDLibelle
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
				setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );
				setQuid(3125971782725712075L);
				setChecksum("1654942953");
				setNom("LIB_Reference");
				setType(3);

				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<Réf produit>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(59, 2);
				setTailleInitiale(214, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				activerEcoute();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		public GWDSAI_SousTotal mWD_SAI_SousTotal = new GWDSAI_SousTotal();
		/**
		 * Sub-total field in each row. It sits at (15, 27) and is 52 high, so its bottom edge at
		 * 79 stays inside the 82-high row. 55 for its label plus 229 for the input gives its 284
		 * width.
		 */
		class GWDSAI_SousTotal extends WDChampSaisieSimple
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
				setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );
				setRectLibelle(0, 2, 55, 48);
				setRectCompPrincipal(55, 2, 229, 48);
				setQuid(3125977671254450611L);
				setChecksum("1783566049");
				setNom("SAI_SousTotal");
				setType(20005);
				setLibelle("soit : ");
				setMenuContextuelSysteme();
				setNote("");

				setTypeSaisie(4);
				setMasqueSaisie(new WDChaine("MoneySystemMask"));
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(15, 27);
				setTailleInitiale(284, 52);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(3);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setIndication("");
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -2);
				setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);

				setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));
				activerEcoute();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Initialises and registers the four attributes first, then the three row controls.
		 * Finally creerAttributAuto adds whatever attributes and bindings the zone creates
		 * automatically.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Declaration et mise en place des libelles et champs saisie
			mWD_ATT_Quantite.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Quantite);
			mWD_ATT_Reference.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Reference);
			mWD_ATT_PUHT.initialiserObjet();
			ajouterAttributZR(mWD_ATT_PUHT);
			mWD_ATT_SousTotal.initialiserObjet();
			ajouterAttributZR(mWD_ATT_SousTotal);
			mWD_LIB_Quantite.initialiserObjet();
			ajouterChamp("LIB_Quantite", mWD_LIB_Quantite);
			mWD_LIB_Reference.initialiserObjet();
			ajouterChamp("LIB_Reference", mWD_LIB_Reference);
			mWD_SAI_SousTotal.initialiserObjet();
			ajouterChamp("SAI_SousTotal", mWD_SAI_SousTotal);

			// Creation automatique des attributs associes et des liaisons automatiques
			creerAttributAuto();
		}

		// Initialisation des attributs propres au controle
		@Override
		public void initialiserObjet()
		{
			// Sets the zone's own properties and enables its selection listener. It calls
			// initialiserSousObjets last, so the attributes and row controls are set up after the
			// zone itself.
			super.initialiserObjet();

			// Fenetre conteneur
			setFenetre( GWDFFEN_NouvelleCommande.this.getWDFenetreThis() );
			setRectCompPrincipal(0, 0, 311, 82);

			// Proprietes generales
			setQuid(3125231441409193838L);
			setChecksum("1030945358");
			setNom("ZR_LigneCommande");
			setType(30);
			setLibelle("Détails de la commande");
			setMenuContextuelSysteme();
			setNote("");

			// Proprietes generales
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 102);
			// The zone is 163 high and rows are 82 high, so one full row and all but one unit of a
			// second fit at once (2 × 82 = 164).
			setTailleInitiale(316, 163);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(8);

			// Proprietes de zone repetee
			setHauteurLigne(82);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setNombreColonne(1);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);

			// Proprietes comportements
			setPersistant(false);
			setModeAffichage(0);
			setLargeurColonne(311);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setStyleSeparateurHorizontaux(3, 16777215);

			// Proprietes visuelles
			setCouleurCellule(1644825, 1644825, 0, 47102);
			setDessinerLigneVide(false);

			// Actions ecouteurs
			activerEcoute();

			// Declaration et mise en place des champs et libelles
			initialiserSousObjets();
		}

		// SELECTION_LIGNE
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
				// Selecting a row opens the line-editing child window with the row's reference and
				// quantity attributes, passing the zone object itself as the third value.
				WDAPIFenetre.ouvreFille(GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_ModifieLigneCommande,
				new WDObjet[] {
				mWD_ATT_Reference,
				mWD_ATT_Quantite,
				this} );
		}

		// Actions ecouteurs
		@Override
		public void activerEcoute()
		{
			// Enables the selection listener that leads to selectionLigne.
			activerEcouteurSelection();
		}

	}
	/**
	 * Creates every control object. It must run before the window's initialiserObjet, which
	 * dereferences each of these fields and would otherwise hit null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_DateCommande = new GWDSAI_DateCommande();
		mWD_COMBO_Client = new GWDCOMBO_Client();
		mWD_BTN_AjouterProduit = new GWDBTN_AjouterProduit();
		mWD_SAI_TotalHT = new GWDSAI_TotalHT();
		mWD_SAI_TotalTTC = new GWDSAI_TotalTTC();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_ZR_LigneCommande = new GWDZR_LigneCommande();
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// PROCEDURES LOCALES
	public void fWD_calculeTotalCommande()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// matching end call runs even if a value operation throws.
		initExecProcLocale("CalculeTotalCommande");
		try
		{
			// Both totals start from 0, so repeated calls recompute from the rows instead of
			// adding onto an earlier result; with no rows both stay 0.
			mWD_SAI_TotalHT.setValeur(0);
			mWD_SAI_TotalTTC.setValeur(0);
			IWDParcours parcours= null;
			try{
				parcours = WDParcoursFactory.pourTouteLigne(mWD_ZR_LigneCommande, 2);
				while(parcours.testParcours())
				{
					// Adds the current row's sub-total; rows of 40 and 60 leave HT at 100.
					mWD_SAI_TotalHT.setValeur( mWD_SAI_TotalHT.opPlus( mWD_ZR_LigneCommande.mWD_ATT_SousTotal ) );
				};/* FinPour */
			}finally{
				if(parcours != null)	{ parcours.finParcours();}
			}/* finPour */
			// TTC is HT plus 19.6% of HT: 100 HT gives 100 × 0.196 + 100 = 119.6.
			mWD_SAI_TotalTTC.setValeur( mWD_SAI_TotalHT.opMult(0.196).opPlus(mWD_SAI_TotalHT) );
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Declaration des methodes
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Passes the opening parameters to the base class and adds nothing of its own.
		super.declarerGlobale(parametres);
	}

	/**
	 * Sets the window's properties, then initialises and registers each control by name, in the
	 * same order as creerChamps created them.
	 */
	@Override
	public void initialiserObjet()
	{
		// Initialisation de la fenetre
		setQuid(2905550658683840692L);
		setChecksum("811187851");
		setNom("FEN_NouvelleCommande");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");

		setCouleur(0);
		setCouleurFond(1644825);

		// Proprietes generales
		setPositionInitiale(0, 0);
		// 320 × 430 window; the controls sit in a 316-wide column from x 2, and the lowest buttons
		// end at y 423 (375 + 48).
		setTailleInitiale(320, 430);
		setTitre("Nouvelle commande");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);

		// Proprietes speciales regroupant des options et l'orientation
		setGFI(true);

		// Proprietes speciales specifiques au style
		setImageFond("", 4, 0, 1);

		// Actions ecouteurs
		activerEcoute();

		// Mise en place des champs et libelles
		mWD_SAI_DateCommande.initialiserObjet();
		// Each control is initialised before it is added, so it is registered with its properties
		// already set.
		ajouter("SAI_DateCommande", mWD_SAI_DateCommande);
		mWD_COMBO_Client.initialiserObjet();
		ajouter("COMBO_Client", mWD_COMBO_Client);
		mWD_BTN_AjouterProduit.initialiserObjet();
		ajouter("BTN_AjouterProduit", mWD_BTN_AjouterProduit);
		mWD_SAI_TotalHT.initialiserObjet();
		ajouter("SAI_TotalHT", mWD_SAI_TotalHT);
		mWD_SAI_TotalTTC.initialiserObjet();
		ajouter("SAI_TotalTTC", mWD_SAI_TotalTTC);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
		// The line zone initialises its attributes and row controls inside its own
		// initialiserObjet before it is added.
		mWD_ZR_LigneCommande.initialiserObjet();
		ajouter("ZR_LigneCommande", mWD_ZR_LigneCommande);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Zone d'attachement des evenements sur la fenetre

	@Override
	public void activerEcoute()
	{

	}

	//Retourne true si la fenetre est maximisee.
	@Override
	public boolean isMaximisee()
	{
		// Fixed answers: the window is reported as maximised, with title and system bars and
		// without automatic scrolling.
		return true;
	}

	//Retourne true si l'objet fenetre associe contient une barre de titre, false sinon.
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	//Retourne true si l'objet fenetre associe contient une barre systeme.
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	//Retourne true si l'objet fenetre associe contient un ascenseur automatique.
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Android activity that hosts this window; getFenetre returns the instance held in the
	 * project's mWD_FEN_NouvelleCommande field rather than creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
	            return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_NouvelleCommande;
			}
		}
}
