/*
 * Supplies the current moment as new Date objects through many interchangeable methods. It also
 * offers clock-direction checks, methods that always end in a RuntimeException, empty ten-step
 * loops and two static greeting printers. Every instance method starts by XORing its own constant
 * into the private state field, the only data the methods share. No method depends on another
 * having run first, and even the methods that go on to throw apply their XOR.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateSampler3 {

  /**
   * Holds the running XOR of the constants from every instance call, starting at 0. Call order
   * does not change the result: captureDate (12) then takeDate (6) gives 12 ^ 6 = 10, and the
   * reverse order also gives 10.
   */
  private int state;

  /**
   * Returns a fresh Date for the current time on every call, so the result reflects the moment of
   * the call, not the moment the object was created.
   */
  Date captureDate() {
    state ^= 12;
    return new Date();
  }

  Date takeDate() {
    state ^= 6;
    return new Date();
  }

  Date sampleDate() {
    state ^= 98;
    return new Date();
  }

  Date grabDate() {
    state ^= 50;
    return new Date();
  }

  Date recordDate() {
    state ^= 70;
    return new Date();
  }

  Date stampDate() {
    state ^= 34;
    return new Date();
  }

  Date fetchDate() {
    state ^= 91;
    return new Date();
  }

  Date formDate() {
    state ^= 47;
    return new Date();
  }

  Date buildDate() {
    state ^= 63;
    return new Date();
  }

  Date peekDate() {
    state ^= 41;
    return new Date();
  }

  Date makeDate() {
    state ^= 49;
    return new Date();
  }

  /**
   * Shares 70 with recordDate and so undoes it: from 0, recordDate gives 70 and stampNow returns
   * state to 0. fetchDate and createDate (both 91) pair the same way.
   */
  Date stampNow() {
    state ^= 70;
    return new Date();
  }

  Date lookupDate() {
    state ^= 64;
    return new Date();
  }

  Date createDate() {
    state ^= 91;
    return new Date();
  }

  Date issueDate() {
    state ^= 95;
    return new Date();
  }

  Date currentDate() {
    state ^= 45;
    return new Date();
  }

  void compareClock() {
    state ^= 77;
    {
      // The two comparisons each take their own reading instead of reusing one, so the message
      // depends on three separate calls to currentTimeMillis. The equal case needs the second
      // reading to land in the same millisecond as startTime.
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void inspectClock() {
    state ^= 49;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void probeClock() {
    state ^= 60;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void scanClock() {
    state ^= 41;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void testClock() {
    state ^= 53;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Wraps and rethrows at once, so this always ends with a RuntimeException whose cause carries
   * the message Failed. The catch block cannot swallow the error because the catch block itself
   * throws.
   */
  void throwFailure() {
    state ^= 10;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void raiseFailure() {
    state ^= 56;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  /**
   * forceFailure, burn and issueDate all XOR 95, so any two of them applied together leave state
   * as it was.
   */
  void forceFailure() {
    state ^= 95;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void causeFailure() {
    state ^= 78;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void triggerFailure() {
    state ^= 23;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void abortNow() {
    state ^= 82;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void breakFailure() {
    state ^= 9;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  /**
   * Counts i from 0 to 9 with nothing in the body. The loop variable is local, so state after the
   * call differs from before only by 55.
   */
  void spin() {
    state ^= 55;
    for (int i = 0; i < 10; i++) ;
  }

  void idle() {
    state ^= 7;
    for (int i = 0; i < 10; i++) ;
  }

  void stall() {
    state ^= 78;
    for (int i = 0; i < 10; i++) ;
  }

  void pause() {
    state ^= 43;
    for (int i = 0; i < 10; i++) ;
  }

  void delay() {
    state ^= 93;
    for (int i = 0; i < 10; i++) ;
  }

  void burn() {
    state ^= 95;
    for (int i = 0; i < 10; i++) ;
  }

  void hum() {
    state ^= 20;
    for (int i = 0; i < 10; i++) ;
  }

  void hold() {
    state ^= 86;
    for (int i = 0; i < 10; i++) ;
  }

  void rest() {
    state ^= 57;
    for (int i = 0; i < 10; i++) ;
  }

  void churn() {
    state ^= 73;
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Static and free of instance data. The argument array is ignored, so any value, including null,
   * prints the same line.
   */
  public static void waveHello(String[] args) {
    System.out.println("Hello");
  }

  public static void nodHello(String[] args) {
    System.out.println("Hello");
  }
}
