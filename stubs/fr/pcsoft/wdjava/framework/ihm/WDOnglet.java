// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab: a header per pane, then the panes, only the active one shown. Its value is the active
 * pane (from 1); a tap on a header sets it and runs modification when its listener is on.
 */
public class WDOnglet extends WDAbstractChamp
{
	private final List<WDVoletOnglet> volets = new ArrayList<>();

	{
		valeur = 1L;
	}

	public void ajouterVolet(WDVoletOnglet volet)
	{
		volets.add(volet);
	}

	public WDOnglet getWDOngletThis()
	{
		return this;
	}

	@Override
	public void setValeur(Object v)
	{
		super.setValeur((long) Math.max(1, creer(v).getInt()));
	}

	@Override
	protected void collecter(List<WDAbstractChamp> champs)
	{
		super.collecter(champs);
		for (WDVoletOnglet v : volets) v.collecter(champs);
	}

	/** Shows pane i (from 1), as a tap on its header does. */
	public void changerVolet(int indice)
	{
		setValeur(indice);
		if (ecouteModification) executer(this::modification);
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		LinearLayout onglet = new LinearLayout(contexte);
		onglet.setOrientation(LinearLayout.VERTICAL);
		LinearLayout entetes = new LinearLayout(contexte);
		onglet.addView(entetes);
		for (int i = 0; i < volets.size(); i++) {
			Button entete = new Button(contexte);
			entete.setText(volets.get(i).getLibelle());
			final int indice = i + 1;
			entete.setOnClickListener(v -> changerVolet(indice));
			entetes.addView(entete);
			onglet.addView(volets.get(i).creerVue(contexte));
		}
		return onglet;
	}

	@Override
	protected void afficher()
	{
		for (int i = 0; i < volets.size(); i++) volets.get(i).getVue().setVisibility(getInt() == i + 1 ? View.VISIBLE : View.GONE);
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
