/*
 * Drives the TigerBox editor window end to end: each test builds a fresh shell with an SDIMgr,
 * fires menu items directly, and checks the editor text, window title, output pane and files on
 * disk. Native dialogs block select until they close, so answer must start its thread before
 * select is called. Tests read and set SDIMgr fields such as m_bIsChg, m_strFilename and cmdBuff
 * directly to arrange or inspect state. System.out and System.err are put back after each test,
 * since compiler output reaches cmdBuff through a pipe.
 */
package net.alvetor.TigerBox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The editor's jobs through SDIMgr as MainFrame builds it. Native dialogs are answered from
 * another thread with xdotool, as a user would with the mouse and keyboard.
 */
public class SDIMgrTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Captured when the test object is built, before start, so the real streams survive whatever
	 * the editor puts in their place.
	 */
	private PrintStream realOut = System.out, realErr = System.err;
	private Display display = Display.getDefault();
	private Shell shell;
	private SDIMgr mgr;

	@Before
	public void start() throws Exception {
		shell = new Shell(display);
		// Fixed bounds give the divider and keyword-pixel tests the same layout each run.
		shell.setBounds(0, 0, 640, 480);
		mgr = new SDIMgr(shell);
		shell.open();
		// Lets the shell lay out and paint before tests read positions.
		pump(300);
	}

	@After
	public void close() {
		if (!shell.isDisposed()) {
			// Clearing the change flag keeps close from opening the Save? prompt, which no answer
			// thread is waiting to click.
			mgr.m_bIsChg = false;
			shell.close();
		}
		System.setOut(realOut);
		System.setErr(realErr);
	}

	/**
	 * Runs the event loop for a fixed wall time, draining every queued event and then sleeping 10
	 * ms, so paints, timers and async work get done.
	 */
	private void pump(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			while (display.readAndDispatch())
				;
			Thread.sleep(10);
		}
	}

	/**
	 * Fires the item's Selection listeners directly rather than through the native menu; texts
	 * include the & mnemonic marker, and a name with no match does nothing.
	 */
	private void select(String menu, String item) {
		for (MenuItem m : mgr.mainMenu.getItems())
			if (m.getText().equals(menu))
				for (MenuItem i : m.getMenu().getItems())
					if (i.getText().equals(item))
						i.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Sets things up as if the text had just been saved: GBK bytes on disk, file name set, saved
	 * flag on, and the change flag cleared after setText, which would otherwise count as an edit.
	 */
	private File saved(String name, String text) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), text.getBytes("GBK"));
		mgr.main_editor.setText(text);
		mgr.m_strFilename = f.getPath();
		mgr.m_bSaved = true;
		mgr.m_bIsChg = false;
		return f;
	}

	/**
	 * Runs xdotool with the given arguments, stderr merged into stdout, and returns all its output
	 * once it exits; the exit code is ignored.
	 */
	private static String xdotool(String... args) throws Exception {
		String[] cmd = new String[args.length + 1];
		cmd[0] = "xdotool";
		System.arraycopy(args, 0, cmd, 1, args.length);
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String text = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return text;
	}

	/**
	 * getwindowgeometry --shell prints KEY=VALUE lines such as WINDOW, X, Y, WIDTH and HEIGHT,
	 * which Properties reads directly.
	 */
	private static Properties shellVars(String text) throws Exception {
		Properties p = new Properties();
		p.load(new StringReader(text));
		return p;
	}

	/**
	 * Answers the dialogs that the UI thread opens next, one step each: "Yes", "No" or "Cancel"
	 * clicks that button of the Save? box; "Esc" cancels a file dialog; any other text is typed
	 * into it as the file name.
	 */
	private void answer(final String... steps) throws Exception {
		// The snapshot is taken on the calling thread before the dialog exists, so the dialog is
		// the first visible window missing from this list.
		final List<String> known = new ArrayList<String>(
				Arrays.asList(xdotool("search", "--onlyvisible", "--name", "").split("\\s+")));
		new Thread(() -> {
			try {
				for (String step : steps) {
					Properties win = null;
					// Polls every 200 ms with no time limit and skips windows 50 px tall or less.
					while (win == null) { // a window that was not there before
						Thread.sleep(200);
						for (String id : xdotool("search", "--onlyvisible", "--name", "").split("\\s+")) {
							Properties g = shellVars(xdotool("getwindowgeometry", "--shell", id));
							if (!known.contains(id) && Integer.parseInt(g.getProperty("HEIGHT", "0")) > 50)
								win = g;
						}
					}
					// Adding the handled window makes the next step wait for a different one.
					known.add(win.getProperty("WINDOW"));
					// Gives the new window time to finish appearing before it gets input.
					Thread.sleep(500);
					int x = Integer.parseInt(win.getProperty("X")), w = Integer.parseInt(win.getProperty("WIDTH"));
					int y = Integer.parseInt(win.getProperty("Y")), h = Integer.parseInt(win.getProperty("HEIGHT"));
					// The index in Cancel, No, Yes picks a third of the width from the left; the
					// click lands mid-third, x + w*(2b+1)/6, so with w = 300 Yes goes to x + 250,
					// 18 px above the bottom edge.
					int button = Arrays.asList("Cancel", "No", "Yes").indexOf(step);
					if (button >= 0) // the buttons share the bottom row equally
						xdotool("mousemove", "" + (x + w * (2 * button + 1) / 6), "" + (y + h - 18), "click", "1");
					else {
						// keys go to the window under the pointer
						xdotool("mousemove", "" + (x + w / 2), "" + (y + h / 2));
						if (step.equals("Esc"))
							xdotool("key", "Escape");
						else {
							// an Open dialog opens its location bar at the leading "/"
							xdotool("key", "ctrl+a", "slash");
							// Lets the location bar open before the path is typed.
							Thread.sleep(700);
							// The leading slash is dropped because the slash key above already
							// entered it.
							xdotool("type", step.substring(1));
							Thread.sleep(300);
							xdotool("key", "Return");
						}
					}
				}
			} catch (Exception e) {
				// The exception ends only this thread; the test thread never sees it.
				throw new RuntimeException(e);
			}
		}).start();
	}

	@Test
	public void startsWithANewUntitledDocument() throws Exception {
		// Title is the fixed prefix plus the file name; a trailing * marks unsaved changes in
		// later tests.
		assertEquals("TigerBox BY QRT-untitled.tig", shell.getText());
		assertEquals("=======Xiger Box======\r\n<New Document>\r\n", mgr.output.getText());
		assertEquals("VelleRix.parsersys.Main", mgr.m_compiler_class);
		String[] menus = new String[3];
		for (int i = 0; i < 3; i++)
			menus[i] = mgr.mainMenu.getItem(i).getText();
		assertArrayEquals(new String[] { "&File", "&Compile", "&Help" }, menus);
		// A non-null image shows the toolbar icon could be loaded.
		assertNotNull(((ToolBar) mgr.coolbar.getChildren()[0]).getItem(0).getImage());
	}

	@Test
	public void newAsksToSaveChangesFirst() throws Exception {
		mgr.main_editor.setText("1 + 2");
		// No discards the edit, so New clears the editor and goes back to untitled.tig.
		answer("No");
		select("&File", "&New...");
		assertEquals("", mgr.main_editor.getText());
		assertEquals("TigerBox BY QRT-untitled.tig", shell.getText());
	}

	@Test
	public void openLoadsGbkText() throws Exception {
		File f = tmp.newFile("open.tig");
		Files.write(f.toPath(), "\"\u4e2d\u6587\"".getBytes("GBK"));
		// The path is typed into the Open dialog; the Chinese text checks that opening decodes
		// GBK.
		answer(f.getPath());
		select("&File", "&Open...");
		assertEquals("\"\u4e2d\u6587\"", mgr.main_editor.getText());
		assertEquals("TigerBox BY QRT-" + f.getPath(), shell.getText());
		assertTrue(mgr.output.getText().endsWith("<Open:" + f.getPath() + ">\r\n"));
	}

	@Test
	public void saveWritesGbkText() throws Exception {
		File f = saved("save.tig", "");
		mgr.main_editor.setText("/* \u4e2d\u6587 */ 1");
		// No answer thread runs, so with m_bSaved set Save must write straight to m_strFilename
		// without a dialog.
		select("&File", "&Save...");
		assertArrayEquals("/* \u4e2d\u6587 */ 1".getBytes("GBK"), Files.readAllBytes(f.toPath()));
		assertEquals("TigerBox BY QRT-" + f.getPath(), shell.getText());
		assertTrue(mgr.output.getText().endsWith("<Saved to:" + f.getPath() + ">\r\n"));
		// a file that cannot be written leaves the document changed
		mgr.m_strFilename = new File(f, "x.tig").getPath();
		mgr.main_editor.setText("2");
		answer("Esc"); // closes the Failed box
		select("&File", "&Save...");
		// After the failure the document still counts as changed: the flag stays on, the title
		// keeps its *, and no Saved to line names the file.
		assertTrue(mgr.m_bIsChg);
		assertTrue(shell.getText().endsWith("*"));
		assertFalse(mgr.output.getText().contains("x.tig"));
	}

	@Test
	public void compileShowsTheCompilerOutput() throws Exception {
		// 1 + ; fails at the semicolon, column 5, once the compiler runs on the saved file.
		File f = saved("bad.tig", "1 + ;");
		select("&Compile", "&Compile Src");
		// Waits up to 10 s for the finish marker to reach cmdBuff while the event loop keeps
		// running.
		long end = System.currentTimeMillis() + 10000;
		while (!mgr.cmdBuff.contains("---------- FINISHED  -----------") && System.currentTimeMillis() < end)
			pump(50);
		// what MainFrame's loop does with each line the console thread queues
		while (!mgr.cmdBuff.isEmpty())
			mgr.Output(mgr.cmdBuff.removeFirst(), false);
		// Every line in the pane ends with \r\n, and an empty line comes before the finish marker.
		assertEquals("=======Start Compiler======\r\n"
				+ f.getPath() + ":1.5: [4] Syntax error (;)\r\n"
				+ f.getPath() + ":1.5: [0] Couldn't repair and continue parse\r\n"
				+ f.getPath() + ": parse failed\r\n\r\n"
				+ "---------- FINISHED  -----------\r\n", mgr.output.getText());
		// a line that comes while the UI thread sleeps in MainFrame's loop wakes it
		new Thread(() -> {
			try {
				Thread.sleep(300);
				System.out.println("late");
				Thread.sleep(3000); // the pipe breaks once the thread that wrote last has ended
			} catch (InterruptedException e) {
			}
		}).start();
		// The 5 s timer makes display.sleep return at the latest then; the check below demands
		// that the late line wakes the loop within 2 s instead.
		display.timerExec(5000, () -> {});
		long start = System.currentTimeMillis();
		while (mgr.cmdBuff.isEmpty())
			if (!display.readAndDispatch())
				display.sleep();
		assertTrue(System.currentTimeMillis() - start < 2000);
	}

	@Test
	public void viewTreesWritesThePicture() throws Exception {
		saved("tree.tig", "let var a := 1 in a <= 2 end");
		File bmp = new File(tmp.getRoot(), "tree.bmp");
		answer(bmp.getPath());
		select("&Compile", "&View Trees");
		assertTrue(ImageIO.read(bmp).getWidth() > 100);
	}

	@Test
	public void aboutShowsLogoAndVersion() throws Exception {
		// Filled by the timer on the UI thread while the About box runs its own loop; select
		// returns only after OK closes it.
		final String[] seen = new String[2];
		display.timerExec(500, () -> {
			for (Shell s : display.getShells())
				if (s.getText().equals("About Tiger Box")) {
					Control[] children = s.getChildren(); // OK, logo, copyright, version
					// The canvas at index 1 holds the logo as its background image.
					seen[0] = String.valueOf(((Canvas) children[1]).getBackgroundImage() != null);
					seen[1] = ((Button) children[0]).getText();
					children[0].notifyListeners(SWT.Selection, new Event());
				}
		});
		select("&Help", "&About");
		assertArrayEquals(new String[] { "true", "OK" }, seen);
	}

	@Test
	public void closeKeepsUnsavedChangesUnlessTheUserLetsThemGo() throws Exception {
		mgr.main_editor.setText("1");
		// Cancel on the Save? box keeps the window open.
		answer("Cancel");
		select("&File", "E&xit");
		assertFalse(shell.isDisposed());
		// Yes opens the save dialog and Esc cancels it, so the window stays and the title still
		// ends with *; No then lets it close.
		answer("Yes", "Esc"); // then the save dialog is cancelled
		shell.close();
		assertFalse(shell.isDisposed());
		assertEquals("TigerBox BY QRT-untitled.tig*", shell.getText());
		answer("No");
		shell.close();
		assertTrue(shell.isDisposed());
	}

	@Test
	public void keywordsAreColouredAsWholeWords() throws Exception {
		// Only the first three characters are a whole keyword; the word boundaries leave let
		// inside letter plain.
		mgr.main_editor.setText("let letter");
		pump(200);
		Point size = mgr.main_editor.getSize();
		Image img = new Image(display, size.x, size.y);
		GC gc = new GC(img);
		mgr.main_editor.print(gc);
		gc.dispose();
		ImageData data = img.getImageData();
		img.dispose();
		int keyword = 0, word = 0;
		// The x position of offset 4, where letter starts, splits the keyword pixels from the
		// rest.
		int split = mgr.main_editor.getLocationAtOffset(4).x;
		// Scans the first line's height plus 4 px across the full width.
		for (int y = 0; y < mgr.main_editor.getLineHeight() + 4; y++)
			for (int x = 0; x < size.x; x++) {
				int p = data.getPixel(x, y);
				int r = (p & data.palette.redMask) >>> -data.palette.redShift, b = p & data.palette.blueMask;
				// Counts pure blue pixels, blue set with red and green zero, the colour the styler
				// paints keywords with.
				if (b > 0 && r == 0 && (p & data.palette.greenMask) == 0)
					if (x < split) keyword++; else word++;
			}
		assertTrue(keyword > 10);
		// No blue pixel may fall inside letter.
		assertEquals(0, word);
	}

	@Test
	public void dividerMovesWithinBounds() throws Exception {
		int outputTop = mgr.output.getLocation().y;
		Event drag = new Event();
		// A drag 100 px above the output pane is allowed: the sash's top offset becomes that y and
		// the output then starts 3 px lower.
		drag.y = outputTop - 100;
		mgr.SashBar.notifyListeners(SWT.Selection, drag);
		assertEquals(outputTop - 100, ((FormData) mgr.SashBar.getLayoutData()).top.offset);
		assertEquals(outputTop - 97, mgr.output.getLocation().y);
		// A drop 5 px below the editor's top is refused: doit becomes false and the output pane
		// stays where it was.
		drag.y = mgr.main_editor.getLocation().y + 5;
		drag.doit = true;
		mgr.SashBar.notifyListeners(SWT.Selection, drag);
		assertFalse(drag.doit);
		assertEquals(outputTop - 97, mgr.output.getLocation().y);
	}
}
