package VelleRix.parsersys;

import VelleRix.parsersys.Absyn.Exp;
import VelleRix.parsersys.ErrMsg.ErrorMsg;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Grm extends lr_parser
{
  public  Grm() {super();}

  /** Constructor which sets the default scanner. */
  public Grm(java_cup.runtime.Scanner s) {super(s);}

  /** Constructor which sets the default scanner. */
  public Grm(java_cup.runtime.Scanner s, java_cup.runtime.SymbolFactory sf) {super(s,sf);}

  /** 
   *  Production table. 
   */
  protected static final short _production_table[][] = 
    unpackFromStrings(new String[] {
      ""
    }); 

  /** 
   *  Access to production table. 
   */
  public short[][] production_table() {return _production_table;}

  /** 
   *  Action Table.
   */
  protected static final short[][] _action_table = 
    unpackFromStrings(new String[] {
      ""
    }); 

  /** 
   *  Access to action table. 
   */
  public short[][] action_table() {return _action_table;}

  /** 
   *  Reduct Table.
   */
  protected static final short[][] _reduce_table = 
    unpackFromStrings(new String[] {
      ""
    }); 

  /** 
   *  Access to reduce table. 
   */
  public short[][] reduce_table() {return _reduce_table;}

  /** 
   *  Instance of action encapsulation class. 
   */
  protected CUP$Grm$actions action_obj;

  /** 
   *  Action encapsulation object initializer. 
   */
  protected void init_actions()
    {
      action_obj = new CUP$Grm$actions(this);
    }

  /** 
   *  Invoke a user supplied parse action. 
   */
  public java_cup.runtime.Symbol do_action(
    int                        act_num,
    java_cup.runtime.lr_parser parser,
    java.util.Stack            stack,
    int                        top) 
    throws java.lang.Exception
    {
      /* call code in generated class */
      return action_obj.CUP$Grm$do_action(act_num, parser, stack, top);
    }

  /** 
   *  Indicates start state. 
   */
  public int start_state() {return 0               ;}
  /**
   *  Indicates start production. 
   */
  public int start_production() {return 0                   ;}

  /** 
   *  Indicates end of file terminal. 
   */
  public int EOF_sym() {return 0                   ;}

  /**
   *  Indicates error symbol.
   */
  public int error_sym() {return 1                  ;}

	/**
	*  Scan to get the next Symbol.
	*/
	Lexer lexer;
	public java_cup.runtime.Symbol scan() throws java.lang.Exception
  {
	  return lexer.nextToken();
  }

  /** 
   *  Parse result.
   */
  public Exp parseResult = null;

  /** 
   *  Error Messages.
   */
  ErrorMsg errorMsg;

  /** 
   *  Report a syntax error.
   */
  public void syntax_error(java_cup.runtime.Symbol cur_token)
    {
        this.report_error("Syntax error (" + this.getSymbolName(cur_token) + ")", cur_token);
    }

  /** 
   *  Report a fatal error.
   */
  public void report_fatal_error(String message, Object info)
    {
        this.done_parsing();
        errorMsg.error(((java_cup.runtime.Symbol)info).left, 0, message);
    }

  /**
   * Report an error at the given symbol's position.
   */
  public void report_error(String message, Symbol info)
  {
                errorMsg.error(info.left, 4, message);
  }

 /**
  * Printable name of a token, keyed by its terminal number.
  */
 public String getSymbolName(Symbol tokenScanned)
 {
        switch(tokenScanned.sym)
        {
                case 2:
                         return ("" + (String) tokenScanned.value) ;
                case 3:
                         return ("STRING:" + (String) tokenScanned.value) ;
                case 4:
                         return ("INT:" + (String) tokenScanned.value) ;
                case 5:
                         return "," ;
                case 6:
                         return ":" ;
                case 7:
                         return ";" ;
                case 8:
                         return "(" ;
                case 9:
                         return ")" ;
                case 10:
                         return "[" ;
                case 11:
                         return "]" ;
                case 12:
                         return "{" ;
                case 13:
                         return "}" ;
                case 14:
                         return "." ;
                case 15:
                         return "+" ;
                case 16:
                         return "-" ;
                case 17:
                         return "*" ;
                case 18:
                         return "/" ;
                case 19:
                         return "==" ;
                case 20:
                         return "!=" ;
                case 21:
                         return "<" ;
                case 22:
                         return "<=" ;
                case 23:
                         return ">" ;
                case 24:
                         return ">=" ;
                case 25:
                         return "&" ;
                case 26:
                         return "|" ;
                case 27:
                         return ":=" ;
                case 28:
                         return "ARRAY" ;
                case 29:
                         return "" ;
                case 30:
                         return "THEN" ;
                case 31:
                         return "ELSE" ;
                case 32:
                         return "WHILE" ;
                case 33:
                         return "FOR" ;
                case 34:
                         return "" ;
                case 35:
                         return "" ;
                case 36:
                         return "LET" ;
                case 37:
                         return "" ;
                case 38:
                         return "END" ;
                case 39:
                         return "" ;
                case 40:
                         return "BREAK" ;
                case 41:
                         return "NIL" ;
                case 42:
                         return "FUNCTION" ;
                case 43:
                         return "VAR" ;
                case 44:
                         return "TYPE" ;
        }
        return ("");
  }
  
  
  public Symbol parse() throws Exception
	{
        	  Symbol result = super.parse();
                  if(result != null) {
                      try{
			  Exp exp = (Exp) result.value;
			  parseResult = exp;
                      } catch (Throwable t) { parseResult = null; }
                  }
                  return result;
        }

        public Grm(Lexer l, ErrorMsg e)
        {
                                this();
                errorMsg = e;
                                this.lexer = l;
        }

}
