/*
 * Offers the same four kinds of behaviour with its own XOR constants. Instance methods toggle a
 * private int, then read the wall clock and print a verdict, return a new Date, throw a wrapped
 * exception, or run an empty loop. Static methods print Hello. The int is the only state shared
 * between calls, and each instance has its own copy. Several constants repeat, so some pairs of
 * methods cancel each other's effect on it.
 */
package com.elvedor.android.mmjy.timing3;

public class ClockChecker2 {

  /**
   * Begins at 0 and is changed only by XOR with constants between 5 and 91, all below 128, so it
   * always stays within 0 to 127.
   */
  private int state;

  /**
   * From a fresh instance, state becomes 6, and then the method always throws.
   */
  void failAlpha() {
    state = state ^ 6;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Wraps the caught checked exception as the cause of an unchecked one, so the caller sees
      // RuntimeException with getCause() giving the "Failed" Exception.
      throw new RuntimeException(e);
    }
  }

  /**
   * Following failAlpha, state goes from 6 to 6 ^ 97 = 103; the clock comparison does not affect
   * state.
   */
  void checkClockGamma() {
    state = state ^ 97;
    long before = System.currentTimeMillis();

    // A fresh currentTimeMillis call is made here and again in the equality test, so the three
    // branches compare two different later readings against before.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      // Runs when the reading taken for the equality test falls in the same millisecond as before.
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failEta() {
    state = state ^ 51;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failZeta() {
    state = state ^ 76;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockBeta() {
    state = state ^ 25;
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
   * Static, so it cannot reach state; commandArgs is never read.
   */
  public static void printHelloAlpha(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloBeta(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * Uses 87, the same constant as checkClockZetaAlt, so one call of each leaves state unchanged.
   */
  void checkClockAlpha() {
    state = state ^ 87;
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

  void failDelta() {
    state = state ^ 21;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Together with readDateEpsilonAlt it toggles 12 ^ 44 = 32, a single bit.
   */
  java.util.Date readDateEpsilon() {
    state = state ^ 12;
    return new java.util.Date();
  }

  java.util.Date readDateIota() {
    state = state ^ 5;
    return new java.util.Date();
  }

  /**
   * Shares 9 with failEpsilon, so the two cancel even though failEpsilon throws, because its XOR
   * runs before the throw.
   */
  void checkClockDelta() {
    state = state ^ 9;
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

  java.util.Date readDateGamma() {
    state = state ^ 15;
    return new java.util.Date();
  }

  void checkClockEpsilon() {
    state = state ^ 24;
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

  void failEpsilon() {
    state = state ^ 9;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockZeta() {
    state = state ^ 41;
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
   * Does ten empty iterations; the only lasting effect is state ^ 36.
   */
  void spinAlpha() {
    state = state ^ 36;
    for (int i = 0; i < 10; ++i) {
    }
  }

  public static void printHelloDelta(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failIota() {
    state = state ^ 20;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 83 with spinLambda, so the pair cancels.
   */
  java.util.Date readDateAlpha() {
    state = state ^ 83;
    return new java.util.Date();
  }

  public static void printHelloEpsilon(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateEpsilonAlt() {
    state = state ^ 44;
    return new java.util.Date();
  }

  /**
   * Uses 55 like readDateZeta, so one call of each restores state.
   */
  void failGamma() {
    state = state ^ 55;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloZeta(String[] commandArgs) {
    System.out.println("Hello");
  }

  void checkClockEtaAlt() {
    state = state ^ 13;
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

  void spinBeta() {
    state = state ^ 19;
    for (int i = 0; i < 10; ++i) {
    }
  }

  java.util.Date readDateZeta() {
    state = state ^ 55;
    return new java.util.Date();
  }

  /**
   * Shares 44 with readDateEpsilonAlt, so calling both leaves state unchanged.
   */
  java.util.Date readDateEta() {
    state = state ^ 44;
    return new java.util.Date();
  }

  void failTheta() {
    state = state ^ 72;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockZetaAlt() {
    state = state ^ 87;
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
   * Uses 76 like failZeta, so the two cancel.
   */
  void spinGamma() {
    state = state ^ 76;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinDelta() {
    state = state ^ 75;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinEpsilon() {
    state = state ^ 89;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinZeta() {
    state = state ^ 23;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinEta() {
    state = state ^ 79;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinTheta() {
    state = state ^ 70;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinIota() {
    state = state ^ 91;
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Shares 24 with checkClockEpsilon, so the pair cancels.
   */
  void spinKappa() {
    state = state ^ 24;
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Last of the spin methods; like the others, its loop body is empty and only the XOR changes
   * state.
   */
  void spinLambda() {
    state = state ^ 83;
    for (int i = 0; i < 10; ++i) {
    }
  }
}
