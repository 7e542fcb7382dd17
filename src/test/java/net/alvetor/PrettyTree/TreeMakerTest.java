/*
 * Checks TreeMaker by itself: a second render must dispose the image kept from the first, and a
 * single node box must be drawn with a light grey fill for type values 0 and 9.
 */
package net.alvetor.PrettyTree;

import static org.junit.Assert.assertTrue;

import VelleRix.parsersys.Absyn.IntExp;
import VelleRix.parsersys.Absyn.NilExp;

import java.io.File;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TreeMakerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void renderingAgainReleasesTheEarlierTree() throws Exception {
		TreeMaker tm = new TreeMaker();
		File first = new File(tmp.getRoot(), "a.png"), second = new File(tmp.getRoot(), "b.png");
		assertTrue(tm.renderToFile(new NilExp(1), first.getPath(), 2));
		// Kept right after the first render so the test holds the exact Image the second render
		// must dispose.
		Image earlier = tm.treeImg;
		assertTrue(tm.renderToFile(new IntExp(2, 7), second.getPath(), 2));
		assertTrue(earlier.isDisposed());
		assertTrue(first.length() > 0 && second.length() > 0);
		tm.dispose();
	}

	@Test
	public void nodesOfTheDefaultTypeAreDrawn() {
		TreeMaker tm = new TreeMaker();
		for (int type : new int[] { 0, 9 }) {
			TreeNodeUnit node = new TreeNodeUnit(tm);
			node.Render("Nil", -1, 0, type);
			ImageData data = node.memImg.getImageData();
			// inside the border the gradient runs from white to grey
			RGB rgb = data.palette.getRGB(data.getPixel(1, 1));
			// Equal channels with red at least 192 means white or light grey just inside the
			// border.
			assertTrue(rgb.red >= 192 && rgb.red == rgb.green && rgb.green == rgb.blue);
			node.Dispose();
		}
		tm.dispose();
	}
}
