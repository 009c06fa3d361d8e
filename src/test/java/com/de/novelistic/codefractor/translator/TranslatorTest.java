/*
 * Tests that the XML and Java translators wrap source text in an ex_code div, escape markup, turn
 * each tab into four non-breaking spaces and end lines with br tags, and that TranslatorJava.main
 * prints its keywords in rows.
 */
package com.de.novelistic.codefractor.translator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TranslatorTest {

	@Test
	void xmlToHtmlEscapesAndClosesEveryLine() {
		// The input ends with a newline, so the expected output closes with an empty last line
		// before the shared closing br and div; the existing &amp; is escaped a second time.
		String html = new TranslatorXML().translate("<note id=\"1\">&amp; more</note>\n\t<empty/>\n");
		assertEquals("<div class=\"ex_code\">\n"
				+ "<br>&lt;note id=\"1\"&gt;&amp;amp; more&lt;/note&gt;<br>\n"
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&lt;empty/&gt;<br>\n"
				+ "\n<br></div>", html);
	}

	@Test
	void javaToHtmlBoldsKeywordsAndTagsComments() {
		// Expected output bolds return; together with its semicolon, while retry(); stays plain.
		String html = new TranslatorJava().translate("public class Greeter {\n"
				+ "\t// says hi\n"
				+ "\tvoid hi() { System.out.print(\"a<b && c>d\"); } /* done */\n"
				+ "\tif (ok)\n"
				+ "\t\treturn;\n"
				+ "\telse\n"
				+ "\t\tretry();\n"
				+ "}");
		String tab = "&nbsp;&nbsp;&nbsp;&nbsp;";
		assertEquals("<div class=\"ex_code\">\n"
				+ "<br><b>public</b> <b>class</b> Greeter {<br>\n"
				+ tab + "<em class=\"ex_comment\">// says hi</em><br>\n"
				+ tab + "<b>void</b> hi() { System.out.print(\"a&lt;b &amp;&amp; c&gt;d\"); } <em class=\"ex_comment\">/* done */</em><br>\n"
				+ tab + "<b>if</b> (ok)<br>\n"
				+ tab + tab + "<b>return;</b><br>\n"
				+ tab + "<b>else</b><br>\n"
				+ tab + tab + "retry();<br>\n"
				+ "}\n<br></div>", html);
		// A block comment left open is expected without its em wrapper.
		assertEquals("<div class=\"ex_code\">\n<br><b>int</b> x; /* open<br>\n\n<br></div>",
				new TranslatorJava().translate("int x; /* open\n"));
	}

	@Test
	void mainListsKeywordsFiveToARow() {
		// The saved stream is put back in finally, so a throwing main cannot leave System.out
		// redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			TranslatorJava.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] rows = printed.toString().split("\n");
		// Ten rows of five means fifty keywords in all.
		assertEquals(10, rows.length);
		assertEquals("abstract;assert;boolean;break;byte;", rows[0]);
		for(String row : rows) {
			// split drops the trailing empty string after the last semicolon, so a full row gives
			// exactly five parts.
			assertEquals(5, row.split(";").length, row);
		}
	}
}
