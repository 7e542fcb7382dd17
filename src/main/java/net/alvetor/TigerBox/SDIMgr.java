/*
 * Runs a single-document editor window for .tig source: an SWT shell with a menu, a toolbar, a
 * styled editor above a draggable sash, and a read-only output pane below. The document state
 * lives in the path, changed-flag and saved-flag fields, which the new, open, save and close
 * handlers keep in step. The compile and tree-export actions refuse to run until the text on disk
 * matches the editor. Compiling calls the public main(String[]) of a class whose name is read from
 * etc/conf, passing the saved path, while System.out and System.err are routed into the console
 * thread's stream. The constructor must run first, since every handler reaches the shell through
 * the static current_shell.
 */
package net.alvetor.TigerBox;

import VelleRix.parsersys.Main;

import com.cloudgarden.resource.SWTResourceManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Registered as the shell's dispose listener, so widgetDisposed releases the child widgets when
 * the window goes away.
 */
public class SDIMgr implements DisposeListener {
	/**
	 * Set by the constructor to the latest shell and manager; the static MessageBox helper and all
	 * widget builders use it as parent, so nothing here works before an SDIMgr exists.
	 */
	public static Shell current_shell;
	public static SDIMgr current_mgr;

	protected Menu mainMenu;
	protected CoolbarMgr coolbarmgr;
	protected CoolBar coolbar;
	protected Sash SashBar;
	protected StyledText main_editor;
	protected Text output;
	protected ConsoleThread ct;
	// Document Stat
	protected String m_strFilename = "";
	/**
	 * True once the editor text differs from what was last loaded or saved; the editor's modify
	 * listener sets it, and new, open and a successful save clear it.
	 */
	protected boolean m_bIsChg = false;
	/**
	 * True only when m_strFilename names a file that was read from or written to disk; a new
	 * document or a failed open leaves it false, which makes Save ask for a path.
	 */
	protected boolean m_bSaved = false;
	/**
	 * Fully qualified class name read from etc/conf by LoadConf and loaded by reflection in
	 * OnCompile.
	 */
	protected String m_compiler_class = "";

	// Filled by the console thread and emptied by the UI thread, so it must be thread-safe.
	public ConcurrentLinkedDeque<String> cmdBuff = new ConcurrentLinkedDeque<String>();

	/**
	 * Example: file a.tig with unsaved edits gives the title TigerBox BY QRT-a.tig*.
	 */
	protected void UpdateTitle() {
		current_shell.setText("TigerBox BY QRT-" + m_strFilename
				+ (m_bIsChg ? "*" : ""));
	}

	public void Output(String text, boolean clear) {
		// Output
		if (clear) {
			output.setText("");
		}
		// Moving the caret to the end first makes insert append after the existing text instead of
		// replacing a selection in the pane; each call adds one CRLF-terminated line.
		output.setSelection(output.getCharCount());
		output.insert(text + "\r\n");
	}

	/**
	 * Returns the SWT constant of the button pressed, such as SWT.YES, which callers compare
	 * against the buttons they asked for.
	 */
	public static int MessageBox(String text, String title, int nStyle) {
		MessageBox msgbox = new MessageBox(current_shell, nStyle);
		msgbox.setMessage(text);
		msgbox.setText(title);
		return msgbox.open();
	}

	// EXPORT TREE
	protected void OnExportTree() {
		// Save it now
		if (m_bIsChg || !m_bSaved) {
			// Answering NO is accepted only for a file already on disk, and even then the else
			// branch below aborts because the edits are still pending; YES saves, and a cancelled
			// or failed save leaves the flags so that the export also aborts.
			if (MessageBox("Current file has been changed\nSave it now", "?",
					SWT.YES | SWT.NO) == SWT.NO) {
				if (!m_bSaved) {
					MessageBox("You should save this file first", "Error",
							SWT.YES);
					return;
				}
			} else
				OnSaveDocument(false);

		}
		// SAVE AS
		if (!m_bIsChg && m_bSaved) {
			// Reached only when disk and editor agree, because exportToTree is given m_strFilename
			// and not the editor text.
			FileDialog fdialog = new FileDialog(current_shell, SWT.SAVE);
			fdialog.setFilterExtensions(new String[] { "*.bmp", "*.jpg" });
			fdialog.setFilterNames(new String[] { "Bmp File", "JPG File" });
			String strfilePath = fdialog.open();
			int img_format = 0;

			if (strfilePath == null)
				return;
			// The format comes from the last three characters, case-insensitively: tree.JPG gives
			// 1, tree.bmp gives 0, and any other ending keeps the default 0.
			if (strfilePath.toLowerCase().substring(strfilePath.length() - 3)
					.equals("bmp"))
				img_format = 0;
			if (strfilePath.toLowerCase().substring(strfilePath.length() - 3)
					.equals("jpg"))
				img_format = 1;
			try {
				// Failures are only printed as a stack trace, which after construction goes to the
				// console thread's stream.
				Main.exportToTree(m_strFilename, strfilePath, img_format);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			Output("<Compile Aborted>", false);
	}

	// COMPILE ROUTINE
	protected void OnCompile() {
		// Save it now
		if (m_bIsChg || !m_bSaved) {
			// Same save gate as the tree export: the compiler receives the path, so it would read
			// stale text if edits were pending.
			if (MessageBox("Current file has been changed\nSave it now", "?",
					SWT.YES | SWT.NO) == SWT.NO) {
				if (!m_bSaved) {
					MessageBox("You should save this file first", "Error",
							SWT.YES);
					return;
				}
			} else
				OnSaveDocument(false);

		}
		// Compile
		if (!m_bIsChg && m_bSaved) {
			String[] args = new String[1];
			args[0] = m_strFilename;

			// Clears the output pane so each run starts with a fresh log.
			Output("=======Start Compiler======", true);
			try {

				// getMethod is asked for main taking a single String[], and it only finds a public
				// method.
				Class[] argTypes = new Class[1];
				argTypes[0] = args.getClass();
				// An unknown class name surfaces as ClassNotFoundException and is reported below.
				Class destClass = Class.forName(m_compiler_class);
				// 得到Main进程
				Method MainMethod = destClass.getMethod("main", argTypes);
				// 传递参数 参数以数组形式存放在Object数组中
				Object[] inArgs = new Object[1];// 参数
				// Wrapping the String[] in an Object[] makes invoke pass it as the one argument
				// instead of spreading its elements; the Class given as receiver is ignored by
				// invoke when main is static.
				inArgs[0] = args;
				// 运行main方法
				MainMethod.invoke(destClass, inArgs);
				// Printed through System.out, which the constructor routed into the console
				// thread's stream, so it follows whatever the compiler itself printed.
				System.out.println("\n---------- FINISHED  -----------");

			} catch (ClassNotFoundException e) {
				System.out.println("\n----------Invoke Error-----------");
				System.out.println("Cannot Load Class:" + m_compiler_class);
			} catch (NoSuchMethodException e) {
				System.out.println("\n----------Invoke Error-----------");
				System.out.println("Cannot Find Method \"Main\"");
			} catch (IllegalAccessException e) {
				System.out.println("\n----------Invoke Error-----------");
				System.out
						.println("invoke Method \"Main\" error:IllegalAccessException");
			} catch (IllegalArgumentException e) {
				System.out.println("\n----------Invoke Error-----------");
				System.out
						.println("invoke Method \"Main\" error:IllegalArgumentException");
			} catch (Exception e) {
				// An exception thrown inside the compiler's main arrives wrapped in
				// InvocationTargetException and ends up here, with its stack trace printed to the
				// same stream.
				System.out.println("\n----------Unexpected Error-----------");
				e.printStackTrace(System.out);
			}
		} else
			Output("<Compile Aborted>", false);
	}

	protected void OnNewDocument() {
		if (OnCloseDocument() == SWT.CANCEL)
			return;

		// Only a suggested name: with m_bSaved false, the first save opens a dialog prefilled with
		// it.
		m_strFilename = "untitled.tig";
		// setText fires the modify listener, which marks the document changed, so the flags are
		// reset after it.
		main_editor.setText("");
		m_bIsChg = m_bSaved = false;
		Output("<New Document>", false);
		m_bIsChg = false;
		UpdateTitle();

	}

	protected void OnOpenDocument() {
		if (OnCloseDocument() == SWT.CANCEL)
			return;

		// The old document is cleared before the dialog opens, so cancelling the dialog leaves an
		// empty untitled document.
		m_strFilename = "untitled.tig";
		main_editor.setText("");
		m_bSaved = m_bIsChg = false;

		// Open Dialog
		FileDialog fdialog = new FileDialog(current_shell, SWT.OPEN);
		fdialog.setFilterExtensions(new String[] { "*.tig", "*.*" });
		fdialog.setFilterNames(new String[] { "Tiger Language Source",
				"All files" });
		String strfilePath = fdialog.open();
		// Load File
		if (strfilePath != null) {
			m_strFilename = strfilePath;

			try {
				FileInputStream inputstream = new FileInputStream(
						m_strFilename);
				FileChannel fileData = inputstream.getChannel();
				// The buffer is sized from the channel's length and decoded as GBK, the same
				// charset OnSaveDocument writes.
				byte[] buffer = new byte[(int) fileData.size()];
				inputstream.read(buffer);// 读入数据
				String strBuff = new String(buffer, "GBK");
				main_editor.setText(strBuff);
				m_bSaved = true;
				// close file
				fileData.close();
				inputstream.close();
			} catch (Exception e) {
				// On failure the chosen path stays as the filename but m_bSaved stays false, so
				// the next save asks for a path again.
				MessageBox("Can not open file:" + m_strFilename, "Failed",
						SWT.OK);
			}
			// Reset after setText, whose modify event raised the flag.
			m_bIsChg = false;
			Output("<Open:" + m_strFilename + ">", false);

		}
		UpdateTitle();
	}

	/**
	 * Returns the user's answer (CANCEL too when the save it asked for did not happen), or YES when
	 * there is nothing to lose; callers only treat CANCEL as stopping the action.
	 */
	protected int OnCloseDocument() {
		if (m_bIsChg) {
			int ans = MessageBox("Save?", "Current File will be LOST",
					SWT.YES | SWT.NO | SWT.CANCEL);
			if (ans == SWT.YES) {
				// If the save dialog is cancelled inside OnSaveDocument the changes are still
				// unsaved, so the action is cancelled to keep them.
				OnSaveDocument(false);
				if (m_bIsChg)
					return SWT.CANCEL;
			}
			// NO is returned unchanged, and callers then go on and discard the edits.
			return ans;
		}
		return SWT.YES;
	}

	protected void OnSaveDocument(boolean saveAs) {
		// SAVE AS
		if (saveAs || !m_bSaved) {
			// The dialog starts at the current name; closing it returns null, which leaves the
			// flags, the filename and the title untouched.
			FileDialog fdialog = new FileDialog(current_shell, SWT.SAVE);
			fdialog.setFilterExtensions(new String[] { "*.tig", "*.*" });
			fdialog.setFilterNames(new String[] { "Tiger Language Source",
					"All files" });
			fdialog.setFileName(m_strFilename);
			String strfilePath = fdialog.open();
			// Load Path
			if (strfilePath == null)
				return;
			m_strFilename = strfilePath;
		}
		// do save
		try {
			// GBK matches what OnOpenDocument decodes, so saving and reopening keeps the text.
			byte[] bufferData = main_editor.getText().getBytes("GBK");
			// FileOutputStream truncates an existing file, so the previous contents are fully
			// replaced.
			FileOutputStream outputstream = new FileOutputStream(m_strFilename);
			FileChannel fileData = outputstream.getChannel();
			ByteBuffer writer = ByteBuffer.allocate(bufferData.length);
			writer.put(bufferData);
			// flip sets the limit to the bytes just put and the position back to 0; without it the
			// channel would see no remaining bytes and write nothing.
			writer.flip();
			fileData.write(writer);
			writer.clear();
			// close file
			fileData.close();
			outputstream.close();
			// The flags are set only once the file is written, so a failed write leaves the
			// document marked changed.
			m_bIsChg = false;
			m_bSaved = true;
			Output("<Saved to:" + m_strFilename + ">", false);
		} catch (Exception e) {
			MessageBox("Can not save file:" + m_strFilename, "Failed",
					SWT.OK);
		}
		UpdateTitle();
	}

	private class myShellListener extends ShellAdapter {
		@Override
		public void shellClosed(ShellEvent e) {

			// Vetoing with doit=false keeps the window open when the user cancels or a requested
			// save did not happen.
			if (OnCloseDocument() == SWT.CANCEL) {
				e.doit = false;
			}

			if (e.doit) {
				// The console thread is told to stop only when the close goes ahead.
				ct.stop();
				ct.setRun(false);
			}
		}
	}

	public SDIMgr(Shell myShell) {
		// The statics are set before OnInitSDI because every builder and MessageBox uses
		// current_shell as parent.
		current_shell = myShell;
		current_mgr = this;
		myShell.addDisposeListener(this);
		myShell.addShellListener(new myShellListener());
		// The UI is built and etc/conf read before the streams are redirected, so anything printed
		// during setup still goes to the original System.out and System.err.
		OnInitSDI();
		try {
			ct = new ConsoleThread(this);// 创建线程
			// Both streams share the console thread's stream with autoflush on, so each println is
			// pushed out at once and error output interleaves with normal output.
			System.setOut(new PrintStream(ct.getOut(), true));
			System.setErr(new PrintStream(ct.getOut(), true));
		} catch (Exception e) {
		}
		ct.setRun(true);
		ct.start();
	}

	protected void LoadConf() {
		try {
			// Relative path, resolved against the working directory the program is started from.
			FileInputStream inputstream = new FileInputStream("etc/conf");
			FileChannel fileData = inputstream.getChannel();
			MappedByteBuffer reader = fileData.map(FileChannel.MapMode.READ_ONLY, 0,
					fileData.size());
			byte[] buffer = new byte[(int) fileData.size()];
			reader.get(buffer);// 读入数据
			String strBuff = new String(buffer, "GBK");
			// trim drops trailing newlines or spaces left in the file, which would otherwise
			// become part of the class name.
			m_compiler_class = strBuff.trim();
			// close file
			fileData.close();
			inputstream.close();
		} catch (Exception e) {
			// clear=true wipes the pane first, so this message replaces the startup banner.
			Output("Error,cannot load configure file", true);
			e.printStackTrace();
		}

	}

	protected void OnInitSDI() {
		current_shell.setText("TigerBox BY QRT");
		current_shell.setImage(SWTResourceManager
				.getImage("/res/img/usecasediagram.png"));
		// Menu and widgets must exist before Output is called, since Output writes into the widget
		// that OnInitMainCnt creates.
		OnInitMenu();
		OnInitMainCnt();
		Output("=======Xiger Box======", true);
		// LoadConf runs before OnNewDocument; the latter finds m_bIsChg false, so OnCloseDocument
		// returns YES without a prompt.
		LoadConf();
		OnNewDocument();
	}

	protected void OnInitMenu() {
		mainMenu = new Menu(current_shell, SWT.BAR);
		current_shell.setMenuBar(mainMenu);
		final MenuItem menu_file = new MenuItem(mainMenu, SWT.CASCADE);
		menu_file.setText("&File");

		final Menu filemenu = new Menu(current_shell, SWT.DROP_DOWN);
		menu_file.setMenu(filemenu);
		final MenuItem filemenu_new = new MenuItem(filemenu, SWT.PUSH);
		filemenu_new.setText("&New...");
		filemenu_new.setImage(SWTResourceManager.getImage("/res/img/bar_new.png"));
		final MenuItem filemenu_open = new MenuItem(filemenu, SWT.PUSH);
		filemenu_open.setText("&Open...");
		filemenu_open
				.setImage(SWTResourceManager.getImage("/res/img/bar_open.png"));
		new MenuItem(filemenu, SWT.SEPARATOR);
		final MenuItem filemenu_save = new MenuItem(filemenu, SWT.PUSH);
		filemenu_save.setText("&Save...");
		filemenu_save.setImage(SWTResourceManager.getImage("/res/img/bar_save.png"));
		final MenuItem filemenu_saveas = new MenuItem(filemenu, SWT.PUSH);
		filemenu_saveas.setText("Save as...");
		filemenu_saveas
				.setImage(SWTResourceManager.getImage("/res/img/SaveAllHS.png"));
		new MenuItem(filemenu, SWT.SEPARATOR);
		final MenuItem filemenu_close = new MenuItem(filemenu, SWT.PUSH);
		filemenu_close.setText("E&xit");

		final MenuItem menu_Compile = new MenuItem(mainMenu, SWT.CASCADE);
		menu_Compile.setText("&Compile");

		final Menu editmenu = new Menu(current_shell, SWT.DROP_DOWN);
		menu_Compile.setMenu(editmenu);
		final MenuItem editmenu_compile = new MenuItem(editmenu, SWT.PUSH);
		editmenu_compile.setText("&Compile Src");
		editmenu_compile
				.setImage(SWTResourceManager.getImage("/res/img/document.png"));
		new MenuItem(editmenu, SWT.SEPARATOR);
		final MenuItem editmenu_view_tree = new MenuItem(editmenu, SWT.PUSH);
		editmenu_view_tree.setText("&View Trees");
		editmenu_view_tree.setImage(SWTResourceManager
				.getImage("/res/img/shape_move_backwards.png"));
		new MenuItem(editmenu, SWT.SEPARATOR);
		final MenuItem editmenu_setting = new MenuItem(editmenu, SWT.PUSH);
		editmenu_setting.setText("Preference...");

		final MenuItem menu_help = new MenuItem(mainMenu, SWT.CASCADE);
		menu_help.setText("&Help");

		final Menu helpmenu = new Menu(current_shell, SWT.DROP_DOWN);
		menu_help.setMenu(helpmenu);
		final MenuItem helpmenu_About = new MenuItem(helpmenu, SWT.PUSH);
		helpmenu_About.setText("&About");
		helpmenu_About.setImage(SWTResourceManager.getImage("/res/img/bar_help.png"));

		// One listener serves all the menu items it is added to and picks the action by comparing
		// the event source with each item's reference.
		class popCmdListener implements SelectionListener {
			popCmdListener() {
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				if (e.getSource() == filemenu_new) {
					OnNewDocument();
					return;
				} else if (e.getSource() == filemenu_open) {
					OnOpenDocument();
					return;
				} else if (e.getSource() == filemenu_save) {
					OnSaveDocument(false);
					return;
				} else if (e.getSource() == filemenu_saveas) {
					OnSaveDocument(true);
					return;
				} else if (e.getSource() == filemenu_close) {
					// Closing the shell goes through myShellListener, so unsaved edits are offered
					// for saving just as with the window's close button.
					current_shell.close();
					return;
				} else if (e.getSource() == editmenu_compile) {
					OnCompile();
					return;
				} else if (e.getSource() == editmenu_view_tree) {
					OnExportTree();
					return;
				} else if (e.getSource() == helpmenu_About) {
					AboutDlg aboutDlg = new AboutDlg(current_shell, SWT.NONE);
					aboutDlg.open();
					return;
				}
			}
		}

		final popCmdListener cmdlistener = new popCmdListener();
		filemenu_new.addSelectionListener(cmdlistener);
		filemenu_open.addSelectionListener(cmdlistener);
		filemenu_save.addSelectionListener(cmdlistener);
		filemenu_saveas.addSelectionListener(cmdlistener);
		filemenu_close.addSelectionListener(cmdlistener);
		editmenu_compile.addSelectionListener(cmdlistener);
		editmenu_view_tree.addSelectionListener(cmdlistener);
		helpmenu_About.addSelectionListener(cmdlistener);
	}

	protected void OnInitMainCnt() {
		FormLayout layout = new FormLayout();
		layout.marginWidth = 3;
		layout.marginBottom = 3;
		current_shell.setLayout(layout);
		// Order matters: the editor attaches to the coolbar and the sash, and the output to the
		// sash, so those controls must exist before the FormData that refers to them.
		InitCoolBar();
		InitSashBar();
		InitViewSys();
		InitOutPut();

	}

	private void InitSashBar() {
		FormData data = new FormData();

		SashBar = new Sash(current_shell, SWT.SMOOTH | SWT.HORIZONTAL);

		// The sash starts at 80% of the shell height, giving the editor the larger upper part.
		data.top = new FormAttachment(80, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.height = 3;
		SashBar.setLayoutData(data);

		// event.y is the proposed sash top; with the editor at y=23 and the output ending at
		// y=600, a drag is accepted for 43 < y < 580, and an accepted drag swaps the percentage
		// attachment for a fixed pixel offset from the top, which later resizes keep.
		SashBar.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// keep both the editor and the output at least 20 pixels high
				if (event.y < output.getLocation().y + output.getSize().y - 20
						&& event.y > (main_editor.getLocation().y + 20)) {
					((FormData) SashBar.getLayoutData()).top = new FormAttachment(0,
							event.y);
				} else
					event.doit = false;
				// Re-layout applies the new attachment, or keeps the old position after a veto.
				SashBar.getParent().layout();
			}
		});

	}

	private void InitOutPut() {
		FormData data = new FormData();
		// Attaching the top to SashBar makes the pane start at the sash's bottom edge and follow
		// it when dragged.
		data.top = new FormAttachment(SashBar, 0);
		data.bottom = new FormAttachment(100, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		output = new Text(current_shell, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.MULTI | SWT.READ_ONLY);
		output.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL));
		output.setLayoutData(data);
		current_shell.layout();
	}

	private void InitViewSys() {
		FormData data = new FormData();
		// The editor fills the space between the coolbar and the sash.
		data.top = new FormAttachment(coolbar, 0);
		data.bottom = new FormAttachment(SashBar, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		main_editor = new StyledText(current_shell, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI
				| SWT.BORDER);
		main_editor.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL));

		main_editor.setLayoutData(data);
		main_editor.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// F5 runs the same compile routine as the menu and the toolbar.
				if (e.keyCode == SWT.F5) {
					OnCompile();
				}
			}
		});

		// Listener
		main_editor.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Any edit, including a programmatic setText, raises the changed flag and adds the
				// * to the title.
				m_bIsChg = true;
				UpdateTitle();
			}

		});
		// style
		main_editor.addLineStyleListener(new TigerLineStyler());
		current_shell.layout();// 这里一定要布局一次
	}

	private void InitCoolBar() {
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		// Top and bottom both measured from 0% fix the coolbar at 23 pixels high whatever the
		// window size.
		data.bottom = new FormAttachment(0, 23);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		coolbarmgr = new CoolbarMgr();
		coolbar = coolbarmgr.CreateCoolBar();
		coolbar.setLayoutData(data);
	}

	@Override
	public void widgetDisposed(DisposeEvent e) {
		// The managed widgets are disposed first, and the SWTResourceManager cache that supplied
		// their images and fonts is released last.
		coolbarmgr.dispose();
		mainMenu.dispose();
		SashBar.dispose();
		main_editor.dispose();
		output.dispose();
		SWTResourceManager.dispose();
	}

	/**
	 * Builds and disposes the toolbar strip, whose buttons call the same SDIMgr actions as the
	 * menu.
	 */
	private class CoolbarMgr {
		public CoolBar cbar;
		public ToolBar tools;

		public void dispose() {
			tools.dispose();
			cbar.dispose();

		}

		public CoolBar CreateCoolBar() {
			// A single ToolBar holding the tool items, each with an image and
			// a tooltip.
			cbar = new CoolBar(current_shell, SWT.FLAT | SWT.H_SCROLL | SWT.MULTI);

			tools = new ToolBar(cbar, 0);
			final ToolItem ToolNew = new ToolItem(tools, SWT.HORIZONTAL);
			ToolNew.setToolTipText("New");
			ToolNew.setImage(SWTResourceManager.getImage("/res/img/bar_new.png"));
			final ToolItem ToolOpen = new ToolItem(tools, SWT.HORIZONTAL);
			ToolOpen.setToolTipText("Open");
			ToolOpen.setImage(SWTResourceManager.getImage("/res/img/bar_open.png"));
			final ToolItem ToolSave = new ToolItem(tools, SWT.HORIZONTAL);
			ToolSave.setToolTipText("Save");
			ToolSave.setImage(SWTResourceManager.getImage("/res/img/bar_save.png"));
			final ToolItem Toolseparator = new ToolItem(tools, SWT.SEPARATOR);
			Toolseparator.setText("|");
			final ToolItem ToolCompile = new ToolItem(tools, SWT.HORIZONTAL);
			ToolCompile.setToolTipText("Compile");
			ToolCompile
					.setImage(SWTResourceManager.getImage("/res/img/document.png"));
			final ToolItem ToolViewTrees = new ToolItem(tools, SWT.HORIZONTAL);
			ToolViewTrees.setToolTipText("ViewTree");
			ToolViewTrees.setImage(SWTResourceManager
					.getImage("/res/img/shape_move_backwards.png"));
			final ToolItem Toolseparator2 = new ToolItem(tools, SWT.SEPARATOR);
			Toolseparator2.setText("|");
			final ToolItem tool_about = new ToolItem(tools, SWT.HORIZONTAL);
			tool_about.setToolTipText("About");
			tool_about
					.setImage(SWTResourceManager.getImage("/res/img/bar_help.png"));

			// pack sizes the toolbar to fit the items added above.
			tools.pack();

			// The separators get no listener; every other item shares this one, which dispatches
			// by event source as the menu listener does.
			SelectionListener l = new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if (e.getSource() == ToolNew) {
						OnNewDocument();
						return;
					} else if (e.getSource() == ToolOpen) {
						OnOpenDocument();
						return;
					} else if (e.getSource() == ToolSave) {
						OnSaveDocument(false);
						return;
					} else if (e.getSource() == ToolCompile) {
						OnCompile();
						return;
					} else if (e.getSource() == ToolViewTrees) {
						OnExportTree();
						return;
					} else if (e.getSource() == tool_about) {
						AboutDlg adialog = new AboutDlg(current_shell, SWT.NONE);
						adialog.open();
						return;
					}
				}

				public void widgetDefaultSelected(SelectionEvent event) {
				}
			};

			ToolNew.addSelectionListener(l);
			ToolOpen.addSelectionListener(l);
			ToolSave.addSelectionListener(l);

			ToolCompile.addSelectionListener(l);
			ToolViewTrees.addSelectionListener(l);
			tool_about.addSelectionListener(l);

			// The caller gives the returned CoolBar its FormData, and the same object stays in
			// cbar for dispose.
			return cbar;
		}
	}
}
