/*
 * Checks the product jobs from FEN_Menu's Produits button: the list ordered by name, the offer
 * made when it is empty, the form in create and edit mode, saving, deleting and the refusals. Each
 * test starts the app afresh over the five generated products and answers the next Yes/No question
 * with repondre before the click that asks it. Results are read three ways: the last dialogue
 * text, the window open, and the records of the produit file. The last test removes the current
 * record behind the form so that its save and delete writes fail.
 */
package com.fendenex.android_gestion_de_commandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;

/** The product jobs, from FEN_Menu's Produits button through the list and the product form. */
@RunWith(RobolectricTestRunner.class)
public class ProduitsTest
{
	/**
	 * The two questions the form asks before a save and before a delete, compared with the last
	 * dialogue shown.
	 */
	private static final String QUESTION_ENREGISTRER = "Enregistrer les modifications ?";
	private static final String QUESTION_SUPPRIMER = "Êtes-vous sûr de vouloir supprimer l'enregistrement ?";

	private static List<String> lignes(Appli appli)
	{
		List<String> r = new ArrayList<>();
		// Rows are 1-based and each reads reference | name.
		for (int i = 1; i <= appli.lignes("ZR_Produit").size(); i++) r.add(appli.ligne("ZR_Produit", i));
		return r;
	}

	private static Appli liste()
	{
		return Appli.lancer().clic("BTN_Produits");
	}

	@Test
	public void laListeMontreChaqueProduitParOrdreDeLibelle()
	{
		Appli appli = liste();
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		// The order is by name with accents ignored: Câble sorts before Clavier and Écran between
		// Clavier and Imprimante, while the references run out of order.
		assertEquals(Arrays.asList("P005 | Câble HDMI 2 m", "P001 | Clavier sans fil", "P002 | Écran 24 pouces", "P004 | Imprimante laser", "P003 | Souris optique"), lignes(appli));
	}

	@Test
	public void sansProduitLaListeProposeDAjouterUnProduit()
	{
		Appli appli = Appli.lancerSansDonnees();
		// Answer 0 declines the offer, leaving the empty list open.
		appli.repondre(0).clic("BTN_Produits");
		assertEquals("Aucun produit n'est encore défini.\nSouhaitez-vous ajouter un produit ?", Appli.dernierDialogue());
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertTrue(lignes(appli).isEmpty());

		appli.retour().repondre(1).clic("BTN_Produits");
		assertEquals("Aucun produit n'est encore défini.\nSouhaitez-vous ajouter un produit ?", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		// Answer 1 opens an empty form, but nothing is written until it is validated.
		assertEquals(Arrays.asList("", "", ""), Arrays.asList(appli.texte("SAI_Reference"), appli.texte("SAI_LibProd"), appli.texte("SAI_Description")));
		assertEquals(0, Appli.nbEnr("produit"));
	}

	@Test
	public void nouveauOuvreUneFicheVideOuSupprimerEstGrise()
	{
		Appli appli = liste().menu("Nouveau");
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals(Arrays.asList("", "", ""), Arrays.asList(appli.texte("SAI_Reference"), appli.texte("SAI_LibProd"), appli.texte("SAI_Description")));
		assertTrue(appli.vue("SAI_Reference").isEnabled());
		// A new product's reference is editable and there is nothing to delete, so BTN_Supprimer
		// is greyed.
		assertFalse(appli.vue("BTN_Supprimer").isEnabled());

		int dialogues = Appli.dialogues().size();
		// The greyed button asks no question: the dialogue count and the five products stay as
		// they were, and the queued answer goes unused.
		appli.repondre(1).clic("BTN_Supprimer");
		assertEquals(dialogues, Appli.dialogues().size());
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals(5, Appli.nbEnr("produit"));
	}

	@Test
	public void validerAjouteLeProduitEtNonOuAnnulerNEnregistrentRien()
	{
		Appli appli = liste().menu("Nouveau");
		// The price is typed with a decimal comma and stored as 12.5.
		appli.saisir("SAI_Reference", "P006").saisir("SAI_LibProd", "Tapis de souris").saisir("SAI_Description", "Tissu noir").saisir("SAI_PrixHT", "12,50");
		appli.repondre(1).clic("BTN_Valider");
		assertEquals(QUESTION_ENREGISTRER, Appli.dernierDialogue());
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertEquals(6, Appli.nbEnr("produit"));
		// Index 5 in reference order is the new P006, after P001 to P005.
		assertEquals("P006", Appli.valeurs("produit", "reference", "reference").get(5));
		assertEquals("Tapis de souris", Appli.valeurs("produit", "libprod", "reference").get(5));
		assertEquals("Tissu noir", Appli.valeurs("produit", "description", "reference").get(5));
		assertEquals("12.5", Appli.valeurs("produit", "prixht", "reference").get(5));
		// The list row is 6 because Tapis de souris sorts after Souris optique.
		assertEquals("P006 | Tapis de souris", appli.ligne("ZR_Produit", 6));

		appli.menu("Nouveau").saisir("SAI_Reference", "P007").saisir("SAI_PrixHT", "5");
		// Answer 0 closes the form without a write, and Annuler below does the same, so both
		// counts stay at six.
		appli.repondre(0).clic("BTN_Valider");
		assertEquals(QUESTION_ENREGISTRER, Appli.dernierDialogue());
		assertEquals("FEN_Liste_Produits", appli.fenetre());

		appli.menu("Nouveau").saisir("SAI_Reference", "P008").saisir("SAI_PrixHT", "5").clic("BTN_Annuler");
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertEquals(6, Appli.nbEnr("produit"));
		assertEquals(6, lignes(appli).size());
	}

	@Test
	public void unTapSurUneLigneOuvreLaFicheEtValiderModifieCeProduit()
	{
		Appli appli = liste().tapLigne("ZR_Produit", 2);
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals(Arrays.asList("P001", "Clavier sans fil", "29.9"), Arrays.asList(appli.texte("SAI_Reference"), appli.texte("SAI_LibProd"), appli.texte("SAI_PrixHT")));
		// An existing product's reference is locked and deletion is allowed.
		assertFalse(appli.vue("SAI_Reference").isEnabled());
		assertTrue(appli.vue("BTN_Supprimer").isEnabled());

		appli.saisir("SAI_LibProd", "Clavier Bluetooth").saisir("SAI_PrixHT", "34,90");
		appli.repondre(1).clic("BTN_Valider");
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertEquals(5, Appli.nbEnr("produit"));
		// Index 0 in reference order is P001, the product edited through list row 2.
		assertEquals("Clavier Bluetooth", Appli.valeurs("produit", "libprod", "reference").get(0));
		assertEquals("34.9", Appli.valeurs("produit", "prixht", "reference").get(0));
		assertEquals("P001 | Clavier Bluetooth", appli.ligne("ZR_Produit", 2));
	}

	@Test
	public void supprimerDemandeConfirmationPuisSupprimeLeProduit()
	{
		// Row 5 is P003, Souris optique, the last by name.
		Appli appli = liste().tapLigne("ZR_Produit", 5);
		// Answer 0 keeps the form open and the record in the file.
		appli.repondre(0).clic("BTN_Supprimer");
		assertEquals(QUESTION_SUPPRIMER, Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals(5, Appli.nbEnr("produit"));

		appli.repondre(1).clic("BTN_Supprimer");
		assertEquals(QUESTION_SUPPRIMER, Appli.dernierDialogue());
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertEquals(4, Appli.nbEnr("produit"));
		assertFalse(Appli.valeurs("produit", "reference", "reference").contains("P003"));
		assertEquals(Arrays.asList("P005 | Câble HDMI 2 m", "P001 | Clavier sans fil", "P002 | Écran 24 pouces", "P004 | Imprimante laser"), lignes(appli));
	}

	@Test
	public void validerRefuseUneReferenceOuUnPrixVide()
	{
		Appli appli = liste().menu("Nouveau");
		appli.saisir("SAI_LibProd", "Tapis de souris").saisir("SAI_PrixHT", "12");
		appli.repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez saisir la référence du produit.", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Produit", appli.fenetre());

		appli.saisir("SAI_Reference", "P006").saisir("SAI_PrixHT", "");
		appli.repondre(1).clic("BTN_Valider");
		assertEquals("Vous devez saisir le prix du produit.", Appli.dernierDialogue());
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals(5, Appli.nbEnr("produit"));
	}

	@Test
	public void uneEcritureRefuseeAfficheLErreurLaModificationGardeLaFicheLaSuppressionLaFerme()
	{
		Appli appli = liste().tapLigne("ZR_Produit", 2);
		// Deletes the file's current record, the one the form was opened on, straight through the
		// data functions, so the form's later writes find no current record.
		assertTrue(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean());
		assertEquals(4, Appli.nbEnr("produit"));

		appli.saisir("SAI_LibProd", "Clavier Bluetooth").repondre(1).clic("BTN_Valider");
		// The last error's text, which the app's message appends after its own first line.
		String erreur = WDAPIHF.hErreurInfo(1070).getString();
		assertFalse(erreur.isEmpty());
		assertEquals("Impossible d'enregistrer le produit\n" + erreur, Appli.dernierDialogue());
		// A failed save keeps the form open with the typed name, and the count stays at 4.
		assertEquals("FEN_Fiche_Produit", appli.fenetre());
		assertEquals("Clavier Bluetooth", appli.texte("SAI_LibProd"));
		assertEquals(4, Appli.nbEnr("produit"));

		appli.repondre(1).clic("BTN_Supprimer");
		assertEquals("Impossible de supprimer le produit\n" + erreur, Appli.dernierDialogue());
		// A failed delete reports the same error but still closes the form, and the list shows the
		// four products left.
		assertEquals("FEN_Liste_Produits", appli.fenetre());
		assertEquals(4, Appli.nbEnr("produit"));
		assertEquals(4, lignes(appli).size());
	}
}
