/*
 * Holds one per-instance bitFlags mask that every instance method XORs with a fixed constant
 * before its single action. That action is returning the current time, always throwing a wrapped
 * unchecked exception, printing a verdict from successive System.currentTimeMillis reads, or
 * running an empty ten-step loop. Static methods print a fixed greeting and cannot see the mask.
 * Several constants repeat across methods, so pairs such as checkClockOffset and verifyClockOffset
 * undo each other. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing37;

public class ClockJitter {
    /**
     * Starts at zero and changes only by XOR; after any sequence of calls, each bit is set exactly
     * when the constants touching it were applied an odd number of times.
     */
    private int bitFlags = 0;

/**
 * Static with an unread args parameter, so it prints the same line whatever array is passed.
 */
public static void hail(String[] args) {
  System.out.println("Hello");
}


void checkClockOffset() {
      bitFlags ^= 0x1f;

      long t1 = System.currentTimeMillis();
      // The first comparison uses a second clock read and the else-if a third. If the clock is set
      // back between t1 and the second read, say from 5000 to 4990, the first branch prints.
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void failAtStart() {
        // Shares 0x53 with checkClockHold and blockSpin, so calling all three leaves a net change
        // of 0x53, because two of the toggles cancel.
        bitFlags ^= 0x53;
        try {
            // The thrown Exception never escapes as such: the catch rewraps it, so callers always
            // see a RuntimeException and the mask change made above stays in place.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void sayHey(String[] args) {
  System.out.println("Hello");
}


    void failNow() {
        bitFlags ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIfBad() {
        bitFlags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void checkClockDelta() {
      bitFlags ^= 0x3e;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


public static void echoHello(String[] args) {
  System.out.println("Hello");
}


void checkClockHold() {
      bitFlags ^= 0x53;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void crashIfBad() {
        bitFlags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is written fully qualified because the class has no import for it; the value is the
     * clock time when the object is built.
     */
    java.util.Date fetchTime() {
        bitFlags ^= 0x35;
        return new java.util.Date();
    }

public static void printHi(String[] args) {
  System.out.println("Hello");
}


void checkClockSync() {
      bitFlags ^= 0x1a;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    java.util.Date readTime() {
        // Applies 0x5e, as does faultNow, so readTime then faultNow leaves the mask as it was.
        bitFlags ^= 0x5e;
        return new java.util.Date();
    }

public static void logHello(String[] args) {
  System.out.println("Hello");
}


    java.util.Date takeTime() {
        bitFlags ^= 0x5a;
        return new java.util.Date();
    }

public static void greetNow(String[] args) {
  System.out.println("Hello");
}


public static void broadcastHello(String[] args) {
  System.out.println("Hello");
}


    void failOnCheck() {
        bitFlags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultNow() {
        bitFlags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void sendHello(String[] args) {
  System.out.println("Hello");
}


void checkClockPhase() {
      bitFlags ^= 0x39;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    /**
     * Despite sitting among the clock checks, this method prints nothing and always throws after
     * toggling 0x2b.
     */
    void checkClockOffsetDup() {
        bitFlags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void verifyClockOffset() {
      // Uses 0x1f like checkClockOffset, so 0x1f ^ 0x1f = 0 and the pair has no net effect on the
      // mask.
      bitFlags ^= 0x1f;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void raiseOnCheck() {
        bitFlags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOnCheck() {
        // Flips the bits worth 8 and 1, so 0x0c becomes 0x05.
        bitFlags ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void showHello(String[] args) {
  System.out.println("Hello");
}


void checkClockWrap() {
      bitFlags ^= 0x4b;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void checkClockRoll() {
      bitFlags ^= 0x4e;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


void checkClockFold() {
      bitFlags ^= 0x48;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
}


    void failAtEnd() {
        bitFlags ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashAtEnd() {
        bitFlags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void spinShort() {
    // Uses 0x1e, the same as holdSpin, so spinShort followed by holdSpin restores the mask.
    bitFlags ^= 0x1e;
    for (int i = 0; i < 10; i++) {

    }
}

void pauseIdle() {
    bitFlags ^= 0x33;
    for (int i = 0; i < 10; i++) {

    }
}

void holdSpin() {
    bitFlags ^= 0x1e;
    for (int i = 0; i < 10; i++) {

    }
}

void waitIdle() {
    // Applies 0x35, also used by fetchTime, so the pair cancels on the mask.
    bitFlags ^= 0x35;
    for (int i = 0; i < 10; i++) {

    }
}

void blockSpin() {
    bitFlags ^= 0x53;
    for (int i = 0; i < 10; i++) {

    }
}

void parkLoop() {
    bitFlags ^= 0x21;
    for (int i = 0; i < 10; i++) {

    }
}

void stallWait() {
    bitFlags ^= 0x3d;
    for (int i = 0; i < 10; i++) {

    }
}

void spinHold() {
    // As in the other loop methods, the ten iterations change nothing, so the 0x25 toggle is the
    // whole effect: 0x20 becomes 0x05.
    bitFlags ^= 0x25;
    for (int i = 0; i < 10; i++) {

    }
}
}
