package net.alvetor.PrettyTree;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * 树形节点单个图元
 */
class TreeNodeUnit {

	public int NodeWidth; /* 节点的宽度 */
	public int NodeHeight; /* 节点的高度 */
	public GC renderUnit = null; /* 渲染设备 */
	public Image memImg = null; /* 渲染输出到内存图片 */
	public TreeMaker m_parent; // 父指针
	public int nSlot = 1; // 分支个数
	public final static int nMinWidth = 60; // 最小宽度
	public final static int nMinHeight = 16; // 最小高度
	public static final int DEFAULT_NODE_MARGIN = 3; // 文字的边缘空间
	public static final int DEFAULT_NODE_H_BLANK = 2; // 各个图元的空间
	public static final int DEFAULT_NODE_V_BLANK = 20; // 各个图元的空间

	protected Color coGrStart = null;
	protected Color coGrEnd = null;
	protected Color coFon = null;

	public TreeNodeUnit(TreeMaker parent) {
		m_parent = parent;
	}

	/**
	 * 渲染节点
	 * 
	 * @param Text
	 *            显示的文字
	 * @param pos
	 *            位置编号，-1 表示不显示
	 * @param Slot
	 *            分支个数
	 * @param Type
	 *            渲染的颜色类型
	 */
	public void Render(String Text, int pos, int Slot, int Type) {

		String finalTxt = Text;

		// 显示位置
		if (pos != -1) {
			finalTxt = "(" + pos + ")" + finalTxt;
		}

		// 取得文字大小
		Point ptTextEnt = m_parent.getTextExtent(finalTxt);

		// Size is the text plus a margin on each side, never below the minimum; e.g. text 80x14
		// gives 86x20, text 40x10 gives 60x16.
		Point finalSize = new Point(nMinWidth, nMinHeight);

		// 调整大小
		if (ptTextEnt.x + 2 * DEFAULT_NODE_MARGIN > nMinWidth)
			finalSize.x = ptTextEnt.x + 2 * DEFAULT_NODE_MARGIN;

		if (ptTextEnt.y + 2 * DEFAULT_NODE_MARGIN > nMinHeight)
			finalSize.y = ptTextEnt.y + 2 * DEFAULT_NODE_MARGIN;

		// 记录大小
		NodeWidth = finalSize.x;
		NodeHeight = finalSize.y;

		// 保留个数
		nSlot = Slot;

		// 创建内存设备环境
		CreateEnv(finalSize.x, finalSize.y);

		// The colours of an earlier Render on this node are released before new ones are made.
		if (coGrStart != null) {
			coGrStart.dispose();
			coGrEnd.dispose();
		}

		// 设置颜色
		switch (Type) {
		// Type 0, and any type outside 1 to 5, gives the default white to grey look.
		case 0:
		default:
			// 默认效果
			coGrStart = new Color(TreeMaker.main_Disp, 255, 255, 255);
			coGrEnd = new Color(TreeMaker.main_Disp, 192, 192, 192);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_BLACK);
			break;
		case 1:
			// 蓝色风格
			coGrStart = new Color(TreeMaker.main_Disp, 33, 135, 249);
			coGrEnd = new Color(TreeMaker.main_Disp, 48, 109, 220);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_WHITE);
			break;
		case 2:
			// 绿色风格
			coGrStart = new Color(TreeMaker.main_Disp, 33, 249, 104);
			coGrEnd = new Color(TreeMaker.main_Disp, 29, 163, 25);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_BLACK);
			break;
		case 3:
			// 黄色风格
			coGrStart = new Color(TreeMaker.main_Disp, 239, 178, 30);
			coGrEnd = new Color(TreeMaker.main_Disp, 171, 115, 17);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_BLACK);
			break;
		case 4:
			// 紫色风格
			coGrStart = new Color(TreeMaker.main_Disp, 253, 102, 255);
			coGrEnd = new Color(TreeMaker.main_Disp, 182, 28, 184);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_BLACK);
			break;
		case 5:
			// 青色风格
			coGrStart = new Color(TreeMaker.main_Disp, 18, 218, 197);
			coGrEnd = new Color(TreeMaker.main_Disp, 38, 157, 62);
			coFon = TreeMaker.main_Disp.getSystemColor(SWT.COLOR_BLACK);
			break;

		}

		// 渲染节点
		renderUnit.setForeground(TreeMaker.main_Disp.getSystemColor(SWT.COLOR_GRAY));
		// Gray one-pixel border; the gradient fills the inside from (1,1), leaving the border
		// visible.
		renderUnit.drawRectangle(0, 0, finalSize.x - 1, finalSize.y - 1);
		renderUnit.setForeground(coGrStart);
		renderUnit.setBackground(coGrEnd);
		renderUnit.fillGradientRectangle(1, 1, finalSize.x - 2, finalSize.y - 2,
				true);
		renderUnit.setForeground(coFon);

		// 渲染文本
		renderUnit.drawText(finalTxt,
				(NodeWidth - ptTextEnt.x) / 2, (NodeHeight - ptTextEnt.y) / 2,
				true);
	}

	/**
	 * 合并节点子节点
	 * 
	 * @param plist
	 *            子节点列表
	 */
	public void Merge(ArrayList<TreeNodeUnit> plist) {

		/* 取子节点总宽度 */
		int total_w = 0, total_h = 0, actual_slot = 0;
		// A node never rendered has no image to grow, so merging into it does nothing.
		if (this.renderUnit == null) {
			return;
		}

		// 根据子节点的总个数计算总宽度
		for (int nPos = 0; nPos < plist.size(); nPos++) {

			TreeNodeUnit current = plist.get(nPos);
			if (current != null) {
				// Each non-null child adds its width plus the horizontal gap; null entries take no
				// space and no branch.
				total_w += current.NodeWidth + DEFAULT_NODE_H_BLANK;
				if (current.NodeHeight > total_h)
					total_h = current.NodeHeight;
				actual_slot++;
			}
		}

		// 计算新的大小
		if (total_w < NodeWidth)
			total_w = NodeWidth;
		// The vertical gap is added only when at least one child has height, so a childless merge
		// keeps the node's own height.
		if (total_h != 0)
			total_h += DEFAULT_NODE_V_BLANK;
		total_h += NodeHeight;

		// 创建新的渲染空间
		Image tmpImg = new Image(TreeMaker.main_Disp, total_w, total_h);
		// The old image cannot be resized, so a larger one is made and the node's picture copied
		// centred at the top.
		GC tmpGC = new GC(tmpImg);

		// 把原始图象放到中间
		tmpGC.drawImage(this.memImg, (total_w - NodeWidth) / 2, 0);

		// 销毁原始内存
		renderUnit.dispose();
		memImg.dispose();
		memImg = tmpImg;
		renderUnit = tmpGC;

		// 设置开始 写入位置
		int startPosX = 0;
		// 计算分支位置的关键点
		float slotBlank = (NodeWidth - 2 * DEFAULT_NODE_H_BLANK)
				/ (actual_slot + 1);
		// Branch points are numbered by the drawn children only, so null entries leave no gap.
		int nDrawn = 0;
		// 写入图片
		for (int nPos = 0; nPos < plist.size(); nPos++) {

			TreeNodeUnit current = plist.get(nPos);
			if (current != null) {
				// 写入
				renderUnit.drawImage(current.memImg, startPosX,
						DEFAULT_NODE_V_BLANK + NodeHeight);
				// 销毁子节点
				current.Dispose();
				// 绘制分支线
				renderUnit.drawLine(
						DEFAULT_NODE_H_BLANK
								+ Math.round(slotBlank * (++nDrawn)) + (total_w - NodeWidth) / 2,
						NodeHeight, startPosX + current.NodeWidth / 2,
						DEFAULT_NODE_V_BLANK + NodeHeight);
				// 前移
				startPosX += current.NodeWidth + DEFAULT_NODE_H_BLANK;
			}
		}

		// 更新大小
		NodeWidth = total_w;
		// Later merges at higher levels use these grown sizes to lay out this subtree.
		NodeHeight = total_h;

	}

	/**
	 * 创建渲染 内存空间
	 * 
	 * @param Width
	 *            宽度
	 * @param Height
	 *            高度
	 */
	protected void CreateEnv(int Width, int Height) {
		// Only the first call allocates; later calls keep the existing image whatever size is
		// asked for.
		if (memImg == null) {
			memImg = new Image(TreeMaker.main_Disp, Width, Height);
			renderUnit = new GC(memImg);
			renderUnit.setTextAntialias(SWT.ON);
			renderUnit.setFont(m_parent.stdFont);

		}
	}

	/**
	 * 销毁空间
	 */
	public void Dispose() {

		renderUnit.dispose();
		memImg.dispose();

		// 销毁颜色
		coGrStart.dispose();
		coGrEnd.dispose();

		// 设置空引用
		renderUnit = null;
		memImg = null;
	}

}
