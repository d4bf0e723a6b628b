/*
 * Provides clock, Date and exception helpers tied together only by a private int toggled with XOR
 * at the start of every instance method. Drift checks take a start time and print whether later
 * readings went back, stayed equal or moved on. Date readers hand back a new Date. Wrappers turn a
 * checked Exception into an unchecked one and always throw. Loop methods do nothing beyond their
 * toggle, and the static hello printers are independent of instances.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe {
  /**
   * Worked case: from 0, throwWrappedFirst (79) then throwWrappedSecond (15) leaves 79 ^ 15 = 64,
   * and state changes even though both calls throw.
   */
  private int state;

  void throwWrappedFirst() {
    this.state ^= 79;

    try {
      // Wrapping lets the method omit a throws clause; callers catching RuntimeException find the
      // original, message "Failed", through getCause().
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSecond() {
    this.state ^= 15;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateFirst() {
    this.state ^= 9;
    // A new Date set to construction time, so repeated calls return separate objects.
    return new Date();
  }

  void throwWrappedThird() {
    this.state ^= 63;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  Date readDateSecond() {
    this.state ^= 94;
    return new Date();
  }

  Date readDateThird() {
    this.state ^= 77;
    return new Date();
  }

  Date readDateFourth() {
    this.state ^= 91;
    return new Date();
  }

  void checkClockDriftFirst() {
    this.state ^= 61;
    long start = System.currentTimeMillis();
    // Both branch tests re-read the clock: start 500, reads of 500 then 501 fall through to the
    // forward message.
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftSecond() {
    this.state ^= 58;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedFourth() {
    this.state ^= 37;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFifth() {
    this.state ^= 71;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSixth() {
    this.state ^= 28;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftThird() {
    // spinLoopSecond XORs 95 too, so one call to each cancels.
    this.state ^= 95;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  Date readDateFifth() {
    this.state ^= 27;
    return new Date();
  }

  void checkClockDriftSixth() {
    this.state ^= 59;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedSeventh() {
    this.state ^= 82;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateSixth() {
    this.state ^= 40;
    return new Date();
  }

  void throwWrappedEighth() {
    this.state ^= 14;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedNinth() {
    this.state ^= 41;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateSeventh() {
    this.state ^= 51;
    // Same value as checkClockDriftSeventh; their toggles undo each other.
    return new Date();
  }

  void checkClockDriftFourth() {
    this.state ^= 49;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftFifth() {
    this.state ^= 72;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedTenth() {
    // checkClockDriftFourth also uses 49.
    this.state ^= 49;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  Date readDateEighth() {
    this.state ^= 72;
    return new Date();
  }

  Date readDateNinth() {
    this.state ^= 46;
    return new Date();
  }

  void checkClockDriftSeventh() {
    this.state ^= 51;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * Prints one line and ignores args.
   */
  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  Date readDateTenth() {
    this.state ^= 19;
    return new Date();
  }

  Date readDateEleventh() {
    this.state ^= 6;
    // spinLoopFirst also XORs 6, so the pair cancels.
    return new Date();
  }

  void spinLoopFirst() {
    this.state ^= 6;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSecond() {
    this.state ^= 95;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopThird() {
    this.state ^= 36;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFourth() {
    this.state ^= 20;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFifth() {
    this.state ^= 13;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSeventh() {
    this.state ^= 66;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopEighth() {
    this.state ^= 48;

    // Counts i from 0 to 9 with no body.
    for(int i = 0; i < 10; ++i) {
    }

  }
}
