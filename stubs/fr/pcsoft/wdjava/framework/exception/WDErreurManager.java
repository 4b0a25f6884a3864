// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.exception;

/** Reports a fatal runtime error: the code that raised it goes no further. */
public class WDErreurManager
{
	public static void signalerErreur(String[] messages)
	{
		throw new IllegalStateException(String.join("\n", messages));
	}
}
