/*
 * Runs the Tiger front end on small sources and checks the trees, error lines and files it
 * produces. System.out is swapped for a buffer before each test and put back after, so the lines
 * ErrorMsg and Main print can be compared as text. Trees are compared through dump, which walks
 * node fields by reflection, so adding a field to a node class changes every expected tree string.
 * The tree tests build Grm and Yylex over a string, while the Main tests go through GBK files in a
 * temporary folder.
 */
package VelleRix.parsersys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import VelleRix.parsersys.Absyn.OpExp;
import VelleRix.parsersys.ErrMsg.ErrorMsg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrontEndTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrintStream realOut;
	/**
	 * JUnit makes a new test object for each test method, so every test starts with an empty
	 * buffer.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOut() {
		realOut = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOut() {
		System.setOut(realOut);
	}

	/**
	 * Wires scanner and parser as Main.parse does, but without the anyErrors check, so the parser
	 * comes back even after errors and its parseResult can still be read.
	 */
	private Grm parse(String src) throws Exception {
		ErrorMsg errorMsg = new ErrorMsg("t.tig");
		Grm parser = new Grm(new Yylex(new StringReader(src), errorMsg), errorMsg);
		parser.parse();
		return parser;
	}

	/** The tree written out as Class(field,...), leaving out positions and escape flags. */
	private static String dump(Object o) throws Exception {
		// Leaves end the recursion: null, JDK values such as Integer, String and Boolean, and
		// Symbols print through toString, so a Symbol shows as its bare name and a StringExp as
		// its decoded text.
		if (o == null || o.getClass().getName().startsWith("java.")
				|| o instanceof VelleRix.parsersys.Symbol.Symbol)
			return String.valueOf(o);
		StringBuilder b = new StringBuilder(o.getClass().getSimpleName()).append('(');
		String sep = "";
		// getDeclaredFields lists only the class's own fields, so the pos inherited from Exp is
		// never reached; the name check catches the pos declared in FieldList and FieldExpList.
		// The expected strings assume fields come in declaration order.
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.getName().equals("pos") || f.getName().equals("escape"))
				continue;
			// f.get works without setAccessible because every node field is public.
			b.append(sep).append(dump(f.get(o)));
			sep = ",";
		}
		return b.append(')').toString();
	}

	private File write(String name, String text) throws Exception {
		File f = tmp.newFile(name);
		// GBK bytes, the charset Main.parse reads files with.
		Files.write(f.toPath(), text.getBytes("GBK"));
		return f;
	}

	@Test
	public void everyConstructParsesToItsTree() throws Exception {
		// One source covering every node kind. Traced: -1 dumps as OpExp(IntExp(0),1,IntExp(1)); 1
		// + 2 * 3 - 4 / 5 & 6 | 7 becomes
		// IfExp(IfExp(arithmetic,IntExp(6),IntExp(0)),IntExp(1),IntExp(7)), with * and / nested
		// below + and -; the nested comment is skipped whole.
		Grm p = parse("let type a := array of int type r := {x: int, y: string} type e := {}\n"
				+ " var v := -1 var w : int := a [2] of 0\n"
				+ " function f(p: int) := p function g(p: int, q: r) : int := f(p, q)\n"
				+ "in v := r {x := 1, y := \"s\\n\\t\\\"\\\\\"}; w.x[v].y := nil; w[1][2] := v.x.y;\n"
				+ " if v == 1 then (1; 2) else (); while 1 do break;\n"
				+ " for i := 1 to 2 do if 1 then g(); 1 + 2 * 3 - 4 / 5 & 6 | 7 /* note /* nested */ */ end");
		// No error lines were printed for the source above.
		assertEquals("", out.toString());
		// The three type declarations share one DecList entry through TypeDec.next, as do f and g
		// through FunctionDec.next, while each var gets its own entry; () is SeqExp(null), and the
		// for counter gets NameTy(int).
		assertEquals("LetExp("
				+ "DecList(TypeDec(a,ArrayTy(int),TypeDec(r,RecordTy(FieldList(x,int,FieldList(y,string,null))),"
				+ "TypeDec(e,RecordTy(null),null))),"
				+ "DecList(VarDec(v,null,OpExp(IntExp(0),1,IntExp(1))),"
				+ "DecList(VarDec(w,NameTy(int),ArrayExp(a,IntExp(2),IntExp(0))),"
				+ "DecList(FunctionDec(f,FieldList(p,int,null),null,VarExp(SimpleVar(p)),"
				+ "FunctionDec(g,FieldList(p,int,FieldList(q,r,null)),NameTy(int),"
				+ "CallExp(f,ExpList(VarExp(SimpleVar(p)),ExpList(VarExp(SimpleVar(q)),null))),null)),null)))),"
				+ "SeqExp(ExpList(AssignExp(SimpleVar(v),RecordExp(r,FieldExpList(x,IntExp(1),FieldExpList(y,StringExp(s\n\t\"\\),null)))),"
				+ "ExpList(AssignExp(FieldVar(SubscriptVar(FieldVar(SimpleVar(w),x),VarExp(SimpleVar(v))),y),NilExp()),"
				+ "ExpList(AssignExp(SubscriptVar(SubscriptVar(SimpleVar(w),IntExp(1)),IntExp(2)),"
				+ "VarExp(FieldVar(FieldVar(SimpleVar(v),x),y))),"
				+ "ExpList(IfExp(OpExp(VarExp(SimpleVar(v)),4,IntExp(1)),SeqExp(ExpList(IntExp(1),ExpList(IntExp(2),null))),SeqExp(null)),"
				+ "ExpList(WhileExp(IntExp(1),BreakExp()),"
				+ "ExpList(ForExp(VarDec(i,NameTy(int),IntExp(1)),IntExp(2),IfExp(IntExp(1),CallExp(g,null),null)),"
				+ "ExpList(IfExp(IfExp(OpExp(OpExp(IntExp(1),0,OpExp(IntExp(2),2,IntExp(3))),1,OpExp(IntExp(4),3,IntExp(5))),IntExp(6),IntExp(0)),"
				+ "IntExp(1),IntExp(7)),null)))))))))", dump(p.parseResult));
	}

	@Test
	public void eachComparisonGetsItsOwnOperatorCode() throws Exception {
		// TreeMaker labels codes 4..9 as EQ, NE, LT, LE, GT, GE.
		String[] ops = { "==", "!=", "<", "<=", ">", ">=" };
		// a == b must give oper 4, and so on up to >= giving 9; the message names the failing
		// operator.
		for (int i = 0; i < ops.length; i++)
			assertEquals(ops[i], 4 + i, ((OpExp) parse("a " + ops[i] + " b").parseResult).oper);
	}

	@Test
	public void errorsArePrintedWithLineAndColumn() throws Exception {
		// Columns count from 1 after the line's start, so in "in a := 3 4 end" the 4 is at 2.11.
		parse("let var a := 1\nin a := 3 4 end");
		parse("let\n in 1 end");
		// The # gets only a lexical [1] line, with no syntax error after it.
		parse("1 +\n  # 2");
		// The unclosed string is reported at its opening quote, 2.2; the syntax error then comes
		// at 2.7, end of input, with an empty token name.
		parse("1 +\n \"open");
		parse("1 /* open\n");
		// Codes in brackets: 4 syntax error, 0 the fatal line after a failed repair, 1 lexical;
		// carriage returns are stripped so the check holds for either line separator.
		assertEquals("t.tig:2.11: [4] Syntax error (INT:4)\n"
				+ "t.tig:2.11: [0] Couldn't repair and continue parse\n"
				+ "t.tig:2.2: [4] Syntax error (IN)\n"
				+ "t.tig:2.2: [0] Couldn't repair and continue parse\n"
				+ "t.tig:2.3: [1] Illegal character: #\n"
				+ "t.tig:2.2: [1] Unclosed string\n"
				+ "t.tig:2.7: [4] Syntax error ()\n"
				+ "t.tig:2.7: [0] Couldn't repair and continue parse\n"
				+ "t.tig:1.3: [1] Unclosed comment\n", out.toString().replace("\r", ""));
	}

	@Test
	public void mainReportsWhetherTheFileParsed() throws Exception {
		// The non-ASCII text goes in as GBK, so a clean parse shows Main decodes that charset.
		String good = write("good.tig", "let var s := \"\u4e2d\u6587\" in s end").getPath();
		String bad = write("bad.tig", "let var s := in s end").getPath();
		// Main.main prints any error lines from parse first, then one status line per file.
		Main.main(new String[] { good });
		Main.main(new String[] { bad });
		assertEquals(good + ": parsed without errors\n"
				+ bad + ":1.14: [4] Syntax error (IN)\n"
				+ bad + ":1.14: [0] Couldn't repair and continue parse\n"
				+ bad + ": parse failed\n", out.toString().replace("\r", ""));
	}

	@Test
	public void exportToTreeWritesPicturesOnlyForAGoodFile() throws Exception {
		// The good file mixes a comparison, a call with a string argument, an assignment to a
		// field-then-subscript place and a unary minus.
		String good = write("good.tig", "if a <= b then f(1, \"s\") else x.y[2] := -3").getPath();
		String bad = write("bad.tig", "if a then").getPath();
		File bmp = new File(tmp.getRoot(), "t.bmp"), jpg = new File(tmp.getRoot(), "t.jpg");
		File none = new File(tmp.getRoot(), "none.bmp");
		// Format 0 writes BMP and 1 writes JPEG.
		Main.exportToTree(good, bmp.getPath(), 0);
		Main.exportToTree(good, jpg.getPath(), 1);
		// The bad file fails to parse, so exportToTree returns before making a TreeMaker and no
		// file appears.
		Main.exportToTree(bad, none.getPath(), 0);
		// The size checks only show that something tree-sized was drawn.
		assertTrue(ImageIO.read(bmp).getWidth() > 100);
		assertTrue(ImageIO.read(jpg).getHeight() > 50);
		assertFalse(none.exists());
	}
}
