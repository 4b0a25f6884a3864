// Stand-in for the app's runtime framework (the maker's classes can't be had).
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** An image control: the stand-in shows it blank. */
public class WDImage extends WDAbstractChamp
{
	@Override
	protected View nouvelleVue(Context contexte)
	{
		return new ImageView(contexte);
	}
}
