/*
 * Mostly static methods that print Hello and ignore their argument, alongside instance methods
 * that XOR a private int with a fixed constant. After the XOR, each instance method reads the wall
 * clock, returns a new Date, throws a wrapped exception, or runs an empty loop. No method calls
 * another, and the int is the only state they share. Because XOR is commutative, a fresh instance
 * that calls readDateAlpha, readDateBeta and readDateGamma ends at 100 whatever the order.
 */
package com.elvedor.android.mmjy.timing3;

public class TimeHelper {

  /**
   * Defaults to 0 and changes only by XOR, so each method's toggle can be undone by calling that
   * method again.
   */
  private int state;

  /**
   * From a fresh instance, state becomes 95 before the Date is created.
   */
  java.util.Date readDateAlpha() {
    state = state ^ 95;
    return new java.util.Date();
  }

  java.util.Date readDateBeta() {
    // Following readDateAlpha, state goes from 95 to 95 ^ 26 = 69.
    state = state ^ 26;
    return new java.util.Date();
  }

  java.util.Date readDateGamma() {
    // Following the two previous reads, state goes from 69 to 69 ^ 33 = 100.
    state = state ^ 33;
    return new java.util.Date();
  }

  /**
   * Takes one reading as before, compares later readings with it, and prints one message; nothing
   * is returned.
   */
  void checkClockAlpha() {
    state = state ^ 35;
    long before = System.currentTimeMillis();

    // Each condition makes a new call, so the equality test uses a third reading; this branch
    // needs the system time to be set back between reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
      // Runs when the third reading is in the same millisecond as before.
      System.out.println("Time stood still!");
    }
    else {
      // Runs when neither earlier test held, that is, the second reading was not earlier and the
      // third differs from before.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints Hello without reading commandArgs and, being static, cannot change state; the same
   * holds for every printHello method here.
   */
  public static void printHelloAlpha(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * The XOR with 51 happens first and persists, then the method always throws.
   */
  void failAlpha() {
    state = state ^ 51;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Converts the checked exception into an unchecked one with the original as its cause, so no
      // throws clause is needed.
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBeta(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloGamma(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloDelta(String[] commandArgs) {
    System.out.println("Hello");
  }

  void checkClockBeta() {
    state = state ^ 99;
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
   * Shares 11 with failEta, so running both leaves state unchanged.
   */
  void failBeta() {
    state = state ^ 11;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEpsilon(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failGamma() {
    state = state ^ 90;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses 76 like readDateZeta, so one call of each cancels.
   */
  void checkClockGamma() {
    state = state ^ 76;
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

  public static void printHelloNu(String[] commandArgs) {
    System.out.println("Hello");
  }

  void checkClockDelta() {
    state = state ^ 3;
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

  public static void printHelloTau(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloTheta(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloIota(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failDelta() {
    state = state ^ 34;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failEpsilon() {
    state = state ^ 91;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloKappa(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failZeta() {
    state = state ^ 38;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares 9 with readDateEpsilon, so the pair restores state.
   */
  void checkClockEpsilon() {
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

  public static void printHelloUpsilon(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloMu(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateDelta() {
    state = state ^ 4;
    return new java.util.Date();
  }

  java.util.Date readDateEpsilon() {
    state = state ^ 9;
    return new java.util.Date();
  }

  public static void printHelloPhi(String[] commandArgs) {
    System.out.println("Hello");
  }

  void failEta() {
    state = state ^ 11;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloXi(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloOmicron(String[] commandArgs) {
    System.out.println("Hello");
  }

  /**
   * Ten iterations with an empty body; only the XOR with 78 has an effect.
   */
  void spinAlpha() {
    state = state ^ 78;
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Constant 97: from 100, state becomes 100 ^ 97 = 5.
   */
  void checkClockTheta() {
    state = state ^ 97;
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
    state = state ^ 29;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void failTheta() {
    state = state ^ 18;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloPi(String[] commandArgs) {
    System.out.println("Hello");
  }

  public static void printHelloRho(String[] commandArgs) {
    System.out.println("Hello");
  }

  java.util.Date readDateZeta() {
    state = state ^ 76;
    return new java.util.Date();
  }

  /**
   * Same three-way clock comparison as the other checks, with constant 53.
   */
  void checkClockEta() {
    state = state ^ 53;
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
}
