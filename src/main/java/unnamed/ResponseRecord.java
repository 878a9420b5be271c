/*
 * Holds one response's descriptive, timing, network and error fields behind getters and setters,
 * most of which wrap their single read or write in a System.currentTimeMillis measurement and a
 * println guarded by the threshold 1712480025212L. A few members compute from the stored fields:
 * applyStatusCode stores a code and then picks errorLevel from it, formatCode turns a code into
 * text, getElapsedTime subtracts startTime from endTime, and getRemainingTime subtracts startTime
 * from expiresAt. Those results depend on the matching setters having been called first, because
 * unset numeric fields read as zero and unset object fields as null. No method synchronizes, so an
 * instance shared between threads needs outside coordination.
 */
package unnamed;

// Every accessor times itself and prints the duration only past an implausibly large threshold.
public class ResponseRecord {

  /**
   * LEVEL_NOTICE holds 4, the same value as LEVEL_MINOR and the private LOWEST_LEVEL, so a stored
   * level of 4 cannot show which of these names set it.
   */
  public static final int LEVEL_NOTICE = 4;
  /**
   * The value 1 is what applyStatusCode stores in errorLevel for 501, 502, 503, 504, 506 and 507.
   */
  public static final int LEVEL_CRITICAL = 1;
  /**
   * LEVEL_HIGH shares the value 2 with LEVEL_SEVERE and the private LEVEL_ELEVATED, so any
   * comparison by value treats all three as one level.
   */
  public static final int LEVEL_HIGH = 2;
  /**
   * LEVEL_MODERATE equals the private FALLBACK_LEVEL, which applyStatusCode assigns to unlisted
   * codes of 1000 or more.
   */
  public static final int LEVEL_MODERATE = 3;
  public static final int LEVEL_MINOR = 4;

  /**
   * formatCode gives each of these two negative values its own switch branch; every other int goes
   * through the default path.
   */
  public static final int CODE_NONE = -1;
  public static final int CODE_UNSPECIFIED = -2;

  /**
   * These private levels repeat public values: ELEVATED matches 2, FALLBACK matches 3, LOWEST
   * matches 4 and DEFAULT matches 1.
   */
  private static final int LEVEL_ELEVATED = 2;
  private static final int FALLBACK_LEVEL = 3;
  private static final int LOWEST_LEVEL = 4;
  private static final int DEFAULT_LEVEL = 1;
  private String subject;
  private String message;
  /**
   * Written by setErrorCode, which applyStatusCode calls with the raw code before it chooses
   * errorLevel.
   */
  private int errorCode;
  /**
   * Kept apart from errorLevel: applyStatusCode never writes this field, only setLevel does.
   */
  private int level;
  /**
   * The content field is stored and returned as given, and a null stays null.
   */
  private String content;

  /**
   * Turns a code into its text. CODE_UNSPECIFIED (-2) returns whatever StringDecoder produces for
   * two empty arrays, CODE_NONE (-1) returns "-1", and any other value returns its decimal digits,
   * so 503 gives "503".
   */
  public String formatCode(int pendingIntent) {
    // Captured before the switch so that each of the three return paths measures the whole call.
    long started = System.currentTimeMillis();
    StringBuilder builder = new StringBuilder();

    switch (pendingIntent) {
      // This case returns from inside the switch, so the builder is left untouched and the elapsed
      // check is repeated here.
      case CODE_UNSPECIFIED : {
        String text = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712480025212L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return text;
      }
      case CODE_NONE : {
        // Produces "-1", which is the same string the default path would build for this value.
        String text = String.valueOf(CODE_NONE);
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712480025212L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return text;
      }
      default :
        // Only the default path reaches the builder, so it holds exactly one number by the time it
        // is read, as in 0 giving "0" or -7 giving "-7".
        builder.append(pendingIntent);
    }
    // Reached only after the default branch, because both named cases return early.
    String text = builder.toString();
    long elapsed = System.currentTimeMillis() - started;
    if (elapsed > 1712480025212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return text;
  }

  /**
   * Same value, 2, as LEVEL_HIGH; applyStatusCode uses this name for 500, 505 and 509.
   */
  public static final int LEVEL_SEVERE = 2;

  /**
   * A boxed Boolean, so it has a third state of null until setFlag stores a value.
   */
  private Boolean flag;

  private int priority;

  private String description;

  private int sequence;

  private String label;

  private int index;

  private double score;

  private String imagePath;

  /**
   * Boxed so that null can mean no expiry. With null, getRemainingTime returns -1 instead of
   * subtracting.
   */
  private Long expiresAt;

  /**
   * This is the base for both derived durations: getElapsedTime and getRemainingTime each subtract
   * it.
   */
  private long startTime;

  private long createdAt;

  private double ratio;

  private String note;

  private String url;

  private String displayName;

  /**
   * Paired with startTime in getElapsedTime. Nothing checks that it is not earlier than startTime.
   */
  private long endTime;

  /**
   * Set by applyStatusCode from the code table, or directly through setErrorLevel, which replaces
   * any earlier mapping.
   */
  private int errorLevel;

  private int total;

  private boolean active;

  private double weight;

  private String summary;

  private String userName;

  private boolean enabled;

  private String host;

  private String caption;

  private int count;

  private int limit;

  private String token;

  private int port;

  private String detail;

  /**
   * Accepts null as well as true and false; getFlag hands back exactly what was stored, so a
   * caller that unboxes a null result gets a NullPointerException.
   */
  public void setFlag(Boolean flag) {
    {
      // The clock is read before the assignment and again after it, so the measured span covers
      // only the store and nothing done by the caller.
      long started = System.currentTimeMillis();
      this.flag = flag;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * The label is stored as given, including null, and no trimming or check is applied.
   */
  public void setLabel(String label) {
    {
      long started = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * The field is copied into a local before the timing check, so the value returned is the one
   * read at the start.
   */
  public double getWeight() {
    {
      long started = System.currentTimeMillis();
      double value = weight;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * No range check is made, so negative counts are stored as given.
   */
  public void setCount(int count) {
    {
      long started = System.currentTimeMillis();
      this.count = count;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Replaces content outright. Nothing here keeps the previous value.
   */
  public void setContent(String content) {
    {
      long started = System.currentTimeMillis();
      this.content = content;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * NaN and infinities are stored unchanged, because no validation is done.
   */
  public void setWeight(double weight) {
    {
      long started = System.currentTimeMillis();
      this.weight = weight;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Returns null until setMessage has been called.
   */
  public String getMessage() {
    {
      long started = System.currentTimeMillis();
      String value = this.message;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Writes only level. errorLevel, which applyStatusCode manages, is unaffected.
   */
  public void setLevel(int level) {
    {
      long started = System.currentTimeMillis();
      this.level = level;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Returns the stored host string with no parsing or normalisation.
   */
  public String getHost() {
    {
      long started = System.currentTimeMillis();
      String value = host;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * The summary is independent of description and detail, and setting it does not change either.
   */
  public void setSummary(String summary) {
    {
      long started = System.currentTimeMillis();
      this.summary = summary;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setDisplayName(String displayName) {
    {
      long started = System.currentTimeMillis();
      this.displayName = displayName;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * getScore returns this double unchanged, with no rounding.
   */
  public void setScore(double score) {
    {
      long started = System.currentTimeMillis();
      this.score = score;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * The raw end timestamp. getElapsedTime derives its duration from this field and startTime.
   */
  public long getEndTime() {
    {
      long started = System.currentTimeMillis();
      long value = this.endTime;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Stored verbatim; port is kept in its own field and is not combined with the host here.
   */
  public void setHost(String host) {
    {
      long started = System.currentTimeMillis();
      this.host = host;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Defaults to 0 until setPort is called, and no range check is applied on either side.
   */
  public int getPort() {
    {
      long started = System.currentTimeMillis();
      int value = this.port;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Returns the url string as stored, null if never set.
   */
  public String getUrl() {
    {
      long started = System.currentTimeMillis();
      String value = this.url;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Stores the code, then maps it to errorLevel. 501, 502, 503, 504, 506 and 507 give 1; 500, 505
   * and 509 give 2; any other code of 1000 or more gives 3; everything else gives 4. For example
   * 508 is not listed and is below 1000, so it gets 4, while 1200 gets 3 and 404 gets 4.
   */
  public void applyStatusCode(int phrase) {
    {
      long started = System.currentTimeMillis();

      // The code is stored before the switch, so getErrorCode reflects the input even when it
      // falls through to the default mapping.
      setErrorCode(phrase);

      // Each case ends in break, so exactly one setErrorLevel call runs per invocation and the
      // last write wins.
      switch (phrase) {
        case 503 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        case 507 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        case 502 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        case 504 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        case 500 :
          setErrorLevel(LEVEL_SEVERE);
          break;
        case 509 :
          setErrorLevel(LEVEL_SEVERE);
          break;
        case 501 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        case 505 :
          setErrorLevel(LEVEL_SEVERE);
          break;
        case 506 :
          setErrorLevel(LEVEL_CRITICAL);
          break;
        // Negative codes such as CODE_NONE and CODE_UNSPECIFIED are below 1000 and land on
        // LOWEST_LEVEL.
        default:
          // The bound is inclusive: 1000 itself takes FALLBACK_LEVEL (3), while 999 takes
          // LOWEST_LEVEL (4).
          if (phrase >= 1000) {
            setErrorLevel(FALLBACK_LEVEL);
          } else {
            setErrorLevel(LOWEST_LEVEL);
          }
          break;
      }

      // The measured span covers setErrorCode and the chosen setErrorLevel, whose own timing
      // checks run nested inside this one.
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * The primitive boolean defaults to false until setEnabled stores true.
   */
  public boolean getEnabled() {
    {
      long started = System.currentTimeMillis();
      boolean value = this.enabled;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * No URL syntax is checked; any string or null is kept.
   */
  public void setUrl(String url) {
    {
      long started = System.currentTimeMillis();
      this.url = url;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Any int is accepted, including values that cannot be a network port.
   */
  public void setPort(int port) {
    {
      long started = System.currentTimeMillis();
      this.port = port;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * A separate boolean from enabled. The two fields are never linked in this class.
   */
  public boolean getActive() {
    {
      long started = System.currentTimeMillis();
      boolean value = this.active;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Reads label into a local before the timing check and returns that copy of the reference.
   */
  public String getLabel() {
    {
      long started = System.currentTimeMillis();
      String value = this.label;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public double getScore() {
    {
      long started = System.currentTimeMillis();
      double value = this.score;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Returns the stored creation timestamp, which is 0 if setCreatedAt was never called.
   */
  public long getCreatedAt() {
    {
      long started = System.currentTimeMillis();
      long value = this.createdAt;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * May return null, as setFlag accepts null and the field starts out null.
   */
  public Boolean getFlag() {
    {
      long started = System.currentTimeMillis();
      Boolean value = flag;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Returns the exact reference that setContent stored.
   */
  public String getContent() {
    {
      long started = System.currentTimeMillis();
      String value = content;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Overwrites detail without looking at its old value.
   */
  public void setDetail(String detail) {
    {
      long started = System.currentTimeMillis();
      this.detail = detail;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public String getSummary() {
    {
      long started = System.currentTimeMillis();
      String value = summary;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * After applyStatusCode this is the raw code it was given, not the derived level.
   */
  public int getErrorCode() {
    {
      long started = System.currentTimeMillis();
      int value = errorCode;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public String getDisplayName() {
    {
      long started = System.currentTimeMillis();
      String value = displayName;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Defaults to 0. No bounds tie it to count, total or limit.
   */
  public int getIndex() {
    {
      long started = System.currentTimeMillis();
      int value = this.index;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * The subject is stored as given and read back by getSubject.
   */
  public void setSubject(String subject) {
    {
      long started = System.currentTimeMillis();
      this.subject = subject;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Any int, including negatives, is kept; nothing here enforces the limit against count or total.
   */
  public void setLimit(int limit) {
    {
      long started = System.currentTimeMillis();
      this.limit = limit;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setNote(String note) {
    {
      long started = System.currentTimeMillis();
      this.note = note;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Kept separate from level and errorLevel. Setting priority changes neither of them.
   */
  public void setPriority(int priority) {
    {
      long started = System.currentTimeMillis();
      this.priority = priority;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Returns the stored limit unchanged.
   */
  public int getLimit() {
    {
      long started = System.currentTimeMillis();
      int value = limit;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public int getPriority() {
    {
      long started = System.currentTimeMillis();
      int value = priority;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Returns the stored userName reference, null until setUserName is called.
   */
  public String getUserName() {
    {
      long started = System.currentTimeMillis();
      String value = this.userName;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Stored as a raw double; no check that it lies between 0 and 1.
   */
  public void setRatio(double ratio) {
    {
      long started = System.currentTimeMillis();
      this.ratio = ratio;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setDescription(String description) {
    {
      long started = System.currentTimeMillis();
      this.description = description;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * The value last written by setErrorLevel, whether called directly or through applyStatusCode.
   */
  public int getErrorLevel() {
    {
      long started = System.currentTimeMillis();
      int value = errorLevel;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Computes endTime minus startTime on each call instead of storing it. With startTime 1000 and
   * endTime 4500 the result is 3500. If endTime is earlier or unset, the result is negative, and
   * extreme values wrap under long subtraction.
   */
  public long getElapsedTime() {
    {
      long started = System.currentTimeMillis();
      long duration = endTime - startTime;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return duration;
    }
  }

  /**
   * Returns the note as stored.
   */
  public String getNote() {
    {
      long started = System.currentTimeMillis();
      String value = this.note;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Defaults to 0 until setTotal is called.
   */
  public int getTotal() {
    {
      long started = System.currentTimeMillis();
      int value = this.total;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * The shared base timestamp used by both getElapsedTime and getRemainingTime.
   */
  public long getStartTime() {
    {
      long started = System.currentTimeMillis();
      long value = startTime;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Any long is accepted, and nothing compares it with startTime or endTime.
   */
  public void setCreatedAt(long createdAt) {
    {
      long started = System.currentTimeMillis();
      this.createdAt = createdAt;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setMessage(String message) {
    {
      long started = System.currentTimeMillis();
      this.message = message;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Overwrites errorLevel directly, replacing whatever applyStatusCode chose earlier, and
   * applyStatusCode likewise overwrites a value set here.
   */
  public void setErrorLevel(int errorLevel) {
    {
      long started = System.currentTimeMillis();
      this.errorLevel = errorLevel;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Stores caption independently of label and displayName.
   */
  public void setCaption(String caption) {
    {
      long started = System.currentTimeMillis();
      this.caption = caption;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setUserName(String userName) {
    {
      long started = System.currentTimeMillis();
      this.userName = userName;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public String getDetail() {
    {
      long started = System.currentTimeMillis();
      String value = this.detail;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * No check is made against total or count.
   */
  public void setIndex(int index) {
    {
      long started = System.currentTimeMillis();
      this.index = index;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Passing null switches getRemainingTime to its -1 result.
   */
  public void setExpiresAt(Long expiresAt) {
    {
      long started = System.currentTimeMillis();
      this.expiresAt = expiresAt;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Returns the boxed value so that a caller can tell a missing expiry (null) from a stored one.
   */
  public Long getExpiresAt() {
    {
      long started = System.currentTimeMillis();
      Long value = this.expiresAt;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Measures from startTime, not from the current clock. With expiresAt 9000 and startTime 6000 it
   * returns 3000. With no expiry it returns -1, which looks the same as a real difference of
   * exactly -1.
   */
  public long getRemainingTime() {
    {
      long started = System.currentTimeMillis();

      if (expiresAt != null) {
        // Unboxing expiresAt here cannot throw, because the null case was excluded on the line
        // before.
        long remaining = expiresAt - startTime;
        long elapsed = System.currentTimeMillis() - started;
        if (elapsed > 1712480025212L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return remaining;
      }
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      // Reached only when expiresAt is null; a startTime of 0 alone does not lead here.
      return -1L;
    }
  }

  /**
   * Returns the stored ratio unchanged.
   */
  public double getRatio() {
    {
      long started = System.currentTimeMillis();
      double value = ratio;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public String getToken() {
    {
      long started = System.currentTimeMillis();
      String value = this.token;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * The token is stored as given, with no copying or masking.
   */
  public void setToken(String token) {
    {
      long started = System.currentTimeMillis();
      this.token = token;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public void setSequence(int sequence) {
    {
      long started = System.currentTimeMillis();
      this.sequence = sequence;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Called first inside applyStatusCode. Calling it alone changes only errorCode and leaves
   * errorLevel as it was.
   */
  public void setErrorCode(int errorCode) {
    {
      long started = System.currentTimeMillis();
      this.errorCode = errorCode;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Reads level, which only setLevel writes, so it may disagree with getErrorLevel.
   */
  public int getLevel() {
    {
      long started = System.currentTimeMillis();
      int value = this.level;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public int getSequence() {
    {
      long started = System.currentTimeMillis();
      int value = this.sequence;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Any int is stored; total is not recomputed from count or anything else.
   */
  public void setTotal(int total) {
    {
      long started = System.currentTimeMillis();
      this.total = total;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public String getDescription() {
    {
      long started = System.currentTimeMillis();
      String value = this.description;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * The parameter named record becomes the active flag.
   */
  public void setActive(boolean record) {
    {
      long started = System.currentTimeMillis();
      this.active = record;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Changing startTime shifts the results of both getElapsedTime and getRemainingTime.
   */
  public void setStartTime(long startTime) {
    {
      long started = System.currentTimeMillis();
      this.startTime = startTime;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Only getElapsedTime reads this field besides getEndTime.
   */
  public void setEndTime(long endTime) {
    {
      long started = System.currentTimeMillis();
      this.endTime = endTime;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  public String getSubject() {
    {
      long started = System.currentTimeMillis();
      String value = subject;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public String getCaption() {
    {
      long started = System.currentTimeMillis();
      String value = this.caption;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  /**
   * Returns the stored count, 0 by default.
   */
  public int getCount() {
    {
      long started = System.currentTimeMillis();
      int value = count;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public void setEnabled(boolean enabled) {
    {
      long started = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Returns the stored image path string, null if never set.
   */
  public String getImagePath() {
    {
      long started = System.currentTimeMillis();
      String value = this.imagePath;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return value;
    }
  }

  public void setImagePath(String imagePath) {
    {
      long started = System.currentTimeMillis();
      this.imagePath = imagePath;
      long elapsed = System.currentTimeMillis() - started;
      if (elapsed > 1712480025212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  /**
   * Declared after the timed members and handled differently from them.
   */
  private String vAdPosId;

  /**
   * Unlike the other accessors, this getter reads the field directly with no timing or println.
   */
  public String getVAdPosId() {
    return vAdPosId;
  }

  /**
   * Also untimed; the value is assigned straight to the field.
   */
  public void setVAdPosId(String vAdPosId) {
    this.vAdPosId = vAdPosId;
  }
}
