// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDOBJ;

public class WDAPIDivers
{
	/** Shows an error message; the code goes on. */
	public static void erreur(String message)
	{
		erreur(message, new String[0]);
	}

	public static void erreur(String message, String[] suite)
	{
		WDAPIFenetre.afficher("Erreur", message, suite, false);
	}
}
