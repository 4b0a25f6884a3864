// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ressource.message;

/** Message table: the stand-in has none of the framework's texts, so a key stands for itself. */
public class WDMSG
{
	public static String getMessage(String cle)
	{
		return cle;
	}
}
