/*
 * Shows and edits one record of the "produit" data file in a form with four input fields and three
 * buttons. Each field is tied to a column through setLiaisonFichier. init's fichierVersEcran fills
 * the fields from the file's current record, and Valider's ecranVersFichier copies them back
 * before hAjoute or hModifie writes. Supprimer deletes the current record after a confirmation,
 * and both write paths redisplay the repeated zone of the products list window before closing.
 * creerChamps must run before initialiserObjet, which calls initialiserObjet on each control field
 * and would fail on a null one.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * The window holds one inner-class instance per control. The inner classes reach the window
 * through GWDFFEN_Fiche_Produit.this, both to attach themselves with setFenetre and so the Valider
 * handler can read the reference and price fields.
 */
public class GWDFFEN_Fiche_Produit
  extends WDFenetre
{
  /**
   * Control fields are null until creerChamps runs; the handlers read them directly rather than
   * through the names registered with ajouter.
   */
  public GWDBTN_Annuler mWD_BTN_Annuler;
  public GWDBTN_Supprimer mWD_BTN_Supprimer;
  public GWDBTN_Valider mWD_BTN_Valider;
  public GWDSAI_Description mWD_SAI_Description;
  public GWDSAI_LibProd mWD_SAI_LibProd;
  public GWDSAI_PrixHT mWD_SAI_PrixHT;
  public GWDSAI_Reference mWD_SAI_Reference;
  
  public void declarerGlobale(WDObjet[] parametres)
  {
    super.declarerGlobale(parametres);
  }
  
  /**
   * fichierVersEcran loads the bound fields from whatever record the "produit" buffer currently
   * holds. This window does no lookup of its own, so the caller has to position the file, or
   * prepare a new record, before opening it.
   */
  public void init()
  {
    WDAPIHF.fichierVersEcran();
  }
  
  /**
   * Left empty: the window itself registers no listener, while each button's own activerEcoute
   * registers its click listener.
   */
  public void activerEcoute() {}
  
  /**
   * Only allocates the controls; sizes, bindings and styles are applied later in initialiserObjet,
   * which dereferences every field created here.
   */
  protected void creerChamps()
  {
    this.mWD_SAI_PrixHT = new GWDSAI_PrixHT();
    this.mWD_SAI_Description = new GWDSAI_Description();
    this.mWD_SAI_LibProd = new GWDSAI_LibProd();
    this.mWD_SAI_Reference = new GWDSAI_Reference();
    this.mWD_BTN_Annuler = new GWDBTN_Annuler();
    this.mWD_BTN_Valider = new GWDBTN_Valider();
    this.mWD_BTN_Supprimer = new GWDBTN_Supprimer();
  }
  
  /**
   * Sets the window's own properties, then initialises each control and registers it under its
   * name with ajouter, always in that pair order, so a control is configured before the window
   * knows it.
   */
  public void initialiserObjet()
  {
    setQuid(2905553167021216249L);
    setChecksum("887663128");
    setNom("FEN_Fiche_Produit");
    setType(1);
    setMenuContextuelSysteme();
    setNote("");
    setCouleur(0);
    setCouleurFond(1644825);
    
    setPositionInitiale(0, 0);
    // Fixed 320 by 430 layout: the fields stack from the top, and the button row starts at y=380
    // with height 48, ending at 428 inside the 430 height.
    setTailleInitiale(320, 430);
    setTitre("Fiche produit");
    setTailleMin(-1, -1);
    setTailleMax(20000, 20000);
    setVisibleInitial(true);
    setPersistant(true);
    setGFI(true);
    
    setImageFond("", 4, 0, 1);
    activerEcoute();
    // Registration order follows creerChamps. Tab order instead comes from each control's
    // setNumTab: Référence 1, Libellé 2, Description 3, price 4, then Supprimer, Valider and
    // Annuler as 5 to 7.
    this.mWD_SAI_PrixHT.initialiserObjet();
    ajouter("SAI_PrixHT", this.mWD_SAI_PrixHT);
    this.mWD_SAI_Description.initialiserObjet();
    ajouter("SAI_Description", this.mWD_SAI_Description);
    this.mWD_SAI_LibProd.initialiserObjet();
    ajouter("SAI_LibProd", this.mWD_SAI_LibProd);
    this.mWD_SAI_Reference.initialiserObjet();
    ajouter("SAI_Reference", this.mWD_SAI_Reference);
    this.mWD_BTN_Annuler.initialiserObjet();
    ajouter("BTN_Annuler", this.mWD_BTN_Annuler);
    this.mWD_BTN_Valider.initialiserObjet();
    ajouter("BTN_Valider", this.mWD_BTN_Valider);
    this.mWD_BTN_Supprimer.initialiserObjet();
    ajouter("BTN_Supprimer", this.mWD_BTN_Supprimer);
  }
  
  /**
   * These four flags are constant for this window and do not depend on any field or record state.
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
   * Activity for this window. getFenetre hands back the single instance kept on the project
   * object, so every activity of this class drives that same window object and its fields.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Fiche_Produit;
    }
  }
  
  /**
   * Deletes the record the form shows, after a yes/no confirmation, then refreshes the products
   * list and closes.
   */
  class GWDBTN_Supprimer
    extends WDBouton
  {
    GWDBTN_Supprimer() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      setQuid(3125625311768688228L);
      setChecksum("1414639917");
      setNom("BTN_Supprimer");
      setType(4);
      setLibelle("Suppr.");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      // The three buttons share one row: Supprimer spans x 2 to 106, Valider 108 to 209 and
      // Annuler 211 to 318, leaving 2 pixels between each and at the window's edges.
      setPositionInitiale(2, 380);
      setTailleInitiale(104, 48);
      setPlan(0);
      setAncrage(1);
      setImageEtat(5);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(5);
      setAltitude(7);
      setTauxAncrage(1000, 1000, 1000, 1000);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setPresenceLibelle(true);
      setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Delete_16_5.gif?E5", 0, 1);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
      activerEcoute();
    }
    
    public void init()
    {
      // super.init() runs first, so the button's base state is set before the record check can
      // override it with setEtat.
      super.init();
      // A new record cannot be deleted yet: grey out the button
      if (WDAPIHF.getFichierSansCasseNiAccent("produit").getNouvelEnregistrement().getBoolean()) {
        WDContexte.getMoiMeme().setEtat(4);
      }
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet reponse = WDAPIFenetre.ouiNon(new WDEntier(0), new String[] { "Êtes-vous sûr de vouloir supprimer l'enregistrement ?" });
      // The branch taken on a reply of 1 performs the delete; on 0 nothing happens and the window
      // stays open.
      if (reponse.opEgal(1))
      {
        // On failure the text from hErreurInfo is shown. The list refresh and ferme below still
        // run, so once the user has confirmed, the window closes whether or not the delete worked.
        if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("produit")).opEgal(false)) {
          WDAPIDivers.erreur("Impossible de supprimer le produit", new String[] { WDAPIHF.hErreurInfo(1070).getString() });
        }
        // Refreshes the products list's repeated zone, here with "*", while Valider passes "P".
        // The list window is reached through the project object, not through this window.
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Produits().mWD_ZR_Produit, new WDChaine("*"));
        WDAPIFenetre.ferme();
      }
      else if (reponse.opEgal(0)) {}
    }
    
    public void activerEcoute()
    {
      activerEcouteurClic();
    }
  }
  
  /**
   * Saves the form after confirmation, creating or updating the record depending on whether the
   * buffer holds a new one.
   */
  class GWDBTN_Valider
    extends WDBouton
  {
    GWDBTN_Valider() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      setQuid(3125223852054462282L);
      setChecksum("883412211");
      setNom("BTN_Valider");
      setType(4);
      setLibelle("Valider");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(108, 380);
      setTailleInitiale(101, 48);
      setPlan(0);
      setAncrage(5);
      setImageEtat(5);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(6);
      setAltitude(6);
      setTauxAncrage(1000, 1000, 1000, 1000);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setPresenceLibelle(true);
      setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_ok_16_5.gif?E5", 0, 1);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
      activerEcoute();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Any reply other than 1 falls to the final else and closes the window without copying the
      // fields back or writing anything.
      WDObjet reponse = WDAPIFenetre.ouiNon("Enregistrer les modifications ?");
      if (reponse.opEgal(1))
      {
        // Reference is checked before price. An empty reference shows an error, and because the
        // rest sits in the else, the window stays open with nothing written.
        if (GWDFFEN_Fiche_Produit.this.mWD_SAI_Reference.opEgalSouple(""))
        {
          WDAPIDivers.erreur("Vous devez saisir la référence du produit.");
        }
        else
        {
          // An empty price needs the explicit return, because this check already sits inside the
          // else branch and would otherwise go on to the write.
          if (GWDFFEN_Fiche_Produit.this.mWD_SAI_PrixHT.opEgalSouple(""))
          {
            WDAPIDivers.erreur("Vous devez saisir le prix du produit.");
            return;
          }
          // Copies every bound field into the "produit" buffer. It has to come before hAjoute or
          // hModifie, which write the buffer, or the user's edits would not reach the file.
          WDAPIHF.ecranVersFichier();
          // The new-record flag selects hAjoute for a new record and hModifie for an existing one;
          // it is the same flag that SAI_Reference.init and Supprimer's init test.
          WDObjet nouvelEnregistrement = WDAPIHF.getFichierSansCasseNiAccent("produit").getNouvelEnregistrement();
          WDObjet enregistre;
          if (nouvelEnregistrement.opEgal(true)) {
            enregistre = WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("produit"));
          } else {
            enregistre = WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
          }
          // A failed write reports hErreurInfo's text and keeps the window open with the edits.
          if (enregistre.opEgal(false)) {
            WDAPIDivers.erreur("Impossible d'enregistrer le produit", new String[] { WDAPIHF.hErreurInfo(1070).getString() });
            return;
          }
          // Only reached after a successful write: refreshes the list's repeated zone with "P" and
          // then closes the form.
          WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Produits().mWD_ZR_Produit, new WDChaine("P"));
          WDAPIFenetre.ferme();
        }
      }
      else {
        WDAPIFenetre.ferme();
      }
    }
    
    public void activerEcoute()
    {
      activerEcouteurClic();
    }
  }
  
  /**
   * Closes the form without calling ecranVersFichier or any HF write function.
   */
  class GWDBTN_Annuler
    extends WDBouton
  {
    GWDBTN_Annuler() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      setQuid(3125223852054331195L);
      setChecksum("883281124");
      setNom("BTN_Annuler");
      setType(4);
      setLibelle("Annuler");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(211, 380);
      setTailleInitiale(107, 48);
      setPlan(0);
      setAncrage(5);
      setImageEtat(5);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(7);
      setAltitude(5);
      setTauxAncrage(1000, 1000, 1000, 1000);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setPresenceLibelle(true);
      setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Cancel_16_5.gif?E5", 0, 1);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0D, 0));
      setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
      activerEcoute();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ferme();
    }
    
    public void activerEcoute()
    {
      activerEcouteurClic();
    }
  }
  
  /**
   * Reference input bound to produit.reference; it is the first required field that Valider
   * checks.
   */
  class GWDSAI_Reference
    extends WDChampSaisieSimple
  {
    GWDSAI_Reference() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      // The label occupies the top 23 pixels and the input the next 45, so both fit in the
      // 70-pixel-tall control. Text fields are placed at y=2, 77 and 147, each starting below the
      // one before.
      setRectLibelle(0, 0, 324, 23);
      setRectCompPrincipal(0, 23, 324, 45);
      setQuid(2905553209972276058L);
      setChecksum("884430890");
      setNom("SAI_Reference");
      setType(20001);
      setLibelle("Référence :");
      setMenuContextuelSysteme();
      setNote("");
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaine("0"));
      setTaille(20);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 2);
      setTailleInitiale(324, 70);
      setValeurInitiale("");
      setPlan(0);
      setCadrageHorizontal(0);
      setMotDePasse(false);
      setLiaisonFichier("produit", "reference");
      setAncrage(8);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(1);
      setAltitude(4);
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
      setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), 2);
      setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 6, 6, 8, 12 }, 5, 5);
      setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0D, 0));
      activerEcoute();
    }
    
    public void init()
    {
      super.init();
      // The reference of an existing record cannot be edited
      if (WDAPIHF.getFichierSansCasseNiAccent("produit").getNouvelEnregistrement().opEgal(false)) {
        WDContexte.getMoiMeme().setEtat(4);
      }
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Label input bound to produit.libprod. Valider has no emptiness check for it, so it can be
   * saved empty.
   */
  class GWDSAI_LibProd
    extends WDChampSaisieSimple
  {
    GWDSAI_LibProd() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      setRectLibelle(0, 0, 324, 23);
      setRectCompPrincipal(0, 23, 324, 45);
      setQuid(2905553209972144986L);
      setChecksum("884299818");
      setNom("SAI_LibProd");
      setType(20001);
      setLibelle("Libellé :");
      setMenuContextuelSysteme();
      setNote("");
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaine("0"));
      setTaille(40);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 77);
      setTailleInitiale(324, 70);
      setValeurInitiale("");
      setPlan(0);
      setCadrageHorizontal(0);
      setMotDePasse(false);
      setLiaisonFichier("produit", "libprod");
      setAncrage(8);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(2);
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
      setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), 2);
      setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 6, 6, 8, 12 }, 5, 5);
      setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0D, 0));
      activerEcoute();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Multi-line input bound to produit.description, 175 pixels tall with a 150-pixel input area.
   * Like the label field, Valider does not check it.
   */
  class GWDSAI_Description
    extends WDChampSaisieMultiLigne
  {
    GWDSAI_Description() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      setRectLibelle(0, 0, 324, 23);
      setRectCompPrincipal(0, 23, 324, 150);
      setQuid(2905553209971948378L);
      setChecksum("884111068");
      setNom("SAI_Description");
      setType(20001);
      setLibelle("Description :");
      setMenuContextuelSysteme();
      setNote("");
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaine("0"));
      setTaille(0);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 147);
      setTailleInitiale(324, 175);
      setValeurInitiale("");
      setPlan(0);
      setCadrageHorizontal(0);
      setMotDePasse(false);
      setLiaisonFichier("produit", "description");
      setAncrage(10);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(3);
      setAltitude(2);
      setTauxAncrage(1000, 1000, 1000, 1000);
      setEllipse(0);
      setIndication("");
      setModeAscenseur(2, 0);
      setEffacementAutomatique(true);
      setFinSaisieAutomatique(false);
      setLettreAppel(65535);
      setSelectionEnAffichage(true);
      setPersistant(false);
      setPresenceLibelle(true);
      setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), 2);
      setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 6, 6, 8, 12 }, 5, 5);
      setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0D, 0));
      activerEcoute();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Price input bound to produit.prixht, using the money mask set below. Valider refuses to save
   * while it is empty.
   */
  class GWDSAI_PrixHT
    extends WDChampSaisieSimple
  {
    GWDSAI_PrixHT() {}
    
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Fiche_Produit.this.getWDFenetreThis());
      // Unlike the fields above, label and input sit side by side. The label takes x 0 to 79 and
      // the input x 79 to 316, matching the control's 316 width. The control sits at y=325, just
      // under the description's end at 322.
      setRectLibelle(0, 2, 79, 48);
      setRectCompPrincipal(79, 2, 237, 48);
      setQuid(2905553209971555146L);
      setChecksum("883756439");
      setNom("SAI_PrixHT");
      setType(20005);
      setLibelle("P.U. HT :");
      setMenuContextuelSysteme();
      setNote("");
      setTypeSaisie(4);
      setMasqueSaisie(new WDChaine("MoneySystemMask$"));
      setTaille(0);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(2, 325);
      setTailleInitiale(316, 52);
      setValeurInitiale("");
      setPlan(0);
      setCadrageHorizontal(2);
      setMotDePasse(false);
      setLiaisonFichier("produit", "prixht");
      setAncrage(8);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(4);
      setAltitude(1);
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
      setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0D, 0), -2);
      setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 6, 6, 8, 12 }, 5, 5);
      setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0D, 0));
      activerEcoute();
    }
    
    public void activerEcoute() {}
  }
}
