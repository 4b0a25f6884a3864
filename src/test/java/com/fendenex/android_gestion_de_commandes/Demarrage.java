package com.fendenex.android_gestion_de_commandes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from its launcher, follows the activities it starts (through
 * FEN_Attente on a first launch), runs the actions given in -Dactions, and prints the window open
 * at the end with its controls and the dialogs shown. The app's files folder is kept in
 * target/demarrage from one start to the next. Run on demand: mvn -q test -Dtest=Demarrage
 * Actions, separated by ";": clic:NAME, texte:BUTTON TEXT, ligne:ZONE:N, saisir:NAME=TEXT,
 * choisir:NAME:N, menu:OPTION, repondre:1,0 (the answers to the next Yes/No questions),
 * retour (the back key), relancer.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	/** The app's files folder, kept here between two starts (mvn clean forgets it). */
	private static final File GARDE = new File("target/demarrage");

	private static void copier(File de, File vers) throws IOException
	{
		File[] fichiers = de.listFiles();
		vers.mkdirs();
		for (File f : fichiers == null ? new File[0] : fichiers) Files.copy(f.toPath(), new File(vers, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void demarrer() throws IOException
	{
		File dossier = RuntimeEnvironment.getApplication().getFilesDir();
		copier(GARDE, dossier);
		Appli appli = Appli.lancer();
		String actions = System.getProperty("actions", "");
		for (String action : actions.isEmpty() ? new String[0] : actions.split(";")) {
			String[] p = action.split(":", 2);
			String arg = p.length > 1 ? p[1] : "";
			switch (p[0].trim()) {
				case "clic": appli.clic(arg); break;
				case "texte": appli.clicTexte(arg); break;
				case "ligne": appli.tapLigne(arg.split(":")[0], Integer.parseInt(arg.split(":")[1])); break;
				case "saisir": appli.saisir(arg.split("=", 2)[0], arg.split("=", 2)[1]); break;
				case "choisir": appli.choisir(arg.split(":")[0], Integer.parseInt(arg.split(":")[1])); break;
				case "menu": appli.menu(arg); break;
				case "repondre": appli.repondre(arg.isEmpty() ? new int[0] : java.util.Arrays.stream(arg.split(",")).mapToInt(Integer::parseInt).toArray()); break;
				case "retour": appli.retour(); break;
				case "relancer": appli = Appli.lancer(); break;
				default: throw new IllegalArgumentException("Action inconnue : " + action);
			}
			System.out.println("> " + action + "  →  " + appli.fenetre());
		}
		StringBuilder s = new StringBuilder("Fenêtres ouvertes tour à tour :");
		appli.getActivites().forEach(a -> s.append(' ').append(a.getClass().getEnclosingClass().getSimpleName().replaceFirst("^GWDF", "")));
		System.out.println(s);
		System.out.println("Dialogues : " + Appli.dialogues());
		System.out.println(appli.decrire());
		copier(dossier, GARDE);
	}
}
