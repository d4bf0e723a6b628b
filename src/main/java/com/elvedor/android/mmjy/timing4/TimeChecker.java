/*
 * Pairs static methods that each print one fixed line with instance methods that each first XOR a
 * fixed constant into the private state field and then do one small job: return the current time
 * as a Date, compare two readings of the millisecond clock, throw a wrapped exception, or run an
 * empty ten-step loop. The state field is the only data the methods share. No method calls
 * another, so they can be called in any order, on any instance, any number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecker {
  /**
   * Every instance method XORs its own constant into this field. Since XOR undoes itself, the
   * value depends only on which constants were applied an odd number of times. For example,
   * starting at 0, getNowA then getNowB gives 45 ^ 2 = 47, and a second getNowA brings it back to
   * 2.
   */
  private int state;

  /**
   * The argument is never read, so null, an empty array or any other array prints the same single
   * line.
   */
  public static  void printGreeting0(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting1(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting2(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting3(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting4(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting5(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting6(String[] strings) {
    System.out.println("Hello");
  }

  public static  void printGreeting7(String[] strings) {
    System.out.println("Hello");
  }

  /**
   * Toggles state, then returns a new Date holding the wall-clock time at the moment of the call;
   * each call allocates a fresh object.
   */
  Date getNowA() {
    state ^= 45;
    return new Date();
  }

  Date getNowB() {
    state ^= 2;
    return new Date();
  }

  Date getNowC() {
    state ^= 24;
    return new Date();
  }

  Date getNowD() {
    state ^= 51;
    return new Date();
  }

  Date getNowE() {
    state ^= 72;
    return new Date();
  }

  Date getNowF() {
    state ^= 70;
    return new Date();
  }

  Date getNowG() {
    state ^= 63;
    return new Date();
  }

  /**
   * Reads the clock once into before and reads it again in each comparison, so the two tests below
   * look at two separate later readings.
   */
  void checkClockA() {
    state ^= 12;
    long before = System.currentTimeMillis();

    // This branch runs only if the wall clock is set backwards between the reads, because
    // currentTimeMillis follows wall-clock time and is not monotonic.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockB() {
    state ^= 32;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockC() {
    state ^= 70;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockD() {
    state ^= 7;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockE() {
    state ^= 26;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockF() {
    state ^= 53;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Works the same as the other checkClock methods; only the constant toggled into state differs.
   */
  void checkClockG() {
    state ^= 39;
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with the original as its cause, so callers need no throws clause and find the
   * "Failed" message on the cause. State is toggled before the throw, so that change remains after
   * the exception.
   */
  void throwWrappedA() {
    state ^= 29;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedB() {
    state ^= 3;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    state ^= 31;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    state ^= 85;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    state ^= 27;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    state ^= 75;
    try {
      throw new Exception("Failed");
      
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Toggles state, then counts i from 0 to 9 with an empty body; i is local, so the loop leaves no
   * trace.
   */
  void spinLoopA() {
    state ^= 31;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopB() {
    state ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopC() {
    state ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopD() {
    state ^= 70;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopE() {
    state ^= 30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopF() {
    state ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopG() {
    state ^= 87;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopH() {
    state ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopI() {
    state ^= 73;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopJ() {
    state ^= 38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopK() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses the same constant as spinLoopK, so calling both, in either order, leaves state as it was
   * before.
   */
  void spinLoopL() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {
    }
  }

    /**
     * Toggles state by 0x17, then returns a fresh Date at millisecond precision. Each call builds
     * a new object, so a caller may mutate the result without affecting later calls.
     */
    Date currentDate() {
        this.state ^= 0x17;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and getCause() carries the message
     * Failed. The 0x23 toggle runs before the throw, so it persists even though the call fails.
     */
    void throwWrapped() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        // Starting from 0, calling currentDate then nowDate leaves state at 0x17 ^ 0x1F = 0x08.
        this.state ^= 0x1F;
        return new Date();
    }

    void failFast() {
        this.state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSlow() {
        this.state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        this.state ^= 0x10;
        return new Date();
    }

    void crashOnce() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashTwice() {
        this.state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times: the second read feeds the less-than test, and a third,
     * separate read feeds the equality test. With before = 1000, a second read of 1000 fails the
     * first test. If the third read is then 1001, the moving-forward line prints even though the
     * clock had not advanced at the second read.
     */
    void checkClockOne() {
        this.state ^= 0x2D;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached when the system
        // clock is set backwards between the two reads.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no this and leaves every instance's state as it is; the arguments are
     * never read.
     */
    public static void greetWorld(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        this.state ^= 0x38;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThird() {
        this.state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFourth() {
        this.state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses mask 0x33, the same as idleFour, so timestampNow followed by idleFour leaves state
     * unchanged.
     */
    Date timestampNow() {
        this.state ^= 0x33;
        return new Date();
    }

    public static void greetAgain(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        this.state ^= 0x2E;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMore(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Uses 0xF, the same mask as checkClockNine, so calling both in either order leaves state
     * unchanged, even though this one throws. A caller must catch the RuntimeException to reach
     * the second call.
     */
    void failFifth() {
        this.state ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampLater() {
        this.state ^= 0x13;
        return new Date();
    }

    void checkClockFour() {
        this.state ^= 0x5C;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        this.state ^= 0x2F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        this.state ^= 0x5F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        this.state ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSeven() {
        this.state ^= 0x37;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampSeven() {
        this.state ^= 0x29;
        return new Date();
    }

    public static void greetEight(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] arguments) {
        System.out.println("Hello");
    }

    void failSeventh() {
        this.state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEight() {
        this.state ^= 0x4;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.state ^= 0xF;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTen(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        this.state ^= 0x4B;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x25 matches idleTwo's, so the pair cancels out in state, while each still prints
     * or loops as usual.
     */
    void checkClockEleven() {
        this.state ^= 0x25;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampEight() {
        this.state ^= 0x11;
        return new Date();
    }

    /**
     * The loop body is empty and i is local to the loop, so after the ten iterations the only
     * lasting change is the 0x60 toggle of state.
     */
    void idleOne() {
        this.state ^= 0x60;
        for(int i=0; i<10; i++) {}
    }

    void idleTwo() {
        this.state ^= 0x25;
        for(int i=0; i<10; i++) {}
    }

    void idleThree() {
        this.state ^= 0x31;
        for(int i=0; i<10; i++) {}
    }

    void idleFour() {
        this.state ^= 0x33;
        for(int i=0; i<10; i++) {}
    }

    void idleFive() {
        this.state ^= 0x48;
        for(int i=0; i<10; i++) {}
    }

    /**
     * Mask 0x24. Like the other idle helpers, it takes no input, returns nothing and always
     * completes.
     */
    void idleSix() {
        this.state ^= 0x24;
        for(int i=0; i<10; i++) {}
    }
}
