/*
 * Provides instance methods that each XOR one private int with a fixed mask. After that, each
 * method either spins an empty loop, returns a new Date, prints a verdict from comparing
 * System.currentTimeMillis readings, or throws a RuntimeException that wraps a checked Exception.
 * Five static methods only print Hello. The methods share nothing but hashSeed and need no call
 * order. Because XOR undoes itself, the field's value depends only on which masks were applied an
 * odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe5 {
  /**
   * Starts at 0, the Java default for an int field. It is private and only ever changed by XOR
   * with a constant. Example: spinStep then spinCycle from 0 gives 0^69=69, then 69^2=71.
   */
  private int hashSeed;

  /**
   * args is never read, so null or an empty array behaves the same. None of the five static
   * printers touches instance state.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
}

public static void sayHey(String[] args) {
    System.out.println("Hello");
}

public static void announceHello(String[] args) {
    System.out.println("Hello");
}

public static void showHello(String[] args) {
    System.out.println("Hello");
}

public static void displayHello(String[] args) {
    System.out.println("Hello");
}

/**
 * The loop body is empty and i is local, so the only lasting effect is the XOR. Calling this twice
 * restores hashSeed, since 69^69=0.
 */
void spinStep() {
    hashSeed ^= 69;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinCycle() {
    hashSeed ^= 2;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinPulse() {
    hashSeed ^= 84;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinBatch() {
    hashSeed ^= 46;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinSlot() {
    hashSeed ^= 38;
    for (int i = 0; i < 10; i += 1) {}
  }

  /**
   * Each call builds a fresh Date holding the current time in milliseconds, so a caller can change
   * the returned object without affecting later results.
   */
  Date getNowDate() {
    hashSeed ^= 13;
    return new Date();
  }

  Date getCurrentDate() {
    hashSeed ^= 67;
    return new Date();
  }

  Date getTodayDate() {
    hashSeed ^= 96;
    return new Date();
  }

  /**
   * Uses mask 17, the same as checkClockDirection, so calling both leaves hashSeed as it was.
   */
  Date getSystemDate() {
    hashSeed ^= 17;
    return new Date();
  }

  Date getDateValue() {
    hashSeed ^= 79;
    return new Date();
  }

/**
 * Up to three clock readings are taken: start, a new one for the less-than test, and another new
 * one for the equality test. Trace: start=1000; the second read is 1000, which is not less; the
 * third read is 1001, which is not equal; so the forward message prints.
 */
void checkClockDirection() {
    hashSeed ^= 17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockForward() {
    hashSeed ^= 48;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockState() {
    hashSeed ^= 23;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as an
 * unchecked RuntimeException whose cause is that exception, so callers need no throws clause.
 * hashSeed has already been XORed with 98 when the exception leaves.
 */
void throwWrappedError() {
    hashSeed ^= 98;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Uses mask 69, the same as spinStep, so calling this and spinStep once each cancels out even
 * though this call fails.
 */
void throwChainedError() {
    hashSeed ^= 69;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  /**
   * Uses mask 65, the same as checkClockAdvance, so one call of each restores hashSeed.
   */
  Date getDateStamp() {
    hashSeed ^= 65;
    return new Date();
  }

  Date getDateSnapshot() {
    hashSeed ^= 36;
    return new Date();
  }

/**
 * Runs the same three-reading comparison as checkClockDirection and prints the same messages; only
 * the mask differs.
 */
void checkClockTick() {
    hashSeed ^= 32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

  Date getTimestamp() {
    hashSeed ^= 52;
    return new Date();
  }

void checkClockAdvance() {
    hashSeed ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void throwExceptionWrapper() {
    hashSeed ^= 62;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void raiseFailure() {
    hashSeed ^= 12;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The three possible messages depend only on the clock readings, never on hashSeed, which this
 * method writes but does not read.
 */
void checkClockMonotonic() {
    hashSeed ^= 85;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockPhase() {
    hashSeed ^= 86;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockSpan() {
    hashSeed ^= 95;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockJitter() {
    hashSeed ^= 6;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockTrend() {
    hashSeed ^= 92;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockDelta() {
    hashSeed ^= 2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockOrder() {
    hashSeed ^= 64;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockFlow() {
    hashSeed ^= 26;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockRegression() {
    hashSeed ^= 19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Uses mask 2, shared with spinCycle and checkClockDelta, so any two of these calls cancel in
 * hashSeed.
 */
void spinCounter() {
    hashSeed ^= 2;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinRound() {
    hashSeed ^= 54;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinWindow() {
    hashSeed ^= 91;
    for (int i = 0; i < 10; i += 1) {}
  }

/**
 * Has the same empty ten-step loop as the other spin methods, with mask 18.
 */
void spinBuffer() {
    hashSeed ^= 18;
    for (int i = 0; i < 10; i += 1) {}
  }
}
