package org.cytato.data.analysis.tabulardata.api.importer.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier declaring that a field or parameter represents a dataset.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSet {

}
