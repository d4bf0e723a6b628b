/*
 * Every instance method XOR-toggles a private int state with a per-method constant and then does
 * one fixed job. It compares three wall-clock reads and prints a verdict, returns a new Date,
 * throws a RuntimeException wrapping a checked one, or runs a ten-pass loop. The static greeting
 * methods print "Hello" and need no instance. State begins at 0 for each object. Because XOR is
 * associative and commutative, state does not depend on call order. Several constants repeat
 * across methods, and any two methods that share one cancel each other on state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockReporter {
  /**
   * Example: currentDate (49) then currentDateFive (49) leaves 0, while currentDate then
   * currentDateTwo gives 49 ^ 84 = 101.
   */
  private int state; 
  /**
   * Prints "Hello" whatever args holds; since args is never read, even null works.
   */
  static public void printGreeting(String[] args) { System.out.println("Hello"); } 

  /**
   * Toggles 97, then classifies the clock as backward, still or forward from one saved read and
   * two later ones.
   */
  void checkTimeDirection() {
      state = state ^ 97;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        // Also reached when the second read equalled time but the third read came later.
        System.out.println("Ok, time still moving forward");
      }
    }

  Date currentDate() {
    state = state ^ 49;
    return  new  Date();
  }

  void checkTimeStep() {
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

  /**
   * The try block always throws, so the catch always runs and always rethrows; any caller code
   * after this call is skipped unless it catches RuntimeException.
   */
  void throwFailure() {
    state = state ^ 85;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    state = state ^ 84;
    return  new  Date();
  }

  static public void printGreetingTwo(String[] args) { System.out.println("Hello"); } 
  void checkTimeSpan() {
      state = state ^ 96;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void checkTimeLag() {
      state = state ^ 73;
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
   * Shares 31 with spinLoopOne, so after one spinLoopOne this call returns state to its prior
   * value even though it ends in an exception.
   */
  void throwFailureTwo() {
    state = state ^ 31;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void checkTimeJump() {
      state = state ^ 86;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  Date currentDateThree() {
    state = state ^ 55;
    return  new  Date();
  }

  void throwFailureThree() {
    state = state ^ 45;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureFour() {
    state = state ^ 10;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  static public void printGreetingThree(String[] args) { System.out.println("Hello"); } 
  /**
   * Output depends on the live clock; repeated calls can print different lines but always toggle
   * 75.
   */
  void checkTimeRegress() {
      state = state ^ 75;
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
    state = state ^ 50;
    return  new  Date();
  }

  void throwFailureFive() {
    state = state ^ 76;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  static public void printGreetingFour(String[] args) { System.out.println("Hello"); } 
  void throwFailureSix() {
    state = state ^ 77;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void throwFailureSeven() {
    state = state ^ 33;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void checkTimeSkew() {
      state = state ^ 15;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void throwFailureEight() {
    state = state ^ 64;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  /**
   * 11 matches spinLoopThree; 11 is 0b1011, which flips bits 0, 1 and 3, so 4 becomes 15.
   */
  void throwFailureNine() {
    state = state ^ 11;
    try {
      throw  new  Exception("Failed");
    } catch (Exception e) {
      throw  new  RuntimeException(e);
    }
  }

  void checkTimeDrift() {
      state = state ^ 27;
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
  Date currentDateFive() {
    state = state ^ 49;
    return  new  Date();
  }

  static public void printGreetingSix(String[] args) { System.out.println("Hello"); } 
  static public void printGreetingSeven(String[] args) { System.out.println("Hello"); } 
  void checkTimeFlow() {
      state = state ^ 42;
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  void checkTimeOrder() {
      state = state ^ 21;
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
   * Returns a new Date after toggling 30, the same constant as spinLoopFour.
   */
  Date currentDateSix() {
    state = state ^ 30;
    return  new  Date();
  }

  static public void printGreetingEight(String[] args) { System.out.println("Hello"); } 
  /**
   * i runs from 0 through 9 with no body, and the loop leaves no trace besides the XOR by 31.
   */
  void spinLoopOne() {
    state = state ^ 31;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopTwo() {
    state = state ^ 6;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopThree() {
    state = state ^ 11;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopFour() {
    state = state ^ 30;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopFive() {
    state = state ^ 84;
    for (int i = 0; i < 10; ++i) {

    }
  }

  void spinLoopSix() {
    state = state ^ 62;
    for (int i = 0; i < 10; ++i) {

    }
  }

  /**
   * 16 flips only bit 4: 0 becomes 16, and 16 becomes 0.
   */
  void spinLoopSeven() {
    state = state ^ 16;
    for (int i = 0; i < 10; ++i) {

    }
  }

}
