/*
 * Builds a small waiting window holding a title label, an image and an info label, and starts
 * background work as soon as it opens. creerChamps must run before initialiserObjet, because
 * initialiserObjet dereferences the three control fields that creerChamps fills. init then
 * launches thread TH1 to run a global procedure named by a string. fWD_afficheInfo writes into the
 * info label. The nested WDActiviteFenetre activity finds this window through the project object's
 * mWD_FEN_Attente field.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDVM.WDAPIThread;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Attente extends WDFenetre
{
	public GWDLIB_Generation_des_donnees mWD_LIB_Generation_des_donnees;

	public GWDIMG_Image1 mWD_IMG_Image1;

	public GWDLIB_Info mWD_LIB_Info;

	/**
	 * Replaces the info label's value with the given object. The local-procedure entry and exit
	 * calls are paired through try/finally, so the exit call still runs if setValeur throws.
	 */
	public void fWD_afficheInfo(WDObjet info)
	{
		initExecProcLocale("AfficheInfo");
		try {
			this.mWD_LIB_Info.setValeur(info);
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Hands the work to thread TH1 instead of running it here, so init does not wait for it to
	 * finish. The procedure is named only by a string and receives the single argument
	 * "Fen_attente", so renaming that procedure without updating this string breaks the call.
	 */
	@Override
	public void init()
	{
		// Generates the data files in a background thread
		WDAPIThread.threadExecute("TH1",
				 0,
				new WDChaine("GWDCPpGlobales.fWD_genereFichiers"),
				new WDObjet[] {
					new WDChaine("Fen_attente"),
				});
	}
	public void activerEcoute()
	{
	}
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
		return false;
	}
	/**
	 * Only allocates the three controls; initialiserObjet sets their properties later and throws a
	 * NullPointerException if this method has not run first.
	 */
	protected void creerChamps()
	{
		this.mWD_LIB_Generation_des_donnees = new GWDLIB_Generation_des_donnees();
		this.mWD_IMG_Image1 = new GWDIMG_Image1();
		this.mWD_LIB_Info = new GWDLIB_Info();
	}
	/**
	 * Sets the window's own properties first, then initialises each control before passing it to
	 * ajouter under its name string. Keep those strings exactly as written, accents included.
	 */
	public void initialiserObjet()
	{
		setQuid(3128127052282584346L);
		setChecksum("790862030");
		setNom("FEN_Attente");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(254, 200);
		setTitre("");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		this.activerEcoute();
		this.mWD_LIB_Generation_des_donnees.initialiserObjet();
		this.ajouter("LIB_Génération_des_données", this.mWD_LIB_Generation_des_donnees);
		this.mWD_IMG_Image1.initialiserObjet();
		this.ajouter("IMG_Image1", this.mWD_IMG_Image1);
		this.mWD_LIB_Info.initialiserObjet();
		this.ajouter("LIB_Info", this.mWD_LIB_Info);
	}

	class GWDLIB_Generation_des_donnees extends WDLibelle
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the label to the enclosing window instance through the outer this reference,
			// before any of its other properties are set.
			setFenetre(GWDFFEN_Attente.this.getWDFenetreThis());
			setQuid(3128127052282649882L);
			setChecksum("788674925");
			setNom("LIB_Génération_des_données");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle(" Génération des données...");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(12, 13);
			setTailleInitiale(228, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, this.creerPolice("Droid Sans", -9.0, 0), 3);
			this.activerEcoute();
		}

		public void activerEcoute()
		{
		}

	}

	class GWDIMG_Image1 extends WDImage
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Attente.this.getWDFenetreThis());
			setQuid(3128127069463244353L);
			setChecksum("789402496");
			setNom("IMG_Image1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(90, 64);
			setTailleInitiale(73, 73);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Gestion de Commandes\\bleu_loading.gif");
			setPlan(0);
			setAncrage(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 500, 500);
			setTransparence(1);
			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, this.creerPolice("Droid Sans", -9.0, 0), 0);
			this.activerEcoute();
		}

		public void activerEcoute()
		{
		}

	}

	class GWDLIB_Info extends WDLibelle
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		/**
		 * The label's text starts empty; fWD_afficheInfo is the only code here that gives it a
		 * value.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Attente.this.getWDFenetreThis());
			setQuid(3128133774005682387L);
			setChecksum("887890755");
			setNom("LIB_Info");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(22, 155);
			setTailleInitiale(212, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(9);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, this.creerPolice("Droid Sans", -9.0, 0), 3);
			this.activerEcoute();
		}

		public void activerEcoute()
		{
		}

	}

	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns whatever the project object's static ms_Project field holds in mWD_FEN_Attente,
		 * so the activity uses that shared window instance, and gets null if the field is unset.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Gestion_de_Commandes.ms_Project.mWD_FEN_Attente;
		}

	}

}
