/*
 * Turns an abstract syntax tree of Exp, Var, Dec and Ty nodes into a single SWT image. Each pr*
 * method first renders its children as TreeNodeUnit objects, then renders its own labelled node
 * and merges the children under it, so the picture is built bottom-up by recursion. The render
 * method starts that recursion from the root expression and keeps the result, whose memImg
 * renderToFile writes to disk. All instances share one static Display, which is set up before the
 * font, and every text measurement and node uses it.
 */
package net.alvetor.PrettyTree;

import VelleRix.parsersys.Absyn.ArrayExp;
import VelleRix.parsersys.Absyn.ArrayTy;
import VelleRix.parsersys.Absyn.AssignExp;
import VelleRix.parsersys.Absyn.BreakExp;
import VelleRix.parsersys.Absyn.CallExp;
import VelleRix.parsersys.Absyn.Dec;
import VelleRix.parsersys.Absyn.DecList;
import VelleRix.parsersys.Absyn.Exp;
import VelleRix.parsersys.Absyn.ExpList;
import VelleRix.parsersys.Absyn.FieldExpList;
import VelleRix.parsersys.Absyn.FieldList;
import VelleRix.parsersys.Absyn.FieldVar;
import VelleRix.parsersys.Absyn.ForExp;
import VelleRix.parsersys.Absyn.FunctionDec;
import VelleRix.parsersys.Absyn.IfExp;
import VelleRix.parsersys.Absyn.IntExp;
import VelleRix.parsersys.Absyn.LetExp;
import VelleRix.parsersys.Absyn.NameTy;
import VelleRix.parsersys.Absyn.NilExp;
import VelleRix.parsersys.Absyn.OpExp;
import VelleRix.parsersys.Absyn.RecordExp;
import VelleRix.parsersys.Absyn.RecordTy;
import VelleRix.parsersys.Absyn.SeqExp;
import VelleRix.parsersys.Absyn.SimpleVar;
import VelleRix.parsersys.Absyn.StringExp;
import VelleRix.parsersys.Absyn.SubscriptVar;
import VelleRix.parsersys.Absyn.Ty;
import VelleRix.parsersys.Absyn.TypeDec;
import VelleRix.parsersys.Absyn.Var;
import VelleRix.parsersys.Absyn.VarDec;
import VelleRix.parsersys.Absyn.VarExp;
import VelleRix.parsersys.Absyn.WhileExp;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/**
 * Owns the font and the finished tree image; call dispose once the image is no longer needed,
 * because both hold native SWT resources.
 */
public class TreeMaker {
	public static final int DEFAULT_FONT_SIZE = 8;
	public static final String DEFAULT_FONT_NAME = "Verdana";

	/**
	 * Font settings are read only when InitEnv creates stdFont, so changing them afterwards has no
	 * effect on an existing instance.
	 */
	protected int m_fon_size = DEFAULT_FONT_SIZE;
	protected String m_fon_name = DEFAULT_FONT_NAME;
	/**
	 * Set only by the instance whose InitDisp actually chose the Display; later instances that
	 * find main_Disp already set keep false.
	 */
	public boolean isforeign_disp = false;
	/**
	 * Points at the same image as finalNode.memImg, so it becomes unusable once that node is
	 * disposed.
	 */
	public Image treeImg;
	protected Font stdFont;
	/**
	 * Holds the most recent rendered tree; it is replaced and disposed by render and by dispose.
	 */
	protected TreeNodeUnit finalNode = null;
	/**
	 * Static, so the first TreeMaker picks the Display and every later instance in the process
	 * reuses it.
	 */
	public static Display main_Disp = null;
	
	public TreeMaker(){
		InitEnv();
	}
	
	/**
	 * The fields are assigned before InitEnv so that the font is built from the requested name and
	 * size.
	 */
	public TreeMaker(int font_size, String font_name){
		m_fon_size = font_size;
		m_fon_name = font_name;
		InitEnv();
	}

	/**
	 * The Display must exist before the Font, since the Font is created on main_Disp.
	 */
	protected void InitEnv(){
		InitDisp();
		stdFont=new Font(main_Disp,m_fon_name,m_fon_size,SWT.NORMAL);
	}
	
	/**
	 * Measures text in stdFont by drawing into a throwaway 1x1 image; the GC and image are
	 * disposed before returning, and only the Point survives.
	 */
	public Point getTextExtent(String text){
		if (!IsDispInited()){
			InitDisp();
		}
		Image tmpImg=new Image(main_Disp,1,1);
		GC tmpGC=new GC(tmpImg);
		tmpGC.setFont(stdFont);
		Point ans=tmpGC.textExtent(text);
		
		tmpGC.dispose();
		tmpImg.dispose();
		return ans;
	}
	
	/**
	 * Reuses the Display of the current thread when there is one; otherwise a new Display is
	 * created, which makes the calling thread its owner.
	 */
	public void InitDisp(){
		if (!IsDispInited()){
			//初始化显示端
			if (Display.getCurrent()!=null){
				//如果已经有Display
				main_Disp=Display.getCurrent();
				isforeign_disp=true;
			}else{
				//如果没有就创建一个Display
				main_Disp = new Display();
				isforeign_disp=false;
			}
		}
	}
	
    /** 是否已经初始化 **/
    public static boolean IsDispInited(){
		if (main_Disp == null)
		{
			return false;
		}
		return true;
	}
    
    public void DisposeDisp(){
    	IsDispInited();
    }

    /**
     * Releases the font first and then the last rendered tree, which also invalidates treeImg.
     */
    public void dispose(){
    	stdFont.dispose();
    	DisposeDisp();
    	if (finalNode!=null)
    		finalNode.Dispose();
    }
	
	/**
	 * Small demonstration that renders a lone Nil node and writes it as a BMP file.
	 */
	public static void main(String[] args) {
		Exp root = new NilExp(2);
		TreeMaker tm = new TreeMaker();
		tm.render(root);
		ImageData imageData = tm.finalNode.memImg.getImageData();
		ImageLoader imageLoader = new ImageLoader();
		imageLoader.data = new ImageData[1];
		imageLoader.data[0] = imageData;
		imageLoader.save("C:\\ss.bmp", SWT.IMAGE_BMP);
		tm.dispose();
	}
	
	
	/**
	 * 渲染一个Exp节点树
	 * @param starter 开始的节点
	 * @param filePath 需要保存图片文件的路径
	 * @param Format 图片文件的格式 0:BMP 1:JPEG 2:PNG，其他值按BMP处理
	 * @return 渲染成功并已保存时返回true
	 */
	public boolean renderToFile( Exp starter, String filePath, int Format) {

		// A false result from render means nothing was drawn, so there is no image to save.
		if (!this.render(starter)) {
			return false;
		}
		
		ImageData imageData = this.finalNode.memImg.getImageData();

		ImageLoader imageLoader = new ImageLoader();
		imageLoader.data = new ImageData[1];
		imageLoader.data[0] = imageData;

		// Maps the Format code to an SWT image type: 0 gives BMP, 1 gives JPEG, 2 gives PNG, and
		// any other value, for example 7, falls to BMP.
		int formats=0;
		switch (Format) {
		case 0:
			formats=SWT.IMAGE_BMP;
			break;
		case 1:
			formats=SWT.IMAGE_JPEG;
			break;
		case 2:
			formats=SWT.IMAGE_PNG;
			break;
		default:
			formats=SWT.IMAGE_BMP;
			break;
		}
		// Errors raised while saving are not caught here, so they reach the caller instead of
		// turning into a false result.
		imageLoader.save(filePath, formats);
		return true;
	}
	
	protected boolean render(Exp starter) {

		// A null starter fails this test, so render returns false without touching the previous
		// tree.
		if (starter instanceof Exp) {
			// The new tree is built completely before the old one is released, so both exist in
			// memory for a moment.
			TreeNodeUnit final_tree = prExp(starter);
			// The tree of an earlier render is released before it is replaced.
			if (finalNode!=null)
				finalNode.Dispose();
			treeImg = final_tree.memImg;
			this.finalNode=final_tree;
			return true;
		} else
			return false;
	}

	
	/**
	 * A leaf node with no children, labelled with the variable name.
	 */
	TreeNodeUnit prVar(SimpleVar v){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("SimpleVar:"+v.name.toString(),v.pos, 0, 2);
		return tmp;
	}
	
	/**
	 * The record variable becomes the single child and the field name goes into the label.
	 */
	TreeNodeUnit prVar(FieldVar v){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prVar(v.var));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("FieldVar:"+v.field.toString(),v.pos, 1, 2);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;		
	}
	
	TreeNodeUnit prVar(SubscriptVar v){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prVar(v.var));
		arrNode.add(prExp(v.index));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("SubscriptVar",v.pos, 2, 2);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;		
	}
	
	
	/**
	 * Dispatches on the runtime class; any other Var subclass, or null, yields null.
	 */
	TreeNodeUnit prVar(Var v){
		TreeNodeUnit tmp=null;
		if (v instanceof SimpleVar){
			tmp = prVar((SimpleVar)v);
		} else if (v instanceof FieldVar){
			tmp = prVar((FieldVar)v);			
		} else if (v instanceof SubscriptVar){
			tmp = prVar((SubscriptVar)v);
		}
		return tmp;
	}

	/**
	 * Maps oper codes 0 to 9 to operator names, so 3 gives "OpExp:DIV"; any other code leaves the
	 * label as "OpExp:".
	 */
	TreeNodeUnit prExp(OpExp e){
		String title="OpExp:";
		switch (e.oper){
		case 0:
			title+="PLUS";break;
		case 1:
			title+="MINUS";break;
		case 2:
			title+="MUL";break;
		case 3:
			title+="DIV";break;
		case 4:
			title+="EQ";break;
		case 5:
			title+="NE";break;
		case 6:
			title+="LT";break;
		case 7:
			title+="LE";break;
		case 8:
			title+="GT";break;
		case 9:
			title+="GE";break;
		}
		// Left operand is added before right, and that order decides their order under the node.
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExp(e.left));
		arrNode.add(prExp(e.right));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render(title,e.pos, 2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;		
	}
	
	TreeNodeUnit prExp(VarExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prVar(e.var));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("varExp",e.pos, 1, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;		
	}
	
	TreeNodeUnit prExp(NilExp e){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("Nil",e.pos, 0, 1);
		return tmp;
	}
	
	TreeNodeUnit prExp(IntExp e){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("Int:"+e.value,e.pos, 0, 1);
		return tmp;
	}
	
	TreeNodeUnit prExp(StringExp e){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("Str:\""+e.value+"\"",e.pos, 0, 1);
		return tmp;
	}
	
	
	TreeNodeUnit prExp(CallExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExplist(e.args));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("Call Func:"+e.func.toString(),e.pos, 1, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	TreeNodeUnit prExp(RecordExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prFieldExpList(e.fields));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("RecordExp:"+e.typ.toString(),e.pos, 1, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;		
	}
	
	TreeNodeUnit prExp(SeqExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExplist(e.list));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("SeqExp",e.pos, 1, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	TreeNodeUnit prExp(AssignExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prVar(e.var));
		arrNode.add(prExp(e.exp));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("AssignExp",e.pos, 2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	TreeNodeUnit prExp(IfExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		// Children are test, then, and else when an else clause exists; otherwise only test and
		// then are added.
		if (e.elseclause!=null){
			arrNode.add(prExp(e.test));
			arrNode.add(prExp(e.thenclause));
			arrNode.add(prExp(e.elseclause));
		} else {
			arrNode.add(prExp(e.test));
			arrNode.add(prExp(e.thenclause));
		}
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		// The count passed to Render follows the same choice, 3 with an else clause and 2 without.
		tmp.Render("IfExp",e.pos, (e.elseclause!=null)?3:2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	TreeNodeUnit prExp(WhileExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExp(e.test));
		arrNode.add(prExp(e.body));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("WhileExp",e.pos, 2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	/**
	 * Children are the declaration from e.var, then e.hi, then the body, in that order.
	 */
	TreeNodeUnit prExp(ForExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prDec(e.var));
		arrNode.add(prExp(e.hi));
		arrNode.add(prExp(e.body));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("ForExp",e.pos, 3, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	TreeNodeUnit prExp(BreakExp e){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("BreakExp",e.pos, 0, 1);
		return tmp;	
	}
	
	TreeNodeUnit prExp(LetExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prDecList(e.decs));
		arrNode.add(prExp(e.body));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("LetExp",e.pos, 2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	TreeNodeUnit prExp(ArrayExp e){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExp(e.size));
		arrNode.add(prExp(e.init));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("ArrayExp:"+e.typ.toString(),e.pos, 2, 1);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;	
	}
	
	/**
	 * Picks the overload that matches the runtime class; an Exp subclass not listed here, or null,
	 * gives null.
	 */
	public TreeNodeUnit prExp(Exp e){
		TreeNodeUnit ans=null;
		
		if (e instanceof OpExp)
			ans=prExp((OpExp)e);
		else if (e instanceof VarExp)
			ans=prExp((VarExp)e);
		else if (e instanceof NilExp)
			ans=prExp((NilExp)e);
		else if (e instanceof IntExp)
			ans=prExp((IntExp)e);
		else if (e instanceof StringExp)
			ans=prExp((StringExp)e);
		else if (e instanceof CallExp)
			ans=prExp((CallExp)e);
		else if (e instanceof RecordExp)
			ans=prExp((RecordExp)e);
		else if (e instanceof SeqExp)
			ans=prExp((SeqExp)e);
		else if (e instanceof AssignExp)
			ans=prExp((AssignExp)e);
		else if (e instanceof IfExp)
			ans=prExp((IfExp)e);
		else if (e instanceof WhileExp)
			ans=prExp((WhileExp)e);
		else if (e instanceof ForExp)
			ans=prExp((ForExp)e);
		else if (e instanceof BreakExp)
			ans=prExp((BreakExp)e);
		else if (e instanceof LetExp)
			ans=prExp((LetExp)e);
		else if (e instanceof ArrayExp)
			ans=prExp((ArrayExp)e);
				
		return ans;
	}
	
	/**
	 * A null declaration gives null instead of a node, which ends the recursion through d.next.
	 */
	TreeNodeUnit prDec(FunctionDec d){
		TreeNodeUnit tmp;
		if (d!=null){
			ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
			arrNode.add(prFieldlist(d.params));
			arrNode.add(prExp(d.body));
			// d.next is added even when it is null, so the null result sits in the list handed to
			// Merge.
			arrNode.add(prDec(d.next));
			tmp = new TreeNodeUnit(this);
			// The result type's name is added to the label only when the declaration has one.
			if (d.result!=null)
				tmp.Render("FunctionDec:"+d.name.toString()+" Result:"+d.result.name.toString(),d.pos, 3, 3);
			else
				tmp.Render("FunctionDec:"+d.name.toString(),d.pos, 3, 3);
			tmp.Merge(arrNode);
			arrNode.clear();
		}else{
			tmp=null;
		}
		return tmp;
	}
	
	TreeNodeUnit prDec(VarDec d){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prExp(d.init));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		// The declared type appears in the label only when present; the escape flag is always
		// shown.
		if (d.typ!=null)
			tmp.Render("VarDec:"+d.name.toString()+":"+d.typ.name.toString()+" escape:"+d.escape,d.pos, 1, 3);
		else
			tmp.Render("VarDec:"+d.name.toString()+" escape:"+d.escape,d.pos, 1, 3);			
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	TreeNodeUnit prDec(TypeDec d){
		TreeNodeUnit tmp;
		if (d!=null){
			ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
			arrNode.add(prTy(d.ty));
			// Unlike the function case, a missing next declaration adds no child at all.
			if (d.next!=null)
				arrNode.add(prDec(d.next));
			tmp = new TreeNodeUnit(this);
			tmp.Render("TypeDec:"+d.name.toString(),d.pos, 1, 3);
			tmp.Merge(arrNode);
			arrNode.clear();
		}else{
			tmp=null;
		}
		return tmp;
	}

	/**
	 * Dispatches by declaration kind; an unlisted kind or null gives null.
	 */
	TreeNodeUnit prDec(Dec d){
		TreeNodeUnit tmp=null;
		if (d instanceof FunctionDec){
			tmp = prDec((FunctionDec)d);
		} else if (d instanceof VarDec){
			tmp = prDec((VarDec)d);			
		} else if (d instanceof TypeDec){
			tmp = prDec((TypeDec)d);
		}
		return tmp;
	}
	
	TreeNodeUnit prTy(NameTy t){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("NameTy:"+t.name.toString(),t.pos, 0, 4);
		return tmp;
	}

	TreeNodeUnit prTy(RecordTy t){
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		arrNode.add(prFieldlist(t.fields));
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("RecordTy",t.pos, 1, 4);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	TreeNodeUnit prTy(ArrayTy t){
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render("ArrayTy:"+t.typ.toString(),t.pos, 0, 4);
		return tmp;
	}
	
	/**
	 * Null or an unlisted Ty subclass gives null.
	 */
	TreeNodeUnit prTy(Ty t){
		TreeNodeUnit tmp=null;
		if (t!=null){
			if (t instanceof NameTy){
				tmp = prTy((NameTy)t);
			} else if (t instanceof RecordTy){
				tmp = prTy((RecordTy)t);			
			} else if (t instanceof ArrayTy){
				tmp = prTy((ArrayTy)t);
			}
		}
		return tmp;
	}
	
	/**
	 * A null list still yields a node, labelled "Fieldlist()" with position -1 and no children.
	 */
	TreeNodeUnit prFieldlist(FieldList f){
		int pos=-1;
		String title="Fieldlist(";
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		if (f!=null){
			title+="name:"+f.name.toString();
			title+=",type:"+f.typ.toString();
			title+=",escape:"+f.escape;
			// The tail is always visited, so a chain ends in an empty node: fields a and b give
			// Fieldlist(a) over Fieldlist(b) over Fieldlist().
			arrNode.add(prFieldlist(f.tail));
			pos=f.pos;
		}
		title+=")";
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render(title,pos, 1, 5);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	/**
	 * List nodes carry no source position, so -1 is passed.
	 */
	TreeNodeUnit prExplist(ExpList e){
		String title="ExpList";
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		if (e!=null){
			arrNode.add(prExp(e.head));
			// The tail is added only when present, so unlike Fieldlist this chain has no trailing
			// empty node; a null list itself still gives one ExpList node with no children.
			if (e.tail!=null)
				arrNode.add(prExplist(e.tail));
		}
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render(title,-1, 2, 5);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	/**
	 * The label is always "DecList()" because nothing is placed between the brackets.
	 */
	TreeNodeUnit prDecList(DecList v){
		String title="DecList(";
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		if (v!=null){
			arrNode.add(prDec(v.head));
			arrNode.add(prDecList(v.tail));
		}
		// The tail is always visited, so every declaration chain ends in an empty DecList() node.
		title+=")";
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render(title,-1, 2, 5);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}
	
	/**
	 * Each node shows one field name, with that field's init value and the rest of the list as its
	 * two children, ending in an empty FieldExpList() node.
	 */
	TreeNodeUnit prFieldExpList(FieldExpList f){
		String title="FieldExpList(";
		ArrayList<TreeNodeUnit> arrNode = new ArrayList<TreeNodeUnit>();
		if (f!=null){
			title+="name:"+f.name.toString();
			arrNode.add(prExp(f.init));
			arrNode.add(prFieldExpList(f.tail));
		}
		title+=")";
		TreeNodeUnit tmp = new TreeNodeUnit(this);
		tmp.Render(title,-1, 2, 5);
		tmp.Merge(arrNode);
		arrNode.clear();
		return tmp;
	}

}
