// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

/** A control whose rows a FOR ALL walks. */
public interface ChampParcourable
{
}
