/*
 * Each instance method XORs its own constant into a per-instance int mask and then does one fixed
 * action. The actions are returning the current time as a Date, throwing an unchecked exception,
 * printing how successive wall-clock reads compare, or running an empty ten-step loop. The static
 * greeting methods print a fixed line and leave the mask alone, since a static method cannot reach
 * an instance field. No call order is required. Because XOR is its own inverse, the mask depends
 * only on which constants were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockDrift {
    /**
     * Starts at zero, and each instance method flips a fixed set of bits here, so a method called
     * twice leaves the value as it found it: stampNow takes 0 to 0x3f and a second call takes it
     * back to 0.
     */
    private int bits = 0;

    Date stampNow() {
        // The toggle runs before the Date is built, so it takes effect even though the caller only
        // sees the returned time.
        bits ^= 0x3f;
        // A fresh Date holds the wall-clock time at millisecond precision, so two calls within the
        // same millisecond can return equal values.
        return new Date();
    }

    void failFast() {
        // The toggle comes before the throw, so the mask change persists even though the call
        // always fails.
        bits ^= 0xa;
        try {
            // The checked exception is caught at once and wrapped, so the method needs no throws
            // clause and always ends by throwing a RuntimeException whose cause carries the
            // "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekNow() {
        bits ^= 0x2c;
        return new Date();
    }

/**
 * Ignores args and prints one fixed line; it is static but not named main, so it runs only when
 * called explicitly.
 */
public static void sayHello(String[] args) {
  System.out.println("Hello");
}

    Date readDate() {
        bits ^= 0x51;
        return new Date();
    }

    void failLater() {
        bits ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockDrift() {
      bits ^= 1;

      long t1 = System.currentTimeMillis();
      // Each test calls currentTimeMillis again, so the equality test compares t1 with a third
      // read. The first branch is taken only if the wall clock steps backward, for example when
      // the system time is set earlier.
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void raiseFault() {
        bits ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        bits ^= 0x10;
        return new Date();
    }

    Date queryDate() {
        bits ^= 0x40;
        return new Date();
    }

    Date probeDate() {
        bits ^= 0x12;
        return new Date();
    }

    Date peekDate() {
        // Uses 0x33, the same constant as busyWait, so calling one after the other restores the
        // mask: 0x00 becomes 0x33, then 0x00 again.
        bits ^= 0x33;
        return new Date();
    }

    Date grabDate() {
        bits ^= 0x41;
        return new Date();
    }

    Date takeDate() {
        bits ^= 0x21;
        return new Date();
    }

    Date snapDate() {
        bits ^= 0x3b;
        return new Date();
    }

    Date captureDate() {
        bits ^= 0x45;
        return new Date();
    }

    void abortRun() {
        bits ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        bits ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockRun() {
      bits ^= 8;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void checkTimeFlow() {
      bits ^= 0x5f;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    Date obtainDate() {
        bits ^= 0x28;
        return new Date();
    }

    Date getNow() {
        bits ^= 0x5a;
        return new Date();
    }

public static void greet(String[] args) {
  System.out.println("Hello");
}


    Date fetchNow() {
        bits ^= 0x4b;
        return new Date();
    }

void compareClocks() {
      bits ^= 0x37;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void throwWrapped() {
        bits ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void hello(String[] args) {
  System.out.println("Hello");
}


    Date stampDate() {
        bits ^= 0x43;
        return new Date();
    }

public static void printHello(String[] args) {
  System.out.println("Hello");
}

void checkClockOrder() {
      bits ^= 0x5e;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


public static void welcome(String[] args) {
  System.out.println("Hello");
}


    Date dateNow() {
        bits ^= 0x62;
        return new Date();
    }

    Date currentDate() {
        bits ^= 0x32;
        return new Date();
    }

void spinIdle() {
    bits ^= 0x16;
    // The loop has no body, so the mask toggle is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {

    }
}

    void pauseBriefly() {
        bits ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // intentionally no-op
        }
    }

void stallLoop() {
    bits ^= 0x20;
    for (int i = 0; i < 10; i++) {

    }
}

void pauseTightLoop() {
    bits ^= 0x50;
    for (int i = 0; i < 10; i++) {

    }
}

void holdIdle() {
    bits ^= 0x61;
    for (int i = 0; i < 10; i++) {

    }
}

void busyWait() {
    bits ^= 0x33;
    for (int i = 0; i < 10; i++) {

    }
}

void delayLoop() {
    // Flips only the bit worth 4, so a mask of 0x13 becomes 0x17 and a second call returns it to
    // 0x13.
    bits ^= 4;
    for (int i = 0; i < 10; i++) {

    }
}
}
