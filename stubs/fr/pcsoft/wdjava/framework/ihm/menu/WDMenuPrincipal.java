// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm.menu;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/** A window's main menu, shown as its activity's options menu: one item per option. */
public class WDMenuPrincipal extends WDAbstractChamp
{
	private final List<WDOptionMenu> options = new ArrayList<>();
	private final List<WDOptionMenu> toutes = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
	}

	/** Adds an item per option (a sub-menu for an option that holds others); ids follow the order. */
	public void remplir(Menu menu)
	{
		toutes.clear();
		for (WDOptionMenu option : options) {
			if (option.getSousOptions().isEmpty()) {
				menu.add(Menu.NONE, toutes.size(), Menu.NONE, option.getLibelle());
				toutes.add(option);
				continue;
			}
			SubMenu sous = menu.addSubMenu(Menu.NONE, toutes.size(), Menu.NONE, option.getLibelle());
			toutes.add(option);
			for (WDOptionMenu o : option.getSousOptions()) {
				sous.add(Menu.NONE, toutes.size(), Menu.NONE, o.getLibelle());
				toutes.add(o);
			}
		}
		preparer(menu);
	}

	/** Shows each item as its option's visibility says. */
	public void preparer(Menu menu)
	{
		for (int i = 0; i < toutes.size(); i++) {
			MenuItem item = trouver(menu, i);
			if (item != null) item.setVisible(toutes.get(i).isVisible());
		}
	}

	private static MenuItem trouver(Menu menu, int id)
	{
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getItemId() == id) return item;
			if (item.hasSubMenu()) {
				MenuItem sous = trouver(item.getSubMenu(), id);
				if (sous != null) return sous;
			}
		}
		return null;
	}

	public boolean selectionner(int id)
	{
		if (id < 0 || id >= toutes.size()) return false;
		toutes.get(id).selectionner();
		return true;
	}
}
