package org.cytato.data.analysis.rconnector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Class responsible of preparing for the execution of a request and of writing the input configuration file. */
@Singleton
public class ConfigFileWriter {

	private static final Logger log = LoggerFactory.getLogger(ConfigFileWriter.class);

	/**
	 * Prepare the configuration directory and write the input configuration file.
	 * 
	 * @param info the info about the request.
	 * @param login the user to execute the request for.
	 * @param usersHome the home directory.
	 * @param fileName the configuratino file name.
	 * @param scriptToExecute the script to execute if the user configuration directory does not exist in the home dir.
	 * @return true if the file has been written, false otherwise.
	 */
	public boolean write(Info info, String login, String usersHome, String fileName, String scriptToExecute) {

		if (!usersHome.endsWith("/")) usersHome+="/";
		File userDir = new File (usersHome+login);
		if (!isInsideDirectory(new File(usersHome), userDir)) {
			log.error("user directory for login "+login+" is not inside "+usersHome);
			return false;
		}
		File configFile = new File (userDir,fileName);
		checkDirectory(userDir, login, scriptToExecute);

		return writeFile(info, configFile);
	}

	/**
	 * Check the presence of the configuration directory and in case create it.
	 * 
	 * @param userDir the User Home.
	 * @param login the execution user.
	 * @param scriptToExecute the script to be executed to create the configuration directory.
	 */
	private void checkDirectory(File userDir, String login, String scriptToExecute) {
		if (!userDir.isDirectory() || !userDir.exists()) executeCommandLine(toCommandArray(scriptToExecute, login));
	}

	/**
	 * Check that a directory lies inside a base directory.
	 * 
	 * @param baseDir the base directory.
	 * @param dir the directory to check.
	 * @return true if dir is inside baseDir, false otherwise.
	 */
	private boolean isInsideDirectory(File baseDir, File dir) {
		try {
			String basePath = baseDir.getCanonicalPath();
			if (!basePath.endsWith(File.separator)) basePath += File.separator;
			return dir.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			log.error("error resolving user directory", e);
			return false;
		}
	}

	/**
	 * Split the script command into its tokens and append the argument as a single token.
	 * 
	 * @param script the script command.
	 * @param argument the argument to append.
	 * @return the command array.
	 */
	private String[] toCommandArray(String script, String argument) {
		StringTokenizer st = new StringTokenizer(script);
		String[] cmdarray = new String[st.countTokens() + 1];
		for (int i = 0; st.hasMoreTokens(); i++) cmdarray[i] = st.nextToken();
		cmdarray[cmdarray.length - 1] = argument;
		return cmdarray;
	}

	/**
	 * Execute the script to obtain the creation of the configuration direcotry.
	 * 
	 * @param cmd the script command to execute.
	 * @return the last output log line produced by the command.
	 */
	private String executeCommandLine(String cmd) {
		StringTokenizer st = new StringTokenizer(cmd);
		String[] cmdarray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) cmdarray[i] = st.nextToken();
		return executeCommandLine(cmdarray);
	}

	/**
	 * Execute the script to obtain the creation of the configuration direcotry.
	 * 
	 * @param cmdarray the script command and its arguments.
	 * @return the last output log line produced by the command.
	 */
	private String executeCommandLine(String[] cmdarray) {

		Process process = null;
		String lastline = "";
		try {
			log.debug("executing command: "+Arrays.toString(cmdarray));
			process = new ProcessBuilder(cmdarray).redirectErrorStream(true).start();
			BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));

			String line = br.readLine();
			while (line != null){
				lastline = line;
				line = br.readLine();
			}
			br.close();
			process.waitFor();
		} catch (IOException e) {
			log.error("error executing command line", e);
		} catch (InterruptedException e) {
			log.error("interrupted waiting for the command line", e);
			Thread.currentThread().interrupt();
		} finally {
			if (process != null) process.destroy();
		}
		log.debug("command result line is "+lastline);
		return lastline;

	}

	/**
	 * Write the configuration file for the R script containing all the info the R script needs as input.
	 * 
	 * @param info the request infos.
	 * @param pathToFile the configuration file name.
	 * @return true if the file has been written, false otherwise.
	 */
	private boolean writeFile(Info info, File pathToFile) {

		log.debug("writing config file");
		StringBuffer sb = new StringBuffer();
		sb.append(info.getTableName()+";");
		sb.append(info.getUserTableName()+";");
		sb.append(info.getFields());
		if (!info.getFields().endsWith(";")) sb.append(";");
		sb.append(info.getQueryColumns());
		if (!info.getQueryColumns().endsWith(";"))sb.append(";");
		sb.append(info.getDatabase().getDatabaseAddress()+";");		
		sb.append(info.getDatabase().getDatabaseName()+";");
		sb.append(info.getDatabase().getDatabaseUsername()+";");
		sb.append(info.getDatabase().getDatabasePassword()+"\n");

		try (FileWriter fw = new FileWriter(pathToFile, false)) {
			fw.write(sb.toString());
			log.debug("file written");
			return true;
		} catch (Exception e) {
			log.error("error writing config file", e);
			return false;
		}
	}




}
