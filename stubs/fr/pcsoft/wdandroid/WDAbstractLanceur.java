// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** The launcher Activity: it hands its context to the project, calls main() and ends. */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void main();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.setLanceur(this);
		main();
		finish();
	}
}
