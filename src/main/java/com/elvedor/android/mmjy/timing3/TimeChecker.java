/*
 * Samples the wall clock, raises wrapped exceptions, runs empty loops and prints a greeting. Each
 * instance method first XORs a private int with its own fixed constant. No method calls another,
 * and the int is the only state they share. Because XOR is commutative and undoes itself, the
 * int's final value depends only on which methods ran an odd number of times, not on the order of
 * calls. The static greeting methods touch no state and ignore their argument.
 */
package com.elvedor.android.mmjy.timing3;

public class TimeChecker {

  /**
   * Starts at 0, the Java default for an int field, and changes only by XOR; for example, one
   * readDateAlpha call gives 42 and a second call brings it back to 0.
   */
  private int state;

  /**
   * Prints Hello on its own line and never reads commandArgs, so an empty array or null makes no
   * difference; being static, it cannot reach state.
   */
  public static void printHelloAlpha(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloBeta(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * The XOR runs before the Date is built, so the bits flip even if the caller discards the
   * result; the Date holds the current time to the millisecond.
   */
  java.util.Date readDateAlpha() {
    state = state ^ 42;
    return new java.util.Date();
  }

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers need no throws clause and find the "Failed" exception as its
   * cause.
   */
  void failAlpha() {
    // The toggle happens before the throw and is never undone, so it survives the exception; from
    // 42, state becomes 42 ^ 68 = 110.
    state = state ^ 68;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTheta() {
    state = state ^ 77;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Stores one reading in before, compares it with later readings, prints one of three messages
   * and returns nothing.
   */
  void checkClockAlpha() {
    state = state ^ 23;
    long before = System.currentTimeMillis();

    // Each test makes its own call, so the equality test below compares a third reading against
    // before, not the reading this line used; this branch runs only if the system time is set back
    // between the two reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      // Runs when the third reading lands in the same millisecond as before, which is common
      // because the reads are adjacent.
      System.out.println("Time stood still!");
    }
    else {
      // Runs when the second reading was not earlier than before and the third reading differs
      // from before.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockBeta() {
    // Constant 5 flips only bits 1 and 4, so a state of 42 becomes 47.
    state = state ^ 5;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date readDateBeta() {
    state = state ^ 73;
    return new java.util.Date();
  }

  java.util.Date readDateGamma() {
    state = state ^ 38;
    return new java.util.Date();
  }

  void checkClockGamma() {
    state = state ^ 51;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloGamma(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failGamma() {
    state = state ^ 78;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failDelta() {
    state = state ^ 8;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 87, the same constant as readDateLambda, so one call of each leaves state unchanged.
   */
  java.util.Date readDateDelta() {
    state = state ^ 87;
    return new java.util.Date();
  }

  public static void printHelloDelta(String[] commandArgs) {
    System.out.println("Hello");
  }

  void checkClockDelta() {
    state = state ^ 63;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date readDateTheta() {
    state = state ^ 56;
    return new java.util.Date();
  }

  void checkClockEpsilon() {
    state = state ^ 44;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares constant 67 with spinZeta; calling both restores the previous state.
   */
  void checkClockZeta() {
    state = state ^ 67;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date readDateZeta() {
    state = state ^ 9;
    return new java.util.Date();
  }

  /**
   * Uses 23 like checkClockAlpha, so one call of each cancels out.
   */
  void checkClockEta() {
    state = state ^ 23;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloEpsilon(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * Shares 98 with spinGamma, so the pair cancels.
   */
  void checkClockTheta() {
    state = state ^ 98;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date readDateEta() {
    state = state ^ 26;
    return new java.util.Date();
  }

  /**
   * From a fresh instance, state becomes 33 before the RuntimeException propagates.
   */
  void failEpsilon() {
    state = state ^ 33;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date readDateOmicron() {
    state = state ^ 18;
    return new java.util.Date();
  }

  public static void printHelloZeta(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateIota() {
    state = state ^ 84;
    return new java.util.Date();
  }

  public static void printHelloEta(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateKappa() {
    state = state ^ 82;
    return new java.util.Date();
  }

  void failKappa() {
    state = state ^ 97;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTheta(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateLambda() {
    state = state ^ 87;
    return new java.util.Date();
  }

  public static void printHelloIota(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * Runs ten iterations with an empty body; the XOR before the loop is the method's only effect.
   */
  void spinAlpha() {
    state = state ^ 30;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinBeta() {
    state = state ^ 52;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinGamma() {
    state = state ^ 98;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinDelta() {
    state = state ^ 61;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinEpsilon() {
    state = state ^ 51;
    // Shares 51 with checkClockGamma, so calling both leaves state as it was.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinZeta() {
    state = state ^ 67;
    for (int i = 0; i < 10; ++i) {
    }
  }
}
