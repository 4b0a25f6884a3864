// Stand-in for the app's runtime framework (the maker's classes can't be had): written from the
// project's calls, not from the maker's code.
package fr.pcsoft.wdjava.framework;

import java.math.BigDecimal;

/**
 * Base of every value, control, item and window. A value stands for a plain Java value: a String,
 * a Long, a BigDecimal or a Boolean. Numbers and numeric strings compare and compute as numbers.
 */
public abstract class WDObjet
{
	/** The plain value this object stands for (String, Long, BigDecimal or Boolean). */
	public abstract Object getValeurBrute();

	/** Assigns any value: a WDObjet, a Java number, a boolean or a string. */
	public void setValeur(Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " ne prend pas de valeur");
	}

	/** A new plain value holding this object's value: what passing by value gives. */
	public WDObjet copie()
	{
		return creer(getValeurBrute());
	}

	public static WDObjet creer(Object brut)
	{
		brut = brut(brut);
		if (brut instanceof Long) return new WDEntier((Long) brut);
		if (brut instanceof BigDecimal) return new WDReel((BigDecimal) brut);
		if (brut instanceof Boolean) return new WDBooleen((Boolean) brut);
		return new WDChaine((String) brut);
	}

	/** Reduces a value of any kind to String, Long, BigDecimal or Boolean. */
	public static Object brut(Object o)
	{
		if (o instanceof WDObjet) o = ((WDObjet) o).getValeurBrute();
		if (o == null) return "";
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Double || o instanceof Float) return BigDecimal.valueOf(((Number) o).doubleValue());
		if (o instanceof Character) return o.toString();
		return o;
	}

	/** The number a value stands for, or null: an empty string counts as no number. */
	public static BigDecimal nombre(Object o)
	{
		o = brut(o);
		if (o instanceof Long) return BigDecimal.valueOf((Long) o);
		if (o instanceof BigDecimal) return (BigDecimal) o;
		if (o instanceof Boolean) return (Boolean) o ? BigDecimal.ONE : BigDecimal.ZERO;
		String s = o.toString().trim().replace(',', '.');
		if (s.isEmpty()) return null;
		try {
			return new BigDecimal(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** A number as the plainest value: a Long when it is whole, else a BigDecimal. */
	public static Object simplifier(BigDecimal n)
	{
		BigDecimal s = n.stripTrailingZeros();
		if (s.scale() <= 0 && s.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0) return s.longValue();
		return s;
	}

	public static String texte(Object o)
	{
		o = brut(o);
		if (o instanceof BigDecimal) return ((BigDecimal) o).signum() == 0 ? "0" : ((BigDecimal) o).stripTrailingZeros().toPlainString();
		if (o instanceof Boolean) return (Boolean) o ? "1" : "0";
		return o.toString();
	}

	/**
	 * Compares two values: as numbers when both are numbers or numeric strings (an empty string
	 * counts as 0 against a number), else as strings; souple ignores case and surrounding blanks.
	 */
	public static int comparer(Object a, Object b, boolean souple)
	{
		a = brut(a);
		b = brut(b);
		BigDecimal na = nombre(a), nb = nombre(b);
		if (na == null && a instanceof String && ((String) a).trim().isEmpty() && !(b instanceof String)) na = BigDecimal.ZERO;
		if (nb == null && b instanceof String && ((String) b).trim().isEmpty() && !(a instanceof String)) nb = BigDecimal.ZERO;
		if (na != null && nb != null) return na.compareTo(nb);
		String sa = texte(a), sb = texte(b);
		if (souple) return sa.trim().compareToIgnoreCase(sb.trim());
		return sa.compareTo(sb);
	}

	public boolean opEgal(Object o)
	{
		return comparer(this, o, false) == 0;
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o);
	}

	public boolean opEgalSouple(Object o)
	{
		return comparer(this, o, true) == 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(this, o, false) <= 0;
	}

	public boolean opSupEgal(Object o)
	{
		return comparer(this, o, false) >= 0;
	}

	private static BigDecimal operande(Object o)
	{
		BigDecimal n = nombre(o);
		return n == null ? BigDecimal.ZERO : n;
	}

	/** Adds numbers; joins the texts when either side is a non-numeric string. */
	public WDObjet opPlus(Object o)
	{
		Object a = getValeurBrute(), b = brut(o);
		boolean texteA = a instanceof String && !((String) a).isEmpty() && nombre(a) == null;
		boolean texteB = b instanceof String && !((String) b).isEmpty() && nombre(b) == null;
		if (texteA || texteB) return new WDChaine(texte(a) + texte(b));
		return creer(simplifier(operande(a).add(operande(b))));
	}

	public WDObjet opMoins(Object o)
	{
		return creer(simplifier(operande(this).subtract(operande(o))));
	}

	public WDObjet opMult(Object o)
	{
		return creer(simplifier(operande(this).multiply(operande(o))));
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public void opDec()
	{
		setValeur(opMoins(1));
	}

	public String getString()
	{
		return texte(getValeurBrute());
	}

	public int getInt()
	{
		BigDecimal n = nombre(getValeurBrute());
		return n == null ? 0 : n.intValue();
	}

	public boolean getBoolean()
	{
		Object o = getValeurBrute();
		if (o instanceof Boolean) return (Boolean) o;
		BigDecimal n = nombre(o);
		return n != null ? n.signum() != 0 : !o.toString().isEmpty();
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
