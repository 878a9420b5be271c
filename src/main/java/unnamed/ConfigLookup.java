/*
 * Contract for resolving a mediation data string to an AdChannel and a config name to an int key.
 */
package unnamed;

public interface ConfigLookup {
    AdChannel lookup(String mediationData);
    int parseKey(String configName);
}
