/*
 * Settings2 carries a set of values assembled through its nested Builder. Callers get a Builder
 * from builder(), chain its setters, and call build(), which assigns the builder's values to a new
 * instance that exposes them only through getters. The derived checks isStatusOne, hasWeights and
 * hasNoWeights combine the status field with the weights map, and typeName and isTypeOne test an
 * int against the four TYPE_* constants. Most methods record a start time, compute the elapsed
 * milliseconds after their work, and print that value with a decoded suffix only when it exceeds a
 * fixed threshold, so their results never depend on that check.
 */
package unnamed;

import java.util.Map;

public class Settings2 {
    /**
     * Set only through Builder.setRule and read back by getRule; no method shown here calls into
     * it.
     */
    private AdCallback7 rule;
    private String name;
    private String description;
    private String label;
    private boolean enabled;
    /**
     * Filled from Builder.setLevel; 1 is the value that isStatusOne, hasWeights and hasNoWeights
     * test for, and it is 0 when setLevel was never called.
     */
    private int status;
    private int count;
    private Double score;
    /**
     * Holds the same map reference the builder was given, so later changes the caller makes to
     * that map show through getWeights and the weight checks; may be null.
     */
    private Map<String, Double> weights;

    /**
     * These are the inputs that typeName and isTypeOne compare against; no field of this class
     * stores one of them.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    // Returns the decoded name for a TYPE_* constant, or an empty string for any other value.
    public static String typeName(int type) {
        // The start time is taken before the branches so every return path, matched or not,
        // measures its elapsed time from the same point.
        long millis0 = System.currentTimeMillis();
            // Each branch decodes its own string, runs the elapsed-time check and returns early,
            // so at most one branch runs; an input of 7 falls through all four to the empty-string
            // return.
            if (type == Settings2.TYPE_ZERO) {
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                long tookTime = System.currentTimeMillis() - millis0;
                // The print runs only when the elapsed milliseconds exceed this fixed threshold;
                // the returned string is the same either way.
                if (tookTime > 1712480025059L) {
                    System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            else if (type == Settings2.TYPE_ONE) {
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                long tookTime = System.currentTimeMillis() - millis0;
                if (tookTime > 1712480025059L) {
                    System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            else if (type == Settings2.TYPE_TWO) {
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                long tookTime = System.currentTimeMillis() - millis0;
                if (tookTime > 1712480025059L) {
                    System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            else if (type == Settings2.TYPE_THREE) {
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                long tookTime = System.currentTimeMillis() - millis0;
                if (tookTime > 1712480025059L) {
                    System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            // Reached only for values outside 0 to 3, such as -1 or 4.
            long timemillis = System.currentTimeMillis();

            long tookTime = timemillis - millis0;

            if (tookTime > 1712480025059L) {

                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return  "";
    }

    /**
     * Compares against TYPE_ONE only, so any other value, including TYPE_ZERO, gives false.
     */
    public static boolean isTypeOne(int type) {
        long millis0 = System.currentTimeMillis();
        long tookTime;

        boolean isTypeOne =  type == Settings2.TYPE_ONE;
        tookTime = System.currentTimeMillis() - millis0;



        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  isTypeOne;
    }

    /**
     * The only way to construct a Builder, since its constructor is private; each call returns a
     * fresh Builder with enabled false and every other field at its default.
     */
    public static Settings2.Builder builder() {
        long millis0 = System.currentTimeMillis();

        Settings2.Builder builder = new Settings2.Builder();
        long tookTime= System.currentTimeMillis() - millis0;




        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  builder;
    }

    /**
     * True only when status is exactly 1; an instance built without calling setLevel has status 0
     * and gets false.
     */
    public boolean isStatusOne() {
        long millis1 = System.currentTimeMillis();


        boolean isStatusOne =  status == 1;

        long tookTime= System.currentTimeMillis() - millis1;



        if(tookTime> 1712480025059L) {
            System.out.println(tookTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return isStatusOne;
    }

    /**
     * True only for status 1 with a null or empty weights map; for status 2 it is false whatever
     * weights holds, so hasNoWeights and hasWeights are both false whenever status is not 1.
     */
    public boolean hasNoWeights() {

        long millis2 = System.currentTimeMillis();


        // The null test comes first and || stops once it is true, so size() is never called on a
        // null map.
        boolean hasNoWeights = isStatusOne() && (getWeights() == null || getWeights().size() == 0);
        long tookTime= System.currentTimeMillis() - millis2;




        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  hasNoWeights;

    }


    /**
     * Opposite of hasNoWeights only among status-1 instances: status 1 with a one-entry map gives
     * true, status 1 with an empty or null map gives false.
     */
    public boolean hasWeights() {

        long millis3 = System.currentTimeMillis();


        // && short-circuits, so size() is called only after the null check passes.
        boolean hasWeights = isStatusOne() && (getWeights() != null && getWeights().size() != 0);
        long tookTime= System.currentTimeMillis() - millis3;




        if(tookTime> 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  hasWeights;
    }

    /**
     * Collects values through chained setters that each return this; nothing is validated at set
     * time, so any combination, including nulls, reaches build().
     */
    public static final class Builder {
        private String label;
        private String name;
        private String description;
        private Double score;
        private int status;
        private AdCallback7 rule;
        private int count;
        /**
         * Explicit default so a Builder that never calls setEnabled yields isEnabled() false.
         */
        private boolean enabled = false;
        private Map<String, Double> weights;
        private String adType;

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        /**
         * Stores the caller's map reference itself rather than a copy; null is accepted and later
         * counts as no weights.
         */
        public Builder setWeights(Map<String, Double> weights) {
            long millis4 = System.currentTimeMillis();


            this.weights = weights;

            long tookTime = System.currentTimeMillis() - millis4;




            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            long millis5 = System.currentTimeMillis();



            this.enabled = enabled;

            long tookTime = System.currentTimeMillis() - millis5;





            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        public Builder setCount(int count) {
            long millis6 = System.currentTimeMillis();



            this.count = count;
            long tookTime = System.currentTimeMillis() - millis6;



            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;

        }

        public Builder setScore(Double score) {
            long millis7 = System.currentTimeMillis();


            this.score = score;
            long tookTime = System.currentTimeMillis() - millis7;



            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        /**
         * Writes the status field; this is the value isStatusOne compares to 1.
         */
        public Builder setLevel(int status) {
            long millis8 = System.currentTimeMillis();


            this.status = status;
            long tookTime = System.currentTimeMillis() - millis8;




            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        /**
         * Writes the label field, later returned by getLabel.
         */
        public Builder setCode(String label) {
            long millis9 = System.currentTimeMillis();


            this.label = label;
            long tookTime= System.currentTimeMillis() - millis9;



            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        /**
         * Writes the description field, later returned by getDescription.
         */
        public Builder setKey(String description) {
            long millis10 = System.currentTimeMillis();


            this.description = description;
            long tookTime= System.currentTimeMillis() - millis10;




            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        /**
         * Writes the name field, later returned by getName.
         */
        public Builder setText(String name) {
            long millis11 = System.currentTimeMillis();



            this.name = name;


            long tookTime= System.currentTimeMillis() - millis11;




            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        public Builder setRule(AdCallback7 rule) {
            long millis12 = System.currentTimeMillis();


            this.rule = rule;
            long tookTime= System.currentTimeMillis() - millis12;

            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return this;
        }

        /**
         * Creates a new Settings2 on each call and assigns it rule, score, weights, count, label,
         * name, description, status and enabled, so two calls give separate instances that still
         * share the same weights map and rule references.
         */
        public Settings2 build() {

            long millis13 = System.currentTimeMillis();




            Settings2 settings = new Settings2();
            settings.rule = rule;
            settings.score = score;
            settings.weights = weights;
            settings.count = count;
            settings.label = label;

            settings.name = name;
            settings.description = description;
            settings.status = status;
            settings.enabled = enabled;
            long tookTime= System.currentTimeMillis() - millis13;



            if(tookTime > 1712480025059L) {
                System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return settings;
        }

        /**
         * Private, so instances come only from Settings2.builder().
         */
        private Builder() {

        }
    }

    /**
     * Returns the stored map reference as is, possibly null; hasWeights and hasNoWeights read
     * weights through this getter, so each of them also runs this getter's elapsed-time check.
     */
    public Map<String, Double> getWeights() {

        long millis15 = System.currentTimeMillis();


        Map<String, Double> weights = this.weights;
        long tookTime = System.currentTimeMillis() - millis15;




        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  weights;
    }

    /**
     * Returns the flag set by Builder.setEnabled, false when it was never set.
     */
    public boolean isEnabled() {

        long millis16 = System.currentTimeMillis();


        boolean enabled = this.enabled;
        long tookTime = System.currentTimeMillis() - millis16;




        if(tookTime> 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  enabled;
    }

    /**
     * Returns the value given to Builder.setCount, 0 when it was never set.
     */
    public int getCount() {

        long millis17 = System.currentTimeMillis();


        int count = this.count;
        long tookTime = System.currentTimeMillis() - millis17;




        if(tookTime> 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  count;
    }

    /**
     * May return null, since score is a boxed Double that stays null unless setScore supplied one.
     */
    public Double getScore() {

        long millis18 = System.currentTimeMillis();


        Double score = this.score;

        long tookTime = System.currentTimeMillis() - millis18;


        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  score;
    }

    /**
     * Returns the value given to Builder.setCode, or null when it was never set.
     */
    public String getLabel() {

        long millis19 = System.currentTimeMillis();


        String label = this.label;


        long tookTime = System.currentTimeMillis() - millis19;



        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  label;
    }

    /**
     * Returns the object given to Builder.setRule, or null when none was set.
     */
    public AdCallback7 getRule() {

        long millis20 = System.currentTimeMillis();



        AdCallback7 rule = this.rule;
        long tookTime= System.currentTimeMillis() - millis20;



        if(tookTime> 1712480025059L) {
            System.out.println(tookTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  rule;
    }

    /**
     * Raw status value; isStatusOne is the derived test for the value 1.
     */
    public int getStatus() {

        long millis21 = System.currentTimeMillis();


        int status = this.status;

        long tookTime = System.currentTimeMillis() - millis21;



        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  status;
    }

    public String getName() {

        long millis22 = System.currentTimeMillis();


        String name = this.name;
        long tookTime = System.currentTimeMillis() - millis22;



        if(tookTime > 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  name;
    }

    public String getDescription() {

        long millis23 = System.currentTimeMillis();


        String description = this.description;


        long tookTime = System.currentTimeMillis() - millis23;


        if(tookTime> 1712480025059L) {
            System.out.println(tookTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return  description;
    }
}
