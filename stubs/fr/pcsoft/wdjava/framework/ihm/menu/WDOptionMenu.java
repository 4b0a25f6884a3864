// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/** An option of a main menu; choosing it runs selectionOptionMenu. */
public class WDOptionMenu extends WDAbstractChamp
{
	private final List<WDOptionMenu> sousOptions = new ArrayList<>();

	public WDOptionMenu(boolean selectionnable)
	{
	}

	public WDOptionMenu(boolean selectionnable, boolean avecSousOptions)
	{
	}

	public void ajouterOptionMenu(WDOptionMenu option)
	{
		sousOptions.add(option);
	}

	public List<WDOptionMenu> getSousOptions()
	{
		return sousOptions;
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	public void selectionOptionMenu()
	{
	}

	/** Runs the option's handler, as choosing it in the menu does. */
	public void selectionner()
	{
		if (ecouteSelectionMenu && etat != ETAT_GRISE) executer(this::selectionOptionMenu);
	}

	/** The menu shows the new visibility at once. */
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (fenetre != null && fenetre.isOuverte() && fenetre.getActivite() != null) WDContexte.surUI(fenetre.getActivite()::invalidateOptionsMenu);
	}
}
