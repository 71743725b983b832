/*
 * Holds dictionary records in one static, insertion-ordered set that OtherRecords11.load() fills,
 * and answers lookups from standard input by scanning that whole set for each word. main loads the
 * records before reading any input, so every lookup sees them, and equivalents print in the order
 * they were loaded.
 */
package ukr.kor.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores the dictionary records that OtherRecords11 hands over and starts the program, which looks
 * up Ukrainian words read from standard input and prints their Korean equivalents.
 */
public class Menu {

	/**
	 * Every record held, in the order it was first loaded. Each is a list of four strings: the
	 * Ukrainian headword, its transliteration, a Korean equivalent and that word's romanization.
	 */
	static final Set<List<String>> records = new LinkedHashSet<>();

	/**
	 * Keeps one record with its four strings exactly as passed. A record equal in all four strings
	 * to one already held is not added again.
	 */
	public static void loadrecords(String headword, String transliteration, String korean,
			String romanization) {
		// List.of throws NullPointerException if any of the four strings is null, and its
		// element-wise equals is what lets the set drop a repeated record.
		records.add(List.of(headword, transliteration, korean, romanization));
	}

	/**
	 * Loads the records, then reads one Ukrainian word a line from standard input until it ends and
	 * prints each word with its transliteration, followed by its Korean equivalents one a line.
	 * Input and output are UTF-8 whatever the machine's locale.
	 */
	public static void main(String[] args) throws IOException {
		OtherRecords11.load();
		// Autoflush pushes each println out at once, so answers appear as each line is entered.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		out.println("Enter a Ukrainian word per line (end of input to quit):");
		String line;
		// readLine returns null only at end of input, which is the loop's only exit.
		while ((line = in.readLine()) != null) {
			// Trimming lets "  чорнило  " match the headword "чорнило".
			String word = line.trim();
			if (word.isEmpty()) {
				continue;
			}
			boolean found = false;
			for (List<String> record : records) {
				if (record.get(0).equals(word)) {
					// The header is printed once, from the first matching record, even when
					// several records share the headword; "чорний" gives one header and then one
					// line per Korean equivalent.
					if (!found) {
						out.println(word + " (" + record.get(1) + ")");
						found = true;
					}
					out.println(record.get(2) + " (" + record.get(3) + ")");
				}
			}
			if (!found) {
				out.println("No record for \"" + word + "\".");
			}
		}
	}

}
