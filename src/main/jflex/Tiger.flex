/* Scanner of the Tiger dialect that Grm parses; token numbers come from sym. */
package VelleRix.parsersys;

import VelleRix.parsersys.ErrMsg.ErrorMsg;

%%

%class Yylex
%implements Lexer
%function nextToken
%type java_cup.runtime.Symbol
%char
%unicode

%{
	private ErrorMsg errorMsg;
	private StringBuilder string = new StringBuilder();
	private int stringStart;
	private int commentStart;
	private int commentDepth;

	public Yylex(java.io.Reader in, ErrorMsg e) {
		this(in);
		errorMsg = e;
	}

	/* The token's left and right are the character offsets where it starts and ends. */
	private java_cup.runtime.Symbol tok(int kind, Object value) {
		return new java_cup.runtime.Symbol(kind, (int) yychar, (int) yychar + yylength(), value);
	}

	private java_cup.runtime.Symbol tok(int kind) {
		return tok(kind, null);
	}

	private void newline() {
		errorMsg.newline((int) yychar + 1);
	}

	private void err(int pos, String msg) {
		errorMsg.error(pos, 1, msg);
	}
%}

%eofval{
	if (yystate() == STRING)
		err(stringStart, "Unclosed string");
	else if (yystate() == COMMENT)
		err(commentStart, "Unclosed comment");
	// The parser reads once more after EOF, so the error is not reported twice.
	yybegin(YYINITIAL);
	return tok(sym.EOF);
%eofval}

%state STRING COMMENT

%%

<YYINITIAL> {
	[ \t\f\r]+	{ }
	\n	{ newline(); }
	"/*"	{ commentStart = (int) yychar; commentDepth = 1; yybegin(COMMENT); }
	\"	{ string.setLength(0); stringStart = (int) yychar; yybegin(STRING); }

	"array"	{ return tok(sym.ARRAY); }
	"break"	{ return tok(sym.BREAK); }
	"do"	{ return tok(sym.DO); }
	"else"	{ return tok(sym.ELSE); }
	"end"	{ return tok(sym.END); }
	"for"	{ return tok(sym.FOR); }
	"function"	{ return tok(sym.FUNC); }
	"if"	{ return tok(sym.IF); }
	"in"	{ return tok(sym.IN); }
	"let"	{ return tok(sym.LET); }
	"nil"	{ return tok(sym.NIL); }
	"of"	{ return tok(sym.OF); }
	"then"	{ return tok(sym.THEN); }
	"to"	{ return tok(sym.TO); }
	"type"	{ return tok(sym.TYPE); }
	"var"	{ return tok(sym.VAR); }
	"while"	{ return tok(sym.WHILE); }

	","	{ return tok(sym.COMMA); }
	":"	{ return tok(sym.COLON); }
	";"	{ return tok(sym.SEMI); }
	"("	{ return tok(sym.LPAR); }
	")"	{ return tok(sym.RPAR); }
	"["	{ return tok(sym.LBRAK); }
	"]"	{ return tok(sym.RBRAK); }
	"{"	{ return tok(sym.LBRACE); }
	"}"	{ return tok(sym.RBRACE); }
	"."	{ return tok(sym.DOT); }
	"+"	{ return tok(sym.PLUS); }
	"-"	{ return tok(sym.MINUS); }
	"*"	{ return tok(sym.TIMES); }
	"/"	{ return tok(sym.DIVIDE); }
	"=="	{ return tok(sym.EQ); }
	"!="	{ return tok(sym.NE); }
	"<"	{ return tok(sym.LT); }
	"<="	{ return tok(sym.LE); }
	">"	{ return tok(sym.GT); }
	">="	{ return tok(sym.GE); }
	"&"	{ return tok(sym.AND); }
	"|"	{ return tok(sym.OR); }
	":="	{ return tok(sym.BECOME); }

	[a-zA-Z][a-zA-Z0-9_]*	{ return tok(sym.Id, yytext()); }
	[0-9]+	{ return tok(sym.IntLit, Integer.valueOf(yytext())); }
	[^]	{ err((int) yychar, "Illegal character: " + yytext()); }
}

<STRING> {
	\"	{ yybegin(YYINITIAL); return new java_cup.runtime.Symbol(sym.StrLit, stringStart, (int) yychar + 1, string.toString()); }
	"\\n"	{ string.append('\n'); }
	"\\t"	{ string.append('\t'); }
	"\\\""	{ string.append('"'); }
	"\\\\"	{ string.append('\\'); }
	\\	{ err((int) yychar, "Illegal escape in string"); }
	\n	{ newline(); string.append('\n'); }
	[^\n\"\\]+	{ string.append(yytext()); }
}

<COMMENT> {
	"/*"	{ commentDepth++; }
	"*/"	{ if (--commentDepth == 0) yybegin(YYINITIAL); }
	\n	{ newline(); }
	[^]	{ }
}
