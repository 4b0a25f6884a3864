/*
 * Holds the single project object of an Android order-management app. A static instance is built
 * when the class loads; its constructor creates one object per window and registers each under a
 * string name, then maps image source paths to Android drawable ids. A static block then sets the
 * language, the analysis name, the file-management flags and the global procedure collection on
 * that instance. Startup runs from WDLanceur.main through main, which initialises the project with
 * its parameters and launches the window named "FEN_Menu". The getters hand out a window only
 * after asking it to check that it is open, and initProjet connects the data files through the
 * global procedures.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import com.fendenex.android_gestion_de_commandes.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Page mère.
 */
public class GWDPAndroid_Gestion_de_Commandes extends WDProjet
{
	/**
	 *  Instance du projet.
	 */
	public static GWDPAndroid_Gestion_de_Commandes ms_Project = new GWDPAndroid_Gestion_de_Commandes();
	
	/**
	 *  Instances des fenetres.
	 */
	public GWDFFEN_ModifieLigneCommande mWD_FEN_ModifieLigneCommande = new GWDFFEN_ModifieLigneCommande();
	/**
	 * Each window object is created once per project instance, when the fields are initialised
	 * before the constructor body runs, so the objects already exist when the constructor
	 * registers them by name.
	 */
	public GWDFFEN_Liste_Commandes mWD_FEN_Liste_Commandes = new GWDFFEN_Liste_Commandes();
	public GWDFFEN_Fiche_Client mWD_FEN_Fiche_Client = new GWDFFEN_Fiche_Client();
	public GWDFFEN_ActionCommande mWD_FEN_ActionCommande = new GWDFFEN_ActionCommande();
	public GWDFFEN_Popup_Historique mWD_FEN_Popup_Historique = new GWDFFEN_Popup_Historique();
	public GWDFFEN_Attente mWD_FEN_Attente = new GWDFFEN_Attente();
	public GWDFFEN_Liste_Produits mWD_FEN_Liste_Produits = new GWDFFEN_Liste_Produits();
	public GWDFFEN_Fiche_Produit mWD_FEN_Fiche_Produit = new GWDFFEN_Fiche_Produit();
	public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
	public GWDFFEN_NouvelleCommande mWD_FEN_NouvelleCommande = new GWDFFEN_NouvelleCommande();
	public GWDFFEN_Liste_Clients mWD_FEN_Liste_Clients = new GWDFFEN_Liste_Clients();
	
	/**
	 * Static initialisers run in textual order, so ms_Project is already built when this block
	 * runs; moving the block above the field would leave ms_Project null here and throw a
	 * NullPointerException.
	 */
	static
	{
		ms_Project.setLangueProjet(new int[]
			{
				1
			}, 1);
		ms_Project.setNomAnalyseProjet("android_gestion_de_commandes");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The collection named here is the class whose fWD_connexionFichier is called from
		// initProjet.
		ms_Project.setNomCollectionProcedure(new String []{"GWDCPpGlobales"});
	}
	
	public GWDPAndroid_Gestion_de_Commandes()
	{
		// Chargement des fenetres.
		ajouterFenetre("FEN_ModifieLigneCommande", mWD_FEN_ModifieLigneCommande);
		// The string passed with each window is the name it is looked up by, so "FEN_Menu" in main
		// only works because it is registered here.
		ajouterFenetre("FEN_Liste_Commandes", mWD_FEN_Liste_Commandes);
		ajouterFenetre("FEN_Fiche_Client", mWD_FEN_Fiche_Client);
		ajouterFenetre("FEN_ActionCommande", mWD_FEN_ActionCommande);
		ajouterFenetre("FEN_Popup_Historique", mWD_FEN_Popup_Historique);
		ajouterFenetre("FEN_Attente", mWD_FEN_Attente);
		ajouterFenetre("FEN_Liste_Produits", mWD_FEN_Liste_Produits);
		ajouterFenetre("FEN_Fiche_Produit", mWD_FEN_Fiche_Produit);
		ajouterFenetre("FEN_Menu", mWD_FEN_Menu);
		ajouterFenetre("FEN_NouvelleCommande", mWD_FEN_NouvelleCommande);
		ajouterFenetre("FEN_Liste_Clients", mWD_FEN_Liste_Clients);

		// Ajout des fichiers associes
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_ADD_16_5.GIF?E5", R.drawable.activandroid_pict_add_16_5_17_selector);
		// Each call ties a source image path to a generated drawable id; several paths are
		// registered more than once with the same id, and each of those pairs is identical.
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_ADD_16_5.GIF?E5", R.drawable.activandroid_pict_add_16_5_17_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\IMAGES\\INTERFACE.JPG", R.drawable.interface_16);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_CBOX.PNG", R.drawable.activandroid_cbox_15);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_TABLE_COLTITLE.GIF", R.drawable.activandroid_table_coltitle_14);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_SELECT.GIF", R.drawable.activandroid_select_13);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_ROLLOVER.GIF", R.drawable.activandroid_rollover_12);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_TAB_TOP_BG.GIF", R.drawable.activandroid_tab_top_bg_11);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_TAB_TOP.PNG", R.drawable.activandroid_tab_top_10);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_pict_ok_16_5_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_pict_ok_16_5_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_pict_ok_16_5_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_pict_ok_16_5_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_pict_cancel_16_5_8_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_pict_cancel_16_5_8_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_pict_cancel_16_5_8_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_pict_cancel_16_5_8_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_EDT.PNG", R.drawable.activandroid_edt_7);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_COMBO.PNG", R.drawable.activandroid_combo_6);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\BLEU_LOADING.GIF", R.drawable.bleu_loading_5);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_DELETE_16_5.GIF?E5", R.drawable.activandroid_pict_delete_16_5_4_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_DELETE_16_5.GIF?E5", R.drawable.activandroid_pict_delete_16_5_4_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_DELETE_16_5.GIF?E5", R.drawable.activandroid_pict_delete_16_5_4_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID GESTION DE COMMANDES\\ACTIVANDROID_PICT_COPY_16_5.GIF?E5", R.drawable.activandroid_pict_copy_16_5_3_selector);
	}
	
	// Accesseurs sur les fenetres
	public GWDFFEN_ModifieLigneCommande getFEN_ModifieLigneCommande()
	{
		// Every accessor below follows this pattern: the window is asked to verify it is open
		// before the shared instance is returned, so callers get the same object the constructor
		// registered.
		mWD_FEN_ModifieLigneCommande.verifierOuverte();
		return mWD_FEN_ModifieLigneCommande;
	}

	public GWDFFEN_Liste_Commandes getFEN_Liste_Commandes()
	{
		mWD_FEN_Liste_Commandes.verifierOuverte();
		return mWD_FEN_Liste_Commandes;
	}

	public GWDFFEN_Fiche_Client getFEN_Fiche_Client()
	{
		mWD_FEN_Fiche_Client.verifierOuverte();
		return mWD_FEN_Fiche_Client;
	}

	public GWDFFEN_ActionCommande getFEN_ActionCommande()
	{
		mWD_FEN_ActionCommande.verifierOuverte();
		return mWD_FEN_ActionCommande;
	}

	public GWDFFEN_Popup_Historique getFEN_Popup_Historique()
	{
		mWD_FEN_Popup_Historique.verifierOuverte();
		return mWD_FEN_Popup_Historique;
	}

	public GWDFFEN_Attente getFEN_Attente()
	{
		mWD_FEN_Attente.verifierOuverte();
		return mWD_FEN_Attente;
	}

	public GWDFFEN_Liste_Produits getFEN_Liste_Produits()
	{
		mWD_FEN_Liste_Produits.verifierOuverte();
		return mWD_FEN_Liste_Produits;
	}

	public GWDFFEN_Fiche_Produit getFEN_Fiche_Produit()
	{
		mWD_FEN_Fiche_Produit.verifierOuverte();
		return mWD_FEN_Fiche_Produit;
	}

	public GWDFFEN_Menu getFEN_Menu()
	{
		mWD_FEN_Menu.verifierOuverte();
		return mWD_FEN_Menu;
	}

	public GWDFFEN_NouvelleCommande getFEN_NouvelleCommande()
	{
		mWD_FEN_NouvelleCommande.verifierOuverte();
		return mWD_FEN_NouvelleCommande;
	}

	public GWDFFEN_Liste_Clients getFEN_Liste_Clients()
	{
		mWD_FEN_Liste_Clients.verifierOuverte();
		return mWD_FEN_Liste_Clients;
	}

	@Override
	public void initProjet()
	{
		// Runs the global file-connection procedure when the framework initialises the project.
		GWDCPpGlobales.fWD_connexionFichier();
	}
	
	@Override
	public String getVersionApplication()
	{
		// The application version is reported as an empty string.
		return "";
	}
	
	@Override
	public String getNomApplication()
	{
		return "Android Gestion de Commandes";
	}
	
	@Override
	public String getPackageRacine()
	{
		return "com.fendenex.android_gestion_de_commandes";
	}
	
	@Override
	public int getIdIconeApplication()
	{
		// Icon id comes from the generated resource class, so renaming the drawable requires
		// changing this reference.
		return R.drawable.i_c_o_n_e________1;
	}

	@Override
	public String getFormatMasqueDate()
	{
		// Date mask with a two-digit day, a two-digit month and a four-digit year, separated by
		// slashes.
		return "JJ/MM/AAAA";
	}

	@Override
	public String getJourSemaine()
	{
		// Seven semicolon-separated day names, starting with Monday; the order must stay Monday to
		// Sunday for index-based lookups into this list to match.
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}

	@Override
	public String getMoisAnnee()
	{
		// Twelve semicolon-separated month names, January first, in the same format as the day
		// list.
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}	


	protected static void GWDPAndroid_Gestion_de_Commandes_InitProjet(String [] pa_asParametres)
	{
		// Passes the application name twice together with the launch parameters to the framework's
		// initialisation.
		ms_Project.initialiserProjet("Android Gestion de Commandes", "Android Gestion de Commandes", pa_asParametres);
	}
	
	protected static void GWDPAndroid_Gestion_de_Commandes_TermineProjet()
	{
		// Clears the static instance; the static block does not run again, so any later call to
		// main or to a getter through ms_Project would fail with a NullPointerException.
		ms_Project = null;
	}

	public static void main(String[] pa_asArguments)
	{
		// Initialisation must come before launching, since lancerProjet relies on the project set
		// up with the parameters.
		GWDPAndroid_Gestion_de_Commandes_InitProjet(pa_asArguments);
		
		// The menu window is the first one shown.
		ms_Project.lancerProjet("FEN_Menu");
	}
	
	/**
	 * Lanceur de l'application.
	 *
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void main()
		{
			// The launcher passes an empty array, so the project starts with no parameters.
			GWDPAndroid_Gestion_de_Commandes.main(new String[0]);
		}
	}

	
}
