// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;

/** The Activity a window shows in; the window's main menu is its options menu. */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		getFenetre().ouvrir(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		WDMenuPrincipal principal = getFenetre().getMenuPrincipal();
		if (principal == null) return false;
		principal.remplir(menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		WDMenuPrincipal principal = getFenetre().getMenuPrincipal();
		if (principal == null) return false;
		principal.preparer(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDMenuPrincipal principal = getFenetre().getMenuPrincipal();
		return principal != null && principal.selectionner(item.getItemId()) || super.onOptionsItemSelected(item);
	}

	/** Ending the activity (the back key) closes its window. */
	@Override
	public void finish()
	{
		super.finish();
		if (getFenetre().getActivite() == this) getFenetre().fermer();
	}
}
