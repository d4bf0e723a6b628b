/*
 * A set of package-private helpers that share one int field, state, with no constructor and no
 * link to any other class. Each helper first XORs state with its own fixed constant and then runs
 * a ten-step empty loop, throws a wrapped exception, compares two clock reads and prints the
 * result, or returns the current Date. Any helper can be called at any time and in any order. The
 * static print methods stand apart: they use neither the instance nor state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DiagnosticHelper {

  /**
   * Starts at 0, and only the XOR lines change it; because XOR commutes, the final value depends
   * on how many times each helper ran, not on the order of the calls.
   */
  private int state;

  /**
   * All seven static print methods ignore args and print the same "Hello" line, so passing null is
   * harmless.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }
  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }
  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }


/**
 * The empty loop leaves no result, so the XOR is the only effect; tickWait and checkClockHold both
 * use 86, so one call to each cancels out: 0 ^ 86 ^ 86 = 0.
 */
void tickWait() {
this.state = this.state ^ 86;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void stallCycles() {
this.state = this.state ^ 17;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void spinWait() {
this.state = this.state ^ 29;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void sleepLoop() {
this.state = this.state ^ 68;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void spinTicks() {
this.state = this.state ^ 28;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void pauseTicks() {
this.state = this.state ^ 72;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

void busyWait() {
this.state = this.state ^ 74;

    for (int i = 0; i < 10; i++) {
      // do nothing
    }
}

/**
 * The checked Exception is wrapped at once in a RuntimeException, so callers need no throws clause
 * and can reach the "Failed" message through getCause. The state change made before the throw
 * remains. throwAlarm, signalFault and checkClockJump all use 39, so any two of them together
 * leave state unchanged.
 */
void throwAlarm() {
this.state = this.state ^ 39;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void raiseFault() {
this.state = this.state ^ 17;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void raiseAlarm() {
this.state = this.state ^ 40;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void crashTask() {
this.state = this.state ^ 1;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void abortTask() {
this.state = this.state ^ 21;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void failTask() {
this.state = this.state ^ 75;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void signalFault() {
this.state = this.state ^ 39;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void reportFault() {
this.state = this.state ^ 56;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}



/**
 * The "==" branch makes a third clock read, not a reuse of the second. With mix1 = 500 and later
 * reads of 500 and 500, the "stood still" line prints; reads of 500 and 501 print "moving
 * forward". A backward wall-clock change between reads is the only path to the first message.
 */
void checkClockOffset() {
this.state = this.state ^ 5;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockGap() {
this.state = this.state ^ 25;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockJump() {
this.state = this.state ^ 39;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockSkip() {
this.state = this.state ^ 51;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockWarp() {
this.state = this.state ^ 96;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockRate() {
this.state = this.state ^ 12;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockBias() {
this.state = this.state ^ 72;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockNudge() {
this.state = this.state ^ 57;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockHold() {
this.state = this.state ^ 86;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

/**
 * Each call builds a new Date at the current time, so the result is never shared or cached between
 * calls.
 */
Date getCreatedDate() {
this.state = this.state ^ 83;

      return new Date();
}

Date getUpdatedDate() {
this.state = this.state ^ 91;

      return new Date();
}

Date getStartDate() {
this.state = this.state ^ 6;

      return new Date();
}

Date getEndDate() {
this.state = this.state ^ 45;

      return new Date();
}

Date getDueDate() {
this.state = this.state ^ 72;

      return new Date();
}

Date getReleaseDate() {
this.state = this.state ^ 40;

      return new Date();
}

Date getExpiryDate() {
this.state = this.state ^ 52;

      return new Date();
}

Date getDeadlineDate() {
this.state = this.state ^ 23;

      return new Date();
}

Date getBirthDate() {
this.state = this.state ^ 32;

      return new Date();
}

}
