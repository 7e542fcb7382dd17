package net.alvetor.TigerBox;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.LineStyleEvent;
import org.eclipse.swt.custom.LineStyleListener;
import org.eclipse.swt.custom.StyleRange;

/**
 * Colours the Tiger keywords of each line of the editor; the colours are the display's system
 * colours, so there is nothing to dispose.
 */
class TigerLineStyler implements LineStyleListener {
	/**
	 * \b keeps keywords inside longer names plain, so "letter" is not coloured.
	 */
	private static final Pattern KEYWORDS = Pattern.compile("\\b(array|break|do|else|end|for|function|if|in|let|nil|of|then|to|type|var|while)\\b");

	public void lineGetStyle(LineStyleEvent event) {
		ArrayList<StyleRange> styles = new ArrayList<StyleRange>();
		Matcher m = KEYWORDS.matcher(event.lineText);
		while (m.find()) {
			// StyleRange takes document offsets while the matcher counts within the line, hence
			// lineOffset + m.start().
			styles.add(new StyleRange(event.lineOffset + m.start(), m.end() - m.start(),
					event.widget.getDisplay().getSystemColor(SWT.COLOR_BLUE), null, SWT.BOLD));
		}
		event.styles = styles.toArray(new StyleRange[styles.size()]);
	}
}
