/*
 * Tests ConfigFileWriter.write against a temporary home folder, with a shell script standing in
 * for the command that creates a user's folder. One test checks the single semicolon-separated
 * line written to home/login/fileName. Another checks that write still succeeds through the script
 * when the user folder is missing. A third checks that a login climbing out of home is refused and
 * nothing is created beside home.
 */
package org.cytato.data.analysis.rconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigFileWriterTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File home;
	private String script;
	private Info info;

	@Before
	public void setUp() throws IOException {
		home = temp.newFolder("home");
		// The script is called with its own arguments and then the login.
		File makeUserDir = temp.newFile("make_user_dir.sh");
		// The script makes the folder named by joining its two positional arguments.
		Files.write(makeUserDir.toPath(), "mkdir \"$1/$2\"\n".getBytes("UTF-8"));
		// The home path is appended as $1, so the login the writer adds becomes $2 and the script
		// creates home/login.
		script = "sh " + makeUserDir.getAbsolutePath() + " " + home.getAbsolutePath();

		Info.DataBaseInfo database = new Info.DataBaseInfo();
		database.setDatabaseAddress("localhost:5432");
		database.setDatabaseName("species");
		database.setDatabaseUsername("reader");
		database.setDatabasePassword("secret");
		info = new Info();
		info.setTableName("occurrences");
		info.setUserTableName("user_occurrences");
		info.setFields("lat;lon;");
		info.setQueryColumns("depth");
		info.setDatabase(database);
	}

	@Test
	public void writesTheConfigurationLineInTheUserFolder() throws IOException {
		// The user folder already exists here, so the file can be written without the script.
		new File(home, "alice").mkdir();
		// The fields value "lat;lon;" already ends with a separator, so depth follows it directly.
		// The expected order is table, user table, fields, query columns, address, database name,
		// username, password, then a newline.
		assertTrue(new ConfigFileWriter().write(info, "alice", home.getAbsolutePath(), "config.txt", script));
		assertEquals("occurrences;user_occurrences;lat;lon;depth;localhost:5432;species;reader;secret\n",
				read(new File(home, "alice/config.txt")));
	}

	@Test
	public void runsTheScriptWhenTheUserFolderIsMissing() throws IOException {
		// Bob's folder doesn't exist, so write has to reach it through the script. The trailing
		// slash on home also checks that the path joins correctly.
		assertTrue(new ConfigFileWriter().write(info, "bob", home.getAbsolutePath() + "/", "config.txt", script));
		assertTrue(new File(home, "bob/config.txt").isFile());
	}

	@Test
	public void refusesALoginThatLeavesTheHomeFolder() {
		// Home is temp/home, so "../other" would land at temp/other. The second assert checks that
		// neither the writer nor the script made it.
		assertFalse(new ConfigFileWriter().write(info, "../other", home.getAbsolutePath(), "config.txt", script));
		assertFalse(new File(temp.getRoot(), "other").exists());
	}

	private static String read(File file) throws IOException {
		// The file is decoded as UTF-8 before being compared with the expected line.
		return new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"));
	}
}
