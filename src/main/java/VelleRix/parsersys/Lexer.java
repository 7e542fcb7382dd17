package VelleRix.parsersys;

/**
 * The scanner that Grm reads its tokens from.
 */
public interface Lexer {
	/**
	 * Returns the CUP runtime Symbol, not the syntax tree's Symbol of names.
	 */
	java_cup.runtime.Symbol nextToken() throws java.io.IOException;
}
