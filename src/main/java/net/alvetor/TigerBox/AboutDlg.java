package net.alvetor.TigerBox;

import com.cloudgarden.resource.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AboutDlg extends Dialog {

	private Shell dialogShell;
	private Button ok;
	private Label Version;
	private Label copyright;
	private Canvas BkImg;

	
	/**
	* Displays this dialog inside a new Shell.
	*/
	public static void main(String[] args) {
		try {
			Display display = Display.getDefault();
			Shell shell = new Shell(display);
			AboutDlg inst = new AboutDlg(shell, SWT.NULL);
			inst.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public AboutDlg(Shell parent, int style) {
		super(parent, style);
	}

	public void open() {
		try {
			Shell parent = getParent();
			dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
			// With a null layout, each child appears only where its setBounds call puts it, so
			// these pixel numbers are the whole layout.
			dialogShell.setLayout(null);
			dialogShell.layout();
			dialogShell.pack();
			dialogShell.setSize(337, 314);
			// Centres the window on the whole display: for a width of 1920, x = (1920 - 337) / 2 =
			// 791.
			dialogShell.setLocation((Display.getCurrent().getBounds().width - dialogShell.getSize().x) / 2,
					(Display.getCurrent().getBounds().height - dialogShell.getSize().y) / 2);
			dialogShell.setText("About Tiger Box");
			{
				ok = new Button(dialogShell, SWT.PUSH | SWT.CENTER);
				ok.setText("OK");
				ok.setBounds(259, 245, 63, 28);
				ok.addSelectionListener(new SelectionListener(){
					public void widgetSelected(SelectionEvent event) {
						// Disposing the shell ends the loop below, so open() returns.
						dialogShell.dispose();
					}
				
					public void widgetDefaultSelected(SelectionEvent event) {
					}
				});
			}
			{
				BkImg = new Canvas(dialogShell, SWT.NONE);
				BkImg.setBounds(0, 0, 329, 238);
				BkImg.setBackgroundImage(SWTResourceManager.getImage("res/img/logo.jpg"));
			}
			{
				copyright = new Label(dialogShell, SWT.NONE);
				copyright.setText("Copyright 2004-2007 Sample Works");
				copyright.setBounds(7, 259, 203, 14);
			}
			{
				Version = new Label(dialogShell, SWT.NONE);
				Version.setText("Version : 0.2");
				Version.setBounds(7, 245, 119, 14);
			}
			
			dialogShell.open();
			Display display = dialogShell.getDisplay();
			// The dialog window is disposed either by OK or by closing it.
			while (!dialogShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
