/*
 * Each instance method toggles the private int state with its own XOR constant and then does one
 * task. It returns a new Date, compares clock reads and prints a message, throws a wrapped
 * exception, or loops ten times. The static greeting methods print "Hello" and leave state alone.
 * No call order is needed. The final state depends only on which constants were applied an odd
 * number of times, and methods that share a constant cancel each other.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler {
  /**
   * Default 0; shared constants cancel, e.g. currentDate and currentDateTen both use 91, so 0 ^ 91
   * ^ 91 = 0.
   */
  private int state; 
  /**
   * Returns a fresh Date per call, set to the time at construction.
   */
  Date currentDate() {
    state = state ^ 91;
    return  new  Date();
  }

  Date currentDateTwo() {
    state = state ^ 2;
    return  new  Date();
  }

  /**
   * Always ends by throwing a RuntimeException that wraps an Exception("Failed"); state has
   * already been toggled by 52 when it propagates.
   */
  void throwFailure() {
    state = state ^ 52;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * Toggles 98, the same constant as checkTimeSkew, then compares a saved time with two later
   * reads.
   */
  void checkTimeOrder() {
      state = state ^ 98;
      long time = System.currentTimeMillis();
      // True only if the clock went backward between the two reads.
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void throwFailureTwo() {
    state = state ^ 24;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  Date currentDateThree() {
    state = state ^ 65;
    return  new  Date();
  }

  void checkTimeFlow() {
      state = state ^ 69;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  Date currentDateFour() {
    state = state ^ 27;
    return  new  Date();
  }

  /**
   * 61 also appears in throwFailureFive; calling both returns state to its earlier value even
   * though throwFailureFive exits by exception, since its XOR runs first.
   */
  void checkTimeStep() {
      state = state ^ 61;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void checkTimeSpan() {
      state = state ^ 91;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  Date currentDateFive() {
    state = state ^ 19;
    return  new  Date();
  }

  void throwFailureThree() {
    state = state ^ 70;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * 85 is 0b1010101, the same constant as throwFailureNine; from 0, one call gives 85 and the
   * other brings it back to 0.
   */
  void throwFailureFour() {
    state = state ^ 85;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  Date currentDateSix() {
    state = state ^ 95;
    return  new  Date();
  }

  /**
   * Static, so it needs no instance and cannot change state; args is never read.
   */
  static public void printGreeting(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingTwo(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingThree(String[] args) { System.out.println("Hello"); } 
  void checkTimeLag() {
      state = state ^ 63;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void printGreetingFour(String[] args) { System.out.println("Hello"); } 
  void checkTimeJump() {
      state = state ^ 1;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void printGreetingFive(String[] args) { System.out.println("Hello"); } 
  Date currentDateSeven() {
    state = state ^ 15;
    return  new  Date();
  }

  void throwFailureFive() {
    state = state ^ 61;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  Date currentDateEight() {
    state = state ^ 51;
    return  new  Date();
  }

  void checkTimeHold() {
      state = state ^ 92;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void throwFailureSix() {
    state = state ^ 78;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * 72 is 64 + 8, so it flips bits 3 and 6: from 72 state goes to 0, and from 0 it goes to 72.
   */
  void checkTimeDrift() {
      state = state ^ 72;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void throwFailureSeven() {
    state = state ^ 17;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  static public void printGreetingSix(String[] args) { System.out.println("Hello"); } 
  void throwFailureEight() {
    state = state ^ 90;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureNine() {
    state = state ^ 85;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureTen() {
    state = state ^ 4;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureEleven() {
    state = state ^ 30;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * Combined with currentDateTen from 0, state ends at 58 ^ 91 = 97.
   */
  Date currentDateNine() {
    state = state ^ 58;
    return  new  Date();
  }

  Date currentDateTen() {
    state = state ^ 91;
    return  new  Date();
  }

  /**
   * Runs the same branch chain and constant 98 as checkTimeOrder, so one call to each cancels on
   * state while both still print.
   */
  void checkTimeSkew() {
      state = state ^ 98;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  /**
   * Ten iterations with a local counter and no body; state ^ 29 is the only lasting change.
   */
  void spinLoopOne() {
    state = state ^ 29;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopTwo() {
    state = state ^ 7;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopThree() {
    state = state ^ 82;
    for (int i = 0; i < 10; ++i) {

    }
  }

  /**
   * After spinLoopThree from 0: 0 ^ 82 = 82, then 82 ^ 50 = 96.
   */
  void spinLoopFour() {
    state = state ^ 50;
    for (int i = 0; i < 10; ++i) {

    }
  }

}
