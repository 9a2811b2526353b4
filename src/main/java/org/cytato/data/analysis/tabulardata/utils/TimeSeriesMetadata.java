package org.cytato.data.analysis.tabulardata.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier declaring that a field or parameter holds the time series metadata.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeSeriesMetadata {

}
