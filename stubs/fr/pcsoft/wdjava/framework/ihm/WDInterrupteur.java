// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/** A switch: a check box captioned by its option; its value is checked (1) or not (0). */
public class WDInterrupteur extends WDAbstractChamp
{
	private final List<WDCaseACocher> options = new ArrayList<>();

	public void ajouterOption(WDCaseACocher option)
	{
		options.add(option);
	}

	public void positionnerOptions()
	{
	}

	@Override
	public void setValeur(Object v)
	{
		super.setValeur(creer(v).getBoolean() ? 1L : 0L);
	}

	private CheckBox caseACocher(Context contexte, boolean cochee)
	{
		CheckBox c = new CheckBox(contexte);
		c.setText(options.isEmpty() ? libelle : options.get(0).getLibelle());
		c.setChecked(cochee);
		return c;
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		CheckBox c = caseACocher(contexte, getBoolean());
		c.setOnCheckedChangeListener((b, cochee) -> valeur = cochee ? 1L : 0L);
		return c;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		((CheckBox) vue).setChecked(getBoolean());
	}

	@Override
	public View creerVueLigne(Context contexte, Object valeurLigne)
	{
		CheckBox c = caseACocher(contexte, creer(valeurLigne).getBoolean());
		c.setTag(nom);
		c.setClickable(false);
		return c;
	}
}
