// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A pane of a tab, holding its controls. */
public class WDVoletOnglet extends WDAbstractChamp
{
	private final List<WDAbstractChamp> fils = new ArrayList<>();

	public void setOnglet(WDOnglet onglet)
	{
	}

	public void ajouterFils(String nom, WDAbstractChamp champ)
	{
		fils.add(champ);
	}

	@Override
	protected void collecter(List<WDAbstractChamp> champs)
	{
		for (WDAbstractChamp c : fils) c.collecter(champs);
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		LinearLayout volet = new LinearLayout(contexte);
		volet.setOrientation(LinearLayout.VERTICAL);
		for (WDAbstractChamp c : fils) volet.addView(c.creerVue(contexte));
		return volet;
	}

	@Override
	protected void afficher()
	{
	}
}
