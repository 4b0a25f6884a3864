/*
 * Tests the clients' list, the client form with its tabs, saving, deleting and the contact history
 * by driving the app through Appli. Unless a test starts with lancerSansDonnees, it begins from
 * the generated data: 3 clients, 6 addresses and 4 history entries. Each test reads what the
 * screens show and then checks the data files directly. The helpers read item values by rank, read
 * several controls' texts, tell whether a control is visible, and give a history entry a fixed
 * date. Each answer to a Yes/No question is queued with repondre before the tap that asks it.
 */
package com.fendenex.android_gestion_de_commandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDEntier;

/** The clients' list, form, addresses, deletion and contact history, from FEN_Menu's Clients button. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest
{
	private static Appli clients()
	{
		// Starts the app with the generated data and opens the clients' list from the menu window.
		return Appli.lancer().clic("BTN_Clients");
	}

	/** The values of the given items in the record at that rank (from 0) in the order of the item "ordre". */
	private static List<String> enr(String fichier, String ordre, int rang, String... rubriques)
	{
		// Appli.valeurs walks the whole file once per item and the record at rang is taken each
		// time, so every value comes from the same record; rank 3 in numclient order is the fourth
		// client.
		List<String> r = new ArrayList<>();
		for (String rubrique : rubriques) r.add(Appli.valeurs(fichier, rubrique, ordre).get(rang));
		return r;
	}

	private static List<String> champs(Appli appli, String... noms)
	{
		List<String> r = new ArrayList<>();
		// The texts come back in the order the names are given, and a combo gives its selected
		// entry.
		for (String nom : noms) r.add(appli.texte(nom));
		return r;
	}

	private static boolean montre(Appli appli, String nom)
	{
		// isShown is true only when the control and all its parents are visible, which tells which
		// tab pane is on screen.
		return appli.vue(nom).isShown();
	}

	/** Gives a history entry a known date and time. */
	private static void dater(int idHistorique, String date, String heure)
	{
		// The entry is positioned by its id and its date and time are overwritten in place. This
		// is needed because generated entries carry the time the test runs, and the history order
		// would then not be known in advance.
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent("historiquecontact");
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent("idhistorique"), new WDEntier(idHistorique));
		f.getRubriqueSansCasseNiAccent("date").setValeur(date);
		f.getRubriqueSansCasseNiAccent("heure").setValeur(heure);
		WDAPIHF.hModifie(f);
	}

	@Test
	public void laListeMontreChaqueClientParNomEtSansClientProposeDEnAjouterUn()
	{
		// The Yes is queued before the tap because the "no client" question is asked while the
		// list opens; the answer leads straight to an empty form.
		Appli vide = Appli.lancerSansDonnees().repondre(1).clic("BTN_Clients");
		assertTrue(Appli.dialogues().contains("Aucun client n'est encore défini.\nSouhaitez-vous ajouter un client ?"));
		assertEquals("FEN_Fiche_Client", vide.fenetre());
		assertEquals(Arrays.asList("", ""), champs(vide, "SAI_Societe", "SAI_NomContact"));

		Appli appli = clients();
		assertEquals("FEN_Liste_Clients", appli.fenetre());
		assertEquals(3, appli.lignes("ZR_Client").size());
		// Rows are sorted by contact name (Durand, Lefèvre, Martin), not by company, and show
		// "company | contact name".
		assertEquals("Café du Port | Durand", appli.ligne("ZR_Client", 1));
		assertEquals("Librairie Lefèvre | Lefèvre", appli.ligne("ZR_Client", 2));
		assertEquals("Boulangerie Martin | Martin", appli.ligne("ZR_Client", 3));
	}

	@Test
	public void nouveauOuvreUneFicheVideEnTroisVoletsAvecLaFranceParDefaut()
	{
		Appli appli = clients().menu("Nouveau");
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals(Arrays.asList("", "", "", ""), champs(appli, "SAI_Societe", "SAI_NomContact", "SAI_Adresse_Fact", "SAI_Adresse_Livr"));
		assertFalse(appli.vue("BTN_Supprimer").isEnabled());
		// A new form still searches for a client and shows "Pas trouvé" when none is found;
		// Supprimer stays greyed.
		assertEquals("Pas trouvé", Appli.dernierDialogue());

		assertTrue(montre(appli, "SAI_Societe"));
		assertFalse(montre(appli, "SAI_Adresse_Fact"));
		// Tabs are chosen by the text of their header, and only the chosen tab's pane is shown.
		appli.clicTexte("Adr. Fact.");
		assertTrue(montre(appli, "SAI_Adresse_Fact"));
		assertFalse(montre(appli, "SAI_Societe"));
		appli.clicTexte("Adr. Livr.");
		assertTrue(montre(appli, "SAI_Adresse_Livr"));
		assertFalse(montre(appli, "SAI_Adresse_Fact"));
		appli.clicTexte("Informations");
		assertTrue(montre(appli, "SAI_Societe"));

		Spinner fact = (Spinner) appli.vue("COMBO_Pays_Fact"), livr = (Spinner) appli.vue("COMBO_Pays_Livr");
		assertEquals(55, fact.getCount());
		// The two country combos hold the same 55 entries; a few positions are spot-checked, and
		// France is selected by default in both.
		assertEquals(Arrays.asList("Afrique du Sud", "Belgique", "France", "Italie", "Luxembourg", "Vénézuela"),
				Arrays.asList(fact.getItemAtPosition(0), fact.getItemAtPosition(7), fact.getItemAtPosition(20), fact.getItemAtPosition(29), fact.getItemAtPosition(31), fact.getItemAtPosition(54)));
		for (int i = 0; i < fact.getCount(); i++) assertEquals(fact.getItemAtPosition(i), livr.getItemAtPosition(i));
		assertEquals(55, livr.getCount());
		assertEquals(Arrays.asList("France", "France"), champs(appli, "COMBO_Pays_Fact", "COMBO_Pays_Livr"));
	}

	@Test
	public void validerAjouteLeClientEtSaSeuleAdresseRemplie()
	{
		Appli appli = clients().menu("Nouveau");
		// choisir counts from 1, so civility 2 is stored as 2.
		appli.saisir("SAI_Societe", "Fleurs & Co").choisir("COMBO_Civilite", 2).saisir("SAI_InitialePrenom", "A");
		appli.saisir("SAI_NomContact", "Bernard").saisir("SAI_PrénomContact", "Alice").saisir("SAI_Tel", "04 78 00 00 01");
		appli.saisir("SAI_Mobile", "06 00 00 00 02").saisir("SAI_Fax", "04 78 00 00 03").saisir("SAI_EMail", "alice@fleurs.fr");
		appli.clicTexte("Adr. Fact.").saisir("SAI_Adresse_Fact", "5 rue Haute").saisir("SAI_Adresse2_Fact", "Bât. A");
		// Position 30 is index 29, which the list above shows is "Italie".
		appli.saisir("SAI_CodePostal_Fact", "10121").saisir("SAI_Ville_Fact", "Turin").saisir("SAI_Etat_Fact", "Piémont").choisir("COMBO_Pays_Fact", 30);
		appli.repondre(1).clic("BTN_Valider");

		assertTrue(Appli.dialogues().contains("Enregistrer les modifications ?"));
		assertEquals("FEN_Liste_Clients", appli.fenetre());
		assertEquals(4, Appli.nbEnr("client"));
		// The new client gets number 4, after the three generated ones, and is rank 3 in numclient
		// order.
		assertEquals(Arrays.asList("4", "Fleurs & Co", "2", "A", "Bernard", "Alice", "04 78 00 00 01", "06 00 00 00 02", "04 78 00 00 03", "alice@fleurs.fr"),
				enr("client", "numclient", 3, "numclient", "societe", "civilite", "initialeprenom", "nomcontact", "prenomcontact", "telephone", "mobile", "fax", "email"));
		assertEquals(7, Appli.nbEnr("adresse"));
		// Only the billing address was filled, so only one address is added; it is the seventh, at
		// rank 6, and is linked to client 4.
		assertEquals(Arrays.asList("4", "Facturation", "5 rue Haute", "Bât. A", "10121", "Turin", "Piémont", "Italie"),
				enr("adresse", "idadresse", 6, "numclient", "type", "adresse", "adresse2", "codepostal", "ville", "etat", "pays"));
		assertEquals(4, appli.lignes("ZR_Client").size());
		// "Bernard" sorts before "Durand", so the new client becomes the first row.
		assertEquals("Fleurs & Co | Bernard", appli.ligne("ZR_Client", 1));
	}

	@Test
	public void uneLigneOuvreLaFicheDuClientEtValiderModifieSesEnregistrements()
	{
		// Row 2 is Lefèvre, client 3, whose two addresses are the fifth and sixth generated ones.
		Appli appli = clients().tapLigne("ZR_Client", 2);
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals(Arrays.asList("Librairie Lefèvre", "M.", "P", "Lefèvre", "Paul", "+32 2 511 22 33", "paul@librairie-lefevre.be"),
				champs(appli, "SAI_Societe", "COMBO_Civilite", "SAI_InitialePrenom", "SAI_NomContact", "SAI_PrénomContact", "SAI_Tel", "SAI_EMail"));
		assertEquals(Arrays.asList("21 rue Neuve", "1000", "Bruxelles", "Belgique"), champs(appli, "SAI_Adresse_Fact", "SAI_CodePostal_Fact", "SAI_Ville_Fact", "COMBO_Pays_Fact"));
		assertEquals(Arrays.asList("4 avenue Louise", "1050", "Ixelles", "Belgique"), champs(appli, "SAI_Adresse_Livr", "SAI_CodePostal_Livr", "SAI_Ville_Livr", "COMBO_Pays_Livr"));
		assertTrue(appli.vue("BTN_Supprimer").isEnabled());
		assertFalse(Appli.dialogues().contains("Pas trouvé"));

		appli.saisir("SAI_Tel", "+352 20 00 00");
		// Position 32 is index 31, "Luxembourg".
		appli.clicTexte("Adr. Livr.").saisir("SAI_Adresse_Livr", "2 rue du Fort").saisir("SAI_Ville_Livr", "Luxembourg").choisir("COMBO_Pays_Livr", 32);
		appli.repondre(1).clic("BTN_Valider");

		assertEquals("FEN_Liste_Clients", appli.fenetre());
		assertEquals(3, Appli.nbEnr("client"));
		assertEquals(Arrays.asList("Lefèvre", "+352 20 00 00"), enr("client", "numclient", 2, "nomcontact", "telephone"));
		// The count is still 6, so saving an existing client overwrites its two addresses instead
		// of adding new ones.
		assertEquals(6, Appli.nbEnr("adresse"));
		assertEquals(Arrays.asList("3", "Facturation", "21 rue Neuve", "Bruxelles", "Belgique"), enr("adresse", "idadresse", 4, "numclient", "type", "adresse", "ville", "pays"));
		assertEquals(Arrays.asList("3", "Livraison", "2 rue du Fort", "Luxembourg", "Luxembourg"), enr("adresse", "idadresse", 5, "numclient", "type", "adresse", "ville", "pays"));
		assertEquals("Librairie Lefèvre | Lefèvre", appli.ligne("ZR_Client", 2));
	}

	@Test
	public void supprimerDemandeConfirmationPuisEffaceLeClientEtSesAdresses()
	{
		// Row 3 is Martin, client 1. The first answer is No, so nothing is deleted and the form
		// stays open.
		Appli appli = clients().tapLigne("ZR_Client", 3);
		appli.repondre(0).clic("BTN_Supprimer");
		assertEquals("Êtes-vous sûr de vouloir supprimer l'enregistrement ?", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals(3, Appli.nbEnr("client"));
		assertEquals(6, Appli.nbEnr("adresse"));

		appli.repondre(1).clic("BTN_Supprimer");
		assertEquals("FEN_Liste_Clients", appli.fenetre());
		assertEquals(Arrays.asList("2", "3"), Appli.valeurs("client", "numclient", "numclient"));
		// Client 1's two addresses are removed together with the client, so only clients 2 and 3
		// keep addresses.
		assertEquals(Arrays.asList("2", "2", "3", "3"), Appli.valeurs("adresse", "numclient", "idadresse"));
		assertEquals(2, appli.lignes("ZR_Client").size());
		assertEquals("Café du Port | Durand", appli.ligne("ZR_Client", 1));
		assertEquals("Librairie Lefèvre | Lefèvre", appli.ligne("ZR_Client", 2));
	}

	@Test
	public void uneModificationRefuseeAfficheLErreurNEcritAucuneAdresseEtGardeLaFiche()
	{
		Appli appli = clients().tapLigne("ZR_Client", 2);
		// The form's current client is deleted behind its back, so the form's next save fails.
		assertTrue(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean());

		appli.saisir("SAI_Adresse_Fact", "2 rue du Fort").repondre(1).clic("BTN_Valider");
		// The message joins a fixed text and the data engine's error information, read here in the
		// same way the app reads it.
		assertEquals("Impossible d'enregistrer le client\n" + WDAPIHF.hErreurInfo(1070).getString(), Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals("2 rue du Fort", appli.texte("SAI_Adresse_Fact"));
		assertEquals(2, Appli.nbEnr("client"));
		// The refused save must not leave a partial write: the edited address stays only in the
		// form.
		assertFalse(Appli.valeurs("adresse", "adresse", "idadresse").contains("2 rue du Fort"));
	}

	@Test
	public void historiqueListeLesContactsDuClientDuPlusRecentAuPlusAncien()
	{
		Appli appli = clients();
		// Client 1's generated entries are ids 1 (order 1), 3 (order 3) and 4 (the invoice); id 2
		// belongs to client 2.
		dater(1, "20261104", "09300000");
		dater(3, "20261203", "14150000");
		dater(4, "20261105", "08050000");
		appli.tapLigne("ZR_Client", 3).menu("Historique");
		assertEquals("FEN_Popup_Historique", appli.fenetre());
		assertEquals(3, appli.lignes("ZR_HistoriqueContact").size());
		// The newest date comes first, so the order is id 3, then id 4, then id 1.
		assertEquals("Le Jeudi 03 Décembre 2026 à 14:15 | Commande n° 3 - montant HT : 219€", appli.ligne("ZR_HistoriqueContact", 1));
		assertEquals("Le Jeudi 05 Novembre 2026 à 08:05 | Facturation n° 1", appli.ligne("ZR_HistoriqueContact", 2));
		assertEquals("Le Mercredi 04 Novembre 2026 à 09:30 | Commande n° 1 - montant HT : 97.3€", appli.ligne("ZR_HistoriqueContact", 3));
		// While the popup is open, reading historiquecontact gives only the client's 3 entries;
		// after it closes, all 4 are read again.
		assertEquals(3, Appli.valeurs("historiquecontact", "libelle", "idhistorique").size());

		appli.retour();
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals(4, Appli.valeurs("historiquecontact", "libelle", "idhistorique").size());

		// Back on the list, row 2 is Lefèvre, who has no history, so a message is shown and the
		// form stays open.
		appli.retour().tapLigne("ZR_Client", 2).menu("Historique");
		assertEquals("Aucun historique de contact pour ce client.", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Client", appli.fenetre());
	}

	@Test
	public void validerSansSocieteOuSansNomLeSignaleEtGardeLaFicheOuverte()
	{
		Appli appli = clients().menu("Nouveau");
		// Company is checked first and contact name second, and each failed check keeps the form
		// open with nothing written.
		appli.repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez saisir le nom de la société.", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Client", appli.fenetre());

		appli.saisir("SAI_Societe", "Fleurs & Co").repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez saisir le nom du client.", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Client", appli.fenetre());
		assertEquals(3, Appli.nbEnr("client"));

		// Answering No to the save question returns to the list without writing the client or any
		// address.
		appli.saisir("SAI_NomContact", "Bernard").repondre(0).clic("BTN_Valider");
		assertEquals("FEN_Liste_Clients", appli.fenetre());
		assertEquals(3, Appli.nbEnr("client"));
		assertEquals(6, Appli.nbEnr("adresse"));
	}
}
