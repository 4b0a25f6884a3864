// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework;

/** A list of values, such as the parts of a composite key searched for. */
public class WDSerie extends WDObjet
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements)
	{
		this.elements = elements;
	}

	public WDObjet[] getElements()
	{
		return elements;
	}

	@Override
	public Object getValeurBrute()
	{
		StringBuilder s = new StringBuilder();
		for (WDObjet e : elements) s.append(s.length() == 0 ? "" : ";").append(e.getString());
		return s.toString();
	}
}
