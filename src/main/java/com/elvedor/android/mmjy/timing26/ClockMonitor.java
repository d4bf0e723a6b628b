/*
 * Gives more weight to Date getters and empty loops: each instance method XORs its own constant
 * into the private flags int. It then returns a new Date, compares System.currentTimeMillis
 * readings and prints one of three messages, throws a RuntimeException wrapping a checked
 * Exception, or loops ten times doing nothing. Static Hello printers sit beside them. No member
 * reads flags or calls another.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockMonitor {
  /**
   * Kept per instance, so two ClockMonitor objects never share toggles. throwSignalFailure and
   * throwMarkedFailure both use 10, so calling each once restores the starting value.
   */
  private int flags;

  Date getClockDate() {
    flags ^= 57;
    // The constant is XORed in before the Date is created; no Date value depends on flags.
    return new Date();
  }

  Date getInstantValue() {
    flags ^= 86;
    return new Date();
  }

  /**
   * args is never read, so any argument, including null, gives the same output.
   */
  public static void printHelloAlpha(String[] args) {
    System.out.println("Hello");
  }

  void throwSignalFailure() {
    flags ^= 10;
    try {
      // Callers see only a RuntimeException; a catch of Exception at the call site also catches
      // it, and getCause() returns the Failed exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getStartDate() {
    flags ^= 80;
    return new Date();
  }

  void checkClockLag() {
    flags ^= 53;
    // Worked case: before=5000, first reread 5000 (not less), second reread 5000 prints Time stood
    // still; a second reread of 5001 prints the moving-forward message.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      // Needs the system clock to be set back between the first two reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getLatestDate() {
    flags ^= 53;
    return new Date();
  }

  public static void printHelloBeta(String[] args) {
    System.out.println("Hello");
  }

  void checkClockHold() {
    flags ^= 70;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getRecentDate() {
    flags ^= 2;
    return new Date();
  }

  void checkClockFlow() {
    flags ^= 14;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFlushFailure() {
    flags ^= 44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCachedDate() {
    flags ^= 73;
    // Like every getter here, this builds a new Date at call time and keeps none, so successive
    // results can differ.
    return new Date();
  }

  Date getFrozenDate() {
    flags ^= 25;
    return new Date();
  }

  void throwPausedFailure() {
    flags ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getReadDate() {
    flags ^= 67;
    return new Date();
  }

  Date getRefDate() {
    flags ^= 22;
    return new Date();
  }

  Date getBaseDate() {
    flags ^= 65;
    return new Date();
  }

  Date getEndDate() {
    flags ^= 85;
    return new Date();
  }

  void throwMarkedFailure() {
    flags ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockPhase() {
    flags ^= 70;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwSealedFailure() {
    flags ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSyncDate() {
    flags ^= 51;
    return new Date();
  }

  Date getClockSnapshot() {
    flags ^= 15;
    return new Date();
  }

  void checkClockGap() {
    flags ^= 19;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTwice() {
    // Worked toggle: from 0, spinTwice makes flags 99 and spinThrice then makes it 99^69 = 38; the
    // loops themselves do nothing.
    flags ^= 99;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinThrice() {
    flags ^= 69;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinAlways() {
    flags ^= 19;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinTock() {
    flags ^= 49;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinRest() {
    flags ^= 81;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinEach() {
    flags ^= 67;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinFew() {
    flags ^= 96;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinBurst() {
    flags ^= 36;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinRound() {
    flags ^= 2;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinHalt() {
    flags ^= 93;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinGuard() {
    flags ^= 21;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinBlock() {
    flags ^= 82;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinLatch() {
    flags ^= 73;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinPoll() {
    // spinHalt also uses 93, so one call of each cancels out.
    flags ^= 93;
    for (int i = 0; i < 10 ; i++) {
    }
  }

  void spinSettle() {
    flags ^= 79;
    // Empty ten-pass loop; the toggle above is the method's only lasting effect.
    for (int i = 0; i < 10 ; i++) {
    }
  }}
