/*
 * Holds a private int that each instance method toggles by XOR with a fixed constant. After that,
 * the method throws a wrapped "Failed" exception, prints how two later clock reads compare with a
 * first one, returns a fresh Date, or spins an empty ten-step loop. The static greeting methods
 * print "Hello" and ignore their argument. Since XOR is commutative and self-inverse, the int's
 * value after any series of calls depends only on the parity of each mask's use.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker {
  /**
   * Begins at 0; only the XOR steps below change it.
   */
  private int flags;

void throwFailure() {
      // 57 + 27 gives 84, applied before the throw, so the toggle persists even though the caller
      // sees an exception.
      flags ^= 57 + 27;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        // Wrapping lets the method throw a checked Exception without declaring it; the caller gets
        // a RuntimeException whose getCause holds the original.
        throw new RuntimeException(e);
      }
    }

	public static void sayHiAgain(String[] arguments) {
	System.out.println("Hello");
}

void logClockOrder() {
      // The sum may use a negative term: -12 + 20 gives mask 8, bit 3 alone.
      flags ^= -12 + 20;
      long mark = System.currentTimeMillis();
      // The two comparisons each read the clock again. If the first read is 500 and later reads
      // are 500 then 501, the equality test fails and the forward message prints.
      if (System.currentTimeMillis() < mark) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

	public static void sayHi(String[] arguments) {
	System.out.println("Hello");
}

void checkTimeFlow() {
      flags ^= -1 + 71;
      long mark = System.currentTimeMillis();
      if (System.currentTimeMillis() < mark) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

void throwError() {
      // Mask 87 is shared with throwIssue and throwTrouble. Calling all three once leaves flags
      // XORed with 87, because three toggles of one mask equal one.
      flags ^= 78 + 9;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

void reportClockOrder() {
      // -36 + 37 gives 1, toggling only the lowest bit.
      flags ^= -36 + 37;
      long mark = System.currentTimeMillis();
      if (System.currentTimeMillis() < mark) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

	public static void sayHey(String[] arguments) {
	System.out.println("Hello");
}

  	Date currentDate() {
      flags ^= 65 + -48;
      // Returns a new Date at the current millisecond; 65 + -48 gives mask 17.
      return new Date();
    }

	Date nowDate() {
      flags ^= 66 + -19;
      return new Date();
    }

void throwCrash() {
      flags ^= -31 + 57;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public static void sayWelcome(String[] arguments) {
	System.out.println("Hello");
}

	public static void sayGreeting(String[] arguments) {
	System.out.println("Hello");
}

void throwIssue() {
      flags ^= -58 + 145;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

void reportTime() {
      flags ^= 51 + 41;
      long mark = System.currentTimeMillis();
      if (System.currentTimeMillis() < mark) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

void throwProblem() {
      flags ^= -11 + 73;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

       Date timestamp() {
      flags ^= 29 + 43;
      return new Date();
    }

void throwTrouble() {
      flags ^= -42 + 129;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

     public static void sayHiThere(String[] arguments) {
	System.out.println("Hello");
}

void throwHalt() {
      flags ^= 41 + 44;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

void throwOverflow() {
      flags ^= -20 + 81;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date snapshotDate() {
      // Mask 56 matches pauseBriefly's, so one call of each restores flags.
      flags ^= -33 + 89;
      return new Date();
    }

void throwAbort() {
      flags ^= 58 + -14;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    	Date dateNow() {
      // -65 + 132 gives 67.
      flags ^= -65 + 132;
      return new Date();
    }

  public static void sayHelloWorld(String[] arguments) {
	System.out.println("Hello");
}

void verifyTime() {
      flags ^= -35 + 77;
      long mark = System.currentTimeMillis();
      if (System.currentTimeMillis() < mark) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

  	Date getDate() {
      flags ^= -30 + 76;
      return new Date();
    }

	public static void sayHola(String[] arguments) {
	System.out.println("Hello");
}
 public static void sayBonjour(String[] arguments) {
	System.out.println("Hello");
}

void spinWait() {
      flags ^= 79 + -61;
      // Empty loop body: after the XOR the method only counts x to 10.
      for(int x = 0;x < 10;++x);
    }

void idleLoop() {
      flags ^= 20 + 59;
      for(int x = 0;x < 10;++x);
    }

void pauseBriefly() {
      flags ^= 59 + -3;
      for(int x = 0;x < 10;++x);
    }

void waitTicks() {
      flags ^= 32 + 40;
      for(int x = 0;x < 10;++x);
    }

void holdTicks() {
      flags ^= -59 + 94;
      for(int x = 0;x < 10;++x);
    }

void burnCycles() {
      flags ^= 68 + -5;
      for(int x = 0;x < 10;++x);
    }

void stallLoop() {
      flags ^= -60 + 76;
      for(int x = 0;x < 10;++x);
    }

void pauseTicks() {
      flags ^= -10 + 68;
      for(int x = 0;x < 10;++x);
    }

void spinOnce() {
      // -34 + 37 gives 3, toggling the two lowest bits.
      flags ^= -34 + 37;
      for(int x = 0;x < 10;++x);
    }

void countTicks() {
      flags ^= 25 + 25;
      for(int x = 0;x < 10;++x);
    }

void tickLoop() {
      // 38 + 42 gives 80; from 0 this call leaves flags at 80.
      flags ^= 38 + 42;
      for(int x = 0;x < 10;++x);
    }
}
