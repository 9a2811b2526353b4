/*
 * Writes a data stream as a file into a new folder under the root of a home's workspace. The
 * constructor gets the home from the home library's manager factory, and generateFile reads the
 * workspace from that home on each call, so home must be set before any file is written.
 */
package org.cytato.data.analtsis.excel.engine.target;

import java.io.InputStream;

import org.cytato.common.homelibrary.home.Home;
import org.cytato.common.homelibrary.home.HomeLibrary;
import org.cytato.common.homelibrary.home.HomeManager;
import org.cytato.common.homelibrary.home.workspace.Workspace;
import org.cytato.common.homelibrary.home.workspace.WorkspaceFolder;
import org.cytato.common.homelibrary.util.WorkspaceUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkspaceTargetManager {

	private Logger logger = LoggerFactory.getLogger(WorkspaceTargetManager.class);
	private HomeManager homeManager;
	private Home home;
	
	public WorkspaceTargetManager(String token) throws Exception{
		logger.debug("Opening workspace for user associated with token");
		this.homeManager=HomeLibrary.getHomeManagerFactory().getHomeManager();
		this.home=homeManager.getHome();
		logger.debug("Fields created");
	}
	
	public void generateFile(String folderName,String fileName,InputStream data) throws Exception{
		logger.debug("Generating file "+fileName);
		logger.debug("In folder "+folderName);
		Workspace ws=home.getWorkspace();
		
		logger.debug("Creating folder");
		// The folder takes an empty description and the root's id as its parent; the file below is
		// written into this folder object, so the folder must be created first.
		WorkspaceFolder folder=ws.createFolder(folderName, "", ws.getRoot().getId());
		logger.debug("Folder created");
		WorkspaceUtil.createExternalFile(folder, fileName, "table", data);
		logger.debug("File generated");
	}
}
