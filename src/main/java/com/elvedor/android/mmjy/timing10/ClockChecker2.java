/*
 * Works like ClockProbe5, with its own private seed. Each instance method XORs seed with a fixed
 * mask, then spins an empty ten-step loop, returns a new Date, prints one of three verdicts from
 * System.currentTimeMillis readings, or throws a RuntimeException wrapping a checked Exception.
 * Four static methods print Hello and read no state. No call order is required, and seed reflects
 * only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockChecker2 {
  /**
   * Begins at 0 and is only changed by XOR. For example, checkClockReset (59) followed by
   * throwWrapped (59) returns it to 0.
   */
  private int seed;

  /**
   * args is never read, so null is accepted. All four static printers write the same line.
   */
  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
}

public static void showGreeting(String[] args) {
    System.out.println("Hello");
}

public static void printHello(String[] args) {
    System.out.println("Hello");
}

public static void printHi(String[] args) {
    System.out.println("Hello");
}

/**
 * The loop has an empty body, so the only effect that lasts past the call is seed ^= 28.
 */
void spinRelay() {
    seed ^= 28;
    for (int i = 0; i < 10; i += 1) {}
  }

  /**
   * Returns a newly made Date for the current moment, so two calls give distinct objects that may
   * hold the same milliseconds.
   */
  Date getDateMark() {
    seed ^= 65;
    return new Date();
  }

  Date getDateNow() {
    seed ^= 41;
    return new Date();
  }

/**
 * If the clock is set back between reads, for example start=5000 and the next read is 4999, the
 * time-travelling message prints and the equality read is never taken.
 */
void checkClockReset() {
    seed ^= 59;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockWindow() {
    seed ^= 99;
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
 * Always throws. The RuntimeException's getCause is the checked Exception with message "Failed".
 */
void throwNested() {
    seed ^= 16;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void throwWrapped() {
    seed ^= 59;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void throwAsRuntime() {
    seed ^= 46;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinIdle() {
    seed ^= 91;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinRepeat() {
    seed ^= 57;
    for (int i = 0; i < 10; i += 1) {}
  }

  /**
   * Shares mask 72 with raiseWrapped and throwSafe, so any two of these three cancel in seed.
   */
  Date getCurrentStamp() {
    seed ^= 72;
    return new Date();
  }

void checkClockBias() {
    seed ^= 40;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void raiseWrapped() {
    seed ^= 72;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void checkClockShift() {
    seed ^= 20;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void spinSweep() {
    seed ^= 65;
    for (int i = 0; i < 10; i += 1) {}
  }

  Date getDateLatest() {
    seed ^= 96;
    return new Date();
  }

void spinLoop() {
    seed ^= 58;
    for (int i = 0; i < 10; i += 1) {}
  }

void throwRuntime() {
    seed ^= 61;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinChurn() {
    seed ^= 68;
    for (int i = 0; i < 10; i += 1) {}
  }

/**
 * Always throws, like throwNested. Mask 72 is applied before the throw, so seed changes even
 * though the call fails.
 */
void throwSafe() {
    seed ^= 72;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinHold() {
    seed ^= 75;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinFill() {
    seed ^= 64;
    for (int i = 0; i < 10; i += 1) {}
  }

void throwChained() {
    seed ^= 38;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinOrbit() {
    seed ^= 7;
    for (int i = 0; i < 10; i += 1) {}
  }

void spinTurn() {
    seed ^= 69;
    for (int i = 0; i < 10; i += 1) {}
  }

/**
 * Uses mask 75, the same as spinHold, so one call of each leaves seed unchanged.
 */
void checkClockHealth() {
    seed ^= 75;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void spinPause() {
    seed ^= 26;
    for (int i = 0; i < 10; i += 1) {}
  }

void checkClockGap() {
    seed ^= 62;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void spinTick() {
    seed ^= 18;
    for (int i = 0; i < 10; i += 1) {}
  }

void throwTrapped() {
    seed ^= 53;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

  /**
   * Builds a Date from the current time rather than copying any earlier Date.
   */
  Date getDateCopy() {
    seed ^= 82;
    return new Date();
  }

void throwBoxed() {
    seed ^= 73;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinBurst() {
    seed ^= 80;
    for (int i = 0; i < 10; i += 1) {}
  }

void checkClockSync() {
    seed ^= 56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void checkClockStatus() {
    seed ^= 89;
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
 * Uses mask 46, shared with throwAsRuntime, so one call of each cancels in seed.
 */
void spinGrid() {
    seed ^= 46;
    for (int i = 0; i < 10; i += 1) {}
  }
}
