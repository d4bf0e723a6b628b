/*
 * Bundles time and exception helpers around one private int that each instance method XORs with a
 * fixed constant first, so only the parity of calls to each method shapes its value. Readers
 * return a fresh Date. Drift checks print how later clock readings compare with a start reading.
 * Wrappers always throw an unchecked exception, and loop methods only count to ten. The static
 * hello methods take no part in state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateStamper {
  /**
   * Example: from 0, readDateFirst (27) then readDateSecond (6) leaves 27 ^ 6 = 29, and running
   * readDateFirst again gives 6.
   */
  private int state;

  void throwWrappedFirst() {
    this.state ^= 65;

    try {
      // The throw is caught on the next line and wrapped, so this method always exits by
      // RuntimeException with cause message "Failed", after state has changed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateFirst() {
    this.state ^= 27;
    return new Date();
  }

  /**
   * Static, so it runs without an instance; args is never read.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  Date readDateSecond() {
    this.state ^= 6;
    return new Date();
  }

  Date readDateThird() {
    this.state ^= 36;
    return new Date();
  }

  void checkClockDriftFirst() {
    this.state ^= 52;
    // Each later comparison reads the clock again, so the < and == tests see different readings.
    // The backward message needs a system clock change between reads.
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedSecond() {
    this.state ^= 69;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateFourth() {
    this.state ^= 34;
    return new Date();
  }

  Date readDateFifth() {
    this.state ^= 100;
    return new Date();
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedThird() {
    this.state ^= 46;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftSecond() {
    this.state ^= 38;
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
    this.state ^= 55;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDateSixth() {
    // throwWrappedSixth also XORs 44, so one call to each cancels.
    this.state ^= 44;
    return new Date();
  }

  void throwWrappedFifth() {
    this.state ^= 21;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSixth() {
    this.state ^= 44;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftThird() {
    this.state ^= 48;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftFourth() {
    this.state ^= 76;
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
    this.state ^= 96;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftFifth() {
    this.state ^= 15;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  Date readDateSeventh() {
    this.state ^= 7;
    return new Date();
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  Date readDateEighth() {
    this.state ^= 75;
    return new Date();
  }

  Date readDateNinth() {
    // Same constant as checkClockDriftFourth; the two toggles undo each other.
    this.state ^= 76;
    return new Date();
  }

  void checkClockDriftSixth() {
    this.state ^= 70;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void spinLoopFirst() {
    this.state ^= 29;

    // The loop has no body and no result; only the XOR changes anything.
    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSecond() {
    this.state ^= 4;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopThird() {
    this.state ^= 62;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFourth() {
    this.state ^= 30;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFifth() {
    this.state ^= 20;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSixth() {
    this.state ^= 51;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSeventh() {
    this.state ^= 49;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopEighth() {
    // spinLoopFourth also uses 30, so calling both restores state.
    this.state ^= 30;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopNinth() {
    this.state ^= 79;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopTenth() {
    this.state ^= 93;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopEleventh() {
    // Matches readDateEighth's 75.
    this.state ^= 75;

    for(int i = 0; i < 10; ++i) {
    }

  }
}
