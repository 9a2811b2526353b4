/*
 * A servlet whose container startup hook is overridden with an empty body, so loading it performs
 * no work.
 */
package org.cytato.data.simulfishgrowthdata.servlet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StartupServicesServlet extends HttpServlet {

    private static final Logger logger = LoggerFactory.getLogger(StartupServicesServlet.class);
	private static final long serialVersionUID = 1L;
	
    /**
     * The container calls this once, before any request reaches the servlet.
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
    }
	
}
