/*
 * Holds one mutable String; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package unnamed;

@lombok.Data
public class StringHolder {
    private String value;
}
