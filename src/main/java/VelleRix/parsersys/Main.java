package VelleRix.parsersys;

import VelleRix.parsersys.Absyn.Exp;
import VelleRix.parsersys.ErrMsg.ErrorMsg;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import net.alvetor.PrettyTree.TreeMaker;

/**
 * The compiler front end: the editor runs main on the saved file through etc/conf, in its own
 * thread, so nothing here may call System.exit.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		if (parse(args[0]) != null)
			System.out.println(args[0] + ": parsed without errors");
		else
			System.out.println(args[0] + ": parse failed");
	}

	/**
	 * Renders the syntax tree of srcFile to imgFile (format 0 BMP, 1 JPEG); writes nothing when
	 * the file has errors.
	 */
	public static void exportToTree(String srcFile, String imgFile, int format) throws Exception {
		Exp tree = parse(srcFile);
		if (tree == null)
			return;
		TreeMaker maker = new TreeMaker();
		maker.renderToFile(tree, imgFile, format);
		// Frees the rendered image; a later render also frees the earlier one, as TreeMakerTest
		// checks.
		maker.dispose();
	}

	/**
	 * Parses a GBK source file, printing its errors; returns its tree, or null after any error
	 * (the parser may hand back a partial tree then).
	 */
	static Exp parse(String srcFile) throws Exception {
		ErrorMsg errorMsg = new ErrorMsg(srcFile);
		// GBK, the encoding the tests write files in, so non-ASCII text reads back unchanged.
		Reader in = new InputStreamReader(new FileInputStream(srcFile), "GBK");
		try {
			// Scanner and parser share one ErrorMsg, so anyErrors covers lexical and syntax errors
			// alike.
			Grm parser = new Grm(new Yylex(in, errorMsg), errorMsg);
			parser.parse();
			// A repaired parse can still set parseResult, so anyErrors decides, not null.
			return errorMsg.anyErrors ? null : parser.parseResult;
		} finally {
			in.close();
		}
	}
}
