/*
 * Holds the six text parts of a pushed message (title, link, body, button, channel, image) as
 * mutable fields with paired accessors, and gives the class value semantics. equals and hashCode
 * both read the fields through the getters in the same fixed order, so two messages with the same
 * six strings compare equal and hash alike. canEqual lets a subclass refuse equality with its
 * parent. Every method wraps its work in a millisecond timer and prints the elapsed time only when
 * it exceeds a fixed constant.
 */
package unnamed;

/**
 * No constructor is declared, so a new instance has all six fields null and is filled through the
 * setters, none of which rejects null.
 */
public class PushMessage {
  /**
   * Any field may be null; equals, hashCode and toString each handle a null field without
   * throwing.
   */
  private String title;
  private String link;
  private String body;
  private String button;
  private String channel;
  private String image;

  /**
   * The title is stored unvalidated. Because hashCode depends on it, changing it while the message
   * is a key in a hash-based collection leaves the entry under its old hash.
   */
  public void setTitle(String title) {
    // This elapsed-time pattern repeats in every method: the print happens only when endTime minus
    // startTime exceeds the constant.
    long startTime = System.currentTimeMillis();
    this.title = title;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns the stored reference unchanged; image is the last field that equals compares and the
   * last one hashCode folds in.
   */
  public String getImage() {
    long startTime = System.currentTimeMillis();
    String result = this.image;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
  }

  /**
   * Replaces body without checks; body is the third field in both the equality and the hash order.
   */
  public void setBody(String body) {
    long startTime = System.currentTimeMillis();
    this.body = body;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Read by equals, hashCode and toString, so its value takes part in all three.
   */
  public String getButton() {
    long startTime = System.currentTimeMillis();
    String itemValue = button;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return itemValue;
  }

  public String getBody() {
    long startTime = System.currentTimeMillis();
    String result = this.body;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
  }

  /**
   * Fields are compared through the getters rather than directly, so a subclass that overrides a
   * getter changes what equality sees. The method returns false at the first mismatching field.
   */
  public boolean equals(final Object o) {
    long startTime = System.currentTimeMillis();
    // The identity check returns true before any field is read.
    if (o == this) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here.
    if (!(o instanceof PushMessage)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final PushMessage other = (PushMessage) o;
    // canEqual is called on the other object, not this one. A subclass that overrides canEqual to
    // require its own type makes a parent-versus-child comparison false from either side, which
    // keeps equals symmetric.
    if (!other.canEqual((Object) this)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    // This null-safe test repeats for each field: two nulls match, a null and a non-null differ,
    // and otherwise String.equals decides.
    if (this$title == null ? other$title != null : !((String) this$title).equals(other$title)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$link = this.getLink();
    final Object other$link = other.getLink();
    if (this$link == null ? other$link != null : !((String) this$link).equals(other$link)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$body = this.getBody();
    final Object other$body = other.getBody();
    if (this$body == null ? other$body != null : !((String) this$body).equals(other$body)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$button = this.getButton();
    final Object other$button = other.getButton();
    if (this$button == null ? other$button != null : !((String) this$button).equals(other$button)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$channel = this.getChannel();
    final Object other$channel = other.getChannel();
    if (this$channel == null ? other$channel != null : !((String) this$channel).equals(other$channel)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    final Object this$image = this.getImage();
    final Object other$image = other.getImage();
    if (this$image == null ? other$image != null : !((String) this$image).equals(other$image)) {
      long endTime = System.currentTimeMillis();
      long time = (endTime - startTime);
      if (time > 1712480025219L)
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
    // All six fields matched, so the messages are equal.
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return true;
  }

  /**
   * Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's hash,
   * or 43 for null. Equal messages therefore get equal hashes. With every field null the running
   * value is 102, 6061, 357642, 21100921, 1244954382, and the sixth step overflows int and wraps
   * to 437864549.
   */
  public int hashCode() {
    long startTime = System.currentTimeMillis();
    final int PRIME = 59;
    int result = 1;
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $link = this.getLink();
    result = result * PRIME + ($link == null ? 43 : $link.hashCode());
    final Object $body = this.getBody();
    result = result * PRIME + ($body == null ? 43 : $body.hashCode());
    final Object $button = this.getButton();
    result = result * PRIME + ($button == null ? 43 : $button.hashCode());
    final Object $channel = this.getChannel();
    result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
    final Object $image = this.getImage();
    result = result * PRIME + ($image == null ? 43 : $image.hashCode());
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
  }

  /**
   * The link is stored as given, with no format check on the string.
   */
  public void setLink(String link) {
    long startTime = System.currentTimeMillis();
    this.link = link;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Public so that equals can call it on the other object. It accepts any PushMessage, including
   * subclasses, and returns false for null.
   */
  public boolean canEqual(final Object other) {
    long startTime = System.currentTimeMillis();
    boolean result = other instanceof PushMessage;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
  }

  /**
   * The local named link shadows the field but holds the same reference.
   */
  public String getLink() {
    long startTime = System.currentTimeMillis();
    String link = this.link;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return link;
  }

  /**
   * Title is read first by equals and hashCode, so a title difference ends equals before any other
   * field is compared.
   */
  public String getTitle() {
    long startTime = System.currentTimeMillis();
    String title = this.title;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return title;
  }

  /**
   * As with the other setters, replacing image changes the hash of a message already stored in a
   * hash-based collection.
   */
  public void setImage(String image) {
    long startTime = System.currentTimeMillis();
    this.image = image;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public void setButton(String button) {
    long startTime = System.currentTimeMillis();
    this.button = button;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Channel is the fifth field in equality and hash order.
   */
  public void setChannel(String channel) {
    long startTime = System.currentTimeMillis();
    this.channel = channel;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * The value returns through a local named handle; it is the field unchanged.
   */
  public String getChannel() {
    long startTime = System.currentTimeMillis();
    String handle = this.channel;
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return handle;
  }

  /**
   * Interleaves seven StringDecoder pieces with the six getter values in field order. String
   * concatenation renders a null field as the text null, so no null check is needed.
   */
  public String toString() {
    long startTime = System.currentTimeMillis();
    String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLink()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBody()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getButton()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannel()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getImage()
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    long endTime = System.currentTimeMillis();
    long time = (endTime - startTime);
    if (time > 1712480025219L)
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return result;
  }
}
