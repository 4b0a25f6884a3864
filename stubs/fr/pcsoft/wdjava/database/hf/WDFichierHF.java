// Stand-in for the app's runtime framework (the maker's classes can't be had): a small data file
// kept in memory and saved as text in the app's files folder.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDSerie;

/**
 * One data file of the analysis: its items, its composite keys, its records and its buffer. An
 * item of type id is numbered automatically on add.
 */
public class WDFichierHF extends WDObjet
{
	/** Texts sort as in a French dictionary: case and accents come after the letters. */
	private static final Collator ORDRE_TEXTE = Collator.getInstance(Locale.FRENCH);

	final String nom;
	final List<String> rubriques = new ArrayList<>();
	final List<String> types = new ArrayList<>();
	final Map<String, String[]> cles = new LinkedHashMap<>();
	final List<Object[]> enregistrements = new ArrayList<>();
	Object[] buffer;
	Object[] courant;
	boolean nouvel = true;
	boolean trouve;
	int rubriqueFiltre = -1;
	Object filtreMin, filtreMax;
	long prochainId = 1;
	File stockage;

	private WDFichierHF(String nom)
	{
		this.nom = nom;
	}

	/** A file from its line of the analysis: its name, its items "name[:type]", its keys "key=a+b". */
	public static WDFichierHF depuisAnalyse(String[] mots)
	{
		WDFichierHF f = new WDFichierHF(mots[0]);
		for (String mot : Arrays.asList(mots).subList(1, mots.length)) {
			if (mot.contains("=")) {
				f.cles.put(normaliser(mot.substring(0, mot.indexOf('='))), mot.substring(mot.indexOf('=') + 1).split("\\+"));
			} else {
				String[] p = mot.split(":");
				f.rubriques.add(normaliser(p[0]));
				f.types.add(p.length > 1 ? p[1] : "text");
			}
		}
		f.buffer = f.vide();
		return f;
	}

	public int getNbEnregistrements()
	{
		return enregistrements.size();
	}

	public boolean contient(Object[] enregistrement)
	{
		return enregistrements.contains(enregistrement);
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	public void raz()
	{
		buffer = vide();
		nouvel = true;
	}

	/** Reads the record found, or clears the buffer when there is none. */
	public void trouver(Object[] enregistrement)
	{
		trouve = enregistrement != null;
		if (trouve) lire(enregistrement);
		else buffer = vide();
	}

	/** Writes the buffer over the current record, which stays the same object. */
	public boolean modifier()
	{
		if (!enregistrements.contains(courant)) return false;
		System.arraycopy(buffer, 0, courant, 0, buffer.length);
		nouvel = false;
		enregistrer();
		return true;
	}

	public boolean supprimer()
	{
		if (!enregistrements.remove(courant)) return false;
		courant = null;
		enregistrer();
		return true;
	}

	public void filtrer(String rubrique, Object min, Object max)
	{
		rubriqueFiltre = rubrique == null ? -1 : indice(rubrique);
		filtreMin = min;
		filtreMax = max;
	}

	/** Names compare without case or accents. */
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	int indice(String rubrique)
	{
		int i = rubriques.indexOf(normaliser(rubrique));
		if (i < 0) throw new IllegalArgumentException("Rubrique " + rubrique + " inconnue dans " + nom);
		return i;
	}

	/** The item indexes a name stands for: one item, or the items of a composite key. */
	int[] indices(String rubrique)
	{
		String[] parties = cles.get(normaliser(rubrique));
		if (parties == null) return new int[] {indice(rubrique)};
		int[] r = new int[parties.length];
		for (int i = 0; i < r.length; i++) r[i] = indice(parties[i]);
		return r;
	}

	/** A value converted to the type of item i. */
	Object convertir(int i, Object valeur)
	{
		switch (types.get(i)) {
			case "id":
			case "int":
				BigDecimal n = nombre(valeur);
				return n == null ? 0L : n.longValue();
			case "money":
				BigDecimal m = nombre(valeur);
				return m == null ? BigDecimal.ZERO : m;
			default:
				return texte(valeur);
		}
	}

	Object[] vide()
	{
		Object[] r = new Object[rubriques.size()];
		for (int i = 0; i < r.length; i++) r[i] = convertir(i, "");
		return r;
	}

	public WDBooleen getNouvelEnregistrement()
	{
		return new WDBooleen(nouvel);
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(this, nom);
	}

	@Override
	public Object getValeurBrute()
	{
		return nom;
	}

	/** Makes the record current and copies it to the buffer. */
	public void lire(Object[] enregistrement)
	{
		courant = enregistrement;
		buffer = enregistrement.clone();
		nouvel = false;
	}

	public Object valeur(Object[] enregistrement, String rubrique)
	{
		return enregistrement[indice(rubrique)];
	}

	private boolean egal(Object[] e, int[] rubs, Object valeur)
	{
		Object[] parts = valeur instanceof WDSerie ? ((WDSerie) valeur).getElements() : new Object[] {valeur};
		for (int i = 0; i < rubs.length; i++) {
			if (i >= parts.length || comparer(e[rubs[i]], parts[i], false) != 0) return false;
		}
		return true;
	}

	private Comparator<Object[]> ordre(String rubrique)
	{
		int[] rubs = indices(rubrique);
		return (a, b) -> {
			for (int r : rubs) {
				int c = a[r] instanceof String ? ORDRE_TEXTE.compare(a[r], b[r]) : comparer(a[r], b[r], false);
				if (c != 0) return c;
			}
			return 0;
		};
	}

	/** The records in the order of an item or key, within the filter when one is set. */
	public List<Object[]> parcourir(String rubrique, boolean croissant)
	{
		List<Object[]> r = new ArrayList<>();
		for (Object[] e : enregistrements) {
			if (rubriqueFiltre < 0 || (comparer(e[rubriqueFiltre], filtreMin, false) >= 0 && comparer(e[rubriqueFiltre], filtreMax, false) <= 0)) r.add(e);
		}
		Comparator<Object[]> ordre = ordre(rubrique);
		r.sort(croissant ? ordre : ordre.reversed());
		return r;
	}

	/** The records whose item (or key) equals the value, in that item's order. */
	public List<Object[]> chercher(String rubrique, WDObjet valeur)
	{
		int[] rubs = indices(rubrique);
		List<Object[]> r = new ArrayList<>();
		for (Object[] e : enregistrements) {
			if (egal(e, rubs, valeur)) r.add(e);
		}
		r.sort(ordre(rubrique));
		return r;
	}

	public void ajouter()
	{
		for (int i = 0; i < types.size(); i++) {
			if (types.get(i).equals("id")) buffer[i] = prochainId++;
		}
		Object[] e = buffer.clone();
		enregistrements.add(e);
		lire(e);
		enregistrer();
	}

	public void ouvrir(File dossier)
	{
		if (stockage != null) return;
		stockage = new File(dossier, nom + ".txt");
		if (!stockage.exists()) {
			enregistrer();
			return;
		}
		try {
			List<String> lignes = Files.readAllLines(stockage.toPath(), StandardCharsets.UTF_8);
			prochainId = Long.parseLong(lignes.get(0));
			for (String ligne : lignes.subList(1, lignes.size())) {
				String[] champs = ligne.split("\t", -1);
				Object[] e = new Object[rubriques.size()];
				for (int i = 0; i < e.length; i++) e[i] = convertir(i, i < champs.length ? decoder(champs[i]) : "");
				enregistrements.add(e);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Lecture de " + stockage, e);
		}
	}

	void enregistrer()
	{
		if (stockage == null) return;
		StringBuilder s = new StringBuilder().append(prochainId).append('\n');
		for (Object[] e : enregistrements) {
			String[] champs = new String[e.length];
			for (int i = 0; i < e.length; i++) champs[i] = texte(e[i]).replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
			s.append(String.join("\t", champs)).append('\n');
		}
		try {
			Files.write(stockage.toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Écriture de " + stockage, e);
		}
	}

	private static String decoder(String s)
	{
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) {
				char n = s.charAt(++i);
				r.append(n == 't' ? '\t' : n == 'n' ? '\n' : n);
			} else {
				r.append(c);
			}
		}
		return r.toString();
	}

	/** The state a zone's display saves and gives back, so that it moves no buffer. */
	public Object[] etat()
	{
		return new Object[] {buffer.clone(), courant, nouvel, trouve};
	}

	public void retablir(Object[] etat)
	{
		buffer = (Object[]) etat[0];
		courant = (Object[]) etat[1];
		nouvel = (Boolean) etat[2];
		trouve = (Boolean) etat[3];
	}
}
