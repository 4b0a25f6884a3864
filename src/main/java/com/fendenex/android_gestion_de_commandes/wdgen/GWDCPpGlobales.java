/*
 * Sets up the project's data files and, on a first launch, fills them with a small linked set of
 * test data. fWD_connexionFichier must run first so that every file exists. fWD_genereFichiers
 * then writes products, clients and their addresses, orders and one invoice, in that order,
 * because each step reads numbers or prices written by the one before. Writes go through the
 * file's current record: hRaz clears it, the items are set, and hAjoute or hModifie stores it. The
 * numbers the files assign are copied from that record straight after each add. Each order and
 * invoice also gets a contact history entry through fWD_ajouteHistorique.
 */
package com.fendenex.android_gestion_de_commandes.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * Global procedures of the project: connection of the data files, generation of the test data on
 * first launch, and the contact history.
 */
public class GWDCPpGlobales
{
	/** The data files of the analysis. */
	private static final String[] FICHIERS = {"client", "produit", "commande", "lignecde", "facture", "lignefac", "adresse", "historiquecontact"};

	/** VAT rate applied to the totals, as in the order window. */
	private static final double TAUX_TVA = 0.196;

	/**
	 * Connects the data files, creating those that are missing.
	 */
	public static void fWD_connexionFichier()
	{
		// Each name in FICHIERS is created only if its file does not exist yet, so calling this on
		// every start keeps the data already saved.
		for (String fichier : FICHIERS)
		{
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		}
	}

	/**
	 * Writes a small set of test data: products, clients with their billing and delivery
	 * addresses, orders with their lines (the first one invoiced) and the history of each. Run by
	 * the thread of the waiting window, whose progress text it updates; closes the window named
	 * at the end.
	 */
	public static void fWD_genereFichiers(WDObjet pNomFenetre)
	{
		// Products come first because ajouteCommande looks up each line's price in produit by its
		// reference.
		afficheInfo("Produits...");
		ajoute("produit", "reference", "P001", "libprod", "Clavier sans fil", "description", "Clavier compact, piles fournies", "prixht", 29.9);
		ajoute("produit", "reference", "P002", "libprod", "Écran 24 pouces", "description", "Écran plat Full HD", "prixht", 169);
		ajoute("produit", "reference", "P003", "libprod", "Souris optique", "description", "Souris filaire USB", "prixht", 12.5);
		ajoute("produit", "reference", "P004", "libprod", "Imprimante laser", "description", "Imprimante noir et blanc", "prixht", 219);
		ajoute("produit", "reference", "P005", "libprod", "Câble HDMI 2 m", "description", "", "prixht", 9.9);

		afficheInfo("Clients...");
		// Each client number returned here is the one the file assigned, and it is what links the
		// addresses and orders to the client.
		WDObjet client1 = ajouteClient("Boulangerie Martin", 1, "J", "Martin", "Jacques", "01 43 55 12 12", "06 12 34 56 78", "", "contact@boulangerie-martin.fr");
		ajouteAdresse(client1, "Facturation", "12 rue des Lilas", "", "75011", "Paris", "France");
		ajouteAdresse(client1, "Livraison", "3 place du Marché", "Entrée B", "75011", "Paris", "France");
		WDObjet client2 = ajouteClient("Café du Port", 2, "S", "Durand", "Sophie", "05 56 44 10 10", "", "05 56 44 10 11", "sophie.durand@cafeduport.fr");
		ajouteAdresse(client2, "Facturation", "8 quai des Chartrons", "", "33000", "Bordeaux", "France");
		ajouteAdresse(client2, "Livraison", "8 quai des Chartrons", "", "33000", "Bordeaux", "France");
		WDObjet client3 = ajouteClient("Librairie Lefèvre", 1, "P", "Lefèvre", "Paul", "+32 2 511 22 33", "", "", "paul@librairie-lefevre.be");
		ajouteAdresse(client3, "Facturation", "21 rue Neuve", "", "1000", "Bruxelles", "Belgique");
		ajouteAdresse(client3, "Livraison", "4 avenue Louise", "", "1050", "Ixelles", "Belgique");

		afficheInfo("Commandes...");
		// Only the first order's number is kept, because it is the only one invoiced below.
		WDObjet commande1 = ajouteCommande(client1, "20261104", new Object[][] {{"P001", 2}, {"P003", 3}});
		ajouteCommande(client2, "20261118", new Object[][] {{"P002", 1}, {"P005", 2}});
		ajouteCommande(client1, "20261202", new Object[][] {{"P004", 1}});

		afficheInfo("Factures...");
		// The invoice copies the client and the totals from the stored order, so it must come
		// after ajouteCommande has written those totals.
		factureCommande(commande1, "20261105");

		afficheInfo("Terminé");
		// The window is closed last, after every write, so whoever waits for the window to close
		// sees the complete data.
		WDAPIFenetre.ferme(pNomFenetre);
	}

	/**
	 * Adds a contact history entry for the client, dated now.
	 */
	public static void fWD_ajouteHistorique(WDObjet pNumClient, WDObjet pType, WDObjet pLibelle)
	{
		// The buffer is cleared first so that no item left over from an earlier record is stored
		// with the new entry.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact"));
		rubrique("historiquecontact", "numclient").setValeur(pNumClient);
		// The date and the time are taken when the call runs, so generated entries carry the
		// moment of generation and not the order's date.
		rubrique("historiquecontact", "date").setValeur(WDAPIDate.dateDuJour());
		rubrique("historiquecontact", "heure").setValeur(WDAPIDate.maintenant());
		rubrique("historiquecontact", "type").setValeur(pType);
		rubrique("historiquecontact", "libelle").setValeur(pLibelle);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("historiquecontact"));
	}

	private static void afficheInfo(String info)
	{
		// The text goes to the waiting window that the project object holds, so this needs that
		// window to exist while the data is generated.
		GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_Attente().fWD_afficheInfo(new WDChaine(info));
	}

	private static WDObjet rubrique(String fichier, String rubrique)
	{
		// The file and the item are both found by a name that ignores case and accents, so
		// "numclient" reaches the file's own spelling of that item.
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/** Adds a record from item names and values given in pairs. */
	private static void ajoute(String fichier, Object... rubriquesEtValeurs)
	{
		// Clearing first gives every item not named in the pairs its empty or default value
		// instead of the previous record's value.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		// The arguments must alternate item name and value, so the loop steps by two: index i
		// holds the name and i + 1 holds its value.
		for (int i = 0; i < rubriquesEtValeurs.length; i += 2)
		{
			rubrique(fichier, (String) rubriquesEtValeurs[i]).setValeur(rubriquesEtValeurs[i + 1]);
		}
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier));
	}

	/** Adds a client and returns its number. */
	private static WDObjet ajouteClient(String societe, int civilite, String initiale, String nom, String prenom, String telephone, String mobile, String fax, String email)
	{
		ajoute("client", "societe", societe, "civilite", civilite, "initialeprenom", initiale, "nomcontact", nom, "prenomcontact", prenom, "telephone", telephone, "mobile", mobile, "fax", fax, "email", email);
		// After hAjoute the buffer holds the stored record, so this reads the number the file
		// assigned; it is copied so that later writes to client leave the returned value
		// unchanged.
		return rubrique("client", "numclient").copie();
	}

	private static void ajouteAdresse(WDObjet numClient, String type, String adresse, String adresse2, String codePostal, String ville, String pays)
	{
		// The etat item is always written empty for generated addresses.
		ajoute("adresse", "numclient", numClient, "type", type, "adresse", adresse, "adresse2", adresse2, "codepostal", codePostal, "ville", ville, "etat", "", "pays", pays);
	}

	/**
	 * Adds an order with its lines ({reference, quantity} each, at the product's price), its
	 * totals and its history entry; returns its number.
	 */
	private static WDObjet ajouteCommande(WDObjet numClient, String date, Object[][] lignes)
	{
		ajoute("commande", "datecommande", date, "numclient", numClient);
		// The new order's number is copied before the loop, because the lines need it as their
		// link.
		WDObjet numCommande = rubrique("commande", "numcommande").copie();
		WDObjet totalHT = new WDEntier(0);
		for (Object[] ligne : lignes)
		{
			// This search loads the product into the produit buffer, so the next two lines read
			// this product's prixht.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), new WDChaine((String) ligne[0]));
			ajoute("lignecde", "numcommande", numCommande, "reference", ligne[0], "prixvente", rubrique("produit", "prixht"), "quantite", ligne[1]);
			// The total adds price × quantity for each line; for the first order, 29.9 × 2 + 12.5
			// × 3 = 59.8 + 37.5 = 97.3.
			totalHT = totalHT.opPlus(rubrique("produit", "prixht").opMult(ligne[1]));
		}
		// hModifie writes the current record of commande, so the order is found again by its
		// number before its totals are set.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commande"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), numCommande);
		rubrique("commande", "totalht").setValeur(totalHT);
		rubrique("commande", "totaltva").setValeur(totalHT.opMult(TAUX_TVA));
		// TTC is HT plus HT × 0.196; with HT 97.3 that is 97.3 + 19.0708 = 116.3708.
		rubrique("commande", "totalttc").setValeur(totalHT.opMult(TAUX_TVA).opPlus(totalHT));
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commande"));
		// The label states the number and the HT total, such as "Commande n° 1 - montant HT :
		// 97.3€".
		fWD_ajouteHistorique(numClient, new WDEntier(3), WDAPIChaine.chaineConstruit(new WDChaine("Commande n° %1 - montant HT : %2€"), new String[] {numCommande.getString(), totalHT.getString()}));
		return numCommande;
	}

	/** Invoices an order: its facture, a lignefac per line, and the history entry. */
	private static void factureCommande(WDObjet numCommande, String date)
	{
		// Reading the order puts its client and its totals in the commande buffer, which the
		// invoice copies and which the history entry still reads at the end.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commande"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), numCommande);
		ajoute("facture", "datefacture", date, "numclient", rubrique("commande", "numclient"), "numcommande", numCommande, "totalht", rubrique("commande", "totalht"), "totaltva", rubrique("commande", "totaltva"), "totalttc", rubrique("commande", "totalttc"));
		// The invoice number is copied straight after the add, since each lignefac stores it.
		WDObjet numFacture = rubrique("facture", "numfacture").copie();
		IWDParcours parcours = null;
		try
		{
			// The loop visits only the lignecde records whose numcommande equals this order's
			// number, so each of them gets exactly one lignefac.
			parcours = WDAPIHF.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecde"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), numCommande, 1, true);
			while (parcours.testParcours())
			{
				// The product is read so that its label can be copied onto the invoice line; the
				// price and the quantity come from the order line.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), rubrique("lignecde", "reference"));
				ajoute("lignefac", "idlignecde", rubrique("lignecde", "idlignecde"), "numfacture", numFacture, "reference", rubrique("lignecde", "reference"), "libprod", rubrique("produit", "libprod"), "prixvente", rubrique("lignecde", "prixvente"), "quantite", rubrique("lignecde", "quantite"));
			}
		}
		finally
		{
			// The traversal is ended in finally, so it is released even when a write inside the
			// loop throws.
			if (parcours != null) parcours.finParcours();
		}
		fWD_ajouteHistorique(rubrique("commande", "numclient"), new WDEntier(4), WDAPIChaine.chaineConstruit(new WDChaine("Facturation n° %1"), new String[] {numFacture.getString()}));
	}
}
