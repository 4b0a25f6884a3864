/*
 * Edits one order line or adds a new one on the order-entry window. It receives a product
 * reference, a starting quantity and a row index into that window's order-line repeating zone,
 * where -1 means a new line. declarerGlobale stores those values, and init copies them into the
 * product combo and quantity field, then computes the subtotal. Picking a product, editing the
 * quantity or pressing plus/minus each recomputes the subtotal from the product file's prixht.
 * Validate writes the line back, either updating the row at the index or appending a row; Delete
 * removes the row. Both then refresh the order total before closing, while Cancel only closes.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDComboFichierEnMemoire;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Window whose three global values, set once by declarerGlobale, are read by every nested control,
 * so the same window object holds both the opening parameters and the controls that act on them.
 */
public class GWDFFEN_ModifieLigneCommande extends WDFenetre
{
	// DECLARATION DES VARIABLES GLOBALES
	public WDObjet vWD_gsReferenceProduit = null;
	/**
	 * Starting quantity; 0, the default, means none was supplied, and init then leaves the
	 * quantity field untouched.
	 */
	public WDObjet vWD_gnQuantiteInitiale = null;
	/**
	 * Row position in the order-line zone of the new-order window; -1, the default, marks an added
	 * line, which sends Validate down its append path.
	 */
	public WDObjet vWD_gnIndiceZR = null;
	// DECLARATION DES OBJETS DE LA FENETRE
	public GWDBTN_Moins mWD_BTN_Moins;
	public GWDBTN_Plus mWD_BTN_Plus;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;
	public GWDCOMBO_PRODUIT mWD_COMBO_PRODUIT;
	public GWDSAI_Quantite mWD_SAI_Quantite;
	public GWDSAI_SousTotal mWD_SAI_SousTotal;
	
		
	/**
	 * Recomputes the subtotal field as quantity times unit price, reading the price from the
	 * product record whose reference equals the combo's stored value; every control that changes
	 * either input calls this afterwards.
	 */
	public void fWD_calculeSousTotal()
	{
		// Opened here and closed in the finally block, so the framework's local-procedure context
		// stays balanced even if the file lookup throws.
		initExecProcLocale("CalculeSousTotal");
		try 
		{
			// Positions on the first produit record whose reference matches the combo's stored
			// value; the price read below comes from that current record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_COMBO_PRODUIT.getValeurMemorisee());
			// When no record matches, for instance with nothing chosen in the combo, the subtotal
			// keeps whatever value it already had.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				// Example: quantity 3 with prixht 12.50 gives a subtotal of 37.50.
				mWD_SAI_SousTotal.setValeur(mWD_SAI_Quantite.opMult(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixht")));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Parameters are positional and optional; each missing trailing one gets a default, so a call
	 * with only a reference and a quantity leaves gnIndiceZR at -1 and opens the window in add
	 * mode.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
		// A null array is treated like an empty one, so all three globals take their defaults.
		int nCount = parametres != null ? parametres.length : 0;
		if (nCount>0)
		{
			vWD_gsReferenceProduit = parametres[0];
		}
		else
		{
			vWD_gsReferenceProduit = new WDChaine("");
		}
		ajouterVariableGlobale("gsReferenceProduit",vWD_gsReferenceProduit);
		if (1<nCount)
		{
			vWD_gnQuantiteInitiale = parametres[1];
		}
		else
		{
			vWD_gnQuantiteInitiale = new WDEntier(0);
		}
		// The registered name spells the word with an accented letter while the Java field does
		// not; lookups by name must use this exact spelling.
		ajouterVariableGlobale("gnQuantitéInitiale",vWD_gnQuantiteInitiale);
		if (2<nCount)
		{
			vWD_gnIndiceZR = parametres[2];
		}
		else
		{
			vWD_gnIndiceZR = new WDEntier(-1);
		}
		ajouterVariableGlobale("gnIndiceZR",vWD_gnIndiceZR);
	}
	/**
	 * Both fields must be set before fWD_calculeSousTotal runs so the first subtotal reflects the
	 * passed product and quantity.
	 */
	public void init()
	{
		// A quantity of 0 is taken as "not supplied" and not copied, so the field keeps its
		// initial empty value.
		if(vWD_gnQuantiteInitiale.opDiff(0))
		{
			mWD_SAI_Quantite.setValeur(vWD_gnQuantiteInitiale);
		}
		// An empty reference is likewise not copied, leaving the combo on its own initial
		// selection.
		if(vWD_gsReferenceProduit.opDiff(""))
		{
			mWD_COMBO_PRODUIT.setValeur(vWD_gsReferenceProduit);
		}
		fWD_calculeSousTotal();
	}
	public void activerEcoute(){}
	/**
	 * Only instantiates the controls; their configuration happens in initialiserObjet, which
	 * dereferences these fields and so depends on this running first.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Moins = new GWDBTN_Moins();
		mWD_BTN_Plus = new GWDBTN_Plus();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		mWD_COMBO_PRODUIT = new GWDCOMBO_PRODUIT();
		mWD_SAI_Quantite = new GWDSAI_Quantite();
		mWD_SAI_SousTotal = new GWDSAI_SousTotal();
	}
	/**
	 * Each control is configured before being registered with ajouter under the same name it gives
	 * itself through setNom.
	 */
	public void initialiserObjet()
	{
		setQuid(3125967569147444682L);
		setChecksum("1444210596");
		setNom("FEN_ModifieLigneCommande");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0,0);
		setTailleInitiale(320,430);
		setTitre("Ligne de commande");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("",4,0,1);
		activerEcoute();
		mWD_BTN_Moins.initialiserObjet();
		ajouter("BTN_Moins", mWD_BTN_Moins);
		mWD_BTN_Plus.initialiserObjet();
		ajouter("BTN_Plus", mWD_BTN_Plus);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Supprimer.initialiserObjet();
		ajouter("BTN_Supprimer", mWD_BTN_Supprimer);
		mWD_COMBO_PRODUIT.initialiserObjet();
		ajouter("COMBO_PRODUIT", mWD_COMBO_PRODUIT);
		mWD_SAI_Quantite.initialiserObjet();
		ajouter("SAI_Quantite", mWD_SAI_Quantite);
		mWD_SAI_SousTotal.initialiserObjet();
		ajouter("SAI_SousTotal", mWD_SAI_SousTotal);
	}
	/**
	 * Fixed window flags: shown maximised, with title and system bars, and without automatic
	 * scrollbars.
	 */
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
	/**
	 * The activity does not own a window; it returns the instance held by the project object, so
	 * the activity and the rest of the code act on one shared window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_ModifieLigneCommande;
		}
	}
	/**
	 * Combo remplie depuis le fichier produit<br>
	 */
	class GWDCOMBO_PRODUIT extends WDComboFichierEnMemoire
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,48);
			setQuid(3128240757276794137L);
			setChecksum("822880368");
			setNom("COMBO_PRODUIT");
			setType(10002);
			setLibelle("Produits :");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,132);
			setTailleInitiale(316,73);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(8);
			// Lists produit records by libprod while the code reads the selection back through
			// getValeurMemorisee and searches produit by reference with it.
			setSourceRemplissage("produit","libprod","libprod","reference",true,"",false);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(6);
			setAltitude(6);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			setStyleElement(0,16185078,creerPolice("Droid Sans",-9.0,0),48);
			setStyleSelection(0,47102,creerPolice("Droid Sans",-9.0,0));
			activerEcoute();
		}
		/**
		 * Only the selection listener is switched on, which is what makes the selectionLigne
		 * override below fire.
		 */
		public void activerEcoute(){activerEcouteurSelection();}
		public void selectionLigne()
		{
			// The base handling runs first so the new selection is in place before the subtotal
			// reads it.
			super.selectionLigne();
			fWD_calculeSousTotal();
		}
	}
	/**
	 * Champ de saisie simple<br>
	 */
	class GWDSAI_Quantite extends WDChampSaisieSimple
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setRectLibelle(0,0,240,23);
			setRectCompPrincipal(0,23,240,45);
			setQuid(3128241152418661350L);
			setChecksum("823573428");
			setNom("SAI_Quantite");
			setType(20004);
			setLibelle("Quantité :");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(1);
			// The three-digit mask caps typed quantities at 999, the same ceiling the Plus button
			// enforces.
			setMasqueSaisie(new WDChaine("999"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,41);
			setTailleInitiale(240,70);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(7);
			setAltitude(7);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png",new int[]{1,4,1,4,2,4,1,4,1},new int[]{6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11.0,0));
			activerEcoute();
		}
		/**
		 * The modification listener makes every edit of the quantity, typed or not, trigger the
		 * modification override and thus a fresh subtotal.
		 */
		public void activerEcoute(){activerEcouteurModification();}
		public void modification()
		{
			super.modification();
			// Called after the base handling so the subtotal uses the quantity just entered.
			fWD_calculeSousTotal();
		}
	}
	/**
	 * Champ de saisie simple<br>
	 */
	class GWDSAI_SousTotal extends WDChampSaisieSimple
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,48);
			setQuid(3128247156797512022L);
			setChecksum("838145690");
			setNom("SAI_SousTotal");
			setType(20005);
			setLibelle("Sous total : ");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(4);
			setMasqueSaisie(new WDChaine("MoneySystemMask"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,238);
			setTailleInitiale(316,73);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(8);
			setAltitude(8);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png",new int[]{1,4,1,4,2,4,1,4,1},new int[]{6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11.0,0));
			activerEcoute();
		}
		/**
		 * No listeners: this field is only written by fWD_calculeSousTotal, never reacted to.
		 */
		public void activerEcoute(){}
	}
	/**
	 * Bouton<br>
	 */
	class GWDBTN_Moins extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setQuid(3125967569147575754L);
			setChecksum("1439723483");
			setNom("BTN_Moins");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(278,66);
			setTailleInitiale(40,48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Delete_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		/**
		 * Lowers the quantity by one but never below 1, then recomputes the subtotal.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The test is on the value after decrementing: at 5, 4 >= 1 so it drops to 4; at 1, 0
			// fails the test and the quantity stays 1.
			if(mWD_SAI_Quantite.opMoins(1).opSupEgal(1))
			{
				mWD_SAI_Quantite.opDec();
			}
			// Runs even when the quantity did not change, so the subtotal is refreshed on every
			// click.
			fWD_calculeSousTotal();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Bouton<br>
	 */
	class GWDBTN_Plus extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setQuid(3125967569147641290L);
			setChecksum("1439789019");
			setNom("BTN_Plus");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(236,66);
			setTailleInitiale(40,48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Add_16_5.gif?E5",0,2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		/**
		 * Raises the quantity by one up to 999, then recomputes the subtotal.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// At 998, 999 <= 999 so it rises to 999; at 999, 1000 fails and the value stays put.
			if(mWD_SAI_Quantite.opPlus(1).opInfEgal(999))
			{
				mWD_SAI_Quantite.opInc();
			}
			fWD_calculeSousTotal();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Bouton<br>
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setQuid(3125967569147706826L);
			setChecksum("1439854555");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(209,380);
			setTailleInitiale(109,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Cancel_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes without touching the order window, so neither its rows nor its total change.
			WDAPIFenetre.ferme();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Bouton<br>
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setQuid(3125967569147772362L);
			setChecksum("1439920091");
			setNom("BTN_Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(100,380);
			setTailleInitiale(107,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_ok_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		/**
		 * Writes the edited line back into the order window's repeating zone, refreshes that
		 * window's total and closes; the opening index decides between updating and appending.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Modification d'une ligne existante, sinon ajout d'une nouvelle ligne
			if(vWD_gnIndiceZR.opDiff(-1))
			{
				// The quantity column is updated before and independently of the product lookup,
				// so it changes even when no produit record matches.
				GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande.get(vWD_gnIndiceZR).get("ATT_Quantite").setValeur(mWD_SAI_Quantite);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_COMBO_PRODUIT.getValeurMemorisee());
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// Reference, unit price and subtotal are written only when the lookup
					// succeeded, all taken from the found record and the current quantity.
					GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande.get(vWD_gnIndiceZR).get("ATT_Reference").setValeur(mWD_COMBO_PRODUIT.getValeurMemorisee());
					GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande.get(vWD_gnIndiceZR).get("ATT_PUHT").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixht"));
					// Example: prixht 8.00 and quantity 4 store 32.00 as the row's subtotal.
					GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande.get(vWD_gnIndiceZR).get("ATT_SousTotal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixht").opMult(mWD_SAI_Quantite));
				}
			}
			else
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_COMBO_PRODUIT.getValeurMemorisee());
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// The four values are positional, in the order quantity, reference, unit price
					// and price times quantity; when the product is not found, no row is appended.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande,new WDObjet[]{mWD_SAI_Quantite, mWD_COMBO_PRODUIT.getValeurMemorisee(), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixht"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixht").opMult(mWD_SAI_Quantite)});
				}
			}
			// Runs on both paths so the order window's total reflects the change before this
			// window closes.
			GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().fWD_calculeTotalCommande();
			WDAPIFenetre.ferme();
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Bouton<br>
	 */
	class GWDBTN_Supprimer extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ModifieLigneCommande.this.getWDFenetreThis());
			setQuid(3125971052531883756L);
			setChecksum("1605555240");
			setNom("BTN_Supprimer");
			setType(4);
			setLibelle("Suppr.");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,380);
			setTailleInitiale(96,48);
			setPlan(0);
			setAncrage(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(5);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Delete_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		/**
		 * Runs when the button is initialised; in add mode, index -1, there is no existing row to
		 * act on.
		 */
		public void init()
		{
			super.init();
			// Aucune ligne à supprimer lors d'un ajout
			if(vWD_gnIndiceZR.opEgal(-1))
			{
				// The state change is applied through the context's current object, that is the
				// control whose init is running.
				WDContexte.getMoiMeme().setEtat(4);
			}
		}
		/**
		 * Asks for confirmation and, only on a yes answer, deletes the row and closes; any other
		 * answer leaves the window open and the order untouched.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The answer comes back as a value compared with 1 for yes just below.
			WDObjet reponse = WDAPIFenetre.ouiNon(new WDEntier(0),new String[]{"Êtes-vous sûr de vouloir supprimer la ligne de commande ?"});
			if(reponse.opEgal(1))
			{
				// Removes the row the window was opened for, converting gnIndiceZR to a plain int
				// position.
				WDAPIZoneRepetee.zoneRepeteeSupprime(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().mWD_ZR_LigneCommande, vWD_gnIndiceZR.getInt());
				// The total is recomputed after removal so it no longer counts the deleted line,
				// and only then is the window closed.
				GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande().fWD_calculeTotalCommande();
				WDAPIFenetre.ferme();
			}
			else
			{
				if(reponse.opEgal(0))
				{
				}
			}
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
}
