/*
 * Shows a popup listing one client's contact history from the historiquecontact file in a
 * repeating zone. On opening, init filters historiquecontact to records whose numclient equals the
 * current client record's numclient, then displays the zone. For each displayed row,
 * affichageLigne builds a "Le %1 à %2" text from that record's date and heure items and stores it
 * in an attribute associated with LIB_DateHeure. A second label is bound directly to the libelle
 * item. Closing the window lifts the filter.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

public class GWDFFEN_Popup_Historique
	 extends WDFenetre
{
	/**
	 * Assigned in creerChamps; the window's initialiserObjet dereferences it, so construction must
	 * come first.
	 */
	public GWDZR_HistoriqueContact mWD_ZR_HistoriqueContact;

	class GWDZR_HistoriqueContact
		 extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Field initialisers run in textual order, so this attribute exists before
		 * mWD_LIB_DateHeure does. Its initialiserObjet runs only later, from
		 * initialiserSousObjets, when both fields are set.
		 */
		public GWDATT_DateHeureEnClair mWD_ATT_DateHeureEnClair=new GWDATT_DateHeureEnClair();

		class GWDATT_DateHeureEnClair
			 extends WDAttributZR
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
				setNom("ATT_DateHeureEnClair");
				// Ties the attribute to the date/time label; LIB_DateHeure has no file binding, so
				// this association is its only data source.
				setChampAssocie(GWDZR_HistoriqueContact.this.mWD_LIB_DateHeure);
				setIdPropriete(1);
				// Enables the zone's row-display listener, which is what drives affichageLigne to
				// feed this attribute.
				GWDZR_HistoriqueContact.this.activerEcoute();
			}

		}
		public GWDLIB_DateHeure mWD_LIB_DateHeure=new GWDLIB_DateHeure();

		class GWDLIB_DateHeure
			 extends WDLibelle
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
				setFenetre(GWDFFEN_Popup_Historique.this.getWDFenetreThis());
				setQuid(3125959979650435000l);
				setChecksum("1149792538");
				setNom("LIB_DateHeure");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<DateHeure>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(297, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(8);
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

			/**
			 * The label listens to nothing; it only displays.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_Libelle mWD_LIB_Libelle=new GWDLIB_Libelle();

		class GWDLIB_Libelle
			 extends WDLibelle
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
				setFenetre(GWDFFEN_Popup_Historique.this.getWDFenetreThis());
				setQuid(3125960074140523659l);
				setChecksum("1150600707");
				setNom("LIB_Libellé");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("<Libellé>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 25);
				setTailleInitiale(297, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				// Binds the label to the libelle item of historiquecontact, so each row shows that
				// record's text without extra code.
				setLiaisonFichier("historiquecontact", "libelle");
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

		@Override
		public void initialiserSousObjets()
		{
			// Sets up the attribute, then the two labels, and adds each one after its
			// initialiserObjet. creerAttributAuto runs last, after all explicit sub-objects are
			// registered.
			super.initialiserSousObjets();
			mWD_ATT_DateHeureEnClair.initialiserObjet();
			ajouterAttributZR(mWD_ATT_DateHeureEnClair);
			mWD_LIB_DateHeure.initialiserObjet();
			ajouterChamp("LIB_DateHeure",mWD_LIB_DateHeure);
			mWD_LIB_Libelle.initialiserObjet();
			ajouterChamp("LIB_Libellé",mWD_LIB_Libelle);
			creerAttributAuto();
		}

		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			// After the base row display, reads date and heure from the current historiquecontact
			// record. It formats them with "JJJ JJ MMM AAAA" and "HH:MM" and substitutes them for
			// %1 and %2. For example, with an hour of 14:05 the text becomes "Le <formatted date>
			// à 14:05".
			mWD_ATT_DateHeureEnClair.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("Le %1 à %2"),new String[]{WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact").getRubriqueSansCasseNiAccent("date"),"JJJ JJ MMM AAAA").getString(),WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact").getRubriqueSansCasseNiAccent("heure"),"HH:MM").getString()}));
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Popup_Historique.this.getWDFenetreThis());
			// The row rectangle (311 by 62) matches setHauteurLigne(62) and
			// setLargeurColonne(311).
			setRectCompPrincipal(0, 0, 311, 62);
			setQuid(3125234898967002998l);
			setChecksum("1140082043");
			setNom("ZR_HistoriqueContact");
			setType(30);
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 222);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			// Fills the zone from historiquecontact, browsed on the dateheure item, so rows come
			// in that item's order.
			setSourceRemplissage("historiquecontact", "dateheure", "", "", false, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setHauteurLigne(62);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setNombreColonne(1);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setModeAffichage(0);
			setLargeurColonne(311);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(1644825, 1644825, 0, 47102);
			setDessinerLigneVide(false);
			activerEcoute();
			// Runs after the zone's own setup, so the attribute and labels attach to a configured
			// zone.
			initialiserSousObjets();
		}

		@Override
		public void activerEcoute()
		{
			// Enables only the row-display listener, which is what makes affichageLigne run.
			activerEcouteurAffichageLigne();
		}

	}

	@Override
	public void init()
	{
		// Passes client.numclient as both the lower and upper bound on
		// historiquecontact.numclient, which keeps only that exact client number. The value is
		// taken from the client record current when init runs. The filter stays active until
		// fermetureFenetre.
		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact"),WDAPIHF.getRubriqueSansCasseNiAccent("numclient"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("numclient"));
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_HistoriqueContact,new WDChaine("I"));
	}

	@Override
	public void fermetureFenetre()
	{
		// Removing the filter on close lets later readers of historiquecontact see every record
		// again.
		super.fermetureFenetre();
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact"));
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_HistoriqueContact=new GWDZR_HistoriqueContact();
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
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

	@Override
	public void initialiserObjet()
	{
		setQuid(2905552359558526648l);
		setChecksum("876394987");
		setNom("FEN_Popup_Historique");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 187);
		setTitre("Historique");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_ZR_HistoriqueContact.initialiserObjet();
		ajouter("ZR_HistoriqueContact",mWD_ZR_HistoriqueContact);
	}

	/**
	 * Binds the Android activity to the existing FEN_Popup_Historique held by the project
	 * singleton.
	 */
	public static class WDActiviteFenetre
		 extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Popup_Historique;
		}

	}

}
