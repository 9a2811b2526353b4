package org.cytato.data.analysis.tabulardata.api.importer.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier declaring that a field or parameter corresponds to a codelist.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Codelist {

}
