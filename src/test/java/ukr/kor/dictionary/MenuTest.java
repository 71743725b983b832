package ukr.kor.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Checks loading the block of records through OtherRecords11.load() and looking words up through
 * Menu.main.
 */
public class MenuTest {

	/**
	 * Captured when the test instance is built, before any test swaps the streams.
	 */
	private final InputStream stdin = System.in;
	private final PrintStream stdout = System.out;

	@Before
	public void empty() {
		// Without clearing, records from an earlier test would stay, and the size checks would
		// depend on test order.
		Menu.records.clear();
	}

	@After
	public void restore() {
		System.setIn(stdin);
		System.setOut(stdout);
	}

	/** Runs the program on the given input and returns what it printed. */
	private String run(String input) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// main wraps System.in and System.out only when it is called, so both must be replaced
		// first.
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		Menu.main(new String[0]);
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void loadKeepsEveryRecordAsPassedInSourceOrder() {
		OtherRecords11.load();
		assertEquals(664, Menu.records.size());
		// Copying to a list keeps the load order and allows reading records by index.
		List<List<String>> held = new ArrayList<>(Menu.records);
		assertEquals(List.of("чорний", "čornij", "검은", "geom'eun"), held.get(0));
		assertEquals(List.of("чорний", "čornij", "검정색", "geomjeongsaeg"), held.get(2));
		assertEquals(List.of("чорний", "čornij", "검정 색", "geomjeong saeg"), held.get(3));
		assertTrue(held.contains(List.of("чудний", "čudnij", "외국의'~의", "oegug'yi''~yi")));
		assertTrue(held.contains(List.of("шiсть", "šist'", "육", "yug")));
	}

	@Test
	public void loadTwiceKeepsEachRecordOnce() {
		OtherRecords11.load();
		// The second load adds nothing, because every record equals one already held.
		OtherRecords11.load();
		assertEquals(664, Menu.records.size());
	}

	@Test
	public void mainPrintsHeadwordAndEachKoreanEquivalent() throws Exception {
		// The surrounding spaces are trimmed, giving four lines: prompt, header and two
		// equivalents.
		String[] lines = run("  чорнило  \n").split("\n");
		assertEquals(4, lines.length);
		assertEquals("чорнило (čornilo)", lines[1]);
		assertEquals("먹물 (meogmul)", lines[2]);
		assertEquals("잉크 (ingkeu)", lines[3]);
	}

	@Test
	public void mainSkipsEmptyLinesAndNamesUnknownWords() throws Exception {
		// The empty line prints nothing, leaving only the prompt and the not-found message.
		String[] lines = run("\nxyz\n").split("\n");
		assertEquals(2, lines.length);
		assertEquals("No record for \"xyz\".", lines[1]);
	}

}
