// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * An edit field: its value is what the person typed, a number in a numeric or money field (type
 * 1 or 4), a date kept as AAAAMMJJ and shown with the project's mask in a date field (type 2).
 */
public class WDChampSaisieSimple extends WDAbstractChamp
{
	private static final int SAISIE_NUMERIQUE = 1, SAISIE_DATE = 2, SAISIE_MONETAIRE = 4;
	private boolean affichage;

	@Override
	public void setValeur(Object v)
	{
		valeur = convertir(brut(v));
		rafraichir();
	}

	/** A numeric or money field holds a number, 0 when empty; any other field holds its text. */
	private Object convertir(Object b)
	{
		if (typeSaisie != SAISIE_NUMERIQUE && typeSaisie != SAISIE_MONETAIRE) return texte(b);
		BigDecimal n = nombre(b);
		return n != null ? simplifier(n) : texte(b).trim().isEmpty() ? 0L : texte(b);
	}

	/**
	 * What the person typed, as a value of the field's type; the text shown stays as typed.
	 * modification runs when its listener is on.
	 */
	private void saisir(String texte)
	{
		valeur = typeSaisie == SAISIE_DATE ? dateSaisie(texte) : convertir(texte);
		if (ecouteModification) executer(this::modification);
	}

	/** A date typed with the mask (JJ/MM/AAAA) as AAAAMMJJ; "" when it doesn't fit the mask. */
	private static String dateSaisie(String texte)
	{
		String masque = WDProjet.getInstance().getFormatMasqueDate();
		texte = texte.trim();
		if (texte.length() != masque.length()) return texte.matches("\\d{8}") ? texte : "";
		int a = masque.indexOf("AAAA"), m = masque.indexOf("MM"), j = masque.indexOf("JJ");
		String date = texte.substring(a, a + 4) + texte.substring(m, m + 2) + texte.substring(j, j + 2);
		return date.matches("\\d{8}") ? date : "";
	}

	private String texteAffiche()
	{
		String s = getString();
		if (typeSaisie != SAISIE_DATE || s.length() != 8) return s;
		return WDProjet.getInstance().getFormatMasqueDate().replace("AAAA", s.substring(0, 4)).replace("MM", s.substring(4, 6)).replace("JJ", s.substring(6, 8));
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setHint(libelle);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (!affichage) saisir(s.toString());
			}
		});
		return saisie;
	}

	@Override
	protected void afficher()
	{
		affichage = true;
		try {
			((EditText) vue).setText(texteAffiche());
		} finally {
			affichage = false;
		}
		vue.setEnabled(etat != ETAT_GRISE);
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
