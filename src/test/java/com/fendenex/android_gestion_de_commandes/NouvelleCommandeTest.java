/*
 * Follows a new order opened from the order list's Nouvelle menu option: its empty state, adding
 * and editing rows through FEN_ModifieLigneCommande, the running totals, the checks on save and
 * what the save writes. Helpers chain Appli calls, each returning the Appli the next call works
 * on. The totals follow two figures: a row's subtotal is quantity times the product's price, and
 * TTC is HT times 1.196. Saving asks a Yes/No question answered ahead with repondre; Yes writes
 * the order, its rows and a history entry, No leaves every file as it was.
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

import com.fendenex.android_gestion_de_commandes.wdgen.GWDFFEN_NouvelleCommande;
import com.fendenex.android_gestion_de_commandes.wdgen.GWDPAndroid_Gestion_de_Commandes;

import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.champ.WDParcoursChamp;

/** A new order from the order list, its lines, its totals, its checks and its save. */
@RunWith(RobolectricTestRunner.class)
public class NouvelleCommandeTest
{
	private static Appli nouvelleCommande()
	{
		// Starts the app afresh each time, so every test begins from the generated data with its
		// three orders.
		Appli appli = Appli.lancer().clic("BTN_Commandes").menu("Nouvelle");
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		return appli;
	}

	/** Adds a row through FEN_ModifieLigneCommande: product at that position, typed quantity. */
	private static Appli ajouter(Appli appli, int produit, String quantite)
	{
		// The product position is 1-based in alphabetical order of names, so 2 is Clavier sans fil
		// (P001) and 5 is Souris optique (P003); BTN_Valider closes the row window back to the
		// order.
		return appli.clic("BTN_AjouterProduit").choisir("COMBO_PRODUIT", produit).saisir("SAI_Quantite", quantite).clic("BTN_Valider");
	}

	private static List<String> entrees(Appli appli, String combo)
	{
		// Reads the combo's entries straight from its Spinner adapter, in adapter order, turning
		// each item into text with String.valueOf.
		Spinner s = (Spinner) appli.vue(combo);
		List<String> r = new ArrayList<>();
		for (int i = 0; i < s.getAdapter().getCount(); i++) r.add(String.valueOf(s.getAdapter().getItem(i)));
		return r;
	}

	private static String dernier(List<String> valeurs)
	{
		// Throws IndexOutOfBoundsException on an empty list; callers use it after a save, when the
		// file holds at least the generated records.
		return valeurs.get(valeurs.size() - 1);
	}

	@Test
	public void nouvelleOuvreLaCommandeVideAvecLesClientsEtDesTotauxNuls()
	{
		Appli appli = nouvelleCommande();
		assertEquals("", appli.texte("SAI_DateCommande"));
		assertEquals(Arrays.asList("Boulangerie Martin", "Café du Port", "Librairie Lefèvre"), entrees(appli, "COMBO_Client"));
		assertTrue(appli.lignes("ZR_LigneCommande").isEmpty());
		assertEquals("0", appli.texte("SAI_TotalHT"));
		assertEquals("0", appli.texte("SAI_TotalTTC"));
	}

	@Test
	public void ajouterUnProduitOuvreLaLigneEtSuitLeSousTotal()
	{
		Appli appli = nouvelleCommande().clic("BTN_AjouterProduit");
		assertEquals("FEN_ModifieLigneCommande", appli.fenetre());
		assertEquals(Arrays.asList("Câble HDMI 2 m", "Clavier sans fil", "Écran 24 pouces", "Imprimante laser", "Souris optique"), entrees(appli, "COMBO_PRODUIT"));
		assertFalse(appli.vue("BTN_Supprimer").isEnabled());
		assertEquals("1", appli.texte("SAI_Quantite"));
		// The first product, Câble HDMI 2 m, is preselected with quantity 1, so the subtotal is
		// its price, 9.9.
		assertEquals("9.9", appli.texte("SAI_SousTotal"));

		assertEquals("2", appli.clic("BTN_Plus").texte("SAI_Quantite"));
		assertEquals("19.8", appli.texte("SAI_SousTotal"));
		// Minus twice from 2 stops at 1: the quantity never goes below 1.
		assertEquals("1", appli.clic("BTN_Moins").clic("BTN_Moins").texte("SAI_Quantite"));
		assertEquals("9.9", appli.texte("SAI_SousTotal"));
		// Plus twice from 998 stops at 999, the upper bound, giving 999 × 9.9 = 9890.1.
		assertEquals("999", appli.saisir("SAI_Quantite", "998").clic("BTN_Plus").clic("BTN_Plus").texte("SAI_Quantite"));
		assertEquals("9890.1", appli.texte("SAI_SousTotal"));

		appli.saisir("SAI_Quantite", "4");
		assertEquals("39.6", appli.texte("SAI_SousTotal"));
		// Position 5 is Souris optique at 12.5, so the typed quantity 4 gives 50.
		assertEquals("Souris optique", appli.choisir("COMBO_PRODUIT", 5).texte("COMBO_PRODUIT"));
		assertEquals("50", appli.texte("SAI_SousTotal"));
	}

	@Test
	public void validerAjouteLaLigneEtLesTotauxSontLaSommeDesSousTotaux()
	{
		Appli appli = ajouter(nouvelleCommande(), 2, "2");
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		// A row reads quantity | reference | subtotal: 2 × 29.9 = 59.8 for P001, and TTC is 59.8 ×
		// 1.196 = 71.5208.
		assertEquals(Arrays.asList("2 | P001 | 59.8"), Arrays.asList(appli.ligne("ZR_LigneCommande", 1)));
		assertEquals("59.8", appli.texte("SAI_TotalHT"));
		assertEquals("71.5208", appli.texte("SAI_TotalTTC"));

		ajouter(appli, 5, "3");
		assertEquals(2, appli.lignes("ZR_LigneCommande").size());
		assertEquals("3 | P003 | 37.5", appli.ligne("ZR_LigneCommande", 2));
		// The second row is 3 × 12.5 = 37.5; HT is 59.8 + 37.5 = 97.3 and TTC 97.3 × 1.196 =
		// 116.3708.
		assertEquals("97.3", appli.texte("SAI_TotalHT"));
		assertEquals("116.3708", appli.texte("SAI_TotalTTC"));
	}

	/** The rows a walk of the order's rows with no loop variable visits: every row, or (4) the selected ones. */
	private static List<String> lignesParcourues(int options)
	{
		// Walks the row zone of the order window held by the project's static instance, so an
		// order window must be open; the finally still calls finParcours when testParcours throws.
		GWDFFEN_NouvelleCommande fenetre = GWDPAndroid_Gestion_de_Commandes.ms_Project.getFEN_NouvelleCommande();
		List<String> r = new ArrayList<>();
		IWDParcours parcours = WDParcoursChamp.pourTout(fenetre.mWD_ZR_LigneCommande, null, null, options);
		try {
			while (parcours.testParcours()) r.add(String.valueOf(parcours.getElementCourant()));
		} finally {
			parcours.finParcours();
		}
		return r;
	}

	@Test
	public void unParcoursDesLignesSansVariableVoitChaqueLigneOuLaLigneSelectionnee()
	{
		Appli appli = ajouter(ajouter(nouvelleCommande(), 2, "2"), 5, "3");
		assertEquals(Arrays.asList("1", "2"), lignesParcourues(0));
		// Tapping row 2 selects it and opens its edit window; Annuler closes that window unchanged
		// but the row stays selected for the option-4 walk.
		appli.tapLigne("ZR_LigneCommande", 2).clic("BTN_Annuler");
		assertEquals(Arrays.asList("2"), lignesParcourues(4));
	}

	@Test
	public void toucherUneLigneLaModifieLaSupprimeOuNeChangeRien()
	{
		Appli appli = ajouter(ajouter(nouvelleCommande(), 2, "2"), 5, "3").tapLigne("ZR_LigneCommande", 2);
		assertEquals("FEN_ModifieLigneCommande", appli.fenetre());
		assertEquals("Souris optique", appli.texte("COMBO_PRODUIT"));
		assertEquals("3", appli.texte("SAI_Quantite"));
		assertEquals("37.5", appli.texte("SAI_SousTotal"));
		assertTrue(appli.vue("BTN_Supprimer").isEnabled());

		// Position 3 is Écran 24 pouces and Plus takes the quantity from 3 to 4, so the row
		// becomes 4 × 169 = 676, HT 59.8 + 676 = 735.8 and TTC 880.0168.
		appli.choisir("COMBO_PRODUIT", 3).clic("BTN_Plus").clic("BTN_Valider");
		assertEquals(Arrays.asList("2 | P001 | 59.8", "4 | P002 | 676"), Arrays.asList(appli.ligne("ZR_LigneCommande", 1), appli.ligne("ZR_LigneCommande", 2)));
		assertEquals(2, appli.lignes("ZR_LigneCommande").size());
		assertEquals("735.8", appli.texte("SAI_TotalHT"));
		assertEquals("880.0168", appli.texte("SAI_TotalTTC"));

		// Annuler drops the Plus, so row 1 and the totals keep their values.
		appli.tapLigne("ZR_LigneCommande", 1).clic("BTN_Plus").clic("BTN_Annuler");
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		assertEquals("2 | P001 | 59.8", appli.ligne("ZR_LigneCommande", 1));
		assertEquals("735.8", appli.texte("SAI_TotalHT"));

		// The answer is queued before the click because the confirmation question comes during it;
		// answer 1 deletes row 1, so the Écran row moves up to position 1.
		appli.tapLigne("ZR_LigneCommande", 1).repondre(1).clic("BTN_Supprimer");
		assertEquals("Êtes-vous sûr de vouloir supprimer la ligne de commande ?", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		assertEquals(1, appli.lignes("ZR_LigneCommande").size());
		assertEquals("4 | P002 | 676", appli.ligne("ZR_LigneCommande", 1));
		assertEquals("676", appli.texte("SAI_TotalHT"));
		assertEquals("808.496", appli.texte("SAI_TotalTTC"));
	}

	@Test
	public void validerEnregistreLaCommandeSesLignesEtLHistorique()
	{
		Appli appli = ajouter(ajouter(nouvelleCommande(), 2, "2"), 5, "3");
		// Client position 2 is saved as client number 2, and answer 1 says Yes to the save
		// question.
		appli.saisir("SAI_DateCommande", "15/12/2026").choisir("COMBO_Client", 2).repondre(1).clic("BTN_Valider");
		assertEquals("Enregistrer les modifications ?", Appli.dernierDialogue());
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		assertEquals(4, Appli.nbEnr("commande"));
		// The typed day/month/year date is stored as year, month and day digits run together.
		assertEquals("20261215", dernier(Appli.valeurs("commande", "datecommande", "numcommande")));
		assertEquals("2", dernier(Appli.valeurs("commande", "numclient", "numcommande")));
		assertEquals("97.3", dernier(Appli.valeurs("commande", "totalht", "numcommande")));
		// TVA is HT times 0.196: 97.3 × 0.196 = 19.0708, and HT + TVA gives the TTC 116.3708.
		assertEquals("19.0708", dernier(Appli.valeurs("commande", "totaltva", "numcommande")));
		assertEquals("116.3708", dernier(Appli.valeurs("commande", "totalttc", "numcommande")));
		String numero = dernier(Appli.valeurs("commande", "numcommande", "numcommande"));

		assertEquals(7, Appli.nbEnr("lignecde"));
		// Ordered by row id, the five generated rows come first, so indices 5 and 6 are the two
		// new rows, both tied to the new order number.
		assertEquals(Arrays.asList(numero, numero), Appli.valeurs("lignecde", "numcommande", "idlignecde").subList(5, 7));
		assertEquals(Arrays.asList("P001", "P003"), Appli.valeurs("lignecde", "reference", "idlignecde").subList(5, 7));
		assertEquals(Arrays.asList("2", "3"), Appli.valeurs("lignecde", "quantite", "idlignecde").subList(5, 7));
		// Each row stores the product's unit price, not its subtotal: 29.9 and 12.5.
		assertEquals(Arrays.asList("29.9", "12.5"), Appli.valeurs("lignecde", "prixvente", "idlignecde").subList(5, 7));

		assertEquals(5, Appli.nbEnr("historiquecontact"));
		assertEquals("Commande n° " + numero + " - montant HT : 97.3€", dernier(Appli.valeurs("historiquecontact", "libelle", "idhistorique")));
		assertEquals("2", dernier(Appli.valeurs("historiquecontact", "numclient", "idhistorique")));
	}

	@Test
	public void nonFermeLaCommandeSansRienEcrire()
	{
		// Answer 0 to the save question still returns to the list, but every count matches the
		// generated data.
		Appli appli = ajouter(nouvelleCommande(), 2, "2").saisir("SAI_DateCommande", "15/12/2026").repondre(0).clic("BTN_Valider");
		assertEquals("FEN_Liste_Commandes", appli.fenetre());
		assertEquals(3, Appli.nbEnr("commande"));
		assertEquals(5, Appli.nbEnr("lignecde"));
		assertEquals(4, Appli.nbEnr("historiquecontact"));
	}

	@Test
	public void sansDatePuisSansLigneLaCommandeResteOuverteAvecSonMessage()
	{
		// The date check runs before the row check, so an empty order with no date reports the
		// date first.
		Appli appli = nouvelleCommande().repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez saisir une date de commande.", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());

		appli.saisir("SAI_DateCommande", "15/12/2026").repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez ajouter au moins 1 produit dans la commande.", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		assertEquals(3, Appli.nbEnr("commande"));
	}

	@Test
	public void sansClientLaCommandeResteOuverteAvecSonMessage()
	{
		// With no data the order list asks at once whether to add an order; answer 1 opens an
		// empty new order with no client to choose.
		Appli appli = Appli.lancerSansDonnees().repondre(1).clic("BTN_Commandes");
		assertEquals("Aucune commande n'est encore définie.\nSouhaitez-vous ajouter une commande ?", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		assertTrue(entrees(appli, "COMBO_Client").isEmpty());

		appli.saisir("SAI_DateCommande", "15/12/2026").repondre(1).clic("BTN_Valider");
		// The client check comes after the date check passes, and no order is written.
		assertEquals("Vous devez sélectionner un client.", Appli.dernierDialogue());
		assertEquals("FEN_NouvelleCommande", appli.fenetre());
		assertEquals(0, Appli.nbEnr("commande"));
	}
}
