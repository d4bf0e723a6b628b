/*
 * A plain helper with no Android dependencies, whose instance methods each flip one private int
 * with an XOR mask and then do one of four things. They return a new Date for now, compare the
 * system clock with a starting reading and print the direction, throw a RuntimeException wrapping
 * a checked Exception, or loop ten times with an empty body. The greet methods are static, ignore
 * their arguments and print a fixed line. No call depends on another having run first, and XOR
 * makes the field's final value independent of call order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimestampHelper {


	  // Toggled by the methods below; never read.
	  private int checksum;

	  Date getBoundaryDate() {
	    // Mask 0x62 also appears in pauseOne, so calling both returns the field to where it
	    // started.
	    this.checksum ^= 0x62;
	    Date date = new Date();
	    return date;
	  }

	  void checkTimeSkew() {
	    this.checksum ^= 0x18;
	    long start = System.currentTimeMillis();
	    // The clock is sampled afresh for each test. If the later reads fall in the same
	    // millisecond as start, the equality branch prints the stood-still line; a clock set back
	    // between reads selects the first branch.
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  /**
	   * Stateless: args is never read, so null or an empty array behaves the same.
	   */
	  public static void greetEarly(String[] args) {
	    System.out.println("Hello");
	  }

	  public static void greetDawn(String[] args) {
	    System.out.println("Hello");
	  }

	  void rethrowFirst() {
	    this.checksum ^= 0x36;
	    try {
	      // The catch just below takes this throw immediately. Every call therefore ends in an
	      // unchecked RuntimeException carrying the Failed exception as its cause, after the XOR
	      // has already been applied.
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  public static void greetMorning(String[] args) {
	    System.out.println("Hello");
	  }

	  void rethrowSecond() {
	    // Mask 0x2E matches checkTimeRewind, so the two cancel each other.
	    this.checksum ^= 0x2E;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void rethrowThird() {
	    this.checksum ^= 0x52;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  Date getOffsetDate() {
	    // Returns a separate Date on every call. Two calls in a row can show equal or increasing
	    // times but never share one object.
	    this.checksum ^= 13;
	    Date date = new Date();
	    return date;
	  }

	  Date getPivotDate() {
	    this.checksum ^= 0x41;
	    Date date = new Date();
	    return date;
	  }

	  Date getAnchorDate() {
	    this.checksum ^= 0x24;
	    Date date = new Date();
	    return date;
	  }

	  Date getSpanDate() {
	    this.checksum ^= 0x26;
	    Date date = new Date();
	    return date;
	  }

	  Date getEpochDate() {
	    this.checksum ^= 0x14;
	    Date date = new Date();
	    return date;
	  }

	  Date getWindowDate() {
	    this.checksum ^= 0x1B;
	    Date date = new Date();
	    return date;
	  }

	  Date getMarkerDate() {
	    this.checksum ^= 0x32;
	    Date date = new Date();
	    return date;
	  }

	  void checkTimeDrift() {
	    // Mask 5 is shared with pauseTen, and 0 ^ 5 ^ 5 = 0.
	    this.checksum ^= 5;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  Date getHorizonDate() {
	    this.checksum ^= 0x1F;
	    Date date = new Date();
	    return date;
	  }

	  public static void greetEvening(String[] args) {
	    System.out.println("Hello");
	  }

	  public static void greetNoon(String[] args) {
	    System.out.println("Hello");
	  }

	  void checkTimeJitter() {
	    this.checksum ^= 0x4A;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void rethrowFourth() {
	    this.checksum ^= 0x29;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void rethrowFifth() {
	    this.checksum ^= 0x49;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void checkTimeOffset() {
	    // rethrowSeventh and pauseFive use the same mask 0x54, so any two of the three cancel and
	    // all three leave a net 0x54.
	    this.checksum ^= 0x54;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void checkTimeRewind() {
	    this.checksum ^= 0x2E;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void rethrowSixth() {
	    this.checksum ^= 6;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void checkTimeStall() {
	    this.checksum ^= 0x40;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void checkTimeLatency() {
	    this.checksum ^= 0x3C;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void rethrowSeventh() {
	    this.checksum ^= 0x54;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  public static void greetNight(String[] args) {
	    System.out.println("Hello");
	  }

	  void pauseOne() {
	    this.checksum ^= 0x62;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseTwo() {
	    // pauseTwo, pauseEleven and rethrowFourth all flip 0x29, so an even number of these calls
	    // leaves those bits as they were.
	    this.checksum ^= 0x29;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseThree() {
	    this.checksum ^= 0x60;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseFour() {
	    this.checksum ^= 0x5D;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseFive() {
	    this.checksum ^= 0x54;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseSix() {
	    this.checksum ^= 0x2A;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseSeven() {
	    // Mask 3 toggles only the two lowest bits: a value of 6 (0b110) becomes 5 (0b101).
	    this.checksum ^= 3;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseEight() {
	    this.checksum ^= 0x34;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseNine() {
	    this.checksum ^= 0x11;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseTen() {
	    this.checksum ^= 5;
	    for (int i = 0; i < 10; ++i);
	  }

	  void pauseEleven() {
	    // The loop body is the lone semicolon, so only the XOR above changes anything.
	    this.checksum ^= 0x29;
	    for (int i = 0; i < 10; ++i);
	  }
}
