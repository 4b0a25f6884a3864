/*
 * Checks the app's start as Android runs it: which windows open in turn, the first-launch message,
 * the test data generated and how its records link together. A first launch passes through
 * FEN_Attente and fills each data file; a second launch in the same test goes straight to
 * FEN_Menu, shows no new dialogue and leaves the record counts unchanged. Starting with no data
 * keeps the menu open over empty files, and the next ordinary launch then generates them.
 */
package com.fendenex.android_gestion_de_commandes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job, through the launcher as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class LancementTest
{
	private static String fenetres(Appli appli)
	{
		StringBuilder s = new StringBuilder();
		// Builds one space-separated line from each started activity's enclosing class name with a
		// leading GWDF dropped, so a first launch reads the launcher, FEN_Menu, then FEN_Attente;
		// trim removes the trailing space.
		appli.getActivites().forEach(a -> s.append(a.getClass().getEnclosingClass().getSimpleName().replaceFirst("^GWDF", "")).append(' '));
		return s.toString().trim();
	}

	@Test
	public void premierLancementGenereLesDonneesEtLeSuivantOuvreLeMenuDirectement()
	{
		Appli appli = Appli.lancer();
		assertEquals("GWDPAndroid_Gestion_de_Commandes FEN_Menu FEN_Attente", fenetres(appli));
		assertEquals("Ceci est le premier lancement de l'application\nDes fichiers de données de test vont être générés", Appli.dernierDialogue());
		// Index 2 is the third window started, FEN_Attente, whose LIB_Info label must read Terminé
		// once the data is written.
		assertEquals("Terminé", ((TextView) appli.getActivites().get(2).getWindow().getDecorView().findViewWithTag("LIB_Info")).getText().toString());
		assertEquals("FEN_Menu", appli.fenetre());
		assertEquals(Arrays.asList("Produits", "Clients", "Commandes"), Arrays.asList(appli.texte("BTN_Produits"), appli.texte("BTN_Clients"), appli.texte("BTN_Commandes")));
		assertEquals(5, Appli.nbEnr("produit"));
		assertEquals(3, Appli.nbEnr("client"));
		assertEquals(6, Appli.nbEnr("adresse"));
		assertEquals(3, Appli.nbEnr("commande"));
		assertEquals(5, Appli.nbEnr("lignecde"));
		assertEquals(1, Appli.nbEnr("facture"));
		assertEquals(2, Appli.nbEnr("lignefac"));
		assertEquals(4, Appli.nbEnr("historiquecontact"));

		// Taking the dialogue count before relaunching lets the check after it prove that the
		// first-launch message was not shown again.
		int dialogues = Appli.dialogues().size();
		Appli relance = Appli.lancer();
		assertEquals("GWDPAndroid_Gestion_de_Commandes FEN_Menu", fenetres(relance));
		assertEquals(dialogues, Appli.dialogues().size());
		assertEquals(5, Appli.nbEnr("produit"));
	}

	@Test
	public void lesDonneesGenereesSeLientEntreElles()
	{
		Appli.lancer();
		// Addresses come as a billing and a delivery pair for each client, which the next line
		// confirms with client numbers 1, 1, 2, 2, 3, 3.
		assertEquals(Arrays.asList("Facturation", "Livraison", "Facturation", "Livraison", "Facturation", "Livraison"), Appli.valeurs("adresse", "type", "idadresse"));
		assertEquals(Arrays.asList("1", "1", "2", "2", "3", "3"), Appli.valeurs("adresse", "numclient", "idadresse"));
		assertEquals(Arrays.asList("97.3", "188.8", "219"), Appli.valeurs("commande", "totalht", "numcommande"));
		// Each TTC total is the HT total times 1.196, for example 97.3 × 1.196 = 116.3708.
		assertEquals(Arrays.asList("116.3708", "225.8048", "261.924"), Appli.valeurs("commande", "totalttc", "numcommande"));
		assertEquals(Arrays.asList("1"), Appli.valeurs("facture", "numcommande", "numfacture"));
		assertEquals(Arrays.asList("Clavier sans fil", "Souris optique"), Appli.valeurs("lignefac", "libprod", "idlignefac"));
		assertEquals(Arrays.asList("Commande n° 1 - montant HT : 97.3€", "Commande n° 2 - montant HT : 188.8€", "Commande n° 3 - montant HT : 219€", "Facturation n° 1"), Appli.valeurs("historiquecontact", "libelle", "idhistorique"));
	}

	@Test
	public void chaqueBoutonDuMenuOuvreSaListe()
	{
		Appli appli = Appli.lancer();
		assertEquals("FEN_Liste_Produits", appli.clic("BTN_Produits").fenetre());
		assertEquals("FEN_Menu", appli.retour().fenetre());
		assertEquals("FEN_Liste_Clients", appli.clic("BTN_Clients").fenetre());
		assertEquals("FEN_Menu", appli.retour().fenetre());
		assertEquals("FEN_Liste_Commandes", appli.clic("BTN_Commandes").fenetre());
	}

	@Test
	public void sansDonneesLeMenuResteOuvertEtLeProchainLancementLesGenere()
	{
		Appli appli = Appli.lancerSansDonnees();
		assertEquals("FEN_Menu", appli.fenetre());
		assertEquals(0, Appli.nbEnr("produit"));
		// Only a first launch ends on FEN_Attente, so this shows the empty files were taken as a
		// first launch and refilled.
		assertTrue(fenetres(Appli.lancer()).endsWith("FEN_Attente"));
		assertFalse(Appli.valeurs("produit", "reference", "reference").isEmpty());
	}
}
