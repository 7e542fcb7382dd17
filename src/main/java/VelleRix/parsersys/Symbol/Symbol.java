package VelleRix.parsersys.Symbol;

import java.util.HashMap;

/**
 * A name in the syntax tree; equal names share one Symbol.
 */
public class Symbol {
	private static HashMap<String, Symbol> dict = new HashMap<String, Symbol>();

	private String name;

	private Symbol(String n) {
		name = n;
	}

	public String toString() {
		return name;
	}

	/**
	 * Hands out the one Symbol kept for this name, making it on first use.
	 */
	public static synchronized Symbol symbol(String n) {
		Symbol s = dict.get(n);
		if (s == null) {
			s = new Symbol(n);
			dict.put(n, s);
		}
		return s;
	}
}
