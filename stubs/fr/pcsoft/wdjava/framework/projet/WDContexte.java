// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.projet;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/** What code runs in: its window (for ferme and the file-screen copies) and its control (MoiMême). */
public class WDContexte
{
	private static final ThreadLocal<Deque<WDFenetre>> fenetres = ThreadLocal.withInitial(ArrayDeque::new);
	private static final ThreadLocal<WDAbstractChamp> moiMeme = new ThreadLocal<>();

	public static WDAbstractChamp getMoiMeme()
	{
		return moiMeme.get();
	}

	/** The window whose code runs, else the last window opened. */
	public static WDFenetre getFenetreEnCours()
	{
		WDFenetre f = fenetres.get().peek();
		return f != null ? f : WDProjet.getInstance().getDerniereFenetreOuverte();
	}

	public static void empiler(WDFenetre fenetre)
	{
		fenetres.get().push(fenetre);
	}

	public static void depiler()
	{
		fenetres.get().pop();
	}

	public static void executer(WDFenetre fenetre, WDAbstractChamp champ, Runnable code)
	{
		WDAbstractChamp avant = moiMeme.get();
		if (fenetre != null) empiler(fenetre);
		moiMeme.set(champ);
		try {
			code.run();
		} finally {
			moiMeme.set(avant);
			if (fenetre != null) depiler();
		}
	}

	/** Runs on the main thread: at once there, else posted to it. */
	public static void surUI(Runnable code)
	{
		if (Looper.myLooper() == Looper.getMainLooper()) code.run();
		else new Handler(Looper.getMainLooper()).post(code);
	}
}
