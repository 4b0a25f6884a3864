package fr.pcsoft.wdjava.framework.pourtout.champ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * Classe de gestion d'un parcours sur les éléments sélectionnés d'un champ<br>
 */
public class WDParcoursChampSelection extends WDParcoursChamp {
	private int	indexEtat	= 0;

	/**
	 * Constructeur.<br>
	 * 
	 * @param _cpGenerique
	 *            le champ assoicé au parcours
	 * @param _variableParcours
	 *            la variable associée au parcours
	 * @param _compteur
	 *            la variable de compteur
	 */
	private WDParcoursChampSelection(WDObjet _cpGenerique,
			WDObjet _variableParcours, WDObjet _compteur) {
		super(_cpGenerique, _variableParcours, _compteur);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp) {
		return new WDParcoursChampSelection(_chp, new WDEntier(), null);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @param _iSelection
	 *            ignoré, seules les lignes sélectionnées sont parcourues.
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp, int _iSelection) {
		return new WDParcoursChampSelection(_chp, new WDEntier(), null);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @param _varParcours
	 *            Variable de parcours.
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp,
			WDObjet _varParcours) {
		return new WDParcoursChampSelection(_chp, _varParcours, null);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @param _varParcours
	 *            Variable de parcours.
	 * @param _iSelection
	 *            ignoré, seules les lignes sélectionnées sont parcourues
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp,
			WDObjet _varParcours, int _iSelection) {
		return new WDParcoursChampSelection(_chp, _varParcours, null);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @param _varParcours
	 *            Variable de parcours.
	 * @param _varCompteur
	 *            Compteur
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp,
			WDObjet _varParcours, WDObjet _varCompteur) {
		return new WDParcoursChampSelection(_chp, _varParcours, _varCompteur);
	}

	/**
	 * Initialise un parcours de ligne.
	 * 
	 * @param _chp
	 *            Référence sur le champ
	 * @param _varParcours
	 *            Référence sur une variable ou NULL si elle n'est pas utilisée
	 * @param _varCompteur
	 *            Référence sur une variable prenant la valeur du compteur
	 * @param _iSelection
	 *            ignoré, seules les lignes sélectionnées sont parcourues
	 * @return WDParcoursChampSelection
	 */
	public static IWDParcours pourTout(WDObjet _chp,
			WDObjet _varParcours, WDObjet _varCompteur, int _iSelection) {
		return new WDParcoursChampSelection(_chp, _varParcours, _varCompteur);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#testParcours()
	 */
	@Override
	public boolean testParcours() {
		count++;

		indexEtat++;

		if (indexEtat > 0 && indexEtat <= champ.getNbElementSelectionne()) {
			index = champ.getElementSelectionne(indexEtat);
			if (index > 0) {
				if (variableParcours != null)
					variableParcours.setValeur(index);
				if (counter != null)
					counter.setValeur(count);
				return true;
			}
		}
		return false;
	}
}
