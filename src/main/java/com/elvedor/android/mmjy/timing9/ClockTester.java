/*
 * Each instance method first flips bits of the private int state with its own XOR constant, then
 * does one small job. The jobs are comparing clock reads and printing a message, returning a new
 * Date, throwing a wrapped exception, or running a ten-step loop. The static greeting methods
 * print "Hello" and never touch state. XOR is its own inverse and order-free, so state after any
 * run of calls depends only on which constants were applied an odd number of times. No call order
 * is required, and state starts at 0 on each new instance.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockTester {
  /**
   * Starts at 0 by Java default; for example checkTimeDirection then throwFailure gives 0 ^ 11 =
   * 11, then 11 ^ 39 = 44, and calling both again returns it to 0.
   */
  private int state; 
  /**
   * Makes three separate currentTimeMillis reads, so each branch test compares the saved time with
   * a newer sample rather than with one shared second value.
   */
  void checkTimeDirection() {
      state = state ^ 11;
      // Saved before the comparisons; the first branch can only be reached if the wall clock is
      // set back between this read and the next.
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
   * Static and ignores args; the main-like signature does not make it an entry point, because the
   * name is not main.
   */
  static public void printGreetingOne(String[] args) { System.out.println("Hello"); } 
  /**
   * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
   * callers get a RuntimeException whose getCause() is the Exception with message "Failed".
   */
  void throwFailure() {
    // Runs before the throw, so the toggle persists even though the call ends in an exception.
    state = state ^ 39;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  static public void printGreetingTwo(String[] args) { System.out.println("Hello"); } 
  void throwFailureTwo() {
    state = state ^ 8;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date holding the time at construction, in milliseconds, so callers
   * never share one instance.
   */
  Date currentDate() {
    state = state ^ 93;
    return  new  Date();
  }

  static public void printGreetingThree(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingFour(String[] args) { System.out.println("Hello"); } 
  void throwFailureThree() {
    state = state ^ 50;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureFour() {
    state = state ^ 43;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * Uses the same constant 81 as currentDateThree, so calling both leaves state where it started:
   * 5 ^ 81 = 84, then 84 ^ 81 = 5.
   */
  Date currentDateTwo() {
    state = state ^ 81;
    return  new  Date();
  }

  void checkTimeSequence() {
      state = state ^ 38;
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
  void checkTimeOrder() {
      state = state ^ 18;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void throwFailureFive() {
    state = state ^ 9;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  static public void printGreetingSix(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingSeven(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingEight(String[] args) { System.out.println("Hello"); } 
  Date currentDateThree() {
    state = state ^ 81;
    return  new  Date();
  }

  /**
   * Which message prints depends on the clock at run time, so repeated calls can print different
   * lines; only the toggle of 92 is fixed.
   */
  void checkTimeRegress() {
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

  Date currentDateFour() {
    state = state ^ 73;
    return  new  Date();
  }

  static public void printGreetingNine(String[] args) { System.out.println("Hello"); } 
  void throwFailureSix() {
    state = state ^ 84;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * Its constant 87 matches spinLoopThree, so calling both cancels out on state.
   */
  void checkTimeStep() {
      state = state ^ 87;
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
    state = state ^ 45;
    return  new  Date();
  }

  void checkTimeSpan() {
      state = state ^ 60;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void printGreetingTen(String[] args) { System.out.println("Hello"); } 
  Date currentDateSix() {
    state = state ^ 98;
    return  new  Date();
  }

  void checkTimeLag() {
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

  void checkTimeJump() {
      state = state ^ 13;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void printGreetingEleven(String[] args) { System.out.println("Hello"); } 
  /**
   * Shares 64 with spinLoopFour; 64 flips only bit 6, so 3 becomes 67 and then 3 again.
   */
  void throwFailureSeven() {
    state = state ^ 64;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void checkTimeHold() {
      state = state ^ 54;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  Date currentDateSeven() {
    state = state ^ 72;
    return  new  Date();
  }

  static public void printGreetingTwelve(String[] args) { System.out.println("Hello"); } 
  /**
   * Counts i from 0 to 9 with an empty body; since i is local, the XOR on state is the only effect
   * that outlasts the call.
   */
  void spinLoopOne() {
    state = state ^ 86;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopTwo() {
    state = state ^ 31;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopThree() {
    state = state ^ 87;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopFour() {
    state = state ^ 64;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopFive() {
    state = state ^ 90;
    for (int i = 0; i < 10; ++i) {

    }
  }

}
