/*
 * Holds one shared SLF4J logger, named GalriVan, for the whole program.
 */
package dev.galrivan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GalriVanLog {
  public static final Logger LOGGER = LoggerFactory.getLogger("GalriVan");
}
