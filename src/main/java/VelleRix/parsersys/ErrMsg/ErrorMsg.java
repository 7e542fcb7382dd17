package VelleRix.parsersys.ErrMsg;

import java.util.ArrayList;

/**
 * Reports errors of one source file as "file:line.column: [code] message".
 */
public class ErrorMsg {
	/**
	 * Set by every error call and never cleared, so Main.parse's result turns null.
	 */
	public boolean anyErrors = false;

	private String filename;
	// Offsets at which the lines of the file start; the first line starts at 0.
	private ArrayList<Integer> lineStarts = new ArrayList<Integer>();

	public ErrorMsg(String f) {
		filename = f;
		lineStarts.add(0);
	}

	/**
	 * Called by the scanner: a new line starts at character offset pos.
	 */
	public void newline(int pos) {
		lineStarts.add(pos);
	}

	/**
	 * @param pos character offset of the error
	 * @param code 0 for a fatal error, 1 for a lexical error, 4 for a syntax error
	 */
	public void error(int pos, int code, String msg) {
		int line = lineStarts.size();
		while (line > 1 && lineStarts.get(line - 1) > pos)
			line--;
		int column = pos - lineStarts.get(line - 1) + 1;
		anyErrors = true;
		System.out.println(filename + ":" + line + "." + column + ": [" + code + "] " + msg);
	}
}
