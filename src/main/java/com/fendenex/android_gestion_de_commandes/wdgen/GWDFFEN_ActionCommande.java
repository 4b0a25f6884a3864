/*
 * Shows a small window with two buttons that act on the record currently loaded in the "commande"
 * file, so that record must be positioned on the chosen order before the window opens. On init it
 * looks for a "facture" record with the same numcommande and changes the invoice button's state
 * when one is found. The invoice button writes a "facture" header from the order's totals. It then
 * walks every "lignecde" line of the order, reads its "produit" by reference and adds a matching
 * "lignefac" line that carries the new numfacture. Finally it refreshes the order list window,
 * logs a history entry, informs the user and closes. The delete button asks for confirmation,
 * deletes the current "commande" record, refreshes the order list and closes.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class GWDFFEN_ActionCommande extends WDFenetre
{
   /**
    * Both button fields are created in creerChamps and set up in initialiserObjet, so they are
    * null until those two calls have run.
    */
   public GWDBTN_Facturer mWD_BTN_Facturer;
   public GWDBTN_Supprimer mWD_BTN_Supprimer;

  /**
   * These four flags give the window no maximising and no title bar, but a system bar and
   * automatic scrollbars.
   */
  public boolean isMaximisee()
  {
    return false;
  }

  public boolean isAvecBarreDeTitre()
  {
    return false;
  }

  public boolean isAvecBarreSysteme()
  {
    return true;
  }

  public boolean isAvecAscenseurAuto()
  {
    return true;
  }

  /**
   * The search key is the numcommande of the commande record in memory, and hTrouve reports
   * whether that read matched. The read moves the "facture" file's current record, which is why
   * the invoice button clears that buffer with hRaz before filling it.
   */
  @Override
  public void init()
  {
    // Placez ici les initialisations de la fenetre
    // Le bouton de facturation est grise si la commande a deja une facture

    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facture"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande"));
    // When there is no match, the button keeps the initial state 0 set in its initialiserObjet.
    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("facture")).getBoolean())
    {
      mWD_BTN_Facturer.setEtat(4);
    }
  }

  @Override
  public void activerEcoute()
  {
    // Placez ici l'activation des ecouteurs de la fenetre
  }

     /**
      * Returns the one window instance held by the project object, so the Android activity and the
      * window code always share the same fields and buttons.
      */
     public static class WDActiviteFenetre extends WDActivite
     {
     @Override
     protected WDFenetre getFenetre()
     {
     return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_ActionCommande;
     }
     }

  /**
   * This must run before initialiserObjet, which calls initialiserObjet on both fields and would
   * fail on null references otherwise.
   */
  @Override
  protected void creerChamps()
  {
     mWD_BTN_Facturer=new GWDBTN_Facturer();
     mWD_BTN_Supprimer=new GWDBTN_Supprimer();
  }

  /**
   * The window's own properties, including its 296 by 110 size, are set first. After that each
   * button is initialised and registered by name.
   */
  @Override
  public void initialiserObjet()
  {
     setQuid(3126302280614893836l);
     setChecksum("1812169105");
     setNom("FEN_ActionCommande");
     setType(1);
     setMenuContextuelSysteme();
     setNote("");
     setCouleur(0);
     setCouleurFond(1644825);
     setPositionInitiale(0, 0);
     setTailleInitiale(296, 110);
     setTitre("Action sur la commande");
     setTailleMin(-1, -1);
     setTailleMax(20000, 20000);
     setVisibleInitial(true);
     setPersistant(true);
     setGFI(true);
    setImageFond("", 4, 0, 1);
    activerEcoute();

    // Initialisation des objets de la fenetre

      mWD_BTN_Facturer.initialiserObjet();
      // The name passed to ajouter matches the setNom value that the button gives itself.
      ajouter("BTN_Facturer",mWD_BTN_Facturer);
      mWD_BTN_Supprimer.initialiserObjet();
      ajouter("BTN_Supprimer",mWD_BTN_Supprimer);
  }

  /**
   * This is a non-static inner class, so it can reach the enclosing window through
   * GWDFFEN_ActionCommande.this.
   */
  class GWDBTN_Facturer extends WDBouton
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
      setFenetre(GWDFFEN_ActionCommande.this.getWDFenetreThis());
      setQuid(3126302349334714024l);
      setChecksum("1811118388");
      setNom("BTN_Facturer");
      setType(4);
      setLibelle("Facturer la commande");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      // The buttons stack inside the 110-high window. Supprimer spans y 5 to 53, and Facturer
      // spans y 55 to 103.
      setPositionInitiale(16, 55);
      setTailleInitiale(262, 48);
      setPlan(0);
      setAncrage(5);
      setImageEtat(5);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      // Tab number 2 puts this button after Supprimer, which has tab number 1.
      setNumTab(2);
      setAltitude(1);
      setTauxAncrage(1000, 1000, 500, 500);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setPresenceLibelle(true);
            setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Copy_16_5.gif?E5", 0, 2);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
            setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
            setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
                setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
                setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
                setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
        setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
      setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
      activerEcoute();
    }

    @Override
    public void activerEcoute()
    {
      // Without this call, clicSurBoutonGauche is never triggered by a click.
      activerEcouteurClic();
          // Placez ici l'activation des ecouteurs du bouton
    }

      @Override
      public void clicSurBoutonGauche() {
        super.clicSurBoutonGauche();
        // Placez ici le code associe a l'evenement "Clic sur bouton gauche"
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facture"));
        
        // The buffer was just reset, so only the fields assigned here take values from the order.
        // The client, number and three totals come from the commande record in memory, and the
        // date is today's date.
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("datefacture").setValeur(WDAPIDate.dateDuJour());
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numclient"));
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numcommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande"));
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalht"));
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totaltva"));
        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("totalttc"));
        // numfacture is never assigned in this method, yet the lines below read it from the
        // facture buffer after this add to link lines and build messages.
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facture"));
        
        // Copie de chaque ligne de la commande en ligne de facture
        IWDParcours parcours = null;
        try {
          // This loop visits only the lignecde records whose numcommande key equals the current
          // order's number. The finally block ends the loop with finParcours even if an exception
          // escapes.
          parcours = WDAPIHF.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecde"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande"), 1, true);
          while (parcours.testParcours()) {
            // Positions "produit" on the line's reference so that its libprod can be copied into
            // the invoice line.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("reference"));
        
            // The buffer is cleared on every pass so values from the previous line never carry
            // over into the next added record.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignefac"));
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("idlignecde").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("idlignecde"));
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("libprod").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
            // Ties each invoice line to the header added above, through that header's numfacture.
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("numfacture").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numfacture"));
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("prixvente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("prixvente"));
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("quantite"));
            WDAPIHF.getFichierSansCasseNiAccent("lignefac").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecde").getRubriqueSansCasseNiAccent("reference"));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignefac"));
          }
        }
        finally {
          if (parcours != null) {
            parcours.finParcours();
          }
        }
        // Both repeated zones, orders and invoices, live on the order list window and are reached
        // through the project object. They are redrawn so the new invoice shows without reopening
        // that window.
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Commandes().mWD_ONG_CommandeFacture.mWD_ZR_Commande, new WDChaine("P"));
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Commandes().mWD_ONG_CommandeFacture.mWD_ZR_Facture, new WDChaine("Reset"));
        
        // Records a history entry for the order's client with code 4. The text fills %1 with
        // numfacture, so numfacture 12 gives "Facturation n° 12".
        GWDCPpGlobales.fWD_ajouteHistorique(WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numclient"), new WDEntier(4), WDAPIChaine.chaineConstruit(new WDChaine("Facturation n° %1"), new String[] {WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numfacture").getString()}));
        
        // The message reuses the same numfacture. For example, 12 is shown as "Numéro de facture :
        // 12."
        WDAPIFenetre.info("La commande a bien été facturée.", new String[] {WDAPIChaine.chaineConstruit(new WDChaine("Numéro de facture : %1."), new String[] {WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("numfacture").getString()}).getString()});
        
        // Closing happens only after the info dialog returns.
        WDAPIFenetre.ferme();
      }
  }

  /**
   * Like the invoice button, this inner class attaches itself to the enclosing window in
   * initialiserObjet.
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
      setFenetre(GWDFFEN_ActionCommande.this.getWDFenetreThis());
      setQuid(3126302349334845096l);
      setChecksum("1811249460");
      setNom("BTN_Supprimer");
      setType(4);
      setLibelle("Supprimer la commande");
      setMenuContextuelSysteme();
      setNote("");
      setNavigable(true);
      setEtatInitial(0);
      // This is the top button, at y 5 above Facturer at y 55, and it has tab number 1.
      setPositionInitiale(16, 5);
      setTailleInitiale(262, 48);
      setPlan(0);
      setAncrage(5);
      setImageEtat(5);
      setImageFondEtat(5);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setNumTab(1);
      setAltitude(2);
      setTauxAncrage(1000, 1000, 500, 500);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setPresenceLibelle(true);
            setImage("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\ActivAndroid_Pict_Delete_16_5.gif?E5", 0, 1);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
            setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
            setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
                setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
                setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
                setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
        setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
      setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
      activerEcoute();
    }

    @Override
    public void activerEcoute()
    {
      // Turns on click listening so the confirmation handler below is invoked.
      activerEcouteurClic();
          // Placez ici l'activation des ecouteurs du bouton
    }

      @Override
      public void clicSurBoutonGauche() {
        super.clicSurBoutonGauche();
        // Placez ici le code associe a l'evenement "Clic sur bouton gauche"
        WDObjet reponse = WDAPIFenetre.ouiNon(new WDEntier(0), new String[] {"Êtes-vous sûr de vouloir supprimer la commande ?"});
        // Only an answer equal to 1 deletes. The branch for 0 is empty, so any other answer leaves
        // the window open and changes nothing.
        if (reponse.opEgal(1))
        {
          // Deletes the commande record currently in memory. When hSupprime returns false, an
          // error shows the detail text from hErreurInfo.
          if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("commande")).opEgal(false))
          {
            WDAPIDivers.erreur("Impossible de supprimer la commande", new String[] {WDAPIHF.hErreurInfo(1070).getString()});
          }
          // This refresh and the close run after a failed delete as well as after a successful
          // one, since they sit outside the failure test.
          WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Liste_Commandes().mWD_ONG_CommandeFacture.mWD_ZR_Commande, new WDChaine("*"));
          WDAPIFenetre.ferme();
        }
        else if (reponse.opEgal(0))
        {}
      }
  }


}
