// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** A button: a click runs clicSurBoutonGauche when its listener is on and it isn't greyed. */
public class WDBouton extends WDAbstractChamp
{
	public void clicSurBoutonGauche()
	{
	}

	@Override
	protected View nouvelleVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(v -> {
			if (ecouteClic && etat != ETAT_GRISE) executer(this::clicSurBoutonGauche);
		});
		return bouton;
	}

	@Override
	public Object getValeurBrute()
	{
		return libelle;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		((Button) vue).setText(libelle);
	}
}
