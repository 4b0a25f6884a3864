// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.exception;

/** A value is not of the kind the code expects. */
public class WDTypeException extends Exception
{
	public WDTypeException(String message)
	{
		super(message);
	}
}
