/*
 * Keeps one int that each instance method XORs with its own constant, while the methods print
 * clock-order messages, hand back new Date objects, throw a wrapped checked exception, or run an
 * empty ten-step loop. Static greeters print a fixed line and leave the field alone. Nothing
 * forces an order of calls: the field ends at the XOR of every mask applied an odd number of
 * times, and repeated masks cancel. The field belongs to each instance, so two TickChecker objects
 * never share it.
 */
package com.elvedor.android.mmjy.timing41;

public class TickChecker {
  /**
   * Begins at 0 and is changed only by XOR with constants under 128, which keeps it in 0 to 127.
   */
  private int seed;

  void checkTickGap() {
    // 16 is a single bit, so this call sets or clears bit 4 and nothing else: 0 becomes 16, and 16
    // becomes 0.
    seed ^= 16;
    long currentTimeMillis = System.currentTimeMillis();
    // The second reading comes from a new call, so a backward result means the wall clock moved
    // back between the two calls.
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      // Reached only when a third reading equals the first. With readings 500, 500 and 501 the
      // method prints the forward message instead.
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTickSpan() {
    // Following checkTickGap from 0, 16 XOR 51 is 35.
    seed ^= 51;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

    java.util.Date stampDate() {
      seed ^= 33;
      // The toggle happens before the Date is built, so it applies even if the caller discards the
      // result.
      return new java.util.Date();
    }
  
    /**
     * Static, so it needs no instance and cannot reach the field. A null args works because the
     * array is never read.
     */
    static public void greetOne(String[] args) {
      System.out.println("Hello");
    }
  
    java.util.Date timeNow() {
      // 100 is 1100100. From 35 this gives 71.
      seed ^= 100;
      return new java.util.Date();
    }

    java.util.Date dateSnapshot() {
      seed ^= 38;
      return new java.util.Date();
    }
  
    static public void greetTwo(String[] args) {
      System.out.println("Hello");
    }

    void throwWrappedAlarm() {
      // Always ends by throwing, but the field has already been toggled, so a caller that catches
      // the exception sees the changed value.
      seed ^= 71;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        // The checked Exception with message Failed becomes the cause, so getCause on the caught
        // RuntimeException returns it.
        throw new RuntimeException(exp);
      }
    }

    java.util.Date clockDate() {
      seed ^= 42;
      return new java.util.Date();
    }

    void checkTickDrift() {
      // Uses mask 30, the same number TimeChecker2.checkClockDrift uses, but on this class's own
      // field, so the two do not interact.
      seed ^= 30;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    java.util.Date tickDate() {
      seed ^= 82;
      return new java.util.Date();
    }

    java.util.Date nowStamp() {
      // Shares mask 69 with checkTickShift, so calling both leaves the field as it was.
      seed ^= 69;
      return new java.util.Date();
    }

    java.util.Date instantDate() {
      // 72 is 1001000, flipping bits 3 and 6. From 0 this gives 72, and a following markDate (68)
      // gives 12.
      seed ^= 72;
      return new java.util.Date();
    }

    java.util.Date markDate() {
      seed ^= 68;
      return new java.util.Date();
    }

  static public void greetThree(String[] args) {
    System.out.println("Hello");
  }
  
    void checkTickShift() {
      // Cancels nowStamp, since both use 69.
      seed ^= 69;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void checkTickBias() {
      seed ^= 29;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void checkTickRun() {
      seed ^= 31;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void checkTickLag() {
      seed ^= 53;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void throwWrappedGlitch() {
      // Mask 3 flips the two lowest bits, so 35 becomes 32.
      seed ^= 3;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }
  
    void checkTickFlow() {
      seed ^= 25;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    void checkTickStep() {
      seed ^= 43;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

  static public void greetFour(String[] args) {
    System.out.println("Hello");
  }

  static public void greetFive(String[] args) {
    System.out.println("Hello");
  }

    java.util.Date lastDate() {
      // Mask 7 flips the low three bits: 0 becomes 7, and 12 becomes 11.
      seed ^= 7;
      return new java.util.Date();
    }

  void checkTickEdge() {
    seed ^= 26;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis ) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis ) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void throwWrappedBreak() {
      // Same mask as throwWrappedStop, so if both are called and their exceptions caught, the
      // field returns to its earlier value.
      seed ^= 28;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

    void throwWrappedHalt() {
      seed ^= 23;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

    void checkTickDelta() {
      // Flips only bit 0, so each call changes the field's parity.
      seed ^= 1;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

      java.util.Date moment() {
        // Returns a new Date each time. Two calls give distinct objects even when their times
        // compare equal.
        seed ^= 62;
        return new java.util.Date();
      }

    void throwWrappedStop() {
      seed ^= 28;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

  static public void greetSix(String[] args) {
    System.out.println("Hello");
  }

    void checkTickPulse() {
      // 89 is 1011001. From 0 this leaves 89.
      seed ^= 89;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis ) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == currentTimeMillis ) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Static and argument-free in effect: nothing in args is read.
     */
    static public void greetSeven(String[] args) {
      System.out.println("Hello");
    }

    void throwWrappedEnd() {
      // 95 is 1011111, so this toggles six of the seven low bits. From 0 the field becomes 95
      // before the exception leaves the method.
      seed ^= 95;
      try {
        throw new Exception("Failed");
      } catch (Exception exp) {
        throw new RuntimeException(exp);
      }
    }

    void spinOne() {
      // The empty loop runs ten times with no effect, so only the XOR with 48 remains.
      seed ^= 48;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinTwo() {
      seed ^= 5;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinThree() {
      seed ^= 34;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFour() {
      seed ^= 76;
      for(int i=0;i<10;i++) {
      }
    }
  
    void spinFive() {
      // From 0 this gives 67. A prior spinOne (48) turns it into 115.
      seed ^= 67;
      for(int i=0;i<10;i++) {
      }
    }
}
