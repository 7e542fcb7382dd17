/*
 * Turns each reduction of a CUP LR parser into an abstract-syntax node for a small expression
 * language with let, if, while, for, records, arrays and function, type and variable declarations.
 * The Grm parser calls CUP$Grm$do_action with a rule number and its symbol stack. The matching
 * case reads the right-hand-side symbols at fixed offsets below the top, builds a node from their
 * values, and returns a new Symbol for the left-hand side made by the parser's symbol factory.
 * Values flow upward: tokens become Exp and Var nodes, list rules extend the lists they receive in
 * place, and rule 0 hands the finished program Exp to the parser and ends parsing. Identifiers
 * become Symbol objects through the static sym helper.
 */
package VelleRix.parsersys;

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
import VelleRix.parsersys.Symbol.Symbol;

import java.util.Stack;

import java_cup.runtime.lr_parser;

/** Cup generated class to encapsulate user supplied action code.*/
class CUP$Grm$actions { 
  /**
   * Parser that owns this action object; every case asks it for the symbol factory that wraps the
   * rule's result. It is final and set only by the constructor, so each reduction uses the same
   * factory.
   */
  private final Grm parser;

  /**
   * Every identifier string placed in the tree goes through Symbol.symbol here, including the type
   * name "int" that the for rule supplies itself. Names in the tree are therefore Symbol values
   * rather than raw strings.
   */
  static Symbol sym(String x) {return Symbol.symbol(x);}

  /** Constructor */
  CUP$Grm$actions(Grm parser) {
    // Stores the parser whose symbol factory every case uses; the action object keeps no other
    // state between reductions.
    this.parser = parser;
  }

  /** Method with the actual generated action code. */
  public final java_cup.runtime.Symbol CUP$Grm$do_action(
    int                        CUP$Grm$act_num,
    lr_parser                  CUP$Grm$parser,
    Stack                      CUP$Grm$stack,
    int                        CUP$Grm$top)
    throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUP$Grm$result;

      /* select the action based on the action number */
      switch (CUP$Grm$act_num)
        {
          /*. . . . . . . . . . . . . . . . . . . .*/
          case 0: // $START ::= program EOF 
            {
              // The start rule has program at top-1 and EOF at top, so the Exp is read one below
              // the peek. In every case, offsets count back from the rightmost symbol of the rule,
              // which sits at index CUP$Grm$top; the action only reads the stack with elementAt
              // and peek and pops nothing itself.
              Object RESULT = null;
		int aleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int aright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Exp a = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		RESULT = a;
              // The new symbol spans from the program symbol to EOF, because newSymbol is given
              // the leftmost and the rightmost right-hand-side symbols. The number after the name
              // is the left-hand side's index in the generated tables, and each case must keep it
              // in step with them.
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("$START",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
          /* ACCEPT */
          CUP$Grm$parser.done_parsing();
          // done_parsing stops the lr_parser loop, so the Symbol returned here, whose value is the
          // root Exp, is what the parse yields. This is the only case that ends parsing.
          return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 1: // program ::= StrLit 
            {
              Object RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int lright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String l = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A string literal token carries its text as a String value; the node takes the token's
		// left position, as the other leaf rules do.
		RESULT = new StringExp(lleft,l);
              // For a one-symbol rule both ends of the new symbol come from the top element, so
              // the nonterminal covers exactly the token it replaces.
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 2: // program ::= IntLit 
            {
              Object RESULT = null;
		int nleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Integer n = (Integer)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The IntLit token must carry an Integer value; a value of any other type fails the cast
		// above with a ClassCastException before a node is built.
		RESULT = new IntExp(nleft,n);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 3: // program ::= NIL 
            {
              Object RESULT = null;
		int nleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Object n = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// NIL carries no useful value, so only its position is kept and the token value n is
		// ignored.
		RESULT = new NilExp(nleft);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 4: // program ::= lvalue 
            {
              Object RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int lright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Var l = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// An lvalue used as an expression is wrapped in VarExp. Rule 18 uses the same Var bare as
		// an assignment target, so this wrapper is what marks a read.
		RESULT = new VarExp(lleft,l);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 5: // program ::= MINUS program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object v = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Unary minus has no node of its own. It becomes a binary OpExp with a fresh IntExp 0 on
		// the left and the same operator code 1 that the MINUS rule below uses, so -x is built as
		// 0 - x. Both nodes take the MINUS token's position, read from top-1.
		RESULT = new OpExp(vleft,new IntExp(vleft,0),1,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 6: // program ::= program PLUS program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Binary rules read the left operand at top-2, the operator token at top-1 and the right
		// operand at top. The node is placed at the operator, not at the start of the left
		// operand. Operator codes are plain integers: rules 6 to 15 pass 0 to 9 in order, and 0
		// goes with PLUS.
		RESULT = new OpExp(pleft,v,0,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 7: // program ::= program MINUS program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Code 1 is shared with the unary minus rule, so later phases see both forms as the same
		// subtraction.
		RESULT = new OpExp(pleft,v,1,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 8: // program ::= program TIMES program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// TIMES is code 2. This action does nothing about precedence between operators; it only
		// nests whatever two operands the parse table hands it, so "a + b * c" gets its shape
		// before this point.
		RESULT = new OpExp(pleft,v,2,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 9: // program ::= program DIVIDE program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// DIVIDE is code 3. The right operand is stored as parsed, so a literal zero divisor such
		// as 1 / 0 reaches the tree unchanged.
		RESULT = new OpExp(pleft,v,3,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 10: // program ::= program EQ program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Comparisons reuse OpExp with codes 4 to 9 for EQ, NE, LT, LE, GT and GE. Any later pass
		// has to tell arithmetic from comparison by the code alone.
		RESULT = new OpExp(pleft,v,4,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 11: // program ::= program NE program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// NE gets code 5 and, like every comparison here, the operator token's position.
		RESULT = new OpExp(pleft,v,5,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 12: // program ::= program LT program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// LT is code 6, and LE, GT and GE follow as 7, 8 and 9. Changing any code means changing
		// it wherever OpExp codes are read.
		RESULT = new OpExp(pleft,v,6,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 13: // program ::= program LE program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// LE is code 7. Its operands are laid out on the stack as in every other binary rule.
		RESULT = new OpExp(pleft,v,7,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 14: // program ::= program GT program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// GT is code 8. Its position comes from the operator token at top-1.
		RESULT = new OpExp(pleft,v,8,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 15: // program ::= program GE program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// GE is code 9, the last of the OpExp codes passed in this class.
		RESULT = new OpExp(pleft,v,9,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 16: // program ::= program AND program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// AND is built as a conditional rather than an OpExp: if v then r else 0. The right
		// operand sits in the then branch, so under if-then-else meaning it is reached only when
		// the left is nonzero, and the fresh IntExp 0 is the false result. All three nodes take
		// the AND token's position; for example a & b becomes IfExp(a, b, IntExp 0).
		RESULT = new IfExp(pleft,v,r,new IntExp(pleft,0));
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 17: // program ::= program OR program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp v = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// OR is the mirror image: if v then 1 else r. Here r sits in the else branch and is
		// reached only when v is zero, and the literal 1 is the result when v holds. For example a
		// | b becomes IfExp(a, IntExp 1, b).
		RESULT = new IfExp(pleft,v,new IntExp(pleft,1),r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 18: // program ::= lvalue BECOME program 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Var v = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object p = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The target is the Var itself, not a VarExp, so an assignment keeps the location form of
		// its left side. The node is placed at the BECOME token.
		RESULT = new AssignExp(pleft,v,r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 19: // program ::= IF program THEN program 
            {
              Object RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object t = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int sright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp s = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int mright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp m = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The three-argument IfExp has no else branch. The node is placed at the IF keyword at
		// top-3, four symbols back when the top is counted.
		RESULT = new IfExp(tleft,s,m);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 20: // program ::= IF program THEN program ELSE program 
            {
              Object RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).right;
		Object t = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-5)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).left;
		int sright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).right;
		Exp s = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-4)).value;
		int m0left = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int m0right = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp m0 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int m1left = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int m1right = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp m1 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// With an else branch the rule has six symbols: IF at top-5, the test at top-4, the then
		// branch at top-2 past THEN, and the else branch at top. Which IF a dangling ELSE binds to
		// is settled by the parse table before this action runs.
		RESULT = new IfExp(tleft,s,m0,m1);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 21: // program ::= WHILE program DO program 
            {
              Object RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object t = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int m0left = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int m0right = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp m0 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int m1left = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int m1right = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp m1 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// WHILE is at top-3, the condition at top-2, DO at top-1 and the body at top. The node
		// takes the WHILE position.
		RESULT = new WhileExp(tleft,m0,m1);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 22: // program ::= FOR Id BECOME program TO program DO program 
            {
              Object RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-7)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-7)).right;
		Object t = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-7)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-6)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-6)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-6)).value;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).right;
		Object f = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-5)).value;
		int m0left = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).left;
		int m0right = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).right;
		Exp m0 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-4)).value;
		int fpleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int fpright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Exp fp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int m1left = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int m1right = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp m1 = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The loop variable becomes a VarDec typed by a NameTy for "int" built here, with the
		// start value m0 as its initializer, so later phases see the index as an ordinary int
		// variable declaration. From the top, FOR is at 7, Id at 6, BECOME at 5, the start at 4,
		// TO at 3, the bound at 2, DO at 1 and the body at 0. For "for i := 1 to 10 do s" the
		// VarDec holds i and 1, fp is 10 and m1 is s. The declaration and its type both take the
		// BECOME position.
		RESULT = new ForExp(tleft,new VarDec(fleft,sym(id),new NameTy(fleft,sym("int")),m0), fp ,m1);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-7)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 23: // program ::= BREAK 
            {
              Object RESULT = null;
		int bleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Object b = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// BREAK keeps only its position; this action does not check whether it sits inside a loop.
		RESULT = new BreakExp(bleft); 
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 24: // program ::= Id LPAR OPT_Exp_List RPAR 
            {
              Object RESULT = null;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		ExpList l = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// A call with empty parentheses reduces OPT_Exp_List by its empty rule, so l is null
		// rather than an empty list, and CallExp receives that null. The node is placed at the
		// function name, three symbols below the top.
		RESULT = new CallExp(idleft,sym(id),l);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 25: // program ::= LPAR OPT_Exp_Seq RPAR 
            {
              Object RESULT = null;
		int eleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		ExpList e = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// The sequence is null for "()" because OPT_Exp_Seq has an empty rule. The new symbol
		// spans from LPAR at top-2 to RPAR, while the node takes the inner list's left position.
		RESULT = new SeqExp(eleft,e);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 26: // program ::= brack_unit OF program 
            {
              Object RESULT = null;
		int listleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int listright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		FieldExpList list = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int len_ptrleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int len_ptrright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp len_ptr = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// brack_unit arrives as a one-node FieldExpList whose name is the Id before the bracket
		// and whose init is the bracketed expression. These go in as the second and third
		// arguments, and the expression after OF as the fourth. For "intArray [10] of 0" that
		// gives sym("intArray"), IntExp 10 and IntExp 0; this class never reads the pair's tail.
		RESULT = new ArrayExp(listleft,list.name,list.init,len_ptr);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 27: // program ::= Id LBRACE OPT_Field_Exp_list RBRACE 
            {
              Object RESULT = null;
		int typeleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		String type = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		FieldExpList r = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// Braces with no fields give a null field list through the empty OPT_Field_Exp_list rule.
		// The record type name becomes a Symbol and the node is placed at it.
		RESULT = new RecordExp(typeleft,sym(type),r);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 28: // program ::= LET Dec_List IN Exp_Seq END 
            {
              Object RESULT = null;
		int letleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).left;
		int letright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).right;
		Object let = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-4)).value;
		int declleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int declright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		DecList decl = (DecList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int e_seqleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int e_seqright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		ExpList e_seq = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// The body is always wrapped in a SeqExp, even when it holds one expression. Exp_Seq has
		// no empty rule, so a let with nothing between IN and END does not match this production.
		// decl is a DecList whose head nodes may carry chains built by rule 52.
		RESULT = new LetExp(letleft,decl,new SeqExp(e_seqleft,e_seq));
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("program",0, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 29: // lvalue ::= straight_id 
            {
              Object RESULT = null;
		int aleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int aright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Var a = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Both lvalue rules pass the Var up unchanged; plain dotted names and names with brackets
		// are built by separate nonterminals and merge here.
		RESULT =a;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("lvalue",1, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 30: // lvalue ::= idWithBrack 
            {
              Object RESULT = null;
		int cleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int cright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Var c = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A bracketed form joins lvalue here, so it can be read through rule 4 or assigned through
		// rule 18.
		RESULT = c;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("lvalue",1, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 31: // brack_unit ::= Id LBRAK program RBRAK 
            {
              Object RESULT = null;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// The Id and its bracketed expression are packed into a FieldExpList with a null tail,
		// used as a pair. Rule 26 reads it as an array type and size, and rules 34 and 35 as a
		// variable and index. Every rule in this class that consumes brack_unit unpacks it, so
		// this node is not placed in the tree as it stands.
		RESULT = new FieldExpList(idleft,sym(id),exp,null);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("brack_unit",2, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 32: // straight_id ::= Id 
            {
              Object RESULT = null;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A bare identifier starts every dotted name; rule 33 wraps this SimpleVar for each
		// following DOT Id.
		RESULT = new SimpleVar(idleft,sym(id));
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("straight_id",3, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 33: // straight_id ::= straight_id DOT Id 
            {
              Object RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Var f = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int sright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String s = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Field access nests to the left: a.b.c becomes FieldVar(FieldVar(SimpleVar a, b), c).
		// Each level is placed at the left end of the straight_id symbol it extends, so each
		// FieldVar for a.b.c takes the position that straight_id starts at.
		RESULT = new FieldVar(fleft,f,sym(s));
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("straight_id",3, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 34: // firstWithBrack ::= brack_unit 
            {
              Object RESULT = null;
		int uleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int uright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldExpList u = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The first subscript on a plain name: the packed pair is split into a SimpleVar for the
		// name and the index expression, both at the Id's position. For "a[i]" this yields
		// SubscriptVar(SimpleVar a, i).
		RESULT = new SubscriptVar(uleft,new SimpleVar(uleft,u.name),u.init);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("firstWithBrack",4, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 35: // firstWithBrack ::= straight_id DOT brack_unit 
            {
              Object RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Var f = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int dleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int dright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object d = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int uleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int uright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldExpList u = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A dotted prefix followed by a subscripted field: r.f[i] becomes SubscriptVar(FieldVar(r,
		// f), i). The FieldVar takes the DOT position and the SubscriptVar the position of f,
		// unlike rule 33, where the field node takes the position of the record part.
		RESULT=new SubscriptVar(uleft,new FieldVar(dleft,f,u.name),u.init);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("firstWithBrack",4, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 36: // idWithBrack ::= firstWithBrack 
            {
              Object RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Var f = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Passes the first subscripted form up, so that the two rules below can add further
		// brackets and dots.
		RESULT = f;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("idWithBrack",5, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 37: // idWithBrack ::= idWithBrack LBRAK program RBRAK 
            {
              Object RESULT = null;
		int varleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int varright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Var var = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// Each further bracket wraps the whole Var built so far, so a[i][j] becomes
		// SubscriptVar(SubscriptVar(SimpleVar a, i), j), nesting to the left.
		RESULT = new SubscriptVar(varleft,var,exp);
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("idWithBrack",5, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 38: // idWithBrack ::= idWithBrack DOT Id 
            {
              Object RESULT = null;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Var id = (Var)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int sfleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int sfright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String sf = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// After a subscript, a dot wraps the current Var in a FieldVar, so a[i].x becomes
		// FieldVar(SubscriptVar(SimpleVar a, i), x), placed at the start of the idWithBrack
		// symbol.
		RESULT = new FieldVar(idleft,id,sym(sf));
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("idWithBrack",5, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 39: // OPT_Exp_List ::= Exp_List 
            {
              Object RESULT = null;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		ExpList exp = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A non-empty argument list passes through as the same ExpList object.
		RESULT = exp;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Exp_List",6, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 40: // OPT_Exp_List ::= 
            {
              Object RESULT = null;
		// The empty rule yields null, not an empty ExpList, so the call rule passes a null
		// argument list on. No symbol is popped, so both ends of the span come from the symbol
		// already on top, the LPAR before it.
		RESULT = null;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Exp_List",6, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 41: // OPT_Exp_Seq ::= Exp_Seq 
            {
              Object RESULT = null;
		int eleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		ExpList e = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A non-empty sequence passes through as the ExpList built by rules 47 and 48.
		RESULT = e;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Exp_Seq",8, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 42: // OPT_Exp_Seq ::= 
            {
              Object RESULT = null;
		// An empty sequence is also null, and rule 25 hands it straight to SeqExp.
		RESULT = null;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Exp_Seq",8, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 43: // OPT_Field_Exp_list ::= Field_Exp_list 
            {
              Object RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldExpList f = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Field initializers pass through as the FieldExpList built by rules 49 and 50.
		RESULT = f;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Field_Exp_list",10, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 44: // OPT_Field_Exp_list ::= 
            {
              Object RESULT = null;
		// An empty record literal gives a null FieldExpList to rule 27.
		RESULT = null;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Field_Exp_list",10, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 45: // Exp_List ::= program 
            {
              Object RESULT = null;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Starts the argument list with one node; rule 46 appends to it in place.
		ExpList list = new ExpList(r,null);
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Exp_List",7, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 46: // Exp_List ::= Exp_List COMMA program 
            {
              Object RESULT = null;
		int exp_listleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int exp_listright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		ExpList exp_list = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int exppleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int exppright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp expp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		ExpList list;
		// The new argument is attached at the end by walking tail from the head, so arguments stay
		// in source order and the head object passed up stays the same. For f(a, b, c), the walk
		// passes no node before b and one node before c. A null list would instead start a new
		// one-node list.
		if(exp_list instanceof ExpList){
			list = exp_list;
			ExpList last = exp_list;
			while (last.tail instanceof ExpList) {
				last = last.tail;
			}
			// The last node's tail was null, so the new node becomes the end of the list; the list
			// object read from top-2 is returned as RESULT.
			last.tail = new ExpList(expp,null);
		}else{
			list = new ExpList(expp,null);
		}
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Exp_List",7, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 47: // Exp_Seq ::= program 
            {
              Object RESULT = null;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp r = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Exp_Seq builds the same ExpList shape as Exp_List but is reached through SEMI
		// separators, for parenthesised sequences and let bodies.
		ExpList list = new ExpList(r,null);
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Exp_Seq",9, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 48: // Exp_Seq ::= Exp_Seq SEMI program 
            {
              Object RESULT = null;
		int exp_listleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int exp_listright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		ExpList exp_list = (ExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int exppleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int exppright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp expp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		ExpList list;
		// Appends at the end exactly as rule 46 does, so (a; b; c) yields a, b, c in order with
		// the first node unchanged.
		if(exp_list instanceof ExpList){
			list = exp_list;
			ExpList last = exp_list;
			while (last.tail instanceof ExpList) {
				last = last.tail;
			}
			last.tail = new ExpList(expp,null);
		}else{
			list = new ExpList(expp,null);
		}
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Exp_Seq",9, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 49: // Field_Exp_list ::= Id BECOME program 
            {
              Object RESULT = null;
		int typeleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String type = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int qleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int qright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp q = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// One field initializer: the node pairs the Id before BECOME with its value. It takes the
		// BECOME token's position from top-1, not the Id's.
		FieldExpList list = new FieldExpList(rleft,sym(type),q,null);
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Field_Exp_list",11, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 50: // Field_Exp_list ::= Field_Exp_list COMMA Id BECOME program 
            {
              Object RESULT = null;
		int f_listleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).left;
		int f_listright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).right;
		FieldExpList f_list = (FieldExpList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-4)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String type = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int rright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int qleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int qright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp q = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The new field node is built first, then linked after the last node found by walking
		// tail, so {x := 1, y := 2} gives x then y. The list is at top-4, COMMA at top-3, the Id
		// at top-2 and BECOME at top-1. With a null list the new node would be the whole list.
		FieldExpList tmpnode = new FieldExpList(rleft,sym(type),q,null);
		FieldExpList list;
		if(f_list instanceof FieldExpList){
			list = f_list;
			FieldExpList last = f_list;
			while(last.tail instanceof FieldExpList){
				last = last.tail;
			}
			last.tail = tmpnode;
		}else{
			list = tmpnode; 
		}
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Field_Exp_list",11, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 51: // Dec_List ::= Declaration 
            {
              Object RESULT = null;
		int dleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int dright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Dec d = (Dec)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A declaration list always starts with one node holding the first declaration.
		DecList list = new DecList(d,null);
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Dec_List",12, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 52: // Dec_List ::= Dec_List Declaration 
            {
              Object RESULT = null;
		int dec_listleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int dec_listright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		DecList dec_list = (DecList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		int dleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int dright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Dec d = (Dec)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		DecList list;
		// Each new declaration is compared only with the head of the last list node, so chaining
		// happens only for runs of adjacent declarations of the same class.
		if(dec_list instanceof DecList){
			list = dec_list;
			DecList last = dec_list;
			while(last.tail instanceof DecList)
				last = last.tail;
			// consecutive function or type declarations are chained through "next"
			if(last.head.getClass() == d.getClass()){
				if(d instanceof FunctionDec){
					FunctionDec head = (FunctionDec)last.head;
					// Walks to the end of the existing chain so functions stay in source order.
					// For three adjacent functions f, g and h, one list node holds f, with f.next
					// = g and g.next = h.
					while(head.next instanceof FunctionDec)
						head = head.next;
					head.next = (FunctionDec)d;
				}
				if(d instanceof TypeDec){
					// Types chain the same way. For "type a = int type b = a var v := 1", the
					// first list node holds a with a.next = b, and v gets a second list node.
					TypeDec head = (TypeDec)last.head;
					while(head.next instanceof TypeDec)
						head = head.next;
					head.next = (TypeDec)d;
				}
				if(d instanceof VarDec){
					last.tail = new DecList(d,null);
				}	
			}else{
				// A different class ends the run: a new list node is appended, so a later
				// declaration of the earlier class starts a new chain rather than joining the old
				// one. For "function f ... var x ... function g" the list holds three nodes.
				last.tail = new DecList(d,null);
			}
		}else{
			list = new DecList(d,null);
		}
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Dec_List",12, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 53: // Declaration ::= Type_Declaration 
            {
              Object RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int tright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		TypeDec t = (TypeDec)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The three Declaration rules pass their node up unchanged as a Dec, which rule 52 later
		// inspects by runtime class.
		RESULT = t;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Declaration",13, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 54: // Declaration ::= Var_Declaration 
            {
              Object RESULT = null;
		int vleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int vright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		VarDec v = (VarDec)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// VarDec nodes are never chained by rule 52, so each stays in its own list node.
		RESULT = v;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Declaration",13, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 55: // Declaration ::= Func_Declaration 
            {
              Object RESULT = null;
		int sfleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int sfright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FunctionDec sf = (FunctionDec)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A FunctionDec passes up with next still null; rule 52 sets it when another function
		// follows directly.
		RESULT = sf;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Declaration",13, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 56: // Type_Declaration ::= TYPE Id BECOME TypeDef 
            {
              Object RESULT = null;
		int typeleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object type = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int defleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int defright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Ty def = (Ty)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The type declaration starts with next null; rule 52 fills next when another type
		// declaration follows directly. The position is the TYPE keyword at top-3.
		TypeDec dec = new TypeDec(typeleft,sym(id),def,null);
		RESULT = dec;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Type_Declaration",14, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 57: // TypeDef ::= Id 
            {
              Object RESULT = null;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A type name on its own gives a NameTy, placed at that name.
		NameTy ty = new NameTy(idleft,sym(id));
		RESULT = ty;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("TypeDef",17, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 58: // TypeDef ::= LBRACE OPT_Type_Fields RBRACE 
            {
              Object RESULT = null;
		int opt_type_fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int opt_type_fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Object opt_type_f = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int fleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-1)).right;
		FieldList f = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-1)).value;
		// f is null for "{}" through the empty OPT_Type_Fields rule. The node is placed at LBRACE
		// at top-2, and the fields come from top-1.
		RecordTy ty = new RecordTy(opt_type_fleft,f);
		RESULT = ty;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("TypeDef",17, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 59: // TypeDef ::= ARRAY OF Id 
            {
              Object RESULT = null;
		int arrayleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int arrayright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		Object array = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// An array type records only the element type name, at the ARRAY keyword's position.
		ArrayTy ty = new ArrayTy(arrayleft,sym(id));
		RESULT = ty;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("TypeDef",17, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 60: // OPT_Type_Fields ::= Type_Fields 
            {
              Object RESULT = null;
		int fieldsleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int fieldsright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldList fields = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A non-empty field list passes through for rule 58 to read at top-1.
		RESULT = fields;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Type_Fields",18, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 61: // OPT_Type_Fields ::= 
            {
              Object RESULT = null;
		// An empty field list is null, as with the other optional rules.
		RESULT = null;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("OPT_Type_Fields",18, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 62: // Type_Fields ::= Type_Field 
            {
              Object RESULT = null;
		int fieldleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int fieldright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldList field = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// A single Type_Field is already a one-node FieldList, so it starts the list unchanged.
		RESULT = field;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Type_Fields",19, ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 63: // Type_Fields ::= Type_Fields COMMA Type_Field 
            {
              Object RESULT = null;
		int fields_list_leftleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int fields_list_leftright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		FieldList fields_list_left = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int fields_list_rightleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int fields_list_rightright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		FieldList fields_list_right = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		FieldList list;
		// The right side is a one-node FieldList from rule 64. It is appended after the last node
		// found by walking tail, so {a: int, b: string} yields a then b, with the first node
		// returned.
		if(fields_list_left instanceof FieldList){
			list = fields_list_left;
			FieldList last = fields_list_left;
			while(last.tail instanceof FieldList)
				last = last.tail;
			last.tail = fields_list_right;
		}else{
			list = fields_list_right;
		}
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Type_Fields",19, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 64: // Type_Field ::= Id COLON Id 
            {
              Object RESULT = null;
		int id_leftleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int id_leftright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String id_left = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int id_rightleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int id_rightright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		String id_right = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// The field name comes first and the type name second, both as Symbols. The node takes the
		// name's position and a null tail for rule 63 to extend.
		FieldList list = new FieldList(id_leftleft,sym(id_left),sym(id_right),null);
		RESULT = list;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Type_Field",20, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 65: // Var_Declaration ::= VAR Id BECOME program 
            {
              Object RESULT = null;
		int varleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int varright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object var = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Without a type annotation the VarDec gets a null type. The position is the VAR keyword
		// at top-3.
		VarDec dec = new VarDec(varleft,sym(id),null,exp);
		RESULT = dec;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Var_Declaration",15, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 66: // Var_Declaration ::= VAR Id COLON Id BECOME program 
            {
              Object RESULT = null;
		int varleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).left;
		int varright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).right;
		Object var = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-5)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-4)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-4)).value;
		int cleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int cright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object c = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int typeidleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int typeidright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String typeid = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// With an annotation, the NameTy is placed at the COLON at top-3 rather than at the type
		// name. From the top, VAR is at 5, the name at 4, COLON at 3, the type at 2, BECOME at 1
		// and the initializer at 0.
		VarDec dec = new VarDec(varleft,sym(id),new NameTy(cleft,sym(typeid)),exp);
		RESULT = dec;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Var_Declaration",15, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 67: // Func_Declaration ::= FUNC Id LPAR Type_Fields RPAR BECOME program 
            {
              Object RESULT = null;
		int funcleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-6)).left;
		int funcright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-6)).right;
		Object func = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-6)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-5)).value;
		int typefieldsleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int typefieldsright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		FieldList typefields = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// With no result annotation the result type is null, and next stays null until rule 52
		// chains a following function. The parameters come from Type_Fields, which has no empty
		// rule, so both function rules need at least one parameter.
		FunctionDec dec = new FunctionDec(funcleft,sym(id),typefields,null,exp,null);
		RESULT = dec;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Func_Declaration",16, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-6)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 68: // Func_Declaration ::= FUNC Id LPAR Type_Fields RPAR COLON Id BECOME program 
            {
              Object RESULT = null;
		int funcleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-8)).left;
		int funcright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-8)).right;
		Object func = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-8)).value;
		int idleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-7)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-7)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-7)).value;
		int typefieldsleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).left;
		int typefieldsright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-5)).right;
		FieldList typefields = (FieldList)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-5)).value;
		int cleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).left;
		int cright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-3)).right;
		Object c = (Object)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-3)).value;
		int typeidleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).left;
		int typeidright = ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-2)).right;
		String typeid = (String)((java_cup.runtime.Symbol) CUP$Grm$stack.elementAt(CUP$Grm$top-2)).value;
		int expleft = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).left;
		int expright = ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()).right;
		Exp exp = (Exp)((java_cup.runtime.Symbol) CUP$Grm$stack.peek()).value;
		// Same as rule 67, but with a result type NameTy placed at the COLON. The extra COLON and
		// Id put the FUNC keyword eight symbols below the top.
		FunctionDec dec = new FunctionDec(funcleft,sym(id),typefields,new NameTy(cleft,sym(typeid)),exp,null);
		RESULT = dec;
              CUP$Grm$result = parser.getSymbolFactory().newSymbol("Func_Declaration",16, ((java_cup.runtime.Symbol)CUP$Grm$stack.elementAt(CUP$Grm$top-8)), ((java_cup.runtime.Symbol)CUP$Grm$stack.peek()), RESULT);
            }
              return CUP$Grm$result;

          /*. . . . . . . . . . . . . */
          default:
            // Action numbers come from the parse table. Any number outside 0 to 68 falls here and
            // aborts parsing with a checked Exception.
            throw new Exception(
              "Invalid action number found in internal parse table");

        }
    }
}
