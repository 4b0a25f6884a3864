package fr.pcsoft.wdjava.framework.pourtout.champ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.exception.WDTypeException;
import fr.pcsoft.wdjava.framework.ihm.utils.WDChampUtils;
import fr.pcsoft.wdjava.framework.ihm.WDChampListe;
import fr.pcsoft.wdjava.framework.ihm.ChampParcourable;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Classe de gestion d'un parcours sur un champ<br>
 */
public class WDParcoursChamp implements IWDParcours {
	private static final String	messageKey	= getEncryptedStringL1(
												prepareEncryptedStringL1C(""));

	/**
	 * Le champ associé au parcours.
	 */
	protected WDChampListe		champ		= null;

	/**
	 * La variable de parcours
	 */
	protected WDObjet			variableParcours	= null;

	/**
	 * L'index sur l'élément courant
	 */
	protected int				index		= 0;

	protected WDObjet			counter		= null;
	protected long				count		= 0;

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
	protected WDParcoursChamp(WDObjet _cpGenerique, WDObjet _variableParcours,
			WDObjet _compteur) {
		super();

		try {
			champ = WDChampUtils.getChamp(_cpGenerique, ChampParcourable.class);
		} catch (WDTypeException e1) {
			WDErreurManager.signalerErreur(new String[] {
					WDMSG.getMessage(messageKey) });
		}

		if (champ != null && (champ.isCombo() || champ.isColonneCombo()))
			// Interdiction de tour tout avec un champ combo
			WDErreurManager.signalerErreur(new String[] {
					WDMSG.getMessage(messageKey) });

		variableParcours = _variableParcours;
		counter = _compteur;
		champ.empileParcours(this);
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
		return new WDParcoursChamp(_chp, new WDEntier(), null);
	}

	/**
	 * <p>
	 * Initialise un parcours de ligne.<br>
	 * 
	 * @param _chp
	 *            <chp>
	 * @param _iSelection
	 *            avec le bit 4 pour ne parcourir que les lignes sélectionnées,
	 *            sans sinon
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp, int _iSelection) {
		if ((_iSelection & 4) == 4)
			return WDParcoursChampSelection.pourTout(_chp);

		return new WDParcoursChamp(_chp, new WDEntier(), null);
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
		return new WDParcoursChamp(_chp, _varParcours, null);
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
	 *            avec le bit 4 pour ne parcourir que les lignes sélectionnées,
	 *            sans sinon
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp, WDObjet _varParcours, int _iSelection) {
		if ((_iSelection & 4) == 4)
			return WDParcoursChampSelection.pourTout(_chp, _varParcours);
		return new WDParcoursChamp(_chp, _varParcours, null);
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
		return new WDParcoursChamp(_chp, _varParcours, _varCompteur);
	}

	/**
	 * Initialise un parcours de ligne
	 * 
	 * @param _chp
	 *            Référence sur le champ
	 * @param _varParcours
	 *            Référence sur une variable ou NULL si elle n'est pas utilisée
	 * @param _varCompteur
	 *            Référence sur une variable prenant la valeur du compteur
	 * @param _iSelection
	 *            avec le bit 4 pour ne parcourir que les lignes sélectionnées
	 * @return Parcours créé.
	 */
	public static IWDParcours pourTout(WDObjet _chp,
			WDObjet _varParcours, WDObjet _varCompteur, int _iSelection) {
		if ((_iSelection & 4) == 4)
			return WDParcoursChampSelection.pourTout(_chp, _varParcours, _varCompteur);

		return new WDParcoursChamp(_chp, _varParcours, _varCompteur);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#finParcours()
	 */
	@Override
	public void finParcours() {
		champ.depileParcours();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#getElementCourant()
	 */
	@Override
	public Object getElementCourant() {
		return new WDEntier(index);
	}	

	@Override
	public WDObjet getSource() {
		return champ;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#getVariableParcours()
	 */
	@Override
	public WDObjet getVariableParcours() {
		return variableParcours;
	}

	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#release()
	 */
	@Override
	public void release() {
		champ = null;
		variableParcours = null;
		counter = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.framework.pourtout.IWDParcours#testParcours()
	 */
	@Override
	public boolean testParcours() {
		index++;
		count++;
		if (index > 0 && index <= champ.getNbElement()) {
			if (counter != null)
				counter.setValeur(count);
			if (variableParcours != null)
				variableParcours.setValeur(index);
			return true;
		}

		return false;
	}

	private static char[] prepareEncryptedStringL1C(String str) {
		char[] oArrayEncrypted = str.toCharArray();
		if (oArrayEncrypted.length == 1) {
			oArrayEncrypted[0] ^= 0x55;
		}
		return oArrayEncrypted;
	}

	private static String getEncryptedStringL1(char[] oArrayEncrypted) {
		int n = oArrayEncrypted.length;
		for (int i = 0; i < n; ++i) {
			switch (i % 5) {
			case 0:
				oArrayEncrypted[i] = (char) (oArrayEncrypted[i] ^ 0x6A);
				break;
			case 1:
				oArrayEncrypted[i] = (char) (oArrayEncrypted[i] ^ 0x63);
				break;
			case 2:
				oArrayEncrypted[i] = (char) (oArrayEncrypted[i] ^ 0x50);
				break;
			case 3:
				oArrayEncrypted[i] = (char) (oArrayEncrypted[i] ^ 0xA);
				break;
			default:
				oArrayEncrypted[i] = (char) (oArrayEncrypted[i] ^ 0x55);
			}
		}
		return new String(oArrayEncrypted).intern();
	}

}
