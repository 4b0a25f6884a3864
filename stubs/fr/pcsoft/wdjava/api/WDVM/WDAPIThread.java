// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.api.WDVM;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class WDAPIThread
{
	/**
	 * Runs "Collection.procedure" of the project's wdgen package on a new thread, with the
	 * parameters; what it changes on screen goes to the main thread.
	 */
	public static Thread threadExecute(String nom, int mode, WDChaine procedure, WDObjet[] parametres)
	{
		String[] parties = procedure.getString().split("\\.");
		final Method methode;
		try {
			Class<?> collection = Class.forName(WDProjet.getInstance().getPackageRacine() + ".wdgen." + parties[0]);
			methode = Arrays.stream(collection.getMethods()).filter(m -> m.getName().equalsIgnoreCase("fWD_" + parties[1]) || m.getName().equalsIgnoreCase(parties[1])).findFirst().orElseThrow(() -> new NoSuchMethodException(procedure.getString()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Procédure inconnue : " + procedure, e);
		}
		Thread thread = new Thread(() -> {
			try {
				methode.invoke(null, (Object[]) parametres);
			} catch (ReflectiveOperationException e) {
				Log.e("WDAPIThread", nom, e);
			}
		}, nom);
		thread.start();
		return thread;
	}
}
