/*
 * Tests the orders and invoices list window with its two tabs, invoicing an order and deleting
 * one, starting from the generated data: 3 orders, with order 1 invoiced as invoice 1. The
 * expected rows are built from the generated totals, and the tests check the list, the dialogs and
 * the files' records. Orders are listed newest date first, so order 3 is row 1 and order 1 is row
 * 3. Each Yes/No answer is queued with repondre before the tap that asks for it.
 */
package com.fendenex.android_gestion_de_commandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.WDEntier;

/** The lists of orders and invoices, invoicing and deleting an order, from FEN_Menu's Commandes button. */
@RunWith(RobolectricTestRunner.class)
public class CommandesFacturesTest
{
	/**
	 * The amounts are TTC: 97.3 × 1.196 = 116.3708, 188.8 × 1.196 = 225.8048 and 219 × 1.196 =
	 * 261.924. The %s takes "x" for an invoiced order and " " for one that is not.
	 */
	private static final String COMMANDE_1 = "N°1, le Mercredi 04 Novembre 2026 - 116.3708 € | [%s] Commande facturée | Martin (Boulangerie Martin)";
	private static final String COMMANDE_2 = "N°2, le Mercredi 18 Novembre 2026 - 225.8048 € | [%s] Commande facturée | Durand (Café du Port)";
	private static final String COMMANDE_3 = "N°3, le Mercredi 02 Décembre 2026 - 261.924 € | [%s] Commande facturée | Martin (Boulangerie Martin)";
	private static final String FACTURE_1 = "N°1, le Jeudi 05 Novembre 2026 - 116.3708 € | Martin (Boulangerie Martin)";

	private static List<String> lignes(Appli appli, String zone)
	{
		List<String> r = new ArrayList<>();
		// Rows are numbered from 1, as Appli.ligne expects.
		for (int i = 1; i <= appli.lignes(zone).size(); i++) r.add(appli.ligne(zone, i));
		return r;
	}

	private static String aujourdhui()
	{
		LocalDate d = LocalDate.now();
		String[] jours = {"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche"};
		String[] mois = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};
		// Builds today's date as the list writes it. getDayOfWeek gives 1 for Monday, hence the −1
		// into jours.
		return String.format("%s %02d %s %d", jours[d.getDayOfWeek().getValue() - 1], d.getDayOfMonth(), mois[d.getMonthValue() - 1], d.getYear());
	}

	private static String dernier(String fichier, String rubrique, String ordre)
	{
		List<String> v = Appli.valeurs(fichier, rubrique, ordre);
		// The last value in the item's order, which is the newest record when the order is by
		// number.
		return v.get(v.size() - 1);
	}

	@Test
	public void lesOngletsListentCommandesEtFacturesEtNouvelleNeSertQueSurCommandes()
	{
		Appli appli = Appli.lancer().clic("BTN_Commandes");
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		assertEquals(Arrays.asList(String.format(COMMANDE_3, " "), String.format(COMMANDE_2, " "), String.format(COMMANDE_1, "x")), lignes(appli, "ZR_Commande"));
		assertTrue(appli.optionVisible("Nouvelle"));

		appli.clicTexte("Factures");
		assertTrue(appli.vue("ZR_Facture").isShown());
		assertFalse(appli.vue("ZR_Commande").isShown());
		assertEquals(Arrays.asList(FACTURE_1), lignes(appli, "ZR_Facture"));
		// On the Factures tab the Nouvelle option is hidden, and it shows again when the Commandes
		// tab is chosen.
		assertFalse(appli.optionVisible("Nouvelle"));

		assertTrue(appli.clicTexte("Commandes").optionVisible("Nouvelle"));
		assertTrue(appli.vue("ZR_Commande").isShown());
	}

	@Test
	public void sansCommandeLaListeProposeDEnAjouterUne()
	{
		// With empty files, the Yes answers the "no order" question and opens the new order
		// window.
		Appli appli = Appli.lancerSansDonnees().repondre(1).clic("BTN_Commandes");
		assertEquals("Aucune commande n'est encore définie.\nSouhaitez-vous ajouter une commande ?", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
	}

	@Test
	public void facturerUneCommandeEcritSaFactureSesLignesEtSonHistoriquePuisFerme()
	{
		// Row 2 is order 2, and tapping it leaves order 2 as the current record of commande.
		Appli appli = Appli.lancer().clic("BTN_Commandes").tapLigne("ZR_Commande", 2);
		assertEquals("FEN_ActionCommande", appli.fenetre());
		assertEquals("2", WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numcommande").getString());
		assertTrue(appli.vue("BTN_Facturer").isEnabled());

		appli.clic("BTN_Facturer");
		assertEquals("La commande a bien été facturée.\nNuméro de facture : 2.", Appli.dernierDialogue());
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		assertEquals(Arrays.asList("1", "2"), Appli.valeurs("facture", "numfacture", "numfacture"));
		assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), dernier("facture", "datefacture", "numfacture"));
		for (String rubrique : Arrays.asList("numclient", "numcommande", "totalht", "totaltva", "totalttc")) {
			// Invoice 2 must copy the client, the number and the three totals of the second order,
			// which is index 1 in numcommande order.
			assertEquals(rubrique, Appli.valeurs("commande", rubrique, "numcommande").get(1), dernier("facture", rubrique, "numfacture"));
		}
		assertEquals(Arrays.asList("1", "1", "2", "2"), Appli.valeurs("lignefac", "numfacture", "idlignefac"));
		assertEquals(Arrays.asList("1", "2", "3", "4"), Appli.valeurs("lignefac", "idlignecde", "idlignefac"));
		assertEquals(Arrays.asList("Clavier sans fil", "Souris optique", "Écran 24 pouces", "Câble HDMI 2 m"), Appli.valeurs("lignefac", "libprod", "idlignefac"));
		assertEquals(Arrays.asList("2", "3", "1", "2"), Appli.valeurs("lignefac", "quantite", "idlignefac"));
		assertEquals("Facturation n° 2", dernier("historiquecontact", "libelle", "idhistorique"));
		assertEquals("2", dernier("historiquecontact", "numclient", "idhistorique"));

		assertEquals(String.format(COMMANDE_2, "x"), appli.ligne("ZR_Commande", 2));
		String facture2 = "N°2, le " + aujourdhui() + " - 225.8048 € | Durand (Café du Port)";
		boolean avant = LocalDate.now().isBefore(LocalDate.of(2026, 11, 5));
		// Invoices are listed newest date first. Invoice 2 is dated the day the test runs, so it
		// comes after invoice 1 only when that day is earlier than invoice 1's date.
		assertEquals(avant ? Arrays.asList(FACTURE_1, facture2) : Arrays.asList(facture2, FACTURE_1), lignes(appli.clicTexte("Factures"), "ZR_Facture"));
	}

	@Test
	public void supprimerDemandeConfirmationNonGardeLaCommandeOuiLaSupprimeEtFerme()
	{
		// Row 1 is order 3. The first answer is No, so all 3 orders remain.
		Appli appli = Appli.lancer().clic("BTN_Commandes").tapLigne("ZR_Commande", 1);
		appli.repondre(0).clic("BTN_Supprimer");
		assertEquals("Êtes-vous sûr de vouloir supprimer la commande ?", Appli.dernierDialogue());
		assertEquals("FEN_ActionCommande", appli.fenetre());
		assertEquals(3, Appli.nbEnr("commande"));

		appli.repondre(1).clic("BTN_Supprimer");
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		assertEquals(Arrays.asList("1", "2"), Appli.valeurs("commande", "numcommande", "numcommande"));
		assertEquals(Arrays.asList(String.format(COMMANDE_2, " "), String.format(COMMANDE_1, "x")), lignes(appli, "ZR_Commande"));
	}

	@Test
	public void supprimerUneCommandeDejaSupprimeeAfficheLErreurEtFermeQuandMeme()
	{
		Appli appli = Appli.lancer().clic("BTN_Commandes").tapLigne("ZR_Commande", 1);
		WDFichierHF commande = WDAPIHF.getFichierSansCasseNiAccent("commande");
		// Order 3 is deleted directly, so the window's own deletion then fails on a record that no
		// longer exists.
		WDAPIHF.hLitRecherchePremier(commande, WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), new WDEntier(3));
		assertTrue(WDAPIHF.hSupprime(commande).getBoolean());

		appli.repondre(1).clic("BTN_Supprimer");
		String erreur = WDAPIHF.hErreurInfo(1070).getString();
		assertFalse(erreur.isEmpty());
		assertTrue(Appli.dernierDialogue(), Appli.dernierDialogue().startsWith("Impossible de supprimer la commande\n"));
		assertTrue(Appli.dernierDialogue(), Appli.dernierDialogue().endsWith("\n" + erreur));
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		// Even after the error, the window closes and the list is reloaded without order 3.
		assertEquals(Arrays.asList(String.format(COMMANDE_2, " "), String.format(COMMANDE_1, "x")), lignes(appli, "ZR_Commande"));
	}

	@Test
	public void uneCommandeFactureeNeSeFacturePlus()
	{
		// Row 3 is order 1, already invoiced: its Facturer button is greyed and a tap on it shows
		// no dialog and leaves the window open.
		Appli appli = Appli.lancer().clic("BTN_Commandes").tapLigne("ZR_Commande", 3);
		assertFalse(appli.vue("BTN_Facturer").isEnabled());
		int dialogues = Appli.dialogues().size();
		assertEquals("FEN_ActionCommande", appli.clic("BTN_Facturer").fenetre());
		assertEquals(dialogues, Appli.dialogues().size());
		assertEquals(1, Appli.nbEnr("facture"));

		// Order 3 (row 1) is invoiced, which closes the window, and it is then reopened to check
		// that it can no longer be invoiced.
		appli.retour().tapLigne("ZR_Commande", 1).clic("BTN_Facturer").tapLigne("ZR_Commande", 1);
		assertFalse(appli.vue("BTN_Facturer").isEnabled());
		dialogues = Appli.dialogues().size();
		assertEquals("FEN_ActionCommande", appli.clic("BTN_Facturer").fenetre());
		assertEquals(dialogues, Appli.dialogues().size());
		// One more invoice, one invoice line for order 3's single line, and one history entry: 2,
		// 3 and 5.
		assertEquals(2, Appli.nbEnr("facture"));
		assertEquals(3, Appli.nbEnr("lignefac"));
		assertEquals(5, Appli.nbEnr("historiquecontact"));
	}
}
